/*
 * Runs the member center screen, choosing between a non-member view and a member view. When the
 * fragment first loads, and each time it becomes visible again, getVipInfo checks for a stored
 * user id. With no id, it shows the non-member layout and loads the member gift list. With an id,
 * it asks the presenter for user info, and showGetUserInfoResult uses the returned level to pick
 * between the gift list and the VIP zone list plus an order revenue summary. The two lists page
 * separately through page2 and page, and the refresh layout vipFgSrf is shared by every callback.
 * Sharing goes through the presenter for a URL, then a dialog, then a WeChat request, the
 * clipboard or a poster screen.
 */
package com.allen.haili.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VipFgContract;
import com.allen.haili.activity.presenter.VipFgPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.main.ShareImageActivity;
import com.allen.haili.activity.ui.main.VipGoodDetailActivity;
import com.allen.haili.activity.ui.vip.CashWalletActivity;
import com.allen.haili.activity.ui.vip.MyTeamActivity;
import com.allen.haili.activity.ui.vip.OpenVipActivity;
import com.allen.haili.activity.ui.vip.OrderIncomeActivity;
import com.allen.haili.activity.ui.vip.OrderRevenueActivity;
import com.allen.haili.activity.ui.web.TuanYouWebActivity;
import com.allen.haili.adapter.VipFgBotRvAdapter;
import com.allen.haili.adapter.VipFgRvAdapter;
import com.allen.haili.adapter.VipTqAdatper;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.bean.VipPrivilegeBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.Util;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.view.MyRecyclerViewGlideLayoutManager;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.allen.haili.view.SpaceItemDecoration;
import com.allen.haili.view.dialog.ShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>海狸星球会员中心</p>
 */

