/*
 * ButterKnife binding for an edit row. It finds the checkbox, name and code views and stores them
 * in the holder's fields. Clicks on the checkbox and on set_top_img both go to ClickView.
 * DebouncingOnClickListener drops further clicks until the current one has been handled.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class OptionalEditRecyclerAdapter$ViewHolder$$ViewBinder<T extends OptionalEditRecyclerAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T>


{
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails if the layout lacks the id; the text names the field and method
        // involved, to help diagnose a missing id.
        View view = (View)finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'ClickView'");
        target.checkbox = (Button)finder.castView(view, R.id.checkbox, "field 'checkbox'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.ClickView(v);
            }
        });
        target.name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.code = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'");
        ((View)finder.findRequiredView(source, R.id.set_top_img, "method 'ClickView'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.ClickView(v);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the three fields are cleared; the click listeners stay on the views.
        target.checkbox = null;
        target.name = null;
        target.code = null;
    }
}
