/*
 * Builds the member-center screen. It loads user info the first time the fragment is shown and
 * each time it is shown again, then uses vipType from the reply to choose a layout: "0" shows a
 * non-member pane with two pager tabs, and any other value shows a member scroll view with
 * revenue, team counts and, for non-annual members, a paged list of products. Presenter callbacks
 * fill each section on their own. The fields page, sharePosition, askCode and vipType are written
 * by these replies and read by later clicks. Shares go out either through a share dialog to
 * WeChat, the clipboard or an image screen.
 */
package com.allen.haili.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.main.ShareImageActivity;
import com.allen.haili.activity.ui.vip.CashWalletActivity;
import com.allen.haili.activity.ui.vip.MyTeamActivity;
import com.allen.haili.activity.ui.vip.OrderIncomeActivity;
import com.allen.haili.activity.ui.vip.OrderRevenueActivity;
import com.allen.haili.activity.ui.vip.VipYearRenewActivity;
import com.allen.haili.activity.ui.web.TuanYouWebActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.VipFgBotRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyTeamNumberBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.contract.VipFgContractTwo;
import com.allen.haili.fragment.presenter.VipFgPresenterTwo;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.Util;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.allen.haili.view.NoScrollViewPager;
import com.allen.haili.view.dialog.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 ：vip会员个人中心
 */

public class VipFragmentTwo extends BaseMVPCompatFragment<VipFgContractTwo.VipFgPresenter> implements VipFgContractTwo.VipFgView {
    @BindView(R.id.vip_no_title_bg_img)
    ImageView vipNoTitleBgImg;
    @BindView(R.id.vip_no_title_text)
    TextView vipNoTitleText;
    @BindView(R.id.vip_no_title_tab)
    SlidingTabLayout vipNoTitleTab;
    @BindView(R.id.vip_no_viewpage)
    NoScrollViewPager vipNoViewpage;
    @BindView(R.id.vip_no_title_rl)
    RelativeLayout vipNoTitleRl;
    @BindView(R.id.vip_no_rl)
    RelativeLayout vipNoRl;
    @BindView(R.id.vip_year_zun_bg_2_img)
    ImageView vipYearZunBg2Img;
    @BindView(R.id.vip_vip_ns)
    NestedScrollView vipVipNs;
    @BindView(R.id.vip_vip_rl)
    RelativeLayout vipVipRl;
    @BindView(R.id.vip_bg_img)
    ImageView vipBgImg;
    @BindView(R.id.vip_head_img)
    ImageView vipHeadImg;
    @BindView(R.id.vip_grade_img)
    ImageView vipGradeImg;
    @BindView(R.id.vip_phone_number_tv)
    TextView vipPhoneNumberTv;
    @BindView(R.id.vip_type_tv)
    TextView vipTypeTv;
    @BindView(R.id.vip_limited_tv)
    TextView vipLimitedTv;
    @BindView(R.id.vip_renew_tv)
    TextView vipRenewTv;
    @BindView(R.id.vip_grade_introduce_tv)
    TextView vipGradeIntroduceTv;
    @BindView(R.id.vip_invitation_code_tv)
    TextView vipInvitationCodeTv;
    @BindView(R.id.vip_invitation_code_copy_tv)
    TextView vipInvitationCodeCopyTv;
    @BindView(R.id.vip_team_view)
    View vipTeamView;
    @BindView(R.id.vip_my_team_fans_number_tv)
    TextView vipMyTeamFansNumberTv;
    @BindView(R.id.vip_my_team_fans_layout)
    LinearLayout vipMyTeamFansLayout;
    @BindView(R.id.vip_my_team_year_number_tv)
    TextView vipMyTeamYearNumberTv;
    @BindView(R.id.vip_my_team_year_layout)
    LinearLayout vipMyTeamYearLayout;
    @BindView(R.id.vip_my_team_zong_number_tv)
    TextView vipMyTeamZongNumberTv;
    @BindView(R.id.vip_my_team_zong_layout)
    LinearLayout vipMyTeamZongLayout;
    @BindView(R.id.vip_my_team_look_more_tv)
    TextView vipMyTeamLookMoreTv;
    @BindView(R.id.vip_refueling_layout)
    LinearLayout vipRefuelingLayout;
    @BindView(R.id.vip_fg_ddsy_layout)
    LinearLayout vipFgDdsyLayout;
    @BindView(R.id.vip_fg_sy_tv1)
    TextView vipFgSyTv1;
    @BindView(R.id.vip_fg_sy_tv2)
    TextView vipFgSyTv2;
    @BindView(R.id.vip_fg_income_layout)
    LinearLayout vipFgIncomeLayout;
    @BindView(R.id.vip_fg_sy_tv3)
    TextView vipFgSyTv3;
    @BindView(R.id.vip_fg_sy_tv4)
    TextView vipFgSyTv4;
    @BindView(R.id.vip_fg_txqb_layout)
    LinearLayout vipFgTxqbLayout;
    @BindView(R.id.vip_fg_share_layout)
    LinearLayout vipFgShareLayout;
    @BindView(R.id.vip_share_rv)
    RecyclerView vipShareRv;
    @BindView(R.id.my_fg_srf)
    SmartRefreshLayout myFgSrf;
    @BindView(R.id.vip_share_earn_ll)
    LinearLayout vip_share_earn_ll;

