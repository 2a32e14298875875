/*
 * Shows the user's profile page: a header with avatar and nickname, a membership card, order-count
 * badges, the latest shipment, a message badge and a paged two-column grid of recommended goods.
 * Lifecycle hooks (lazy init, resume, re-showing the page, pull-to-refresh) send requests through
 * the presenter, which answers through the show… callbacks; those callbacks fill the views and
 * cache user fields in SpUtils. The page counter is shared between getRecommendedInfo and the
 * recommendation callbacks, which roll it back when a load-more fails. The message badge adds the
 * server count to the customer-service unread count. That unread count comes from a listener
 * registered in initUI and removed in onDestroy.
 */
package com.allen.haili.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.MyFgContract;
import com.allen.haili.activity.presenter.MyFgPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.mine.AboutUsActivity;
import com.allen.haili.activity.ui.mine.AccountSettingActivity;
import com.allen.haili.activity.ui.mine.AfterSaleActivity;
import com.allen.haili.activity.ui.mine.BrowseFootprintActivtiy;
import com.allen.haili.activity.ui.mine.FeedBackActivity;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.activity.ui.mine.MyBillActivity;
import com.allen.haili.activity.ui.mine.MyCouponActivity;
import com.allen.haili.activity.ui.mine.MyFootPrintActivity;
import com.allen.haili.activity.ui.mine.MyMessageActivity;
import com.allen.haili.activity.ui.mine.PersonalCenterActivity;
import com.allen.haili.adapter.MyFgRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.NoVipTextBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.YouMengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的fragment页面
 */

public class MyFragment extends BaseMVPCompatFragment<MyFgContract.MyFgPresenter> implements MyFgContract.MyFgView {

    @BindView(R.id.my_fg_set_img)
    ImageView myFgSetImg;   //头部设置按钮
    @BindView(R.id.my_fg_phone_tv)
    TextView myFgPhoneTv;   //头部昵称
    @BindView(R.id.my_fg_top_jt_img)
    ImageView myFgTopJtImg; //头部去登录按钮
    @BindView(R.id.my_fg_phone_img)
    ImageView myFgPhoneImg; //头部头像
    @BindView(R.id.my_fg_top_layout)
    LinearLayout fgTopLayout;   //头部点击背景
    @BindView(R.id.vip_year_tv)
    TextView vipYearTv; //会员状态
    @BindView(R.id.vip_year_save_money_tv)
    TextView vipYearSaveMoneyTv;    //会员节约的钱数
    @BindView(R.id.my_fg_collection_num_tv)
    TextView myFgCollectionNumTv;   //收藏商品数量
    @BindView(R.id.my_fg_foot_num_tv)
    TextView myFgFootNumTv; //浏览足迹数量
    @BindView(R.id.my_fg_look_all_bill_relayout)
    RelativeLayout myFgLookAllBillRelayout; //查看全部订单
    @BindView(R.id.my_fg_bill_num_t1)
    TextView myFgBillNumT1; //待付款数量
    @BindView(R.id.my_fg_bill_num_t2)
    TextView myFgBillNumT2; //待发货数量
    @BindView(R.id.my_fg_bill_num_t3)
    TextView myFgBillNumT3; //待收货数量
    @BindView(R.id.my_fg_bill_rigth_img)
    ImageView myFgBillRigthImg; //售后退款
    @BindView(R.id.my_fg_bill_layout1)
    LinearLayout myFgBillLayout1;   //待付款点击事件
    @BindView(R.id.my_fg_bill_layout2)
    LinearLayout myFgBillLayout2;   //待发货点击事件
    @BindView(R.id.my_fg_bill_layout3)
    LinearLayout myFgBillLayout3;   //待收货点击事件
    @BindView(R.id.my_fg_bill_layout4)
    LinearLayout myFgBillLayout4;   //售后点击事件
    @BindView(R.id.my_fg_bill_left_img)
    ImageView myFgBillLeftImg;      //待付款图片
    @BindView(R.id.my_fg_logistics_img)
    ImageView myFgLogisticsImg;     //待收货物流图片
    @BindView(R.id.my_fg_rv)
    RecyclerView myFgRv;    //为你推荐rv
    @BindView(R.id.my_fg_srf)
    SmartRefreshLayout myFgSrf; //为你推荐的刷新控件
    @BindView(R.id.my_fg_msg_relayout)
    RelativeLayout myFgMsgRelayout; //消息点击事件
    @BindView(R.id.my_fg_msg_num_tv)
    TextView myFgMsgNumTv;  //消息的数字
    @BindView(R.id.my_fg_top_right_layout)
    LinearLayout myFgTopRightLayout;    //云客服
    @BindView(R.id.my_fg_service_layout1)
    LinearLayout myFgServiceLayout1;    //客服中心
    @BindView(R.id.my_fg_service_layout5)
    LinearLayout myFgServiceLayout5;    //我的优惠券
    @BindView(R.id.my_fg_service_layout2)
    LinearLayout myFgServiceLayout2;    //意见反馈
    @BindView(R.id.my_fg_service_layout3)
    LinearLayout myFgServiceLayout3;    //联系地址
    @BindView(R.id.my_fg_service_layout4)
    LinearLayout myFgServiceLayout4;    //关于我们
    @BindView(R.id.fragment_vip_fl)
    LinearLayout fragmentVipFl; //非会员页面
    @BindView(R.id.my_fg_top_yqm_layout)
    LinearLayout myFgTopYqmLayout;  //会员，复制邀请码
    @BindView(R.id.my_fg_yqm_tv)
    TextView myFgYqmTv; //邀请码
    @BindView(R.id.my_fg_vip_tv)    //去开通会员
            TextView myFgVipTv;
    @BindView(R.id.my_fg_vip_imge)
    ImageView myFgVipImge;
    @BindView(R.id.my_vip_year_rl)  //显示会员界面
            RelativeLayout myVipYearRl;

