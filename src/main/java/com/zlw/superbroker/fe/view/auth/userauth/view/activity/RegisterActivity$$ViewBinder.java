/*
 * Attaches RegisterActivity's view fields to its layout: bind lets the parent binder fill the
 * inherited fields first, then finds each required view by id and casts it to the field's type,
 * and unbind clears the same fields after the parent has cleared its own. If an id is missing from
 * the layout, the lookup fails with a message that names the field.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends LoadDataMvpActivity$$ViewBinder<T>{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The superclass runs first so that the fields declared on LoadDataMvpActivity are bound
    // before these.
    super.bind(finder, target, source);
    target.flRegisterContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_register_content, "field 'flRegisterContent'"), R.id.fl_register_content, "field 'flRegisterContent'");
    target.toolbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolBarBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'"), R.id.toolbar_back, "field 'toolBarBack'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.videoView = (VideoView) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these references keeps the activity from holding its views after it is unbound.
    super.unbind(target);
    target.flRegisterContent = null;
    target.toolbar = null;
    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.videoView = null;
  }
}
