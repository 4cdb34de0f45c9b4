/*
 * Shows the watch list in edit mode with a header at adapter position 0 and one row per item after
 * it, so adapter position p maps to items index p - 1. Each row wraps its model in a
 * SelectableOptional. selectedCount tracks how many rows are selected and is reported to
 * OnSelectionListener on each change. getItems returns the live list, so other code can reorder
 * rows in place. setList must run before the RecyclerView asks for the count, because items is
 * null until then.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.view.market.optional.model.SelectableOptional;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as an adapter for the RecyclerView that displays the optionals while in edit mode;
 * position 0 is a header
 */
public class OptionalEditRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept in step with the selected flags by setList, selectAll, deselectAll and the checkbox
     * click; it is never computed by scanning items.
     */
    private int selectedCount = 0;
    private OnSelectionListener listener;
    private List<SelectableOptional> items;

    /**
     * Constructs an adapter and the listener for elements inside of it
     */
    public OptionalEditRecyclerAdapter(Context context, OnSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns all items in the list
     */
    public List<SelectableOptional> getItems() {
        // Returns the backing list itself, so changes made by the caller show up in the adapter.
        return items;
    }

    /**
     * Returns a list of all the models that selected items contain
     */
    public List<OptionalModel> getSelectedItems() {
        // Keeps list order, so the result follows the current row order.
        List<OptionalModel> selected = new ArrayList<>();
        for (SelectableOptional s : getItems()) {
            if (s.isSelected()) selected.add(s.getModel());
        }
        return selected;
    }

    /**
     * Sets the list of selectable optionals
     */
    public void setList(List<OptionalModel> list) {
        // A new list replaces the old one and all selection is cleared. A null input leaves only
        // the header row.
        items = new ArrayList<>();
        selectedCount = 0;
        if (list != null) {
            for (OptionalModel model : list) {
                SelectableOptional selectableOptional = new SelectableOptional(model);
                items.add(selectableOptional);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns every model in the current row order, including any moves made with set-top or by
     * dragging.
     */
    public List<OptionalModel> getAllItems() {
        List<OptionalModel> selected = new ArrayList<>();
        for (SelectableOptional s : items) {
            selected.add(s.getModel());
        }
        return selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder2) holder, position);
    }

    /**
     * Type 0 inflates the header and type 1 a row. getItemViewType only produces these two, so the
     * null fallback is not reached.
     */
    public BaseViewHolder2 createHolder(ViewGroup parent, int type) {
        BaseViewHolder2 holder = null;
        switch (type) {
            case 0:
                View header = null;
                header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_optional_edit_header, parent, false);
                holder = new HeaderViewHolder(header);
                break;
            case 1:
                View v = null;
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fragment_price_optioanal_recycler_edit, parent, false);
                holder = new ViewHolder(v);
                break;
        }
        return holder;
    }

    public void bindViewHolder(BaseViewHolder2 holder, int pos) {
        switch (getItemViewType(pos)) {
            case 1:
                // Skips the header: position 1 shows items[0].
                OptionalModel quotesModel = items.get(pos - 1).getModel();
                ViewHolder vh = (ViewHolder) holder;
                vh.name.setText(quotesModel.getCn());
                vh.code.setText(quotesModel.getCode());
                // The button's selected state is set from the model on every bind, so recycled
                // views do not carry over the previous row's state.
                if (items.get(pos - 1).isSelected()) {
                    vh.checkbox.setSelected(true);
                } else vh.checkbox.setSelected(false);
                break;
            case 0:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra for the header; an empty list still gives a count of 1.
        return items.size() + 1;
    }

    /**
     * Selects all of the items in the adapter
     */
    public void selectAll() {
        for (SelectableOptional s : items) {
            s.setSelected(true);
        }
        // getItemCount() - 1 equals items.size(), so every item counts as selected.
        selectedCount = getItemCount() - 1;
        // Only the count is reported here; onAllSelected is not called.
        listener.onSelectionChanged(selectedCount);
        notifyDataSetChanged();
    }

    /**
     * Deselects all of the items in the adapter
     */
    public void deselectAll() {
        for (SelectableOptional s : items) {
            s.setSelected(false);
        }
        selectedCount = 0;
        listener.onSelectionChanged(selectedCount);
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder2 {


        @Bind(R.id.checkbox)
        Button checkbox;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.code)
        TextView code;

        @OnClick({R.id.checkbox, R.id.set_top_img})
        void ClickView(View v) {
            switch (v.getId()
                    ) {
                case R.id.checkbox:
                    // The button's state reflects the model, because binding sets it, so it tells
                    // which way to toggle.
                    if (checkbox.isSelected()) {
                        selectedCount--;
                        items.get(getAdapterPosition() - 1).setSelected(false);
                    } else {
                        selectedCount++;
                        items.get(getAdapterPosition() - 1).setSelected(true);
                    }
                    // For example, with 3 items and 2 selected, selecting the third makes 3 == 4 -
                    // 1, so onAllSelected fires.
                    if (selectedCount == getItemCount() - 1) {
                        listener.onAllSelected();
                    } else {
                        listener.onNotAllSelected();
                    }
                    listener.onSelectionChanged(selectedCount);
                    checkbox.setSelected(!checkbox.isSelected());
                    notifyDataSetChanged();
                    break;
                case R.id.set_top_img:
                    // Position 1 is already the first item, so there is nothing to move.
                    if (getAdapterPosition() != 1) {
                        SelectableOptional model = items.get(getAdapterPosition() - 1);
                        // Inserting at 0 shifts the old entry up by one. A row at adapter position
                        // 3 was items[2]; after the insert it sits at items[3], which is the index
                        // that getAdapterPosition() still returns, because no notify has run yet.
                        items.add(0, model);
                        items.remove(getAdapterPosition());
                        notifyDataSetChanged();
                    }
                    break;
            }
        }

        ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    private class HeaderViewHolder extends BaseViewHolder2 {
        HeaderViewHolder(View header) {
            super(header);
        }
    }

    /**
     * Common base type so that createHolder and bindViewHolder can handle header and row holders
     * alike.
     */
    class BaseViewHolder2 extends RecyclerView.ViewHolder {
        BaseViewHolder2(View item) {
            super(item);
        }
    }

    /**
     * Listener for selection changes in the adapter
     */
    public interface OnSelectionListener {

        /**
         * Is called with the total number of items that are selected
         */
        void onSelectionChanged(int selected);

        /**
         * Is called when the adapter selects all of its elements
         */
        void onAllSelected();


        /**
         * Is called when the adapter doesn't select all of its elements
         */
        void onNotAllSelected();
    }

}
