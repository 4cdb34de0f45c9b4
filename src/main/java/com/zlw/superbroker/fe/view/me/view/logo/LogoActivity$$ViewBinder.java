/*
 * Binds LogoActivity's ad image and skip button by view ID, after the parent binder has bound the
 * base activity's views. Clicks on the button are routed to ClickView. unbind first lets the
 * parent unbind, then clears both references so the views are not held after the activity goes
 * away.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class LogoActivity$$ViewBinder<T extends LogoActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImageView'");
    target.adImageView = finder.castView(view, R.id.ad_img, "field 'adImageView'");
    view = finder.findRequiredView(source, R.id.post_button, "field 'postButton' and method 'ClickView'");
    target.postButton = finder.castView(view, R.id.post_button, "field 'postButton'");
    // The debouncing listener drops rapid repeat taps, so one double tap does not call ClickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.adImageView = null;
    target.postButton = null;
  }
}