    @BindView(R.id.my_vip_no_rl)    //非会员界面
            RelativeLayout myVipNoRl;

    @BindView(R.id.my_fg_vip_relayout)
    RelativeLayout fgVipLayout; //会员卡背景

    @BindView(R.id.mint_fg_yqm_t)
    TextView yaoqingmaTv;//"我的邀请码"  "邀请码"

    @BindView(R.id.my_wuliu_ll)
    LinearLayout myWuliuLl;//物流栏
    @BindView(R.id.my_wuliu_new_date_tv)//物流日期
            TextView myWuliuNewDateTv;
    @BindView(R.id.my_wuliu_new_state_tv)//物流状态
            TextView myWuliuNewStateTv;
    @BindView(R.id.my_wuliu_new_text_tv)//物流显示
    TextView myWuliuNewTextTv;

    @BindView(R.id.my_no_vip_text_tv)//非vip，描述文字

    TextView my_no_vip_text_tv;
    @BindView(R.id.my_my_order_wuliu_ll)
    LinearLayout myMyOrderWuliuLl;//物流栏目
    /**
     * Set true only when the user-info request fails with the exact text "noToken". Cleared by any
     * user-info result and by onHiddenChanged when it opens the login screen.
     */
    private boolean noToken;
    private MyFgRvAdapter myFgRvAdapter;  //为你推荐数据适配器
    /**
     * One-based page of recommendations last requested. Refresh resets it to 1, load-more
     * increments it before sending, and showRecommendedError steps it back when a load-more fails.
     */
    private int page = 1;   //为你推荐的当前页
    /**
     * Customer-service unread count; only the Unicorn listener below updates it.
     */
    private int unreadCount;
    /**
     * number is the server's message count and totalMsgNumber is the badge value, their sum with
     * unreadCount; for example, 3 server messages plus 2 unread chats shows "5".
     */
    private int number, totalMsgNumber;
    /**
     * Last successful user-info object; the copy-invite-code click reads its ask code from here.
     */
    private MyFgUserBean.ObjBean recordsBean;   //用户数据
    /**
     * Profile values set at the end of showGetUserInfoResult and passed to the account settings
     * screen; before any load they are null, and "" + null puts the text "null" in the bundle.
     */
    private String MyName, MyPhone, MySex, MyImg;//当前数据
    private String MyId;
    /**
     * Shipments from the latest successful shipped-info response; the logistics bar click uses
     * only element 0.
     */
    private List<MyShowWuliuBean.ObjBean> wuliuState;//物流显示

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Builds the grid and its refresh handlers, then registers the unread-count listener,
        // which onDestroy removes.
        initRv();
        addUnreadCountChangeListener(true);//增加监听
    }


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyFragment myFragment = new MyFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }


    /**
     * ButterKnife routes every listed view id to this one handler, and each click gets a fresh
     * bundle.
     */
    @OnClick({R.id.my_fg_look_all_bill_relayout, R.id.my_fg_bill_layout1, R.id.my_fg_bill_layout2, R.id.my_fg_bill_layout3, R.id.my_fg_bill_layout4, R.id.my_fg_service_layout1, R.id.my_fg_service_layout5, R.id.my_fg_service_layout2, R.id.my_fg_service_layout3, R.id.my_fg_service_layout4, R.id.my_fg_set_img, R.id.my_fg_msg_relayout, R.id.my_fg_phone_tv, R.id.my_fg_phone_img, R.id.my_fg_top_yqm_layout, R.id.my_fg_vip_tv, R.id.vip_year_look_detail_tv
            , R.id.my_fg_collection_num_layout, R.id.my_fg_foot_num_layout, R.id.mint_fg_yqm_t, R.id.my_wuliu_ll})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //查看全部订单
            case R.id.my_fg_look_all_bill_relayout:
                // The billIndex values 0–3 passed to MyBillActivity follow the order all orders,
                // pending payment, pending shipment and pending receipt, matching the three count
                // rows.
                bundle.putInt("billIndex", 0);
                startNewActivity(MyBillActivity.class, bundle);
                break;
            //待付款
            case R.id.my_fg_bill_layout1:
                bundle.putInt("billIndex", 1);
                startNewActivity(MyBillActivity.class, bundle);
                break;
            //待发货
            case R.id.my_fg_bill_layout2:
                bundle.putInt("billIndex", 2);
                startNewActivity(MyBillActivity.class, bundle);
                break;
            //待收货
            case R.id.my_fg_bill_layout3:
                bundle.putInt("billIndex", 3);
                startNewActivity(MyBillActivity.class, bundle);
                break;
            //售后退款
            case R.id.my_fg_bill_layout4:
                startNewActivity(AfterSaleActivity.class);
                break;
            //客服中心
            case R.id.my_fg_service_layout1:
                //调起客服系统
                AppUtils.startKefu(mContext, null);
                break;
            //我的优惠券
            case R.id.my_fg_service_layout5:
                YouMengUtil.onEvent(mContext, "130_WDFW_YHQ");
                startNewActivity(MyCouponActivity.class);
                break;
            //意见反馈
            case R.id.my_fg_service_layout2:
                startNewActivity(FeedBackActivity.class);
                break;
            //联系地址
            case R.id.my_fg_service_layout3:
                startNewActivity(MyAddressActivity.class);
                break;
            //关于我们
            case R.id.my_fg_service_layout4:
                startNewActivity(AboutUsActivity.class);
                break;
            //设置
            case R.id.my_fg_set_img:
                // Forwards the profile copies from the last user-info load; if none has arrived
                // yet, each value is the string "null".
                bundle.putString("MyImg", "" + MyImg);
                bundle.putString("MyName", "" + MyName);
                bundle.putString("MyPhone", "" + MyPhone);
                bundle.putString("MySex", "" + MySex);
                startNewActivity(AccountSettingActivity.class, bundle);
                break;
            //消息
            case R.id.my_fg_msg_relayout:
                startNewActivity(MyMessageActivity.class);
                break;
            //昵称
            case R.id.my_fg_phone_tv:
                startNewActivity(PersonalCenterActivity.class);
                break;
            //头像
            case R.id.my_fg_phone_img:
                startNewActivity(PersonalCenterActivity.class);
                break;

            //开通会员
            case R.id.my_fg_vip_tv:
                // These three cases switch the host to its membership tab through showVipFg; the
                // cast requires MainActivity to be the host.
                YouMengUtil.onEvent(mContext,"WD_FHY_HYK_LJKT");
                ((MainActivity) getActivity()).showVipFg();
                break;
            case R.id.vip_year_look_detail_tv:
                ((MainActivity) getActivity()).showVipFg();
                break;
            //邀请码标题
            case R.id.mint_fg_yqm_t:
                YouMengUtil.onEvent(mContext,"WD_FHY_WDYQM");
                ((MainActivity) getActivity()).showVipFg();
                break;
            //复制邀请码
            case R.id.my_fg_top_yqm_layout:
                YouMengUtil.onEvent(mContext, "WD_YQM_FZ");
                // Copies the invite code from recordsBean; this row is only made visible after a
                // successful user-info load with a vipType other than "0".
                StringUtils.setStringToClipboardManager(getActivity(), recordsBean.getAskCode());
                break;

            case R.id.my_fg_collection_num_layout:
                startNewActivity(BrowseFootprintActivtiy.class);
                break;
            case R.id.my_fg_foot_num_layout:
                startNewActivity(MyFootPrintActivity.class);
                break;
            case R.id.my_wuliu_ll:  //物流点击事件
                // Opens logistics for the first shipment only; both ids are turned into strings
                // through "" + concatenation.
                Bundle bundle2 = new Bundle();
                bundle2.putString("dvyType", wuliuState.get(0).getDvyType() + "");
                bundle2.putString("dvyFlowId", wuliuState.get(0).getDvyFlowId() + "");
                startNewActivity(LookLogisticsActivity.class, bundle2);
                break;
        }
    }

    /**
     * 获取presenter对象
     */
    @Override
    public BasePresenter initPresenter() {
        return MyFgPresenter.newInstance();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load once the fragment is visible: user info, message count, latest shipment and
        // non-member text, then page 1 of recommendations. The arguments "1", 1, 10 are passed to
        // the presenter as they are.
        mPresenter.getUserInfo("1", 1, 10);
        mPresenter.getMsgNum();
        mPresenter.getShippedInfo();
        mPresenter.getNoVipInfo();


        getRecommendedInfo(true);
    }

    /**
     * 在线客服
     */
    private void startKefu() {

        // Opens the Unicorn customer-service screen with a fixed title and consult source. The
        // customer-service click in onViewClicked goes through AppUtils.startKefu instead.
        ConsultSource source = new ConsultSource(null, "示例客服", "custom information string");
        Unicorn.openServiceActivity(mContext, "示例客服", source);
    }

    /**
     * 获取为你推荐的数据
     *
     * @param isRefresh
     */
    private void getRecommendedInfo(boolean isRefresh) {
        // Trace: a refresh sends current=1; two load-mores then send 2 and 3; if page 3 fails,
        // showRecommendedError sets page back to 2.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // Paging uses the string keys current and size; a size of 10 matches the page size that
        // showRecommendedResult passes to setRvAdapterData.
        HashMap map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "10");
        mPresenter.getRecommendedInfo(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logd("onResume执行");
        // Re-requests everything except recommendations on each resume, so returning from a detail
        // screen keeps the loaded grid.
        mPresenter.getUserInfo("1", 1, 10);
        mPresenter.getMsgNum();
        mPresenter.getShippedInfo();
        mPresenter.getNoVipInfo();

        // Paints the avatar and nickname cached by showGetUserInfoResult, so the last known values
        // show before the new response arrives.
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_USER_IMG"))) {
            //如果头像不为null
            GlideUtils.loadCricleByUrl(mContext, myFgPhoneImg, SpUtils.getValue("MY_USER_IMG"), R.mipmap.hiali_error_pic1);
        }
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_NICK_NAME"))) {
            //如果昵称不为null
            myFgPhoneTv.setText(SpUtils.getValue("MY_NICK_NAME"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initUI so Unicorn stops calling back into this
        // fragment.
        addUnreadCountChangeListener(false);//移除监听
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logd("个人中心：" + hidden);
        if (!hidden) {
            // Opens login only if the last user-info call failed with noToken and AppUtils still
            // reports no login. The flag is cleared first, so coming back after a successful login
            // refreshes the page instead. An EMPTY_IN_HOME event is also posted on EventBus.
            if (noToken && !AppUtils.isLogin()) {   //登录成功后切回来时不再去登录
                noToken = false;
                startNewActivity(VerificationLoginActivity.class);
                EventMessagePost post = new EventMessagePost();
                post.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(post);
            } else {    //跳转回来都需要翻页到1，并且刷新所有的数据
                // Otherwise it re-applies the transparent status bar and reloads all data, with
                // recommendations restarting at page 1.
                ImmersionBar.with(this).transparentStatusBar().init();
                mPresenter.getUserInfo("1", 1, 10);
                getRecommendedInfo(true);
                mPresenter.getMsgNum();
                mPresenter.getShippedInfo();
                mPresenter.getNoVipInfo();

            }
        }
    }

    /**
     * 初始化 为你推荐的rv
     */
    private void initRv() {
        // Two-column grid whose layout manager reports that it cannot scroll vertically, so the
        // grid never scrolls on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myFgRvAdapter = new MyFgRvAdapter();
        myFgRv.setLayoutManager(gridLayoutManager);
        myFgRv.setAdapter(myFgRvAdapter);
        // Pull-to-refresh reloads recommendations from page 1 plus the message count, shipment and
        // non-member text, but not user info.
        myFgSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRecommendedInfo(true);
                mPresenter.getMsgNum();
                mPresenter.getShippedInfo();
                mPresenter.getNoVipInfo();

            }
        });
        // Load-more asks for the next page; showRecommendedResult appends it because page is then
        // above 1.
        myFgSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRecommendedInfo(false);
            }
        });
        myFgRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter != null) {
                    // Items are the recommendation records set by setRvAdapterData; the string
                    // product id is converted to an int for the "prod_id" extra.
                    MyRecommendedBean.ObjBean.RecordsBean item = (MyRecommendedBean.ObjBean.RecordsBean) adapter.getData().get(position);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(item.getProdId()));
                        startNewActivity(GoodsDetailsActivity.class, bundle);
                    }

                }
            }
        });
    }

    @Override
    public void showNetworkError() {//连接服务器就失败
    }

    @Override
    public void showGetUserInfoResult(MyFgUserBean bean) {
        // Cleared before the null check, so any user-info response, even a null one, cancels a
        // pending login prompt.
        noToken = false;
        if (null == bean) return;//如果为null，直接return
        if (bean.success()) {
            recordsBean = bean.getObj();
            // Caches profile fields for onResume and other screens; "" + value stores the text
            // "null" for null fields.
            SpUtils.putValue("MY_NICK_NAME", recordsBean.getNickName() + "");
            SpUtils.putValue("MY_USER_IDS", recordsBean.getUserId() + "");
            SpUtils.putValue("MY_USER_SEX", recordsBean.getSex() + "");
            SpUtils.putValue("MY_USER_MOBILE", recordsBean.getUserMobile() + "");
            SpUtils.putValue("MY_USER_IMG", recordsBean.getPic() + "");//更新本地缓存
            //0为未验证，1为已验证
            SpUtils.putValue("MY_USER_STATUS", recordsBean.getUserStatus() + "");
            //生日
            SpUtils.putValue("MY_USER_Birth_Date", recordsBean.getBirthDate() + "");
            SpUtils.putValue("vip_type", recordsBean.getVipType() + "");
            // Real-name and ID-card fields are cached only when userStatus is "1", per the
            // verified flag noted above.
            if (recordsBean.getUserStatus().equals("1")) {  //已认证
                SpUtils.putValue("MY_USER_REALNAME", recordsBean.getRealName() + "");
                SpUtils.putValue("MY_USER_CARD", recordsBean.getIdCard() + "");
                SpUtils.putValue("MY_USER_CARD_IMG1", recordsBean.getIdCardFront() + "");
                SpUtils.putValue("MY_USER_CARD_IMG2", recordsBean.getIdCardContrary() + "");
            }
            recordsBean.getUserMobile();
            myFgPhoneTv.setText(recordsBean.getNickName() + "");//设置昵称
            GlideUtils.loadCricleByUrl(mContext, myFgPhoneImg, recordsBean.getPic() + "", R.mipmap.hiali_error_pic1);//设置头像
            myFgCollectionNumTv.setText(recordsBean.getCollectionCount() + "");//收藏数量
            myFgFootNumTv.setText(recordsBean.getFootprintCount() + "");//浏览数量
            //待收货、待付款、待发货
            String payCount = recordsBean.getPayCount();//待付款
            // An empty count leaves the badge unchanged, "0" makes it invisible, and "3" shows
            // "3".
            if (!TextUtils.isEmpty(payCount)) {//不为null
                if (Integer.parseInt(payCount) > 0) {//大于0，显示
                    AppUtils.setMyViewIsVisibity(myFgBillNumT1);
                    myFgBillNumT1.setText(payCount + "");
                } else {//否则隐藏
                    AppUtils.setMyViewIsInVisibity(myFgBillNumT1);
                }
            }
            String noShipmentCount = recordsBean.getNoShipmentCount();//待发货
            if (!TextUtils.isEmpty(noShipmentCount)) {
                if (Integer.parseInt(noShipmentCount) > 0) {//大于0，显示
                    AppUtils.setMyViewIsVisibity(myFgBillNumT2);
                    myFgBillNumT2.setText(recordsBean.getNoShipmentCount() + "");
                } else {//否则隐藏
                    AppUtils.setMyViewIsInVisibity(myFgBillNumT2);
                }
            }
            String shipmentCount = recordsBean.getShipmentCount();//待收货
            if (!TextUtils.isEmpty(shipmentCount)) {
                if (Integer.parseInt(shipmentCount) > 0) {//大于0，显示
                    AppUtils.setMyViewIsVisibity(myFgBillNumT3);
                    myFgBillNumT3.setText(shipmentCount + "");
                } else {//否则隐藏
                    AppUtils.setMyViewIsInVisibity(myFgBillNumT3);
                }
            }
            //会员类型（0:未开通 1:年度 其他:尊享）
            String vipType = recordsBean.getVipType();
            // With vipType "0" the page shows the login arrow, hides the invite-code row, shows
            // the non-member card and labels the invite title "我的邀请码", whose click opens the
            // membership tab.
            if (vipType.equals("0")) {//未开通
                AppUtils.setMyViewIsVisibity(myFgTopJtImg);
                AppUtils.setMyViewIsGone(myFgTopYqmLayout);
                fgTopLayout.setBackgroundResource(R.mipmap.my_fg_pic20);

                fgVipLayout.setBackgroundResource(R.mipmap.my_fg_pic18);
                AppUtils.setMyViewIsVisibity(myVipNoRl);
                AppUtils.setMyViewIsGone(myVipYearRl);

                yaoqingmaTv.setText("我的邀请码");
            } else {//已开通
                AppUtils.setMyViewIsGone(myFgTopJtImg);
                AppUtils.setMyViewIsVisibity(myFgTopYqmLayout);
                fgTopLayout.setBackgroundResource(R.mipmap.my_fg_pic20);

                AppUtils.setMyViewIsGone(myVipNoRl);
                AppUtils.setMyViewIsVisibity(myVipYearRl);

                myFgYqmTv.setText(recordsBean.getAskCode() + "");

                yaoqingmaTv.setText("邀请码");
                vipYearSaveMoneyTv.setText(recordsBean.getEconomyTotalPrice());

                if (vipType.equals("1")) {//年度
                    fgVipLayout.setBackgroundResource(R.mipmap.huiyuan_bg_year);
                    vipYearTv.setText("年度会员");
                    Drawable drawable = getResources().getDrawable(R.mipmap.wangguan_year);
                    vipYearTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {//尊享
                    fgVipLayout.setBackgroundResource(R.mipmap.huiyuan_bg_all);

                    vipYearTv.setText("尊享会员");
                    Drawable drawable = getResources().getDrawable(R.mipmap.wangguan_zun);
                    vipYearTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
            // Kept for the settings click, which forwards them to AccountSettingActivity.
            MyName = recordsBean.getNickName() + "";
            MyPhone = recordsBean.getUserMobile() + "";
            MySex = recordsBean.getSex() + "";
            MyImg = recordsBean.getPic() + "";
        }
    }

    @Override
    public void showGetUserInfoError(String error) {
        // Only the exact error "noToken" arms the login prompt; any other error, or null, disarms
        // it.
        if (NotNull.isNotNull(error) && error.equals("noToken")) {
            noToken = true;
        } else {
            noToken = false;
        }
    }

    @Override
    public void showRecommendedResult(MyRecommendedBean bean) {
        // The code is compared as a string, so a numeric 1 and the text "1" both pass. Page 1
        // replaces the grid data and later pages append to it, each sized 10.
        if (bean != null && "1".equals("" + bean.getCode())) {
            List<MyRecommendedBean.ObjBean.RecordsBean> list = bean.getObj().getRecords();
            if (page == 1) {
                setRvAdapterData(true, myFgRv, myFgRvAdapter, list, myFgSrf, 10);
            } else {
                setRvAdapterData(false, myFgRv, myFgRvAdapter, list, myFgSrf, 10);
            }
        } else {
            // A response that is not successful takes the error path, which rolls back the page
            // counter for load-more.
            showRecommendedError("");
        }
    }

    @Override
    public void showRecommendedError(String error) {
        // Only a failed load-more is undone, by decrementing page and ending the load-more
        // animation with failure; a failure on page 1 changes nothing.
        if (page > 1) {
            page--;
            myFgSrf.finishLoadMore(false);
        }
    }

    @Override
    public void showgetMsgNumResult(MessageNumberBean bean) {
        // Stores the server count so the unread listener can re-add it later; hides the badge when
        // the sum is 0.
        number = BasTypeTransformationUtil.stringToInt(bean.getObj());
        totalMsgNumber = number + unreadCount;
        if (totalMsgNumber > 0) {
            myFgMsgNumTv.setVisibility(View.VISIBLE);
            myFgMsgNumTv.setText(totalMsgNumber + "");
        } else {
            myFgMsgNumTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showgetMsgNumError(String error) {
    }

    @Override
    public void showgetShippedInfo(MyShowWuliuBean myShowWuliuBeans) {
        // Shows the bar only when the code is "1" and the list is non-null, using the first
        // shipment's delivery data and picture.
        if (myShowWuliuBeans.getCode().equals("1") && NotNull.isNotNull(myShowWuliuBeans.getObj())) {
            wuliuState = myShowWuliuBeans.getObj();
            myWuliuLl.setVisibility(View.VISIBLE);
            // substring(5, 10) keeps characters 5 to 9 of ftime; for text in yyyy-MM-dd form, that
            // is the MM-dd part.
            myWuliuNewDateTv.setText(myShowWuliuBeans.getObj().get(0).getDeliveryDto().getFtime().substring(5, 10));
            myWuliuNewStateTv.setText(myShowWuliuBeans.getObj().get(0).getDeliveryDto().getTitle());
            myWuliuNewTextTv.setText(myShowWuliuBeans.getObj().get(0).getDeliveryDto().getContext());
            GlidUtils.loadImage(getActivity(), myShowWuliuBeans.getObj().get(0).getPic(), myFgLogisticsImg);
        } else {
            myWuliuLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showgetShippedInfoError(String error) {
        // A failed shipment request hides the logistics bar, as an empty response does.
        myWuliuLl.setVisibility(View.GONE);
    }
    @Override
    public void showgetNoVipInfo(NoVipTextBean data) {
        // Fills the non-member card's description with the text returned by the server.
        my_no_vip_text_tv.setText(data.getObj());
    }

    @Override
    public void showgetNoVipInfoError(String error) {
    }

    //增加监听
    private void addUnreadCountChangeListener(boolean add) {
        // true registers the shared listener with Unicorn and false removes it; the same instance
        // must be used for both.
        Unicorn.addUnreadCountChangeListener(listener, add);
    }

    //监听
    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            // Ignores the count argument and reads Unicorn's total instead. It recombines that
            // total with the last server number and uses the same badge rule as
            // showgetMsgNumResult; for example, 0 and 0 hides the badge.
            unreadCount = Unicorn.getUnreadCount();
            totalMsgNumber = number + unreadCount;
            if (totalMsgNumber > 0) {
                myFgMsgNumTv.setVisibility(View.VISIBLE);
                myFgMsgNumTv.setText(totalMsgNumber + "");
            } else {
                myFgMsgNumTv.setVisibility(View.GONE);
            }
        }
    };

}
