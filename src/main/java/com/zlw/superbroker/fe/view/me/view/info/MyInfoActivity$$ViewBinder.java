/*
 * Binds MyInfoActivity's layout views to its fields and routes clicks on nine views to its single
 * onClick method, after the parent binder has handled its own views. bind looks up each view by id
 * in source, casts it to the field's type and stores it on the target. unbind clears the same
 * twelve fields after the parent clears its own. A view missing from the layout makes bind fail
 * with a message naming the field or method that needed it.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets this binder serve MyInfoActivity or any subclass, with fields set
 * directly on the target.
 */
public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its views first, so its fields are ready before the ones below.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is not in the layout; the quoted text is what the error
    // names, so it must match the field or method being bound.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.nick_name_text, "field 'nickNameText'");
    target.nickNameText = finder.<EditText>castView(view, R.id.nick_name_text, "field 'nickNameText'");
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
    target.sexText = finder.<TextView>castView(view, R.id.sex_text, "field 'sexText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.<TextView>castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.area_text, "field 'areaText'");
    target.areaText = finder.<TextView>castView(view, R.id.area_text, "field 'areaText'");
    // avatar_layout is both kept in a field and clicked, so one lookup serves both and the
    // description names both.
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout' and method 'onClick'");
    target.avatarLayout = finder.<RelativeLayout>castView(view, R.id.avatar_layout, "field 'avatarLayout'");
    // Each click goes through ButterKnife's debouncing listener, which drops rapid repeat clicks,
    // then reaches the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'headImageView'");
    target.headImageView = finder.<CircleImageView>castView(view, R.id.head, "field 'headImageView'");
    view = finder.findRequiredView(source, R.id.tv_laber, "field 'laberPhoneTextView'");
    target.laberPhoneTextView = finder.<TextView>castView(view, R.id.tv_laber, "field 'laberPhoneTextView'");
    view = finder.findRequiredView(source, R.id.email_text, "field 'etEmail'");
    target.etEmail = finder.<TextView>castView(view, R.id.email_text, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.v_tel_arrow, "field 'telViewArrow'");
    // The arrow field is a plain View, so no cast is needed.
    target.telViewArrow = view;
    view = finder.findRequiredView(source, R.id.real_name_text, "field 'realNameText'");
    target.realNameText = finder.<TextView>castView(view, R.id.real_name_text, "field 'realNameText'");
    view = finder.findRequiredView(source, R.id.identify_text, "field 'identifyText'");
    target.identifyText = finder.<TextView>castView(view, R.id.identify_text, "field 'identifyText'");
    // The next eight views are looked up only to attach a click listener; they are not stored, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nick_name_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.real_name_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.identify_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields means the activity holds no view references after unbinding; the click
    // listeners stay on the views.
    target.toolbarTitle = null;
    target.nickNameText = null;
    target.sexText = null;
    target.phoneText = null;
    target.areaText = null;
    target.avatarLayout = null;
    target.headImageView = null;
    target.laberPhoneTextView = null;
    target.etEmail = null;
    target.telViewArrow = null;
    target.realNameText = null;
    target.identifyText = null;
  }
}
