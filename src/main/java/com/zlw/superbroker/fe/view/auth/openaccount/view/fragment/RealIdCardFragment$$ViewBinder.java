/*
 * Binds RealIdCardFragment's toolbar, three photo slots, next button and help button, after the
 * base LoadDataMvpFragment binder has bound its own views. The three take-a-picture views and
 * imb_title_right go to onClick(View), while tv_id_card_next and toolbar_back go to
 * onActionClick(View), so each handler switches on the clicked view's id. unbind clears the same
 * fields after the base class has cleared its own.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;

public class RealIdCardFragment$$ViewBinder<T extends RealIdCardFragment>
    extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Called first so the base class's views are bound before these.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront'");
    target.ivIdCardFront = finder.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'");
    // This view is stored in a field and also given a listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_take_a_picture_front, "field 'tvTakeAPictureFront' and method 'onClick'");
    target.tvTakeAPictureFront = finder.castView(view, R.id.tv_take_a_picture_front, "field 'tvTakeAPictureFront'");
    // The debouncing listener drops clicks that arrive before it has re-enabled itself on the main
    // thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_the_back, "field 'ivIdCardTheBack'");
    target.ivIdCardTheBack = finder.castView(view, R.id.iv_id_card_the_back, "field 'ivIdCardTheBack'");
    view = finder.findRequiredView(source, R.id.tv_take_a_picture_the_back, "field 'tvTakeAPictureTheBack' and method 'onClick'");
    target.tvTakeAPictureTheBack = finder.castView(view, R.id.tv_take_a_picture_the_back, "field 'tvTakeAPictureTheBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand'");
    target.ivIdCardInHand = finder.castView(view, R.id.iv_id_card_in_hand, "field 'ivIdCardInHand'");
    view = finder.findRequiredView(source, R.id.tv_take_a_picture_in_hand, "field 'tvTakeAPictureInHand' and method 'onClick'");
    target.tvTakeAPictureInHand = finder.castView(view, R.id.tv_take_a_picture_in_hand, "field 'tvTakeAPictureInHand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button goes to onActionClick, not onClick, and shares it with toolbar_back.
    view = finder.findRequiredView(source, R.id.tv_id_card_next, "field 'tvIdCardNext' and method 'onActionClick'");
    target.tvIdCardNext = finder.castView(view, R.id.tv_id_card_next, "field 'tvIdCardNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    // The help button shares onClick with the photo views; onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.imb_title_right, "field 'imbTitleRight' and method 'onClick'");
    target.imbTitleRight = finder.castView(view, R.id.imb_title_right, "field 'imbTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is set here, with no toolbar_back field, which is why unbind does not touch
    // it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onActionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Base fields are cleared first, then this fragment's own; listeners stay attached to the
    // views.
    super.unbind(target);
    target.toolbarTitle = null;
    target.ivIdCardFront = null;
    target.tvTakeAPictureFront = null;
    target.ivIdCardTheBack = null;
    target.tvTakeAPictureTheBack = null;
    target.ivIdCardInHand = null;
    target.tvTakeAPictureInHand = null;
    target.tvIdCardNext = null;
    target.imbTitleRight = null;
  }
}