    /**
     * Product-list page last requested. A refresh sets it to 1, each load-more increments it
     * before the request, and showVipZoneError steps it back, so page 1 in showVipZoneResult means
     * the list should be replaced.
     */
    private int page = 1;
    private VipFgBotRvAdapter vipFgBotRvAdapter;
    /**
     * Adapter index of the item whose share button was tapped. The share-URL reply and the goods
     * share dialog both read whichever item sits at this index when they run.
     */
    private int sharePosition;
    /**
     * Invitation code from the last member reply, held as text. It stays null until a member reply
     * arrives, and it is used both for the clipboard copy and inside the WeChat message
     * description.
     */
    private String askCode;
    /**
     * Tab titles, matched by index to mFragments. MyPagerAdapter looks titles up by position, so
     * this array needs at least as many entries as the fragment list.
     */
    private final String[] mTitles = {"年度会员", "尊享会员"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Member type from the last user-info reply, starting at "0" before any reply. "0" selects the
     * non-member pane, "1" the annual layout, and any other value the permanent layout, which is
     * the only one that pages products.
     */
    private String vipType = "0";
    /**
     * WeChat API handle created and registered in initUI, then used by shareWeChatByInfo to check
     * for the app and send requests.
     */
    private IWXAPI api;

    public static VipFragmentTwo newInstance() {
        // The argument Bundle is empty, and no code in this class reads arguments.
        Bundle args = new Bundle();
        VipFragmentTwo fragment = new VipFragmentTwo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return VipFgPresenterTwo.newInstance();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent so the header images can draw beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_two;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // User info is loaded on first visibility rather than at view creation, so a fragment that
        // is never shown sends no request.
        getVipInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so a login, purchase or renewal
        // made on another screen is reflected in the layout.
        if (!hidden) {
            getVipInfo();
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Add order fixes page order: position 0 is the annual fragment, matching mTitles[0] and
        // the position-0 branch of the tab listener below.
        mFragments.add(VipYearFragment.newInstance());
        mFragments.add(VipEnjoyFragment.newInstance());
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vipNoViewpage.setAdapter(mAdapter);
        // The tab layout is bound only after the pager has its adapter, because it builds its tabs
        // from the pager's pages and titles.
        vipNoTitleTab.setViewPager(vipNoViewpage, mTitles);
        vipNoViewpage.setCurrentItem(3);
        // Swiping is turned off, so pages change only through the tabs.
        vipNoViewpage.setNoScroll(true);
        vipNoTitleTab.setCurrentTab(0);
        vipNoTitleTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Swaps the header artwork and the unselected-tab text color to match the chosen
                // tab: position 0 uses the annual images with grey text, and any other position
                // uses the other image set with a red tint.
                if (position == 0) {
                    vipNoTitleBgImg.setImageResource(R.mipmap.vip_no_year_bg_title);
                    vipYearZunBg2Img.setImageResource(R.mipmap.vip_no_year_bg1);
                    vipNoTitleTab.setTextUnselectColor(getResources().getColor(R.color.color_888888));
                } else {
                    vipNoTitleBgImg.setImageResource(R.mipmap.vip_no_zunxiang_bg_title);
                    vipYearZunBg2Img.setImageResource(R.mipmap.vip_no_zunxiang_bg1);
                    vipNoTitleTab.setTextUnselectColor(getResources().getColor(R.color.color_FD7777));
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Registering the app id here, once per view creation, is needed before shareWeChatByInfo
        // can send any request.
        api = WXAPIFactory.createWXAPI(getActivity(), Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        myFgSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads user info. The vipType tested next is still the value
                // from the previous reply, not the one this reload will bring.
                getVipInfo();
                if (NotNull.isNotNull(vipType) && vipType.equals("0")) {
                    // Non-members also get NO_VIP_REFRESH_GOODS posted on the default EventBus,
                    // letting any subscriber reload its goods together with this refresh.
                    EventMessagePost eventMessagePost = new EventMessagePost();
                    eventMessagePost.setType(EventMessagePost.NO_VIP_REFRESH_GOODS);
                    EventBus.getDefault().post(eventMessagePost);
                }
            }
        });
        myFgSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches only the next product page. Load-more is enabled only after a reply
                // whose type is neither "0" nor "1", so annual members and logged-out users never
                // reach this.
                getVipZones(false);
            }
        });
        vipFgBotRvAdapter = new VipFgBotRvAdapter();
        MyRecyclerViewLayoutManager manager1 = new MyRecyclerViewLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling is switched off on the list's layout manager, leaving scrolling to the
        // enclosing NestedScrollView while the refresh layout around it triggers paging.
        manager1.setScrollEnabled(false);
        vipShareRv.setLayoutManager(manager1);
        vipShareRv.setAdapter(vipFgBotRvAdapter);
        vipFgBotRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.vip_fg_share_tv:
                        // Item share starts an asynchronous flow: show a loading dialog, ask the
                        // presenter for this product's share URL, and remember the index so
                        // showgetShareUrl can find the product's picture when the reply comes.
                        showProgressDialog("正在加载中", true);
                        YouMengUtil.onEvent(mContext, "vip_share_goods_profit_click");
                        mPresenter.getShareUrl(vipFgBotRvAdapter.getData().get(position).getProdId());
                        sharePosition = position;
                        break;
                }
            }
        });
        vipFgBotRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The product id goes to the details screen under the key "prod_id".
                bundle.putInt("prod_id", vipFgBotRvAdapter.getData().get(position).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    private void getVipInfo() {
        // A non-empty MY_USER_IDS value in SpUtils counts as logged in and triggers the user-info
        // request. Without it, the non-member pane is shown, load-more is turned off and any
        // running refresh is ended here, because no reply will come to end it.
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_USER_IDS"))) {
            mPresenter.getUserInfo("1", 1, 10);
        } else {
            vipNoRl.setVisibility(View.VISIBLE);
            vipVipNs.setVisibility(View.GONE);
            myFgSrf.setEnableLoadMore(false);
            myFgSrf.finishRefresh();
        }
    }

    private void getVipZones(boolean isRef) {
        if (isRef) {
            page = 1;
        } else {
            // The counter is rolled back in showVipZoneError when a request fails, so a failed
            // load-more retries that page on the next try.
            page = page + 1;
        }
        HashMap<String, String> param = new HashMap<>();
        // The page goes out as "current" with a fixed size of 10. Example: after pages 1 and 2
        // have loaded, load-more sets page to 3 and sends current=3, size=10.
        param.put("current", "" + page);
        param.put("size", "10");
        mPresenter.getVipZone(param, mContext);
    }

    @Override
    public void showGetUserInfoResult(MyFgUserBean myFgUserBean) {
        // Refresh is ended first so the spinner stops even when the reply is null or its code is
        // not 1. In those cases the screen is left unchanged.
        myFgSrf.finishRefresh();
        // The code is turned into text before comparing with "1", so the check does not depend on
        // the type getCode returns.
        if (myFgUserBean != null && "1".equals("" + myFgUserBean.getCode())) {
            MyFgUserBean.ObjBean obj = myFgUserBean.getObj();
            GlideUtils.loadCricleByUrl(mContext, vipHeadImg, "" + obj.getPic(), R.mipmap.hiali_error_pic1);
            // The level is stored so the permanent-member branch below can read it back from
            // SpUtils for the grade badge.
            SpUtils.putValue("user_level", obj.getLevel());
            vipPhoneNumberTv.setText(obj.getUserMobile());
            vipType = myFgUserBean.getObj().getVipType();
            SpUtils.putValue("vip_type", vipType);
            // A type of "0" hides the member view and disables load-more. The phone number's
            // trailing crown icon is also cleared, since a previous member reply may have set it.
            if (vipType.equals("0")) {
                vipNoRl.setVisibility(View.VISIBLE);
                vipVipNs.setVisibility(View.GONE);
                myFgSrf.setEnableLoadMore(false);
                vipPhoneNumberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                vipNoRl.setVisibility(View.GONE);
                vipVipNs.setVisibility(View.VISIBLE);
                myFgSrf.setEnableLoadMore(true);
                askCode = "" + obj.getAskCode();
                vipInvitationCodeTv.setText(askCode);
                // Annual members see their expiry date and the renew button. The grade badge and
                // the share-earn section are hidden, and load-more stays off, so no product pages
                // are requested for them.
                if (vipType.equals("1")) {
                    vipPhoneNumberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.wangguan_year), null);
                    vipLimitedTv.setText(obj.getVipExpireTime());
                    vipTypeTv.setText("年度会员");
                    vipRenewTv.setVisibility(View.VISIBLE);
                    vipGradeImg.setVisibility(View.GONE);
                    vip_share_earn_ll.setVisibility(View.GONE);
                    myFgSrf.setEnableLoadMore(false);
                } else {
                    vipPhoneNumberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.wangguan_zun), null);
                    vipTypeTv.setText("尊享会员");
                    vipLimitedTv.setText("永久");
                    vipRenewTv.setVisibility(View.GONE);
                    // Any other member type is shown as permanent. The stored level picks the
                    // badge: "1" gives v1, "2" gives v2, and anything else, for example "3" or
                    // "5", gives v3. The first product page is then requested with a reset to page
                    // 1.
                    String userLevel = SpUtils.getValue("user_level");
                    if (userLevel.equals("1")) {
                        vipGradeImg.setImageResource(R.mipmap.v1);
                    } else if (userLevel.equals("2")) {
                        vipGradeImg.setImageResource(R.mipmap.v2);
                    } else {
                        vipGradeImg.setImageResource(R.mipmap.v3);
                    }
                    vip_share_earn_ll.setVisibility(View.VISIBLE);
                    myFgSrf.setEnableLoadMore(true);
                    getVipZones(true);
                }
                // Both member types load the revenue figures, with an empty parameter map, and the
                // team counts. Their replies fill the income and team rows independently of each
                // other.
                HashMap<String, String> hashMap = new HashMap<>();
                mPresenter.getOrderRevenueInfo(hashMap, mContext);
                mPresenter.getMyTeamNum();
            }
        }
    }

    @Override
    public void showGetUserInfoError(String msg) {
        // The null check covers a reply that arrives when the bound view field is null.
        if (null != myFgSrf) {
            myFgSrf.finishRefresh();
        }
        showToast("网络异常");
    }

    @Override
    public void showOrderRevenueResult(OrderRevenueBean orderRevenueBean) {
        if (null != myFgSrf) {
            myFgSrf.finishRefresh();
        }
        // On code 1, fills the four income figures in order: today's estimate, yesterday's
        // estimate, this month's estimate and last month's settled amount, each converted to text.
        // Any other reply leaves the previous figures on screen.
        if (null != orderRevenueBean && "1".equals("" + orderRevenueBean.getCode())) {
            vipFgSyTv1.setText("" + orderRevenueBean.getObj().getTodayEstimate());
            vipFgSyTv2.setText("" + orderRevenueBean.getObj().getYesterdayEstimate());
            vipFgSyTv3.setText("" + orderRevenueBean.getObj().getMonthEstimate());
            vipFgSyTv4.setText("" + orderRevenueBean.getObj().getLastMonthSettle());
        }
    }

    @Override
    public void showOrderRevenueError(String msg) {

    }

    @Override
    public void showgetShareUrl(ShareBean shareBean) {
        // Second half of the item-share flow started in initUI. It hides the loading dialog and
        // opens the goods share dialog with the link and the picture of the product at
        // sharePosition.
        hideProgressDialog();
        String shareUrl = shareBean.getObj().getShareUrl();
        popuShareDialgo(vipFgBotRvAdapter.getData().get(sharePosition).getPic(), shareUrl);
    }

    @Override
    public void showgetShareUrlError(String msg) {
        // Hides the loading dialog shown when the share was tapped and shows the message from the
        // presenter.
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showgetVipShareUrl(ShareBean shareBean) {
        // Reply to the invitation share started from vip_fg_share_layout. It opens the general
        // share dialog with the returned link.
        hideProgressDialog();
        String shareUrl = shareBean.getObj().getShareUrl();
        ShowShare(shareUrl);
    }

    @Override
    public void showgetVipShareUrlError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showgetTuanyouUrl(TuanyouBean tuanyouBean) {
        // Opens the web screen with the returned address under "tuanyouUrl". The matching error
        // callback only hides the loading dialog and shows no message.
        hideProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tuanyouUrl", tuanyouBean.getObj().getUrl());
        startNewActivity(TuanYouWebActivity.class, bundle);
    }

    @Override
    public void showgetTuanyouUrlError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showgetMyTeamNum(MyTeamNumberBean myTeamNumberBean) {
        // Fills the fans, annual and total team counts directly from the reply object.
        vipMyTeamFansNumberTv.setText(myTeamNumberBean.getObj().getCount());
        vipMyTeamYearNumberTv.setText(myTeamNumberBean.getObj().getYearCount());
        vipMyTeamZongNumberTv.setText(myTeamNumberBean.getObj().getHonourCount());
    }

    @Override
    public void showgetMyTeamNumError(String msg) {

    }

    @Override
    public void showVipZoneResult(VipZoneBean myVipZoneBean) {
        // On success, ending load-more is left to setRvAdapterData, which also gets the page
        // size 10 to decide when the list has no more pages.
        if (null != myFgSrf) {
            myFgSrf.finishRefresh();
        }
        // Page 1 replaces the list and later pages append. The first argument of setRvAdapterData
        // is chosen from the current page value.
        if (myVipZoneBean != null && "1".equals("" + myVipZoneBean.getCode())) {
            List<VipZoneBean.ObjBean.RecordsBean> records = myVipZoneBean.getObj().getRecords();
            if (page == 1) {
                setRvAdapterData(true, vipShareRv, vipFgBotRvAdapter, records, myFgSrf, 10);
            } else {
                setRvAdapterData(false, vipShareRv, vipFgBotRvAdapter, records, myFgSrf, 10);
            }
        } else {
            // A reply with any code other than 1 goes through the error path, so the page counter
            // is rolled back just as it is for a network failure.
            showVipZoneError("");
        }
    }

    @Override
    public void showVipZoneError(String msg) {
        // Example: load-more for page 3 fails, so page goes back to 2 and the next load-more asks
        // for 3 again. A failed refresh leaves page at 1 because of the greater-than-1 guard.
        if (page > 1) {
            page = page - 1;
        }
        if (myFgSrf != null) {
            // Both indicators are ended because either a refresh or a load-more may be the request
            // that failed.
            myFgSrf.finishRefresh();
            myFgSrf.finishLoadMore();
        }
    }

    @Override
    public void showNetworkError() {

    }

    /**
     * Serves the fragments already created in initUI by position, with titles from mTitles. The
     * count comes from the fragment list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    /**
     * Click handler bound by ButterKnife to the listed views. Views whose case has only a break
     * are bound but do nothing.
     */
    @OnClick({R.id.vip_bg_img, R.id.vip_head_img, R.id.vip_grade_img, R.id.vip_phone_number_tv, R.id.vip_type_tv,
            R.id.vip_limited_tv, R.id.vip_renew_tv, R.id.vip_grade_introduce_tv, R.id.vip_invitation_code_tv, R.id.vip_refueling_layout,
            R.id.vip_invitation_code_copy_tv, R.id.vip_fg_ddsy_layout, R.id.vip_fg_sy_tv1, R.id.vip_fg_sy_tv2, R.id.vip_fg_income_layout,
            R.id.vip_fg_sy_tv3, R.id.vip_fg_sy_tv4, R.id.vip_fg_txqb_layout, R.id.vip_fg_share_layout, R.id.vip_my_team_fans_layout,
            R.id.vip_my_team_fans_number_tv, R.id.vip_my_team_year_layout, R.id.vip_my_team_year_number_tv, R.id.vip_my_team_look_more_tv,
            R.id.vip_my_team_zong_layout, R.id.vip_my_team_zong_number_tv, 2131298014, 2131298013, 2131297220})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_refueling_layout:
                // Refueling entry asks for a web address using the stored MY_USER_MOBILE value.
                // showgetTuanyouUrl then opens it.
                showProgressDialog("正在加载中", true);
                mPresenter.getTuanyouUrl(SpUtils.getValue("MY_USER_MOBILE"));
                break;
            case R.id.vip_bg_img:
                break;
            case R.id.vip_head_img:
                break;
            case R.id.vip_grade_img:
                break;
            case R.id.vip_phone_number_tv:
                break;
            case R.id.vip_type_tv:
                break;
            case R.id.vip_limited_tv:
                break;
            case R.id.vip_renew_tv:
                // Passes the event key to YouMengUtil before opening the annual renewal screen.
                YouMengUtil.onEvent(mContext, "Vip_Annual_Renew_Click");
                startNewActivity(VipYearRenewActivity.class);
                break;
            case R.id.vip_grade_introduce_tv:
                // Grade introduction opens a protocol page chosen by vipType: "1" and "2" each
                // have their own page and title, and any other value opens nothing.
                if (vipType.equals("1")) {
                    ZxWebViewActivity.startWebViewActivity(getActivity(), "http://api.member.example/#/protocol/annual", "年度会员");
                } else if (vipType.equals("2")) {
                    ZxWebViewActivity.startWebViewActivity(getActivity(), "http://api.member.example/#/protocol/exclusive", "尊享会员");
                }
                break;
            case R.id.vip_invitation_code_tv:
                break;
            case R.id.vip_invitation_code_copy_tv:
                // Copies the invitation code from the last member reply.
                StringUtils.setStringToClipboardManager(getActivity(), askCode);
                break;
            case R.id.vip_fg_ddsy_layout:
                YouMengUtil.onEvent(mContext, "order_income_click");
                startNewActivity(OrderIncomeActivity.class);
                break;
            case R.id.vip_fg_sy_tv1:
                break;
            case R.id.vip_fg_sy_tv2:
                break;
            case R.id.vip_fg_income_layout:
                YouMengUtil.onEvent(mContext, "income_details");
                startNewActivity(OrderRevenueActivity.class);
                break;
            case R.id.vip_fg_sy_tv3:
                break;
            case R.id.vip_fg_sy_tv4:
                break;
            case R.id.vip_fg_txqb_layout:
                startNewActivity(CashWalletActivity.class);
                break;
            case R.id.vip_fg_share_layout:
                // Invitation share only requests a link here. showgetVipShareUrl opens ShareDialog
                // once the link arrives.
                YouMengUtil.onEvent(mContext, "vip_invitation_click");
                showProgressDialog("正在加载中", true);
                mPresenter.getVipShareUrl();
                break;
            case R.id.vip_my_team_fans_layout:
                break;
            case R.id.vip_my_team_fans_number_tv:
                break;
            case R.id.vip_my_team_year_layout:
                break;
            case R.id.vip_my_team_year_number_tv:
                break;
            case R.id.vip_my_team_look_more_tv:
                YouMengUtil.onEvent(mContext, "my_team_click");
                startNewActivity(MyTeamActivity.class);
                break;
            case R.id.vip_my_team_zong_layout:
                break;
            case R.id.vip_my_team_zong_number_tv:
                break;
        }
    }

    //分享到微信好友，微信朋友圈
    private void popuShareDialgo(final String pic, final String shareUrl) {
        // Shows GoodsShareDialog in the child fragment manager and maps its option index: 0 sends
        // to a WeChat friend, 1 to the timeline, 2 copies the link, and 3 opens
        // ShareImageActivity. Other indexes do nothing.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog goodsShareDialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, bundle);
        goodsShareDialog.show(getChildFragmentManager(), GoodsShareDialog.class.getName());
        goodsShareDialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick() {
            @Override
            public void onClcik(int position) {
                switch (position) {
                    case 0:
                        YouMengUtil.onEvent(mContext, "vip_share_goods_wechat");
                        shareWeChatByInfo(0, shareUrl);
                        break;
                    case 1:
                        YouMengUtil.onEvent(mContext, "vip_share_goods_wechat_circle");
                        shareWeChatByInfo(1, shareUrl);
                        break;
                    case 2:
                        StringUtils.setStringToClipboardManager(getActivity(), shareUrl);
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        // Price, original price and name are read again from the item at
                        // sharePosition when the option is tapped, each converted to text, and
                        // passed with the picture and link.
                        bundle.putString("redPrice", "" + vipFgBotRvAdapter.getData().get(sharePosition).getPrice());
                        bundle.putString("linePrice", "" + vipFgBotRvAdapter.getData().get(sharePosition).getOriPrice());
                        bundle.putString("imgUrl", pic);
                        bundle.putString("shareUrl", shareUrl);
                        bundle.putString("productName", vipFgBotRvAdapter.getData().get(sharePosition).getProdName());
                        bundle.putString("imgUrl", pic);
                        startNewActivity(ShareImageActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Same flow for the invitation link, but ShareDialog numbers its options from 1: 1 sends to a
     * friend, 2 to the timeline, and 3 copies. This dialog is shown in getFragmentManager() rather
     * than the child manager used for the goods dialog.
     */
    private void ShowShare(String shareUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        ShareDialog shareDialog = ShareDialog.newInstance(ShareDialog.class, bundle);
        shareDialog.show(getFragmentManager(), ShareDialog.class.getName());
        shareDialog.setYesOnclickListener(new ShareDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int position) {
                switch (position) {
                    case 1:
                        YouMengUtil.onEvent(mContext, "vip_invitation_share_wechat");
                        shareWeChatByInfo(0, shareUrl);
                        break;
                    case 2:
                        YouMengUtil.onEvent(mContext, "vip_invitation_share_wechat_circle");
                        shareWeChatByInfo(1, shareUrl);
                        break;
                    case 3:
                        StringUtils.setStringToClipboardManager(getActivity(), shareUrl);
                        break;
                }
            }
        });
    }


    /**
     * 微信分享
     *
     * @param flag 0分享好友，1分享朋友圈
     */
    private void shareWeChatByInfo(int flag, String path) {
        LogUtils.logd("微信分享:" + path);

        // Stops with a toast when WeChat is not installed, before any message is built or sent.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }

        // Builds a web-page message: the shared link, a fixed title, a description that includes
        // askCode, and the round logo as thumbnail. Item shares and invitation shares both use
        // this same text.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = path;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "邀您和我一起成为乐享商城会员";
        msg.description = "【我的邀请码" + askCode + "】加入乐享商城会员，享八大特权，消费省钱，分享赚钱，优质商品，正品低价……";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_round);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the transaction tag for the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A flag of 0 targets a chat session and any other value the timeline. The share dialogs
        // only pass 0 or 1.
        if (flag == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID);
        }
        api.sendReq(req);
    }
}