public class VipFragment extends BaseMVPCompatFragment<VipFgContract.VipFgPresenter> implements
        VipFgContract.VipFgView {

    @BindView(R.id.vip_fg_img)
    ImageView vipFgImg;
    @BindView(R.id.vip_fg_top_name)
    TextView vipFgTopName;
    @BindView(R.id.vip_fg_top_name_img)
    ImageView vipImgFg;
    @BindView(R.id.vip_fg_is_vip_img)
    ImageView vipFgIsVipImg;
    @BindView(R.id.vip_fg_invitation_code)
    TextView vipFgInvitationCode;
    @BindView(R.id.vip_fg_copy)
    TextView vipFgCopy;
    @BindView(R.id.vip_fg_img2)
    ImageView vipFgImg2;
    @BindView(R.id.fragment_vip_name_layout)
    LinearLayout vipLayout;
    @BindView(R.id.fragment_vip_top_view)
    View mybug;
    @BindView(R.id.vip_fg_fxzq_img)
    ImageView vipFgFxzqImg;
    @BindView(R.id.vip_fg_sy_tv1)
    TextView vipFgSyTv1;
    @BindView(R.id.vip_fg_sy_tv2)
    TextView vipFgSyTv2;
    @BindView(R.id.vip_fg_sy_tv3)
    TextView vipFgSyTv3;
    @BindView(R.id.vip_fg_sy_tv4)
    TextView vipFgSyTv4;
    /**
     * One SmartRefreshLayout serves both lists, so every result and error callback below stops its
     * refresh spinner, and the list callbacks also end load-more.
     */
    @BindView(R.id.vip_fg_srf)
    SmartRefreshLayout vipFgSrf;
    @BindView(R.id.vip_fg_tq_rv)
    RecyclerView vipFgTqRv;
    /**
     * Gift list shown to non-members, in two columns.
     */
    @BindView(R.id.vip_fg_kaitong_no_layout2_rv)
    RecyclerView vipFgKaitongNoLayout2Rv;
    /**
     * VIP zone list shown to members, in one column, with a share button on each row.
     */
    @BindView(R.id.vip_fg_kaitong_yes_layout_rv)
    RecyclerView vipFgKaitongYesLayoutRv;
    /**
     * The kaitong "no" layouts and "ok" layouts are shown as opposite pairs: the "no" pair for
     * non-members, the "ok" pair for members.
     */
    @BindView(R.id.vip_fg_kaitong_no_layout)
    LinearLayout vipFgKaitongNoLayout;
    @BindView(R.id.vip_fg_kaitong_add_vip_tv)
    TextView vipFgKaitongAddVipTv;
    @BindView(R.id.vip_fg_kaitong_ok_layout)
    LinearLayout vipFgKaitongOkLayout;
    @BindView(R.id.vip_fg_kaitong_ok_layout2)
    LinearLayout vipFgKaitongOkLayout2;
    @BindView(R.id.vip_fg_ddsy_layout)
    LinearLayout vipFgDdsyLayout;
    @BindView(R.id.vip_fg_income_layout)
    LinearLayout vipFgIncomeLayout;
    @BindView(R.id.vip_fg_wdtd_layout)
    LinearLayout vipFgWdtdLayout;
    @BindView(R.id.vip_fg_txqb_layout)
    LinearLayout vipFgTxqbLayout;
    @BindView(R.id.vip_fg_share_layout)
    LinearLayout vipFgShareLayout;
    @BindView(R.id.fragment_vip_fl)
    LinearLayout fragmentVipFl;
    @BindView(R.id.vip_fg_kaitong_no_layout2)
    LinearLayout vipFgKaitongNoLayout2;
    @BindView(R.id.vip_fg_relayot)
    FrameLayout vipFgRelayot;


    private VipFgRvAdapter vipFgRvAdapter;
    private VipFgBotRvAdapter vipFgBotRvAdapter;

    /**
     * Created and registered in initUI. Every WeChat share from this screen goes through it.
     */
    private IWXAPI api;

    /**
     * Invitation code from the last successful user info reply. The copy button and the WeChat
     * share description both read it.
     */
    private String askCode;
    private VipTqAdatper vipTqAdatper;

    /**
     * Last level from the server, also stored in preferences under "user_level". The load-more
     * listener reads it to pick which list to page.
     */
    private String level;
    /**
     * Current page of the VIP zone list. It is reset to 1 on refresh and rolled back in
     * showVipZoneError.
     */
    private int page = 1;
    /**
     * Current page of the member gift list, handled the same way through getVipMemberProd and
     * showVipMemberProdsError.
     */
    private int page2 = 1;
    /**
     * Index in vipFgBotRvAdapter of the row whose share URL was last requested. showgetShareUrl
     * and the poster option read that row's picture, prices and name from it.
     */
    private int sharePosition;

    /**
     * The argument bundle is empty. The fragment reads no arguments.
     */
    public static VipFragment newInstance() {
        Bundle bundle = new Bundle();
        VipFragment fragment = new VipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return VipFgPresenter.newInstance();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets the status bar colour for this tab through ImmersionBar after the base setup.
        ImmersionBar.with(this).statusBarColor(R.color.text_color_FFFF6C40).init();
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Adapters, layout managers and listeners must exist before any presenter callback calls
        // setNewData or setRvAdapterData on them.
        initRvAdpater();
        api = WXAPIFactory.createWXAPI(getActivity(), Constants.APP_ID);
        // The API object is registered with the app id once here, so later sendReq calls can reach
        // WeChat.
        api.registerApp(Constants.APP_ID);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first data load happens here, when the fragment is first shown, not in initUI.
        getVipInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The screen reloads every time it is shown again. This lets a member change made on
        // another screen, such as in OpenVipActivity, show up.
        if (!hidden) {
            getVipInfo();
        }
    }


    private void getVipInfo() {
        // The only check is whether a user id is stored. Server-side membership is decided later,
        // in showGetUserInfoResult.
        if (!TextUtils.isEmpty(SpUtils.getValue("MY_USER_IDS"))) {
            mPresenter.getUserInfo("1", 1, 10);
        } else {
//            加载会员礼包列表
            getVipMemberProd(true);
            // Same non-member layout as the level "0" branch of showGetUserInfoResult, except
            // vipFgIsVipImg and vipFgImg2 are left as they were.
            vipFgTopName.setText("立即开通");
            vipFgInvitationCode.setText("您还不是海狸会员");
            AppUtils.setMyViewIsGone(vipFgCopy);
            AppUtils.setMyViewIsGone(vipImgFg);
            AppUtils.setMyViewIsVisibity(vipFgKaitongNoLayout);
            AppUtils.setMyViewIsVisibity(vipFgKaitongNoLayout2);
            AppUtils.setMyViewIsGone(vipFgKaitongOkLayout);
            AppUtils.setMyViewIsGone(vipFgKaitongOkLayout2);
        }


    }

    /**
     * Sets up the three lists, the refresh and load-more listeners, and the item click handlers.
     * It runs once, from initUI.
     */
    private void initRvAdpater() {
        this.vipFgRvAdapter = new VipFgRvAdapter();
        this.vipFgBotRvAdapter = new VipFgBotRvAdapter();

        // The gift list uses a two-column custom manager and the zone list a single-column one.
        // Both get setScrollEnabled(false) before they are attached.
        MyRecyclerViewGlideLayoutManager manager = new MyRecyclerViewGlideLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setScrollEnabled(false);
        MyRecyclerViewLayoutManager manager1 = new MyRecyclerViewLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        manager1.setScrollEnabled(false);
        vipFgKaitongNoLayout2Rv.setLayoutManager(manager);
        vipFgKaitongYesLayoutRv.setLayoutManager(manager1);
        vipFgKaitongNoLayout2Rv.setAdapter(vipFgRvAdapter);
        vipFgKaitongYesLayoutRv.setAdapter(vipFgBotRvAdapter);

        this.vipTqAdatper = new VipTqAdatper();
        // Four-column privilege grid with a spacing value of 14 passed to SpaceItemDecoration. Its
        // data arrives through showVipPrivilegeResult.
        vipFgTqRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        vipFgTqRv.addItemDecoration(new SpaceItemDecoration(14));
        vipFgTqRv.setAdapter(vipTqAdatper);

        vipFgSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the whole check. Whichever list is loaded is requested
                // with isFresh true, so its page counter goes back to 1.
                getVipInfo();
            }
        });

        vipFgSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more follows the last level returned by the server. Level "0" or no stored
                // user id pages the member gift list (page2), and any other value pages the VIP
                // zone list (page).
                if ("0".equals(level) || TextUtils.isEmpty(SpUtils.getValue("MY_USER_IDS"))) {
                    getVipMemberProd(false);
                } else {
                    getVipZones(false);
                }
            }
        });

        // Tapping a gift item opens VipGoodDetailActivity. The item's memberProductId is passed
        // under "prod_id", and null rows are ignored.
        vipFgRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipMemberProdsBean.ObjBean.RecordsBean> data = adapter.getData();
                VipMemberProdsBean.ObjBean.RecordsBean itemBean = data.get(position);
                if (itemBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prod_id", itemBean.getMemberProductId());
                    startNewActivity(VipGoodDetailActivity.class, bundle);
                }
            }
        });

        // Only the share button inside a zone row is handled. The progress dialog opened here is
        // closed by either showgetShareUrl or showgetShareUrlError.
        vipFgBotRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.vip_fg_share_tv:
                        showProgressDialog("正在加载中", true);
                        YouMengUtil.onEvent(mContext, "vip_share_goods_profit_click");
                        List<VipZoneBean.ObjBean.RecordsBean> data = vipFgBotRvAdapter.getData();
                        VipZoneBean.ObjBean.RecordsBean recordsBean = data.get(position);
                        mPresenter.getShareUrl(recordsBean.getProdId());
                        // Saved so the share URL callback knows which row it belongs to.
                        sharePosition = position;
                        break;
                }
            }
        });
        // Tapping a zone row opens GoodsDetailsActivity with the row's prodId. The key "prod_id"
        // is the same one the gift list uses, but it leads to a different screen.
        vipFgBotRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                int prodId = ((VipZoneBean.ObjBean.RecordsBean) vipFgBotRvAdapter.getData().get(position)).getProdId();
                bundle.putInt("prod_id", prodId);
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Goods share dialog, shown in the child fragment manager. Options 0 and 1 send the URL to a
     * WeChat chat or to Moments, option 2 copies it, and option 3 opens the poster screen. The
     * click listener is attached right after show().
     */
    private void popuShareDialgo(String pic, String shareUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog goodsShareDialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, bundle);
        goodsShareDialog.show(getChildFragmentManager(), GoodsShareDialog.class.getName());

        goodsShareDialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick() {
            @Override
            public void onClcik(int pos) {
                switch (pos) {
                    case 0:
//                        分享微信好友
                        YouMengUtil.onEvent(mContext, "vip_share_goods_wechat");
                        shareWeChatByInfo(0, shareUrl);
                        break;
                    case 1:
//                        分享微信朋友圈
                        YouMengUtil.onEvent(mContext, "vip_share_goods_wechat_circle");
                        shareWeChatByInfo(1, shareUrl);
                        break;
                    case 2:
//                        复制链接
                        StringUtils.setStringToClipboardManager(getActivity(), shareUrl);

                        break;
                    case 3:
//                        分享海报
                        Bundle bundle = new Bundle();
                        // Poster data is read again from the row at sharePosition. Prices are
                        // turned into strings by appending "".
                        bundle.putString("redPrice", vipFgBotRvAdapter.getData().get(sharePosition).getPrice() + "");
                        bundle.putString("linePrice", vipFgBotRvAdapter.getData().get(sharePosition).getOriPrice() + "");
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
     * Invitation share dialog, opened from showgetVipShareUrl in the activity-level fragment
     * manager. Its option numbers start at 1, unlike the goods dialog, which starts at 0.
     */
    private void ShowShare(String shareUrl) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        ShareDialog shareDialog = ShareDialog.newInstance(ShareDialog.class, bundle);
        shareDialog.show(getFragmentManager(), ShareDialog.class.getName());
        shareDialog.setYesOnclickListener(new ShareDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int pos) {
                switch (pos) {
                    case 1:
//                        微信
//                        分享微信好友
                        YouMengUtil.onEvent(mContext, "vip_invitation_share_wechat");
                        shareWeChatByInfo(0, shareUrl);
                        break;
                    case 2:
                        /*
                         * 微信朋友圈
                         * */
//                        分享微信朋友圈
                        YouMengUtil.onEvent(mContext, "vip_invitation_share_wechat_circle");
                        shareWeChatByInfo(1, shareUrl);
                        break;
                    case 3:
                        /*复制链接*/
                        StringUtils.setStringToClipboardManager(getActivity(), shareUrl);
                        break;
                }
            }
        });
    }


    /**
     * Routes clicks on the member center entries. Most entries log an analytics event and then
     * open the matching screen.
     */
    @OnClick({R.id.vip_fg_copy, R.id.vip_fg_income_layout, R.id.vip_fg_txqb_layout, R.id.vip_fg_ddsy_layout, R.id.vip_fg_wdtd_layout, R.id.vip_fg_share_layout, R.id.vip_fg_kaitong_add_vip_tv, R.id.vip_fg_fxzq_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_fg_copy:
//                复制邀请码
                StringUtils.setStringToClipboardManager(getActivity(), askCode);
                break;
            case R.id.vip_fg_ddsy_layout:
                /*订单收益*/
                YouMengUtil.onEvent(mContext, "order_income_click");
                startNewActivity(OrderIncomeActivity.class);
                break;
            case R.id.vip_fg_income_layout:
                /*我的收益*/
                YouMengUtil.onEvent(mContext, "income_details");
                startNewActivity(OrderRevenueActivity.class);
                break;
            case R.id.vip_fg_wdtd_layout:
                /*我的团队*/
                YouMengUtil.onEvent(mContext, "my_team_click");
                startNewActivity(MyTeamActivity.class);
                break;
            case R.id.vip_fg_txqb_layout:
                /*提现钱包*/
                startNewActivity(CashWalletActivity.class);
                break;
            case R.id.vip_fg_kaitong_add_vip_tv:
                startNewActivity(OpenVipActivity.class);
                break;
            case R.id.vip_fg_share_layout:
                /*获取团油链接*/
                showProgressDialog("正在加载中", true);
                mPresenter.getTuanyouUrl(SpUtils.getValue("MY_USER_MOBILE"));
                break;
            default:
                break;
        }
    }

    /**
     * @param shareType         分享类型
     * @param webpageUrl        分享的网页链接
     */
    private void shareWeChatByInfo(int shareType, String webpageUrl) {
        // Sends a web page card to WeChat. It returns early with a toast when WeChat is not
        // installed. shareType 0 targets a chat, and any other value targets Moments.
        LogUtils.logd("微信分享:" + webpageUrl);
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // 填写网页的url
        wxWebpageObject.webpageUrl = webpageUrl;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = "邀您和我一起成为海狸星球会员";
        // The card text includes the current askCode, so the invitation code travels with every
        // link shared from this screen.
        msg.description = "【我的邀请码" + askCode + "】加入海狸星球会员，享八大特权，消费省钱，分享赚钱，优质商品，正品低价……";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_round);
        // The thumbnail is the app's round logo, decoded and turned into a byte array for the
        // message.
        msg.thumbData = Util.bmpToByteArray(thumb, true);  // 设置缩略图
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (shareType == 0) {
            // Example: share option 0 from either dialog calls this with shareType 0, which lands
            // here; option 1 calls it with shareType 1, which takes the Moments branch.
            req.scene = SendMessageToWX.Req.WXSceneSession; // 目标场景   SendMessageToWX.Req.WXSceneSession是分享到好友会话   SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈   WXSceneFavorite是收藏
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID);
        }
        api.sendReq(req);
    }


    private void shareLink() {
        //        1分享链接
        String shareText = "分享链接";

        //初始化一个WXTextObject对象
        WXTextObject textObject = new WXTextObject();
        textObject.text = shareText;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = shareText;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    @Override
    public void showGetUserInfoResult(MyFgUserBean bean) {
        // The spinner is stopped before the code check, so it also stops when the reply is
        // unsuccessful.
        vipFgSrf.finishRefresh();
        // A reply counts as a success only when its code, turned into a string, is "1". The same
        // test is used in every result callback below.
        if (bean != null && "1".equals(bean.getCode() + "")) {
            MyFgUserBean.ObjBean objBean = bean.getObj();
            String pic = objBean.getPic() + "";
            GlideUtils.loadCricleByUrl(mContext, vipFgImg, pic, R.mipmap.hiali_error_pic1);
            level = objBean.getLevel();
            // Saved to preferences so other screens can read the level under "user_level".
            SpUtils.putValue("user_level", level);
            // Level "0" means the server has the user but not as a member, so the non-member
            // layout and the gift list are shown.
            if ("0".equals(level)) {
                //            隐藏vip标志
                AppUtils.setMyViewIsInVisibity(vipFgIsVipImg);


                vipFgTopName.setText("立即开通");
                vipFgInvitationCode.setText("您还不是海狸会员");
                AppUtils.setMyViewIsGone(vipFgCopy);
                AppUtils.setMyViewIsGone(vipImgFg);
                AppUtils.setMyViewIsVisibity(vipFgKaitongNoLayout);
                AppUtils.setMyViewIsVisibity(vipFgKaitongNoLayout2);
                AppUtils.setMyViewIsGone(vipFgKaitongOkLayout);
                AppUtils.setMyViewIsGone(vipFgKaitongOkLayout2);
                AppUtils.setMyViewIsInVisibity(vipFgImg2);
                //            加载会员礼包列表
                getVipMemberProd(true);
            } else {
//                加载vip专区列表数据
                getVipZones(true);
                AppUtils.setMyViewIsGone(vipFgKaitongNoLayout);
                AppUtils.setMyViewIsGone(vipFgKaitongNoLayout2);
                AppUtils.setMyViewIsVisibity(vipFgKaitongOkLayout);
                AppUtils.setMyViewIsVisibity(vipFgKaitongOkLayout2);
                AppUtils.setMyViewIsInVisibity(vipFgImg2);
                AppUtils.setMyViewIsVisibity(vipImgFg);
//                订单收益概况
                HashMap<String, String> map = new HashMap<>();
                mPresenter.getOrderRevenueInfo(map, mContext);
                vipFgTopName.setText("" + objBean.getNickName());
                // A null code stays null, so the copy button and label are not shown for it.
                askCode = objBean.getAskCode() == null ? null : objBean.getAskCode() + "";
                if (!TextUtils.isEmpty(askCode)) {
                    AppUtils.setMyViewIsVisibity(vipFgCopy);
                    vipFgInvitationCode.setText("邀请码：" + askCode.trim());
                }
                AppUtils.setMyViewIsVisibity(vipFgIsVipImg);
                // Chooses the badge image by level. For example, level "2" shows vip_fg_picv111.
                // Levels other than "1" to "3" keep whatever image the view already had.
                switch (level) {
                    case "1":
                        vipFgIsVipImg.setImageResource(R.mipmap.vip_fg_picv1);
                        break;
                    case "2":
                        vipFgIsVipImg.setImageResource(R.mipmap.vip_fg_picv111);
                        break;
                    case "3":
                        vipFgIsVipImg.setImageResource(R.mipmap.vip_fg_picv1111);
                        break;
                }
            }
        }
    }

    /**
     * Builds a gift list request. For example, with page2 at 3, load-more sends current=4 and
     * size=10; if that call fails, showVipMemberProdsError sets page2 back to 3.
     */
    private void getVipMemberProd(boolean isFresh) {
        if (isFresh) {
            page2 = 1;
        } else {
            // The counter moves before the request is sent and is rolled back in the error
            // callback if that load-more fails.
            page2 = page2 + 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page2 + "");
        map.put("size", "10");
        mPresenter.getVipMemberProds(map, mContext);
    }

    /**
     * Same paging as getVipMemberProd but for the zone list. A refresh sends current=1 and
     * size=10, and a failed load-more sets page back in showVipZoneError.
     */
    private void getVipZones(boolean isFresh) {
        if (isFresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", "10");
        mPresenter.getVipZone(map, mContext);
    }

    @Override
    public void showGetUserInfoError(String msg) {
        // Only the spinner is stopped. The layout stays as it was before the request.
        vipFgSrf.finishRefresh();
    }

    /**
     * Fills the four-column privilege grid. An empty or missing list leaves the grid's old data in
     * place.
     */
    @Override
    public void showVipPrivilegeResult(VipPrivilegeBean model) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
        if (model != null && "1".equals(model.getCode() + "")) {
            List<VipPrivilegeBean.ObjBean> list = model.getObj();
            if (list != null && list.size() > 0) {
                vipTqAdatper.setNewData(list);
            }

        }
    }

    @Override
    public void showVipPrivilegeError(String msg) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
    }

    @Override
    public void showOrderRevenueResult(OrderRevenueBean model) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
        if (model != null && "1".equals(model.getCode() + "")) {
            OrderRevenueBean.ObjBean objBean = model.getObj();
            // The four income fields are, in order, today, yesterday, this month and last month
            // estimates, each shown as a string.
            vipFgSyTv1.setText(objBean.getTodayEstimate() + "");
            vipFgSyTv2.setText(objBean.getYesterdayEstimate() + "");
            vipFgSyTv3.setText(objBean.getMonthEstimate() + "");
            vipFgSyTv4.setText(objBean.getLastMonthEstimate() + "");
        }
    }

    @Override
    public void showOrderRevenueError(String msg) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
    }

    @Override
    public void showVipMemberProdsResult(VipMemberProdsBean model) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
        // A reply with a code other than "1" is sent to the error handler, which sets the page
        // counter back and ends load-more.
        if (model != null && "1".equals(model.getCode() + "")) {
            VipMemberProdsBean.ObjBean obj = model.getObj();
            List<VipMemberProdsBean.ObjBean.RecordsBean> list = obj.getRecords();
            LogUtils.logd("会员礼包listSize:" + list.size());
            // page2 is 1 only after a refresh, so the list is replaced then and appended to
            // otherwise. The 10 passed here matches the "size" sent in the request.
            if (page2 == 1) {
                setRvAdapterData(true, vipFgKaitongNoLayout2Rv, vipFgRvAdapter, list, vipFgSrf, 10);
            } else {
                setRvAdapterData(false, vipFgKaitongNoLayout2Rv, vipFgRvAdapter, list, vipFgSrf, 10);
            }

        } else {
            showVipMemberProdsError("");
        }

    }

    @Override
    public void showVipMemberProdsError(String msg) {
        // Never goes below 1, so a failed refresh keeps the counter at the first page.
        if (page2 > 1) {
            page2 = page2 - 1;
        }
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
            // Load-more is stopped here on errors and on unsuccessful replies. The success paths
            // pass vipFgSrf to setRvAdapterData along with the page size of 10.
            vipFgSrf.finishLoadMore();

        }
    }

    @Override
    public void showVipZoneResult(VipZoneBean model) {
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
        }
        // Same flow as showVipMemberProdsResult, using page and the zone adapter.
        if (model != null && "1".equals(model.getCode() + "")) {
            VipZoneBean.ObjBean obj = model.getObj();
            List<VipZoneBean.ObjBean.RecordsBean> list = obj.getRecords();
            if (page == 1) {
                setRvAdapterData(true, vipFgKaitongYesLayoutRv, vipFgBotRvAdapter, list, vipFgSrf, 10);
            } else {
                setRvAdapterData(false, vipFgKaitongYesLayoutRv, vipFgBotRvAdapter, list, vipFgSrf, 10);
            }
        } else {
            showVipZoneError("");
        }

    }

    @Override
    public void showVipZoneError(String msg) {
        // Sets back a load-more advance so the next attempt asks for the same page again.
        if (page > 1) {
            page = page - 1;
        }
        if (vipFgSrf != null) {
            vipFgSrf.finishRefresh();
            vipFgSrf.finishLoadMore();

        }
    }

    @Override
    public void showgetShareUrl(ShareBean model) {
        hideProgressDialog();
        // The poster and share dialog get the picture of the row saved in sharePosition, together
        // with the URL the server returned.
        popuShareDialgo(vipFgBotRvAdapter.getData().get(sharePosition).getPic(), model.getObj().getShareUrl());
    }

    @Override
    public void showgetShareUrlError(String msg) {
        hideProgressDialog();
        // The server's message is shown as a toast after the dialog is closed.
        showToast(msg);
    }

    @Override
    public void showgetVipShareUrl(ShareBean model) {
        hideProgressDialog();
        // Opens the invitation share dialog with the returned URL.
        ShowShare(model.getObj().getShareUrl());
    }

    @Override
    public void showgetVipShareUrlError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showgetTuanyouUrl(TuanyouBean bean) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        // The web screen reads the URL under the key "tuanyouUrl".
        bundle.putString("tuanyouUrl", bean.getObj().getUrl());
        startNewActivity(TuanYouWebActivity.class, bundle);
    }

    @Override
    public void showgetTuanyouUrlError(String msg) {
        // Only the progress dialog is closed. No message is shown, unlike the share URL errors.
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        // Stops both spinners, since either a refresh or a load-more may be waiting when the
        // network fails.
        vipFgSrf.finishLoadMore();
        vipFgSrf.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }


}
