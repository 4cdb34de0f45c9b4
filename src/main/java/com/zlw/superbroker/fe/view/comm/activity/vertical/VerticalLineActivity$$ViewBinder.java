/*
 * Connects VerticalLineActivity's view fields to views found by id in the given source, and routes
 * clicks on the listed views to target.onClick. bind runs the parent binder first, then finds each
 * view with findRequiredView, whose description string names the field or method it serves, and
 * castView assigns it to the field's declared type. unbind calls the parent and then nulls every
 * field set here, so the activity stops holding those views.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class VerticalLineActivity$$ViewBinder<T extends VerticalLineActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  /**
   * Finder abstracts where views are looked up; source is the object searched, and target receives
   * the fields and click callbacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent is bound first, so fields declared by the base activity are set before this
    // class's own fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup, because each view is needed only until its field is
    // set and its listener is attached.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.imb_order, "field 'imbOrder' and method 'onClick'");
    target.imbOrder = finder.castView(view, R.id.imb_order, "field 'imbOrder'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so rapid taps
    // reach onClick once. Every listener here forwards to the same target.onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imb_title_right, "field 'imbSet' and method 'onClick'");
    target.imbSet = finder.castView(view, R.id.imb_title_right, "field 'imbSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under this id is cast to the field's declared type, a custom vertical pager, so the
    // layout must use that type there.
    view = finder.findRequiredView(source, R.id.vertical_viewpager, "field 'verticalViewpager'");
    target.verticalViewpager = finder.castView(view, R.id.vertical_viewpager, "field 'verticalViewpager'");
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout' and method 'onClick'");
    target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder'");
    target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'");
    view = finder.findRequiredView(source, R.id.btn_order_buy, "field 'btnOrderBuy' and method 'onClick'");
    target.btnOrderBuy = finder.castView(view, R.id.btn_order_buy, "field 'btnOrderBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_sell, "field 'btnOrderSell' and method 'onClick'");
    target.btnOrderSell = finder.castView(view, R.id.btn_order_sell, "field 'btnOrderSell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'");
    target.etVolume = finder.castView(view, R.id.et_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onClick'");
    target.btnOrderCancel = finder.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_affirm, "field 'btnOrderAffirm' and method 'onClick'");
    target.btnOrderAffirm = finder.castView(view, R.id.btn_order_affirm, "field 'btnOrderAffirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_text, "field 'buyText'");
    target.buyText = finder.castView(view, R.id.buy_text, "field 'buyText'");
    view = finder.findRequiredView(source, R.id.sell_text, "field 'sellText'");
    target.sellText = finder.castView(view, R.id.sell_text, "field 'sellText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // The back, sell and close views have no field. They are looked up only to attach the click
    // handler, but they are still required views, so the layout must contain them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sell_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarTitle = null;
    target.imbOrder = null;
    target.imbSet = null;
    target.verticalViewpager = null;
    target.buyLayout = null;
    target.layoutOrder = null;
    target.btnOrderBuy = null;
    target.btnOrderSell = null;
    target.etVolume = null;
    target.btnOrderCancel = null;
    target.btnOrderAffirm = null;
    target.buyText = null;
    target.sellText = null;
    target.tabLayout = null;
  }
}
