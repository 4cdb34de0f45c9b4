/*
 * Hosts quick ordering in a full-width, content-height window with no title bar. On creation it
 * shows the order fragment directly when the cached flag says the feature is already open.
 * Otherwise it shows the disclaimer fragment first and swaps in the order fragment from the
 * disclaimer's next callback. Both go into the same container, so only one is shown at a time. It
 * also builds the order injector that getPresenterObject returns, and finishing slides the window
 * out toward the bottom.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.di.PresenterProvider;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderComponent;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.component.FeOrderInjector;

public class LightOrderActivity extends BaseActivity implements PresenterProvider {


    private FeOrderInjector presenter;


    /**
     * Status and symbol code are read back in onCreate; the name under "bc" is not read here.
     */
    public static Intent createIntent(Context context, String name, int status, String code) {
        Intent intent = new Intent(context, LightOrderActivity.class);
        intent.putExtra("bc", name);
        intent.putExtra("light_order_status", status);
        intent.putExtra(AppConfig.ParamKeys.lightOrderSymKey, code);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_light_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // translucent pixel format
        getWindow().setFormat(-3);

        // Falls back to status 1 when the intent has no status extra.
        final int status = getIntent().getIntExtra("light_order_status", 1);


        final String symCode = getIntent().getStringExtra(AppConfig.ParamKeys.lightOrderSymKey);
        boolean feOpen = TradeCaches.FeLightCache.isFeOpen();

        if (feOpen) {

            showFragment(status, symCode);
        } else {

            // the disclaimer has to be accepted before the order screen is shown
            final LightDisclaimerFragment disclaimerFragment = new LightDisclaimerFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_lightn_order_content, disclaimerFragment).commit();
            // commit only schedules the transaction, so this listener is in place before the
            // fragment's button can be pressed.
            disclaimerFragment.setOnLightNextListener(new LightDisclaimerFragment.NextListener() {
                @Override
                public void onNext() {


                    showFragment(status, symCode);

                }
            });

        }


    }

    private void showFragment(int status, String code) {
        FeLightOrderFragment fragment = FeLightOrderFragment.newInstance(status, code);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_lightn_order_content, fragment).commit();


    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {

    }

    @Override
    public void finish() {
        super.finish();
        // Leaving this screen always clears the watch list's reload flag.
        AppConfig.optionalsChanged = false;
        // Called right after finish, so the closing uses no enter animation and the
        // move_out_bottom exit animation.
        overridePendingTransition(0, R.anim.move_out_bottom);

    }

    @Override
    public void initViews() {
        presenter = FeOrderComponent.newBuilder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();


    }

    @Override
    public Object getPresenterObject() {
        // Returns null until initViews has built the injector.
        return showLoading();
    }

    public FeOrderInjector showLoading() {
        return presenter;
    }


}
