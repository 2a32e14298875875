package com.allen.haili.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.AllCategoriesActivity;
import com.allen.haili.activity.ui.main.BeautyNursingActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.main.GoodsLimitedTimeActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.activity.ui.main.NewPersonVipActivity;
import com.allen.haili.activity.ui.main.NewProductsOverActivity;
import com.allen.haili.activity.ui.main.SearchActivity;
import com.allen.haili.activity.ui.main.SeckillSimilarActivity;
import com.allen.haili.activity.ui.main.TuanyouTipsActivity;
import com.allen.haili.activity.ui.mine.MyMessageActivity;
import com.allen.haili.activity.ui.web.TuanYouWebActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.BaokuanAdapter;
import com.allen.haili.adapter.HomeMainFragmentAdapter;
import com.allen.haili.adapter.HomeSeckilAdapter;
import com.allen.haili.adapter.RecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaokuanBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.HomeBannerBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.bean.HomeCategorysBean;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.NewPersonNewMemberBean;
import com.allen.haili.bean.RecommendBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.contract.HomeMainContract;
import com.allen.haili.fragment.presenter.HomeMainPresenter;
import com.allen.haili.ui.DividerViewDivider;
import com.allen.haili.ui.category.DynamicSoreView;
import com.allen.haili.ui.category.IDynamicSore;
import com.allen.haili.ui.category.SortButtonAdapter;
import com.allen.haili.ui.dialog.CouponHomeDialog;
import com.allen.haili.ui.dialog.HomeXieYiDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.view.MyRecyclerViewGlideLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMVPCompatFragment<HomeMainContract.HomeMainPresenter> implements HomeMainContract.IHomeMainView, IDynamicSore {

    @BindView(R.id.home_title_rl)
    Toolbar homeTitleRl;
    @BindView(R.id.home_title_search_tv)
    TextView homeTitleSearchTv;
    @BindView(R.id.home_title_msg_tv)
    TextView homeTitleMsgTv;
    @BindView(R.id.item_sort_view_ds)
    DynamicSoreView itemSortViewDs;
    @BindView(R.id.home_baokuan_rv)
    RecyclerView home_baokuan_rv;
    @BindView(R.id.item_banner)
    Banner itemBanner;
    @BindView(R.id.card_seckill_vp)
    ViewPager cardSeckillVp;
    @BindView(R.id.card_seckill_tb)
    TabLayout cardSeckillTb;
    @BindView(R.id.seckill_time_ll)
    LinearLayout seckillTimeLl;
    @BindView(R.id.fragment_home_seckill_ll)
    LinearLayout fragmentHomeSeckillLl;
    @BindView(R.id.card_recommend_rv)
    RecyclerView cardRecommendRv;
    @BindView(R.id.fragment_home_recommend_ll)
    LinearLayout fragmentHomeRecommendLl;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R.id.home_toolbar_view)
    View home_toolbar_view;
    @BindView(R.id.home_main_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.item_home_capsule_img)
    ImageView itemHomeCapsuleImg;
    @BindView(R.id.home_main_fragment_img)
    ImageView homeMainImg;
    @BindView(R.id.home_main_fragment_img2)
    ImageView homeMainImg2;
    @BindView(R.id.home_baokuan_ll)
    LinearLayout home_baokuan_ll;
    @BindView(R.id.seckill_rv)
    RecyclerView seckill_rv;
    @BindView(R.id.home_msg_number_tv)
    TextView home_msg_number_tv;
    @BindView(R.id.tv_miaosha_second)
    TextView mMiaoshaSecondTv;
    @BindView(R.id.tv_miaosha_minter)
    TextView mMiaoshaMinterTv;
    @BindView(R.id.tv_miaosha_shi)
    TextView mMiaoshaShiTv;
    @BindView(R.id.skill_title_tv)
    TextView skillTitleTv;
    @BindView(R.id.fragment_home_fl)
    RelativeLayout fragmentHomeFl;

    private HomeMainFragmentAdapter homeMainFragmentAdapter;

    private ArrayList<String> mBannerUrl;
    private boolean isRefresh = true;
    private int page = 1;
    private HomeSeckilAdapter homeSeckilAdapter;
    private int categoryPosition;
    private List<HomeCategorysBean.ObjBean> categoryDatas;
    private int currentPosition = 0;
    private List<LimitedSeckillBean.ObjBean> seckillBeans;
    private List<HomeBannerBean.ObjBean> bannerInfo;
    private BaokuanAdapter baokuanAdapter;
    private RecommendAdapter recommendAdapter;
    private String activityTime;
    private int remindPosition;
    private int remindDetailsPosition;
    private int totalMsgNumber;
    private int unreadCount = 0;//7鱼IM聊天消息，未读消息条数
    private int number;
    private CouponHomeDialog mCouponHomeDialog;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return HomeMainPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_two;
    }

    @Override
    protected int setTitleBar() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("首页");
        // The topic grid is fetched again on every resume, on top of the fetch in onLazyInitView.
        mPresenter.getTopic();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.getTopic();
        mPresenter.getBaokuanInfo();
        mPresenter.getBannerInfo();
        mPresenter.getRecommendInfo(1, 10);
        mPresenter.getlimitSnapUp();
        // The badge and chat-unread listener apply only to a logged-in user. Otherwise the badge
        // is hidden.
        if (AppUtils.isLogin()) {
            mPresenter.getMsgNum();
            //添加七鱼未读监听
            addUnreadCountChangeListener(true);
        } else {
            home_msg_number_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads every section, as the first lazy load does. Each show
        // also registers the unread listener again.
        if (!hidden) {
            page = 1;
            isRefresh = true;
            mPresenter.getTopic();
            mPresenter.getBaokuanInfo();
            mPresenter.getBannerInfo();
            mPresenter.getRecommendInfo(1, 10);
            mPresenter.getlimitSnapUp();
            if (AppUtils.isLogin()) {
                mPresenter.getMsgNum();
                //添加七鱼未读监听
                addUnreadCountChangeListener(true);
            } else {
                home_msg_number_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // The spacer view takes the status bar height so that the content starts below the status
        // bar.
        int statuHeight = DisplayUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) home_toolbar_view.getLayoutParams();
        linearParams1.height = statuHeight;
        home_toolbar_view.setLayoutParams(linearParams1);
        initBanner();
        itemSortViewDs.setiDynamicSore(this);
        initBankuanAdapter();
        initRecommendAdapter();
        initSmartResfrsh();

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down shows the second image and hides the first. Returning to the top
                // restores the first one.
                if (scrollY > oldScrollY) {
                    //向下滑动
                    AppUtils.setMyViewIsVisibity(homeMainImg2);
                    AppUtils.setMyViewIsInVisibity(homeMainImg);
                }
                if (scrollY <= 0) {
                    AppUtils.setMyViewIsVisibity(homeMainImg);
                    AppUtils.setMyViewIsInVisibity(homeMainImg2);
                }
                int mHeight = v.getChildAt(0).getMeasuredHeight(); // 获取布局内容高度
                int bHeight = v.getMeasuredHeight(); // 获取屏幕高度
            }
        });
    }

    private void paymentRemind() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        HomeXieYiDialog homeXieYiDialog = HomeXieYiDialog.newInstance(HomeXieYiDialog.class, bundle);
        homeXieYiDialog.show(getChildFragmentManager(), HomeXieYiDialog.class.getName());
        homeXieYiDialog.setOnConfirmClcik(which -> {

        });
    }

    private void initBankuanAdapter() {
        home_baokuan_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        baokuanAdapter = new BaokuanAdapter();
        home_baokuan_rv.setAdapter(baokuanAdapter);
        baokuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(mContext, "baokuan_click");
                Bundle bundle = new Bundle();
                // The product id string is converted to an int for the details screen's "prod_id"
                // extra.
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(baokuanAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * The first tick runs at once rather than one second later, so the display updates as soon as
     * a session is chosen.
     */
    private void startCountDown() {
        handler.sendEmptyMessage(0);
    }

    /**
     * One repeating message with what = 0 drives the countdown. Each tick redraws the time and
     * posts the next tick one second later, and it stops only when removeMessages(0) is called.
     * The tab listener calls that before restarting, so only one chain of ticks runs, and
     * onDestroyView calls it so no tick reaches the unbound views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDown2(activityTime);
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * 初始化秒杀
     */
    private void initSeckill(ArrayList<String> secondList, ArrayList<String> minterList, List<LimitedSeckillBean.ObjBean> bigBeans) {
        // The previous list is emptied before the field is replaced. Any adapter still holding
        // that list no longer sees its old items.
        if (NotNull.isNotNull(this.seckillBeans)) {
            this.seckillBeans.clear();
        }
        this.seckillBeans = bigBeans;
        Log.e("tag", "init seckill ");
        // The last stored tab index falls back to the first session when the new data has no later
        // session. For example, with 3 sessions and currentPosition 2, the index resets to 0. An
        // empty list would fail on get(0), so callers pass a non-empty list.
        if (currentPosition + 1 >= bigBeans.size()) {
            currentPosition = 0;
        }
        List<LimitedSeckillBean.ObjBean.ListBean> list = bigBeans.get(currentPosition).getList();
        // A new adapter is created on every reload. The child-click listener below is attached to
        // this new instance each time.
        homeSeckilAdapter = new HomeSeckilAdapter();
        seckill_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        seckill_rv.setAdapter(homeSeckilAdapter);
        homeSeckilAdapter.setNewData(bigBeans.get(currentPosition).getList());
        activityTime = bigBeans.get(currentPosition).getActivityTime();
        skillTitleTv.setText(bigBeans.get(currentPosition).getActivityHint());
        // The tab views are rebuilt from the two label lists, one entry per session, so both lists
        // must be as long as bigBeans.
        setTabs(cardSeckillTb, getLayoutInflater(), minterList, secondList);
        Log.e("tag", "setTabs之后 ");
        // Selecting a tab fires any listeners already registered by earlier reloads, because this
        // method adds a new one each time it runs.
        cardSeckillTb.getTabAt(currentPosition).select();
        startCountDown();
        Log.e("tag", "开始倒计时 ");
        // A tab change switches the list, the hint and the countdown target to that session, and
        // restarts the one-second loop from zero.
        cardSeckillTb.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                homeSeckilAdapter.setNewData(seckillBeans.get(tab.getPosition()).getList());
                skillTitleTv.setText(seckillBeans.get(tab.getPosition()).getActivityHint());
                activityTime = seckillBeans.get(tab.getPosition()).getActivityTime();
                handler.removeMessages(0);
                Log.e("tag", "选中监听 " + currentPosition);
                startCountDown();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        homeSeckilAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.home_seckill_item_root_rl:
                        YouMengUtil.onEvent(mContext, "home_seckill_details_click");
                        // The position is saved so that the event of type 8 from the detail screen
                        // can mark this row as reminded.
                        remindDetailsPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("startTime", ((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getStartTime());
                        bundle.putString("endTime", ((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getEndTime());
                        bundle.putInt("seckillId", BasTypeTransformationUtil.stringToInt(((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getSeckillId()));
                        startNewActivity(GoodsLimitedTimeActivity.class, bundle);
                        break;
                    case R.id.item_home_seckill_look_similar_tv:
                        YouMengUtil.onEvent(mContext, "XSMS_KXS");
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("seckillSimilarProduct", (Serializable) homeSeckilAdapter.getData().get(position));
                        startNewActivity(SeckillSimilarActivity.class, bundle1);
                        break;
                    case R.id.item_home_seckill_remind_tv:
                        // A remind status of "1" means the reminder is already set, so a second
                        // tap does nothing. getRemindStatus must be non-null here.
                        if (!((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getRemindStatus().equals("1")) {
                            YouMengUtil.onEvent(mContext, "XSMS_TXW");
                            if (AppUtils.isLogin()) {
                                showProgressDialog("请稍等", true);
                                HashMap<String, Object> remindMeHashMap = new HashMap<>();
                                // The position is saved so that showpostRemindMe can mark the same
                                // row as reminded once the request succeeds.
                                remindPosition = position;
                                remindMeHashMap.put("endTime", ((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getEndTime());
                                remindMeHashMap.put("startTime", ((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getStartTime());
                                remindMeHashMap.put("prodId", ((LimitedSeckillBean.ObjBean.ListBean) homeSeckilAdapter.getData().get(position)).getProdId());
                                mPresenter.postRemindMe(map2RequestBody(remindMeHashMap));
                            } else {
                                Intent intent = new Intent(getContext(), VerificationLoginActivity.class);
                                intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                                startActivity(intent);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置tab
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, ArrayList<String> minuteStrings, ArrayList<String> giftrupNames) {
        // Old tabs are removed first so that repeated loads do not stack duplicate tabs. addTab
        // with false leaves the selection to the caller.
        tabLayout.removeAllTabs();
        for (int i = 0; i < minuteStrings.size(); i++) {
            TabLayout.Tab tabItem = tabLayout.newTab();
            View view = inflater.inflate(R.layout.tab_seckill, null);
            tabItem.setCustomView(view);
            TextView tabTime = view.findViewById(R.id.tab_seckill_time_tv);
            tabTime.setText(minuteStrings.get(i));
            TextView tabState = view.findViewById(R.id.tab_seckill_state_tv);
            tabState.setText(giftrupNames.get(i));
            tabLayout.addTab(tabItem, false);
        }
    }

    private void countDown2(String time) {
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = data.format(new Date(System.currentTimeMillis()));
        try {
            Date d = data.parse(date);
            //获得活动时间与当前系统时间的差值
            long diff = BasTypeTransformationUtil.stringToLong(time) - d.getTime();

            //差值小于等于0则停止计时并重新请求秒杀数据
            if (diff <= 0) {
                handler.removeMessages(0);
                showProgressDialog("正在加载", true);
                mPresenter.getlimitSnapUp();
                Log.e("tag", "jishi 小于等于0");
                return;
            }
            //如果差值不为负数则进行计算
            //算出相差的天数
            Long days = diff / (1000 * 60 * 60 * 24);
            //算出相差的总小时数
            Long hours = diff / (60 * 60 * 1000);
            // Whole days are taken out of diff only for the minute and second fields; the hour
            // field keeps the full total, so it can go past 24 and past two digits.
            if (Long.signum(days) == 1) {
                diff -= days * (1000 * 60 * 60 * 24);
            }
            //算出一小时内剩余的分钟数
            Long minutes = (diff - diff / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000);

            //算出一分钟内剩余的秒数
            long seconds = diff % (60 * 1000) / 1000;

            // Values under 10 get a leading zero so each field stays at least two characters wide.
            if (hours >= 10) {
                mMiaoshaShiTv.setText("" + hours);
            } else {
                mMiaoshaShiTv.setText("0" + hours);
            }
            if (minutes >= 10) {
                mMiaoshaMinterTv.setText("" + minutes);
            } else {
                mMiaoshaMinterTv.setText("0" + minutes);
            }
            if (seconds >= 10) {
                mMiaoshaSecondTv.setText("" + seconds);
            } else {
                mMiaoshaSecondTv.setText("0" + seconds);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void initSmartResfrsh() {
        homeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads every section and sets page to 1, so the next load-more
                // asks for page 2.
                page = 1;
                isRefresh = true;
                mPresenter.getTopic();
                mPresenter.getBaokuanInfo();
                mPresenter.getBannerInfo();
                mPresenter.getRecommendInfo(1, 10);
                mPresenter.getlimitSnapUp();
            }
        });
        homeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only fetches recommendations and uses the running page counter.
                // isRefresh tells showRecommendData to append instead of replace.
                page = page + 1;
                isRefresh = false;
                mPresenter.getRecommendInfo(page, 10);
            }
        });
    }

    private void initRecommendAdapter() {
        // The grid does not scroll on its own, because it sits inside the NestedScrollView and
        // scrolls with the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        MyRecyclerViewGlideLayoutManager myLayoutManager = new MyRecyclerViewGlideLayoutManager(mContext, 2);
        //设置RecyclerView 布局
        myLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //设置是否可以滑动
        myLayoutManager.setScrollEnabled(false);
        // Only the two-column grid manager is attached. The custom manager configured above is not
        // used by any view.
        cardRecommendRv.setLayoutManager(gridLayoutManager);
        recommendAdapter = new RecommendAdapter();
        cardRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id", ((RecommendBean.ObjBean.RecordsBean) recommendAdapter.getData().get(position)).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.home_search_ll, R.id.home_message_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_ll:
                MobclickAgent.onEvent(mContext, "home_search_click");
                startNewActivity(SearchActivity.class);
                break;
            case R.id.home_message_rl:
                if (AppUtils.isLogin()) {
                    startNewActivity(MyMessageActivity.class);
                } else {
                    Intent toLoginIntent = new Intent(getContext(), VerificationLoginActivity.class);
                    toLoginIntent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(toLoginIntent);
                }
                break;
        }
    }

    @Override
    public void showBannerData(HomeBannerBean bean) {
        homeRefresh.finishRefresh();
        mBannerUrl = new ArrayList<>();
        // The banner data is stored so that clicks can map a banner position back to its link or
        // product.
        bannerInfo = bean.getObj();
        for (int i = 0; i < bean.getObj().size(); i++) {
            mBannerUrl.add(bean.getObj().get(i).getImgUrl());
        }
        itemBanner.setImages(mBannerUrl);
        itemBanner.start();
    }

    @Override
    public void showBannerDataError(String msg) {

    }

    @Override
    public void showCateGoryData(HomeCategoryBean bean) {

    }

    @Override
    public void showCateGoryDataError(String msg) {

    }

    @Override
    public void showHomeMainData(BaseJson json) {

    }

    @Override
    public void showRecommendData(RecommendBean bean) {
        // A pull-to-refresh replaces the list and reopens load-more. A load-more appends to the
        // list instead.
        if (isRefresh) {
            recommendAdapter.setNewData(bean.getObj().getRecords());
            homeRefresh.finishRefresh();
            recommendAdapter.removeAllFooterView();
            homeRefresh.setEnableLoadMore(true);
        } else {
            // An empty page or a page shorter than the page size of 10 means there is no more
            // data. In that case a "no more" footer is added and load-more is turned off. For
            // example, a page of 7 items is appended and then loading stops.
            if (!NotNull.isNotNull(bean.getObj().getRecords())) {
                View noMoreView = getNoMoreDataView();
                recommendAdapter.addFooterView(noMoreView, 0);
                homeRefresh.setEnableLoadMore(false);
            } else if (bean.getObj().getRecords().size() < 10) {
                View noMoreView = getNoMoreDataView();
                recommendAdapter.addData(bean.getObj().getRecords());
                recommendAdapter.addFooterView(noMoreView, 0);
                homeRefresh.setEnableLoadMore(false);
            } else {
                recommendAdapter.addData(bean.getObj().getRecords());
            }
            homeRefresh.finishLoadMore();
        }
    }

    private View getNoMoreDataView() {
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) cardRecommendRv.getParent(), false);
    }

    @Override
    public void showRecommendError(String errorMsg) {

    }

    @Override
    public void showgetTopicData(HomeCategorysBean bean) {
        itemSortViewDs.setGridView(R.layout.viewpager_page).init(bean.getObj());
    }

    @Override
    public void showgetTopicDataError(String errorMsg) {
        homeRefresh.finishRefresh();
    }

    @Override
    public void showgetlimitSnapUp(LimitedSeckillBean bean) {
        hideProgressDialog();
        // A code other than "1" keeps the section visible and leaves the existing tabs and
        // countdown as they were.
        if (bean.getCode().equals("1")) {
            if (NotNull.isNotNull(bean.getObj()) && bean.getObj().size() > 0) {
                fragmentHomeSeckillLl.setVisibility(View.VISIBLE);
                List<LimitedSeckillBean.ObjBean> objBeans = bean.getObj();
                ArrayList<String> texts = new ArrayList<>();
                ArrayList<String> subTexts = new ArrayList<>();
                for (int i = 0; i < objBeans.size(); i++) {
                    texts.add(objBeans.get(i).getText());
                    // Characters 11 to 16 of a "yyyy-MM-dd HH:mm..." string are the "HH:mm" part.
                    // Any dash in that slice is turned into a colon. The start time must be at
                    // least 16 characters long.
                    subTexts.add(objBeans.get(i).getStartTime().substring(11, 16).replace("-", ":"));
                }
                Log.e("tag", "请求数据");
                initSeckill(texts, subTexts, bean.getObj());
            } else {
                // With no sessions returned, the countdown is stopped before the section is
                // hidden, so an old target no longer triggers reloads.
                if (NotNull.isNotNull(handler)) {
                    handler.removeMessages(0);
                }
                fragmentHomeSeckillLl.setVisibility(View.GONE);
            }
        } else {
            fragmentHomeSeckillLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showgetlimitSnapUpError(String errorMsg) {
        hideProgressDialog();
    }

    @Override
    public void showgetBaokuanInfo(BaokuanBean bean) {
        if (NotNull.isNotNull(bean.getObj()) && bean.getObj().size() > 0) {
            home_baokuan_ll.setVisibility(View.VISIBLE);
            baokuanAdapter.setNewData(bean.getObj());
        } else {
            home_baokuan_ll.setVisibility(View.GONE);

        }
    }

    @Override
    public void showgetBaokuanInfoError(String errorMsg) {

    }


    /**
     * The badge shows server messages plus chat unread messages. Both counts are kept so that
     * whichever callback arrives later can rebuild the total.
     */
    @Override
    public void showgetMsgNumResult(MessageNumberBean bean) {
        number = BasTypeTransformationUtil.stringToInt(bean.getObj());
        totalMsgNumber = number + unreadCount;
        if (totalMsgNumber > 0) {
            home_msg_number_tv.setVisibility(View.VISIBLE);
            home_msg_number_tv.setText("" + totalMsgNumber);
        } else {
            home_msg_number_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showgetMsgNumError(String errorMsg) {

    }

    @Override
    public void showpostRemindMe(BaseJson json) {
        hideProgressDialog();
        showToast(json.getMsg());
        refreshSeckillData(remindPosition);
    }

    /**
     * 刷新秒杀数据
     */
    private void refreshSeckillData(int position) {
        // The loop only finds the currently selected session. The row index is applied to that
        // session's list, so it must still be valid after any reload.
        for (int i = 0; i < seckillBeans.size(); i++) {
            if (currentPosition == i) {
                seckillBeans.get(i).getList().get(position).setRemindStatus("1");
                homeSeckilAdapter.notifyItemChanged(position);
                break;
            }
        }
    }

    @Override
    public void showpostRemindMeError(String errorMsg) {
        hideProgressDialog();
        showToast(errorMsg);
    }

    @Override
    public void showgetNewPersonOrNewMembership(NewPersonNewMemberBean bean) {
        hideProgressDialog();
        if (bean.getObj().isCommonBuy()) {
            Bundle bundle = new Bundle();
            // categoryPosition is set when the "新会员专享" tile is tapped, before this response
            // arrives. isCommonBuy decides which screen opens.
            bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(categoryPosition).getId()));
            bundle.putString("title", "新会员专享");
            startNewActivity(NewPersonVipActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(categoryPosition).getId()));
            startNewActivity(NewMembershipExclusiveActivity.class, bundle);
        }
    }

    @Override
    public void showgetNewPersonOrNewMembershipError(String errorMsg) {
        hideProgressDialog();
    }

    @Override
    public void showgetCouponDialogInfo(CouponHomeDialgoBean bean) {
        if (NotNull.isNotNull(bean.getObj()) && bean.getObj().size() > 0) {
            Bundle couponBundle = new Bundle();
            couponBundle.putSerializable("couponListData", (Serializable) bean.getObj());
            mCouponHomeDialog = CouponHomeDialog.newInstance(CouponHomeDialog.class, couponBundle);
            mCouponHomeDialog.show(getChildFragmentManager(), CouponHomeDialog.class.getName());
            mCouponHomeDialog.setOnConfirmClcik(new CouponHomeDialog.IonReceiveClick() {
                @Override
                public void onClcik() {
                    HashMap<String, Object> couponHashMap = new HashMap<>();
                    List<String> couponIdsDatas = new ArrayList<>();
                    // Accepting the dialog claims every coupon it showed, in a single request.
                    for (int i = 0; i < bean.getObj().size(); i++) {
                        couponIdsDatas.add(bean.getObj().get(i).getCouponId());
                    }
                    YouMengUtil.onEvent(mContext, "130_SY_YHQTC_KXSX_QBSX");
                    couponHashMap.put("couponIds", couponIdsDatas);
                    mPresenter.postReceiveCouponList(map2RequestBody(couponHashMap));
                }
            });
        }
    }

    @Override
    public void showgetCouponDialogInfoError(String errorMsg) {

    }

    @Override
    public void showpostReceiveCouponList(BaseJson json) {
        showToast("领取成功");
        // The dialog is closed only after the claim succeeds. On an error it stays open and a
        // toast is shown.
        mCouponHomeDialog.dismiss();
    }

    @Override
    public void showpostReceiveCouponListError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showgetTuanyouUrl(TuanyouBean bean) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tuanyouUrl", bean.getObj().getUrl());
        startNewActivity(TuanYouWebActivity.class, bundle);
    }

    @Override
    public void showgetTuanyouUrlError(String errorMsg) {
        hideProgressDialog();
    }


    @Override
    public void showNetError(String errorMsg) {
        homeRefresh.finishRefresh();
        homeRefresh.finishLoadMore();
    }

    @Override
    public void setGridView(View view, int gridItemLayout, List datas) {
        // The category list is kept so that click handlers and the membership response can look up
        // the tapped tile.
        categoryDatas = datas;
        GridView gridView = view.findViewById(R.id.gridView);
        // A transparent selector removes the default highlight on grid items.
        gridView.setSelector(new ColorDrawable(0));
        itemSortViewDs.setNumColumns(gridView);
        gridView.setAdapter(new SortButtonAdapter(getActivity(), categoryDatas));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles are routed by their display name. Any name not matched here opens the
                // generic category list with the tile's id and name.
                if (categoryDatas.get(position).getTopicName().equals("新人专享")) {
                    YouMengUtil.onEvent(mContext, "120_XRZXZT");
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(position).getId()));
                    startNewActivity(NewPersonVipActivity.class, bundle);
                } else if (categoryDatas.get(position).getTopicName().equals("新会员专享")) {
                    showProgressDialog("正在加载", true);
                    mPresenter.getNewPersonOrNewMembership();
                    categoryPosition = position;
                } else if (categoryDatas.get(position).getTopicName().equals("新品好物")) {
                    //新品上市浏览
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(position).getId()));
                    startNewActivity(NewProductsOverActivity.class, bundle);
                } else if (categoryDatas.get(position).getTopicName().equals("全部分类")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(position).getId()));
                    startNewActivity(AllCategoriesActivity.class, bundle);
                } else if (categoryDatas.get(position).getTopicName().equals("加油权益")) {
                    // The fuel tile needs a login first, then VIP status. Only then is the URL
                    // requested using the stored mobile number.
                    if (!AppUtils.isLogin()) {
                        Intent intent = new Intent(mContext, VerificationLoginActivity.class);
                        intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                        startActivity(intent);
                    } else if (!AppUtils.isVip(mContext)) {
                        startNewActivity(TuanyouTipsActivity.class);
                    } else {
                        showProgressDialog("正在加载中", true);
                        mPresenter.getTuanyouUrl(SpUtils.getValue("MY_USER_MOBILE"));
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(categoryDatas.get(position).getId()));
                    bundle.putString("category_name", categoryDatas.get(position).getTopicName());
                    startNewActivity(BeautyNursingActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs only while the fragment is started, and stops in onStop.
        itemBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        itemBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addUnreadCountChangeListener(false);
    }

    private void initBanner() {
        //设置图片加载器
        itemBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        itemBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        itemBanner.isAutoPlay(true);
        //设置轮播时间
        itemBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        itemBanner.setIndicatorGravity(6);

        itemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with a link opens the web page first. Otherwise a product relation
                // opens the goods details, and a banner with neither does nothing.
                if (NotNull.isNotNull(bannerInfo.get(position).getLink())) {
                    ZxWebViewActivity.startWebViewActivity(getActivity(), bannerInfo.get(position).getLink());
                } else if (NotNull.isNotNull(bannerInfo.get(position).getRelation())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prod_id", bannerInfo.get(position).getRelation());
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 设置分割线
     */
    private DividerViewDivider getLayoutDivider() {
        DividerViewDivider divider = new DividerViewDivider(mContext, LinearLayoutManager.VERTICAL, 3, ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        //设置隐藏第一个分割线
        divider.setHideFirstDrivider(true);
        return divider;
    }

    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            // The count is read from Unicorn instead of from the argument, and is added to the
            // last server message count.
            unreadCount = Unicorn.getUnreadCount();
            totalMsgNumber = number + unreadCount;
            if (totalMsgNumber > 0) {
                home_msg_number_tv.setVisibility(View.VISIBLE);
                home_msg_number_tv.setText("" + totalMsgNumber);
            } else {
                home_msg_number_tv.setVisibility(View.GONE);
            }
        }
    };

    /**
     * A value of true registers the shared listener and false unregisters it. onDestroy passes
     * false so the callback stops updating this fragment's views.
     */
    private void addUnreadCountChangeListener(boolean flag) {
        Unicorn.addUnreadCountChangeListener(listener, flag);
    }

    @Override
    public void refreshToken() {
        super.refreshToken();
        // After the token refresh, step 1 repeats the category request. Other steps do nothing.
        switch (step) {
            case 0:
                break;
            case 1:
                mPresenter.getcategoryInfo(0, 0);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost messagePost) {
        switch (messagePost.getType()) {
            // 限时秒杀提醒已设置
            case EventMessagePost.SECKILL_REMIND_UPDATE_HOME:
                refreshSeckillData(remindDetailsPosition);
                break;
        }
    }
}
