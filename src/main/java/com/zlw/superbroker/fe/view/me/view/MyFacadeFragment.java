/*
 * Builds the "me" tab: a profile header, real-name and ID-card status rows, and a four-column grid
 * of shortcut items that open other screens. setupView fills the item list from resource arrays,
 * attaches it to the adapter, applies the login-state view, and then prunes items by title
 * according to account state. The list of items is shared by removeFacadeItem, the adapter and the
 * click handler, which looks items up by position and branches on their description key. The
 * presenter reports back through showUserInfo, setIsRealName, setIsIdCardInfo and
 * setReloadIdCardInfo. Each of these updates views only while llContent is still bound.
 */
package com.zlw.superbroker.fe.view.me.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.event.LoginOutEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealIdCardActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ServiceTelDialogFragment;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.view.about.AboutActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivity;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivity;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginActivity;
import com.zlw.superbroker.fe.view.me.view.setting.SystemSettingActivity;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountActivity;
import com.zlw.superbroker.fe.view.widget.MyFacadeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MyFacadeFragment extends LoadDataMvpFragment<MyFacadePresenter> implements MyFacadeView2 {

    private Picasso imageLoader;

    @Bind(R.id.sign_in_button)
    Button signInButton;
    @Bind(R.id.ll_fragment_me_content)
    RelativeLayout llContent;
    @Bind(R.id.info_layout)
    RelativeLayout infoLayout;

    @Bind(R.id.sign_out_button)
    Button signOutButton;
    @Bind(R.id.head_bg_img)
    MyFacadeView headBgImg;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.nick_name_text)
    TextView nickNameText;
    @Bind(R.id.intro_text)
    TextView introText;

    @Bind(R.id.user_sign_icon)
    View userSignIcon;

    @Bind(R.id.tv_scan)
    ImageView scanImageView;

    @Bind(R.id.rv_info)
    RecyclerView recyclerViewInfo;
    /**
     * Backing list for the grid. hideRetryView fills it, removeFacadeItem prunes it, and the item
     * click handler reads it by adapter position, so this list and the adapter must hold the same
     * entries in the same order.
     */
    private ArrayList<MyFacadeItem> facadeItems;
    private MyFacadeRecycleAdapter facadeAdapter;
    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_real_idcard)
    TextView tvRealIdcard;
    @Bind(R.id.iv_real_name)
    ImageView ivRealName;
    @Bind(R.id.iv_real_idcard)
    ImageView ivRealIdCard;
    @Bind(R.id.ll_real)
    LinearLayout realLinearLayout;
    @Bind(R.id.money_empty_layout)
    LinearLayout llMoneyEmpty;
    /**
     * Set only by setIsRealName and read by the bank card item, which picks between the bank card
     * screen and the real-name flow.
     */
    private boolean isRealNameVerified;
    private MeComponent meComponent;

    /**
     * A message with what equal to 1 must carry a Bitmap in obj, which becomes the header
     * background. Any other what value is ignored.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    headBgImg.setBgBitMap((Bitmap) msg.obj);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_facade;
    }

    @Override
    public void initViews() {
        // Builds this screen's component from the app and activity components, then lets it inject
        // into this fragment.
        meComponent = DaggerMeComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        meComponent.injectMyFacadeFragment(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // The open-account prompt shows only when AuthManager reports no fund account list.
        // setIsOpenAccount can hide it again later.
        if (AuthManager.hasAidList()) {//有资金账户不显示
            llMoneyEmpty.setVisibility(View.GONE);
        } else {//没有资金账户显示
            llMoneyEmpty.setVisibility(View.VISIBLE);
        }
        // imageLoader has to be set here because showUserInfo loads the avatar through it.
        imageLoader = ((SuperBrokerApplication) getActivity().getApplication()).getPicasso();
        // The order matters: the item list is built first, then the adapter is created over it.
        // The login-state views come after that, because showLoggedOutView and showSignInView call
        // removeFacadeItem, which uses facadeAdapter.
        hideRetryView();
        initRecyclerView();
        // Each login state maps to one header layout. A state not listed here leaves the views as
        // the layout inflated them.
        switch (AuthManager.getLoginState(getActivity())) {
            case -1:
                showLoggedOutView();
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                showLoggedInView();
                break;
            case 2:
                showSignInView();
                break;
        }

        //没有资金账户时去掉交易相关入口
        if (!AuthManager.hasAidList()) {
            // Without a fund account, all four trade and money entries are removed. If auth level
            // is 1 below, it asks again for two of them, and that second removal simply finds no
            // matching title.
            removeFacadeItem(getString(R.string.trade_history));
            removeFacadeItem(getString(R.string.trade_gather));
            removeFacadeItem(getString(R.string.my_bank_card));
            removeFacadeItem(getString(R.string.out_in_money_search));
        }
        //去掉客服电话
        removeFacadeItem(getString(R.string.connect_customer_service));

        // At auth level 1, bank card and money search are hidden even when a fund account exists.
        if (AuthManager.getAuthLevel() == 1) {
            removeFacadeItem(getString(R.string.my_bank_card));
            removeFacadeItem(getString(R.string.out_in_money_search));
        }

        // The row starts disabled, and setIsRealName disables it again in both of its branches.
        tvRealName.setEnabled(false);
    }

    private void hideRetryView() {
        // The list is only created when missing. Each call to this method appends another full set
        // of items.
        if (facadeItems == null) {
            facadeItems = new ArrayList<MyFacadeItem>();
        }
        String[] names = getResources().getStringArray(R.array.my_facade_name);
        String[] ids = getResources().getStringArray(R.array.my_facade_id);
        TypedArray icons = getResources().obtainTypedArray(R.array.my_facade_icon_id);
        // The three arrays are read in parallel, with names driving the loop length. For example,
        // i = 2 takes names[2] as the title, ids[2] as the description key, and the icon resource
        // at index 2, or -1 when that entry is not a resource.
        for(int i = 0; i < names.length; i++){
            MyFacadeItem item = new MyFacadeItem();
            item.setTitle(names[i]);
            item.setDescription(ids[i]);
            item.setIconRes(icons.getResourceId(i, -1));
            facadeItems.add(item);
        }
    }

    private void initRecyclerView() {
        // The adapter receives this same list instance, which is why removeFacadeItem can edit
        // facadeItems directly and then hand it back.
        facadeAdapter = new MyFacadeRecycleAdapter(facadeItems);
        // Four columns, so for example nine items lay out as two full rows and a third row with
        // one item, followed by the footer.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);//网格显示
        recyclerViewInfo.setLayoutManager(layoutManager);
        recyclerViewInfo.setAdapter(facadeAdapter);

        recyclerViewInfo.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("devlog", "SimpleOnItemChildClick: ");
                // Dispatch is on the description key taken from my_facade_id, while
                // removeFacadeItem matches on titles from my_facade_name. The two arrays must
                // therefore stay index-aligned. A key with no case here does nothing.
                switch (facadeItems.get(position).getDescription()) {
                    case "MY_BANK_CARD":
                        if (isRealNameVerified) {//已实名验证
                            Intent intent = new Intent(MyFacadeFragment.this.getContext(), BankCardActivity.class);
                            startActivity(intent);
                        } else {
                            // Users who are not verified are sent to the real-name flow instead of
                            // the bank card screen.
                            startActivity(RealNameActivity.newIntent(getActivity(), false));
                        }
                        break;
                    case "TRADE_ACCOUNT":
                        Intent intent = new Intent(MyFacadeFragment.this.getContext(), TradeAccountActivity.class);
                        startActivity(intent);
                        break;
                    case "OUT_IN_MONEY":
                        // Session browser intents take a login page URL and a target page URL from
                        // the H5 API cache, plus the current login JSON as bytes in the platform
                        // default charset. The same pattern repeats for the experience, history
                        // and summary entries.
                        Intent intent0 = IntentFactory.createSessionBrowserIntent(
                                MyFacadeFragment.this.getContext(),
                                getString(R.string.out_in_money_search),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-userapi-crj")).getUrl(),
                                AuthManager.toH5LoginJson().getBytes()
                        );
                        startActivity(intent0);
                        break;
                    case "SETTING":
                        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                        break;
                    case "CONNECT_CUSTOMER_SERVICE":
                        ServiceTelDialogFragment fragment = ServiceTelDialogFragment.newInstance();
                        showDialogFragment(fragment);
                        break;
                    case "ABOUT_US":
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        break;
                    case "NOVICE_GUIDE":
                        // The guide opens through the plain browser intent with only a URL, so no
                        // login JSON is sent.
                        Intent intent2 = IntentFactory.createBrowserIntent(
                                getActivity(),
                                getString(R.string.novice_guide),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-userapi-guide")).getUrl()
                        );
                        startActivity(intent2);
                        break;
                    case "MM_TASTE":
                        Intent intent4 = IntentFactory.createSessionBrowserIntent(
                                MyFacadeFragment.this.getContext(),
                                getString(R.string.mm_taste),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-userapi-experience")).getUrl(),
                                AuthManager.toH5LoginJson().getBytes()
                        );
                        startActivity(intent4);
                        break;
                    case "TRADE_HISTORY":
                        Intent intent5 = IntentFactory.createSessionBrowserIntent(
                                MyFacadeFragment.this.getContext(),
                                getString(R.string.trade_history),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-userapi-history")).getUrl(),
                                AuthManager.toH5LoginJson().getBytes()
                        );
                        startActivity(intent5);
                        break;
                    case "TRADE_GATHER":
                        Intent intent6 = IntentFactory.createSessionBrowserIntent(
                                MyFacadeFragment.this.getContext(),
                                getString(R.string.trade_gather),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                                ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-userapi-summary")).getUrl(),
                                AuthManager.toH5LoginJson().getBytes()
                        );
                        startActivity(intent6);
                        break;
                }
            }
        });

        // 添加退出按钮
        View footerView = View.inflate(getActivity(), R.layout.view_login_out_bt, null);
        // The footer has its own sign-out button, separate from the bound sign_out_button that the
        // header views keep hidden. Both routes end in signOut.
        Button outButton = (Button) footerView.findViewById(R.id.sign_out_button);
        outButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });
        // The footer is added after the grid data, so it is laid out below the items.
        facadeAdapter.addFooterView(footerView);
    }

    @OnClick({R.id.sign_in_button, R.id.user_sign_icon, R.id.tv_scan,
            R.id.sign_out_button, R.id.tv_real_name, R.id.rl_real_idcard, R.id.money_empty_layout})
    public void onClick(View view) {
        // One handler serves every bound click target, dispatching on the view id. Ids without a
        // case, such as tv_real_name, do nothing here.
        switch (view.getId()) {
            case R.id.sign_out_button:
                signOut();
                break;
            case R.id.sign_in_button:
                // The login state is read again at click time. State 1 opens login with to_login
                // 1, state 2 opens registration with to_register 4, and any other state ignores
                // the tap.
                switch (AuthManager.getLoginState(getActivity())) {
                    case 1:
                        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                        loginIntent.putExtra("to_login", 1);
                        startActivity(loginIntent);
                        break;
                    case 2:
                        Intent it = new Intent(getActivity(), RegisterActivity.class);
                        it.putExtra("to_register", 4);
                        startActivity(it);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.user_sign_icon:
                Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.money_empty_layout:
                //打开账户
                Intent intent1 = new Intent(getActivity(), OpenAccountActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_real_idcard:
                // The ID-card row has no field of its own; tapping it only asks the presenter to
                // reload the ID card status.
                presenter.reloadIdCardInfo();
                break;
            case R.id.tv_scan:
                //扫描登录页面
                startActivity(new Intent(getContext(), ScanLoginActivity.class));
                break;
        }
    }

    private void showLoggedInView() {
        // When llContent is null the views have been unbound, so every update in this method is
        // skipped, including the user info request.
        if (llContent != null) {
            // User info is requested before the header switches to the logged-in layout. It
            // arrives later through showUserInfo.
            presenter.loadUserInfo();
            headBgImg.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            userSignIcon.setVisibility(View.VISIBLE);
            infoLayout.setFocusable(true);
            infoLayout.setEnabled(true);
        }
    }

    /**
     * Removes entries whose title equals the given text, then gives the list back to the adapter
     * and redraws. facadeAdapter must already exist, so this method only works after
     * initRecyclerView.
     */
    private void removeFacadeItem(String title) {
        for (int i = 0; i < facadeItems.size(); i++) {
            if (facadeItems.get(i).getTitle().equals(title)) {
                facadeItems.remove(i);
            }
        }
        facadeAdapter.setNewData(facadeItems);
        facadeAdapter.notifyDataSetChanged();
    }

    private void showLoggedOutView() {
        if (llContent != null) {
            // Logged out: the header shows the default avatar and the "not signed in" text, with
            // only the sign-in button visible.
            scanImageView.setVisibility(View.GONE);
            headBgImg.setVisibility(View.GONE);
            headImg.setImageResource(R.drawable.no_user_head);
            nickNameText.setText(getString(R.string.un_sign_in));
            signInButton.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.GONE);
            userSignIcon.setVisibility(View.GONE);
            // System settings is removed from the grid, and the info row is made non-focusable and
            // disabled.
            removeFacadeItem(getString(R.string.system_setting));
            infoLayout.setFocusable(false);
            infoLayout.setEnabled(false);
            // Clears the stored session as part of showing the logged-out view.
            AuthManager.clearSession(getActivity());
        }
    }

    /**
     * 显示登录按钮
     */
    private void showSignInView() {
        // Like the logged-in view, this loads user info and shows the header background. It
        // differs by keeping sign-in visible and hiding the profile icon, the scan button and the
        // real-name row.
        if(llContent != null) {
            presenter.loadUserInfo();
            headBgImg.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.VISIBLE);
            signOutButton.setVisibility(View.GONE);
            userSignIcon.setVisibility(View.GONE);
            scanImageView.setVisibility(View.GONE);
            realLinearLayout.setVisibility(View.GONE);
            removeFacadeItem(getString(R.string.system_setting));
            infoLayout.setFocusable(false);
            infoLayout.setEnabled(false);
        }
    }

    private void signOut() {
        // The logout event is posted on rxBus before the session is cleared. Then login opens with
        // to_login 2, and the host activity is finished, so this screen is not left in the back
        // stack.
        rxBus.post(new LoginOutEvent());
        AuthManager.clearSession(getActivity());

        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("to_login", 2);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        if(llContent != null) {
            if (headImg != null) {
                // The avatar URL is the cached load-head-picture URL plus "/" plus the user id.
                // For a user id of 42, it becomes that base URL followed by "/42".
                String head_img_url= ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("load-head-picture")).getUrl() +
                        "/" + AuthManager.getUserId();
                // If the image fails to load, Picasso falls back to the default avatar drawable.
                imageLoader.load(head_img_url).error(R.drawable.no_user_head).into(headImg);
            }
            // 用户名是手机号时做掩码显示
            String nname = userInfo.getNname();
            // Names that DeviceInfo treats as phone numbers are shown through
            // NumberFormatUtils.maskMobile, and any other name is shown unchanged.
            nickNameText.setText(DeviceInfo.isPhoneNumber(nname) ? NumberFormatUtils.maskMobile(nname) : nname);

            String introduce = userInfo.getIntroduce();
            // An empty introduction is replaced by the no_intro string.
            introText.setText(introduce.isEmpty() ? getString(R.string.no_intro) : userInfo.getIntroduce());
        }
    }

    @Override
    public void setIsRealName() {
        if(llContent != null) {
            // The verified flag and the icon/text pair are set together from AuthManager, so the
            // bank card item always follows the last state shown here.
            if (AuthManager.isRealNameDone()) {
                isRealNameVerified = true;
                tvRealName.setEnabled(false);
                ivRealName.setImageResource(R.drawable.yishiming);
                tvRealName.setText(getString(R.string.real_name2));
            } else {
                isRealNameVerified = false;
                tvRealName.setEnabled(false);
                ivRealName.setImageResource(R.drawable.shiming);
                tvRealName.setText(getString(R.string.no_real_name2));
            }
        }
    }

    @Override
    public void setIsIdCardInfo(int i) {
        if(llContent != null) {
            // Each handled status sets both the icon and the text; statuses 0, 2, 3 and 99 share
            // the incomplete icon. Any other value leaves the row as it was.
            switch (i) {
                case 0:
                    //审核失败
                    ivRealIdCard.setImageResource(R.drawable.wanshan);
                    tvRealIdcard.setText(getString(R.string.audit_fail));
                    break;
                case 1:
                    //已审核
                    tvRealIdcard.setText(getString(R.string.audit_already_audit));
                    ivRealIdCard.setImageResource(R.drawable.yiwanshan);
                    break;
                case 2:
                    ivRealIdCard.setImageResource(R.drawable.wanshan);
                    tvRealIdcard.setText(getString(R.string.no_call_phone));
                    break;
                case 3:
                    //审核中
                    ivRealIdCard.setImageResource(R.drawable.wanshan);
                    tvRealIdcard.setText(getString(R.string.audit_auditing));
                    break;
                case 99:
                    //证件信息不完善
                    ivRealIdCard.setImageResource(R.drawable.wanshan);
                    tvRealIdcard.setText(getString(R.string.audit_no_perfect));
                    break;
            }
        }
    }

    @Override
    public void setReloadIdCardInfo(int i) {
        if(llContent != null) {
            // Statuses 0 and 99 both fall through to open the ID card screen. Every other status
            // leaves the screen in place.
            switch (i) {
                case 0:
                    //审核失败
                case 99:
                    //证件信息不完善
                    startRealIdCardActivity();
                    break;
            }
        }
    }

    @Override
    public void setIsOpenAccount() {
        // Unlike the other presenter callbacks, this one has no llContent guard.
        llMoneyEmpty.setVisibility(View.GONE);
    }

    private void startRealIdCardActivity() {
        Intent intent = RealIdCardActivity.newIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        // Fixed page name handed to the base fragment.
        return "我的首页";
    }
}
