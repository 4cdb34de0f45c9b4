/*
 * Uploads ID-card image files and submits three ID-card strings for an IdCardView. A successful
 * upload result passes its image URLs to showIdCardImages, while any result from the submit call
 * triggers hideRetryView. Both subscriptions are registered through addSubscription.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.IdCardResult;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.IdCardView;

import java.io.File;
import java.util.List;

import rx.Subscriber;

/**
 * 身份证
 */

public class IdCardPresenter extends BasePresenter2<IdCardView> {

     public void uploadIdCards(List<File> file) {
          addSubscription(AuthRepository.uploadIdCard2(file)
                    .subscribe(new Subscriber() {

                         @Override
                         public void onCompleted() {

                         }

                         @Override
                         public void onError(Throwable e) {
                              // Failures are only logged under tag superbroker; the view gets no
                              // call.
                              Log.d("superbroker", "onError: " + e.getMessage());
                         }

                         @Override
                         public void onNext(Object obj) {
                              // Items must be IdCardResult, or the cast throws ClassCastException.
                              onUploadResult((IdCardResult) obj);

                         }

                         public void onUploadResult(IdCardResult result) {
                              Log.d("superbroker", "upload: ");
                              // Any rc other than UPLOAD_ID_CARD_SUCCESS leaves the view
                              // untouched.
                              if (result.getRc() == IdCardResult.UPLOAD_ID_CARD_SUCCESS) {
                                   view.showIdCardImages(result.getData().getImgurl());
                              }
                         }
                    }));
     }


     /**
      * data needs at least three entries, read as indexes 0, 1, 2; fewer throw
      * IndexOutOfBoundsException after showLoading3 has already run.
      */
     public void submitIdCardInfo(List<String> data) {
          showLoading3();
          addSubscription(AuthRepository
                    .saveIdCardImageInfo2(data.get(0), data.get(1), data.get(2))
                    .subscribe(new LoadDataSubscriber2<Object>() {
                         @Override
                         public void onNext(Object integerResult) {
                              view.hideRetryView();
                         }
                    }));
     }
}
