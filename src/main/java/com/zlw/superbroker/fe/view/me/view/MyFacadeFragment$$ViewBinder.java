/*
 * Wires MyFacadeFragment's layout views into its fields and click handlers, then releases them.
 * bind looks up each view by resource id in the source, casts it to the matching field's type and
 * stores it on the target. Seven of these views also get a debounced listener that forwards to the
 * fragment's single onClick, which then dispatches on the view id. unbind nulls the same fields,
 * and the fragment's llContent null checks depend on that to skip UI updates that arrive after
 * unbind. The superclass binder runs first in both bind and unbind, so the base fragment's own
 * views are handled too.
 */
package com.zlw.superbroker.fe.view.me.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;
import com.zlw.superbroker.fe.view.widget.MyFacadeView;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class MyFacadeFragment$$ViewBinder<T extends MyFacadeFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's views are bound before this class's, so anything the base fragment binds is
    // already in place when these lookups run.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error quoting the given field or method text when the id is
    // absent from the inflated layout. A layout that drops one of these views therefore fails here
    // at bind time, not later through a null field.
    view = finder.findRequiredView(source, R.id.head_bg_img, "field 'headBgImg'");
    target.headBgImg = finder.castView(view, R.id.head_bg_img, "field 'headBgImg'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.nick_name_text, "field 'nickNameText'");
    target.nickNameText = finder.castView(view, R.id.nick_name_text, "field 'nickNameText'");
    view = finder.findRequiredView(source, R.id.intro_text, "field 'introText'");
    target.introText = finder.castView(view, R.id.intro_text, "field 'introText'");
    view = finder.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onClick'");
    target.signInButton = finder.castView(view, R.id.sign_in_button, "field 'signInButton'");
    // The debouncing listener drops a repeat click that arrives before clicks are re-enabled, so a
    // quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fragment_me_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_fragment_me_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.info_layout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.info_layout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.sign_out_button, "field 'signOutButton' and method 'onClick'");
    target.signOutButton = finder.castView(view, R.id.sign_out_button, "field 'signOutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_sign_icon, "field 'userSignIcon' and method 'onClick'");
    // No castView step is needed because the target field is declared as a plain View.
    target.userSignIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scan, "field 'scanImageView' and method 'onClick'");
    target.scanImageView = finder.castView(view, R.id.tv_scan, "field 'scanImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_info, "field 'recyclerViewInfo'");
    target.recyclerViewInfo = finder.castView(view, R.id.rv_info, "field 'recyclerViewInfo'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onClick'");
    target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_real_idcard, "field 'tvRealIdcard'");
    target.tvRealIdcard = finder.castView(view, R.id.tv_real_idcard, "field 'tvRealIdcard'");
    view = finder.findRequiredView(source, R.id.iv_real_name, "field 'ivRealName'");
    target.ivRealName = finder.castView(view, R.id.iv_real_name, "field 'ivRealName'");
    view = finder.findRequiredView(source, R.id.iv_real_idcard, "field 'ivRealIdCard'");
    target.ivRealIdCard = finder.castView(view, R.id.iv_real_idcard, "field 'ivRealIdCard'");
    view = finder.findRequiredView(source, R.id.ll_real, "field 'realLinearLayout'");
    target.realLinearLayout = finder.castView(view, R.id.ll_real, "field 'realLinearLayout'");
    view = finder.findRequiredView(source, R.id.money_empty_layout, "field 'llMoneyEmpty' and method 'onClick'");
    target.llMoneyEmpty = finder.castView(view, R.id.money_empty_layout, "field 'llMoneyEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row gets only a click route and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rl_real_idcard, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The superclass clears its own views first; the fields below are this class's share.
    super.unbind(target);

    // Each bound field is nulled. This null on llContent is what the fragment's guard checks read,
    // so presenter callbacks that land after unbind return without touching views.
    target.headBgImg = null;
    target.headImg = null;
    target.nickNameText = null;
    target.introText = null;
    target.signInButton = null;
    target.llContent = null;
    target.infoLayout = null;
    target.signOutButton = null;
    target.userSignIcon = null;
    target.scanImageView = null;
    target.recyclerViewInfo = null;
    target.tvRealName = null;
    target.tvRealIdcard = null;
    target.ivRealName = null;
    target.ivRealIdCard = null;
    target.realLinearLayout = null;
    target.llMoneyEmpty = null;
  }
}
