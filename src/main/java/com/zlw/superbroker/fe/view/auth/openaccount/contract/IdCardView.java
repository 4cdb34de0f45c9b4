/*
 * Callbacks IdCardPresenter invokes: image URLs after a successful upload, retry-view hiding after
 * the submit returns.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

import java.util.List;

/**
 * 身份证
 */
public interface IdCardView extends BaseView {
    void showIdCardImages(List<String> urlList);

    void hideRetryView();
}
