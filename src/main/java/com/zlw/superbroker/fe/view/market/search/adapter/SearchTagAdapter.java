/*
 * Supplies the views for a flow layout of string tags. For each position it inflates a new
 * item_search_tag view without attaching it to the parent, then puts the string into its
 * tag_button text.
 */
package com.zlw.superbroker.fe.view.market.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zlw.superbroker.fe.R;

import java.util.List;

public class SearchTagAdapter extends TagAdapter<String> {

    private Context context;

    public SearchTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_tag, parent, false);
        ((TextView) view.findViewById(R.id.tag_button)).setText(s);
        return view;
    }

}
