/*
 * Binds MainActivity's three layout views into its fields and clears them again on unbind. Each
 * view is looked up by id as required, so a layout missing one of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.zlw.superbroker.fe.view.main;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder fills the inherited view fields before these three are set.
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
        target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
        view = (View) finder.findRequiredView(source, R.id.main_tabhost, "field 'mainTabHost'");
        target.mainTabHost = finder.castView(view, R.id.main_tabhost, "field 'mainTabHost'");
        view = (View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomSheetLayout'");
        target.bottomSheetLayout = finder.castView(view, R.id.bottomsheet, "field 'bottomSheetLayout'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields drops the activity's references to its views once unbound.
        target.mainContent = null;
        target.mainTabHost = null;
        target.bottomSheetLayout = null;
    }
}
