/*
 * Connects OptionalFragment to its layout. bind looks up each required view by id, casts it into
 * the matching fragment field, and sends clicks on four of the views through one shared onClick.
 * unbind sets those fields back to null. Both methods call the superclass first, so the base
 * fragment's views are bound before these and released before these fields are cleared. Every
 * field here points into the inflated view tree, so bind must run after inflation and unbind when
 * that tree is torn down.
 */
package com.zlw.superbroker.fe.view.market.optional;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;

public class OptionalFragment$$ViewBinder<T extends OptionalFragment>
        extends LoadDataMvpFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is not in the layout, and the quoted description names
        // the field in that error; castView then casts the view to the field's declared type.
        target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview,
                "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.edit_img, "field 'editButton' and method 'onClick'");
        target.editButton = finder.castView(view, R.id.edit_img, "field 'editButton'");
        // Each listener is a debouncing wrapper, and all four forward to the same onClick, which
        // tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout,
                "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
        target.dataLayout = finder.castView(finder.findRequiredView(source, R.id.data_layout,
                "field 'dataLayout'"), R.id.data_layout, "field 'dataLayout'");
        target.editLayout = finder.castView(finder.findRequiredView(source, R.id.edit_layout,
                "field 'editLayout'"), R.id.edit_layout, "field 'editLayout'");
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onClick'");
        target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.delete_text, "field 'deleteText' and method 'onClick'");
        target.deleteText = finder.castView(view, R.id.delete_text, "field 'deleteText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.typeText = finder.castView(finder.findRequiredView(source, R.id.type_text,
                "field 'typeText'"), R.id.type_text, "field 'typeText'");
        target.typeIconImageView = finder.castView(finder.findRequiredView(source, R.id.type_title,
                "field 'typeIconImageView'"), R.id.type_title, "field 'typeIconImageView'");
        target.allContentRelative = finder.castView(finder.findRequiredView(source, R.id.all_layout,
                "field 'allContentRelative'"), R.id.all_layout, "field 'allContentRelative'");
        // check_all_text is bound only for its click and has no field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.check_all_text, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // After this runs, any fragment code that touches these fields must check them for null,
        // as the fragment's placeholder helpers do.
        target.recyclerview = null;
        target.editButton = null;
        target.mainLayout = null;
        target.dataLayout = null;
        target.editLayout = null;
        target.checkBox = null;
        target.deleteText = null;
        target.typeText = null;
        target.typeIconImageView = null;
        target.allContentRelative = null;
    }
}
