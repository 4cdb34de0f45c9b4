/*
 * Adapter for a list of tag labels in which one index is marked as selected. The selected row gets
 * a white background and every other row gets the divider color. A tap moves the selection and
 * calls OnTagSelectedListener only while setClick(true) is in effect; otherwise it posts a
 * ShowMessage on messageHandler.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.event.ShowMessage;
import com.zlw.superbroker.fe.data.base.model2.RxBus;

public class TagRecyclerAdapter extends RecyclerView.Adapter<TagRecyclerAdapter.ViewHolder> {

  /**
   * Taken from the parent in onCreateViewHolder and used by onBindViewHolder for the color lookup,
   * so it is set before any bind.
   */
  private Context context;

  /**
   * Public and never set in this class, so it has to be assigned before a tap reaches the
   * non-clickable branch.
   */
  public RxBus messageHandler;

  private String[] tags;

  /**
   * Starts false, so taps post the message until setClick(true) is called.
   */
  private boolean clickable;

  private OnTagSelectedListener selectListener;

  /**
   * Defaults to 0, so the first tag shows as selected until setIndex or a tap changes it.
   */
  private int selectedIndex;

  public TagRecyclerAdapter(String[] tags, OnTagSelectedListener selectListener) {
    this.tags = tags;
    this.selectListener = selectListener;
  }

  /**
   * Moves the highlight without calling the listener. Every row is redrawn because both the old
   * and the new row change color.
   */
  public void setIndex(int index) {
    this.selectedIndex = index;
    notifyDataSetChanged();
  }

  public void setClick(boolean click){
    this.clickable = click;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.item_vertical_line_recycler, parent, false);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.tagText.setText(tags[position]);
    if (position == selectedIndex) {
      holder.itemLayout.setBackgroundColor(Color.WHITE);
    } else {
      holder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
    }

  }

  @Override
  public int getItemCount() {
    // tags must be non-null, and its length sets the row count.
    return tags.length;
  }


  class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_layout)
    RelativeLayout itemLayout;

    @Bind(R.id.tag_text)
    TextView tagText;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.item_layout})
    void ClickView(View view) {
      switch (view.getId()) {
        case R.id.item_layout:
          if (clickable) {

            // Tapping the already-selected row does nothing, so the listener fires only on a real
            // change of index.
            if (getAdapterPosition() != selectedIndex) {
              selectedIndex = getAdapterPosition();
              selectListener.onTagSelected(selectedIndex);
              notifyDataSetChanged();
            }
          } else {
            ShowMessage message = new ShowMessage();
            message.setMsg("请先关闭画线功能");
            messageHandler.post(message);
          }
          break;
      }
    }
  }

  public interface OnTagSelectedListener {
    void onTagSelected(int index);
  }
}
