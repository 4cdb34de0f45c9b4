/*
 * Base for dialog fragments driven by a presenter of type T, which the subclass must assign before
 * onActivityCreated attaches this fragment as the presenter's view. The presenter follows the
 * fragment's lifecycle: resume runs after onResume, pause runs before onPause, and destroy runs
 * before the view is torn down. Loading, content and message calls are passed to the base class.
 * The retry button hides the retry view and asks the presenter to reload.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.base.view.BaseView;

public abstract class LoadDataMvpDialogFragment<T extends BasePresenter2> extends BaseMvpDialogFragment
  implements BaseView {

  @Nullable @Bind(R.id.tv_retry_message) TextView messageTextView;
  @Nullable @Bind(R.id.rl_retry) RelativeLayout retryView;

  protected T presenter;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenter.setView(this);
  }

  @Override
  public void onDestroyView() {
    presenter.destroy();
    super.onDestroyView();
  }

  @Override
  public void showLoading2() {
    showLoading();
  }

  @Override
  public void hideLoading2() {
    hideLoading();
  }

  @Nullable @OnClick(R.id.tv_retry)
  public void onClickRetry(View view) {
    hideRetryView();
    presenter.reload();
  }

  private void hideRetryView() {
    // The retry view is optional in the layout, so it may be null here.
    if (retryView != null) {
      retryView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showContent() {
    hideRetryView();
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public Context getContext() {
    // Returns the application context rather than the activity, and needs the fragment to be
    // attached because it goes through getActivity().
    return getActivity().getApplicationContext();
  }
  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onPause() {
    presenter.pause();
    super.onPause();
  }
}
