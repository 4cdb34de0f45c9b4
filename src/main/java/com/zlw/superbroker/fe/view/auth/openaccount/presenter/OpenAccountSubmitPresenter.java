/*
 * Accepts a list of account-opening entries for an OpenAccountSubmitView and calls showLoading3
 * when the list is non-empty.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.request.OpenAccountRequest;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.OpenAccountSubmitView;

import java.util.List;

/**
 * 开户提交.
 */

public class OpenAccountSubmitPresenter extends BasePresenter2<OpenAccountSubmitView> {

     public void submitAccounts(List<OpenAccountRequest.OpenAccountBean> data) {
          // A null or empty list returns at once, so showLoading3 is not called for it.
          if (data == null || data.size() == 0) {
               return;
          }
          showLoading3();
     }
}
