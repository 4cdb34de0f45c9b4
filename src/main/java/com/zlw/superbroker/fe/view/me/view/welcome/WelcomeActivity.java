/*
 * Shows a swipeable guide of full-size images and reveals the enter button only while the last
 * page is selected. The click writes the isWelcome preference before starting LoginActivity with
 * to_login 2 and finishing. Because of the finish, back from login does not return to the guide.
 */
package com.zlw.superbroker.fe.view.me.view.welcome;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;

/**
 * The guide pages of the first run; the enter button on the last page marks it seen ("isWelcome")
 * and goes on to login.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Page order and count come only from this array; both the adapter count and the last-page
     * check read its length, so adding a drawable here is enough to add a page.
     */
    private static final int[] PAGES = {R.drawable.welcome_page1, R.drawable.welcome_page2, R.drawable.welcome_page3};

    private View enterButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void setupView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        enterButton = findViewById(R.id.btn_enter);
        // Hidden at start because the pager opens on page 0; the listener added below reacts only
        // to later page changes.
        enterButton.setVisibility(View.GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page objects are the ImageViews themselves, so the key that instantiateItem
                // returns is compared directly with the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made each time a page is needed; destroyItem removes the page
                // views that ViewPager drops from its container.
                ImageView page = new ImageView(WelcomeActivity.this);
                // FIT_XY stretches the image to the page on both axes, ignoring its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages only position 2 shows the button, and swiping back from it hides
                // the button again.
                enterButton.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(WelcomeActivity.this, "isWelcome", true);
                Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                intent.putExtra("to_login", 2);
                startActivity(intent);
                // Finishing removes the guide from the back stack once login has started.
                finish();
            }
        });
    }
}
