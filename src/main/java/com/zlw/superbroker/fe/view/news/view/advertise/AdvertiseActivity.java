/*
 * Shows a swipeable set of advert images with a circle page indicator. initListeners takes the
 * app's Picasso instance and then starts the image request through NewsApi.getImages. When the
 * list arrives, showAds builds one ImageView per model and loads its picture from the ad uploads
 * host. It gives each view a click that opens a browser intent when the model has a link, then
 * installs the pages and the indicator. Closing the screen finishes it with a fade-out exit
 * animation.
 */
package com.zlw.superbroker.fe.view.news.view.advertise;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;
import com.zlw.superbroker.fe.base.adapter.MyPageAdapter;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.news.NewsApi;
import com.zlw.superbroker.fe.data.news.model.ImageModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseActivity extends BaseActivity {
    @Bind(R.id.viewpager) ViewPager viewpager;
    @Bind(R.id.titles) CirclePageIndicator titles;
    /**
     * Pages are appended by showAds and never cleared, so each delivered list adds to the existing
     * pages.
     */
    List<View> pageViews = new ArrayList<>();
    private Picasso imageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertise;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Must be set before showLoading, since showAds loads every image through imageLoader.
        imageLoader = ((SuperBrokerApplication) getApplication()).getPicasso();

        showLoading();
    }

    @Override
    public void setupView() {

    }

    private void showLoading() {
        NewsApi.getImages().subscribe(new LoadDataSubscriber<List<ImageModel>>() {
            @Override
            public void onNext(List<ImageModel> adsModels) {
                showAds(adsModels);
            }
        });
    }

    private void showAds(final List<ImageModel> imageModels) {
        for (final ImageModel imageModel : imageModels) {
            ImageView view = new ImageView(this);
            // A model with an empty link still shows its image but gets no click listener.
            if (!TextUtils.isEmpty(imageModel.getUrl())) {
                view.setOnClickListener(new View.OnClickListener() { // 设置广告页点击事件
                    @Override
                    public void onClick(
                            View view
                    ) {
                        // The link is checked again, trimmed, when clicked, so a link of only
                        // spaces opens nothing: "  " trims to "" and is skipped.
                        if (!TextUtils.equals(imageModel.getUrl().trim(), " ")
                                && !TextUtils.isEmpty(imageModel.getUrl().trim())) {
                            startActivity(IntentFactory.createBrowserIntent(AdvertiseActivity.this,
                                    imageModel.getTitle(), imageModel.getUrl()));
                        }
                    }
                });
            }
            // Host prefix and relative image path are joined directly, with no separator added.
            String url = AppConfig.ServerHosts.adUploadsUrl + imageModel.getImgurl();

            imageLoader.load(url).into(view);

            pageViews.add(view);
        }

        // The adapter is built only after every page exists, and the indicator is attached to the
        // pager after that.
        viewpager.setAdapter(new MyPageAdapter(pageViews));
        titles.setViewPager(viewpager);
    }

    @OnClick(R.id.close_button) void ClickView(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;
        }
    }

    /**
     * Every close path goes through finish, including the close button and the default back
     * action. Each therefore gets no enter animation and the alpha_1_to_0 exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.alpha_1_to_0);
    }
}
