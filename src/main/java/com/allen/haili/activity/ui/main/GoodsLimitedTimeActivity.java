/*
 * Shows the detail screen for one flash-sale ("seckill") product, and lets the user share it, set
 * a reminder, pick a SKU and start the order. initData reads the sale id and times from the
 * launching intent and asks the presenter for details. The presenter answers through the IView
 * callbacks. showgetShopDetailsLimitedTimeData fills the banner, the upcoming-or-running price
 * panel, the HTML description, the import row, the explanation labels and the parsed SKU
 * attributes, then requests recommended products. A running sale starts a one-second Handler loop
 * that redraws the countdown until the sale ends. Buying runs in order: SKU dialog,
 * getSeckillOrderUrl, postSeckillConfirmOrder, then PlaceOrderActivity.
 */
package com.allen.haili.activity.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.GoodsDetailsLimitedTiemContract;
import com.allen.haili.activity.presenter.ShopDetailsLimitedTimePresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.adapter.GoodDetailRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SeckillOrderUrlBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.sku.SeckillSkuDialogFragment;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpannableStringUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.Util;
import com.allen.haili.utils.YouMengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ProductDetail;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's view callbacks, which the presenter from initPresenter calls once each
 * request finishes. Most callbacks hide the dialog that the matching request showed.
 */
public class GoodsLimitedTimeActivity extends BaseMVPCompatActivity<GoodsDetailsLimitedTiemContract.Presenter> implements GoodsDetailsLimitedTiemContract.IView {
    /**
     * Intent extra key for the int sale id. The start and end times come in under the plain keys
     * "startTime" and "endTime".
     */
    public static final String PROD_ID = "seckillId";
    @BindView(R.id.goods_detail_title_tb)
    Toolbar goodsDetailTitleTb;
    @BindView(R.id.good_details_back_img)
    ImageView goodDetailsBackImg;
    @BindView(R.id.good_details_share_img)
    ImageView goodDetailsShareImg;
    @BindView(R.id.goods_detail_title_product_rv)
    TextView goodsDetailTitleProductRv;
    @BindView(R.id.goods_detail_title_detail_rv)
    TextView goodsDetailTitleDetailRv;
    @BindView(R.id.goods_detail_title_recommend_rv)
    TextView goodsDetailTitleRecommendRv;
    @BindView(R.id.goods_detail_title_rl)
    LinearLayout goods_detail_title_rl;
    @BindView(R.id.goods_detail_touming_rl)
    LinearLayout goods_detail_touming_rl;
    @BindView(R.id.goods_detail_top_img)
    ImageView goods_detail_top_img;
    @BindView(R.id.goods_detail_up_ns)
    NestedScrollView goodsDetailUpNs;
    @BindView(R.id.goods_details_product_rl)
    RelativeLayout goodsDetailsProductRl;
    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.goods_details_limited_set_rl)
    RelativeLayout goods_details_limited_set_rl;
    @BindView(R.id.goods_detail_seckill_remind_tv)
    TextView goods_detail_seckill_remind_tv;
    @BindView(R.id.limited_price_soon_rl)
    RelativeLayout limitedPriceSoonRl;
    @BindView(R.id.soon_time_tv)
    TextView soonTimeTv;
    @BindView(R.id.soon_day_tv)
    TextView soonDayTv;
    @BindView(R.id.soon_seckill_price_tv)
    TextView soon_seckill_price_tv;
    @BindView(R.id.soon_seckill_zigou_tv)
    TextView soon_seckill_zigou_tv;
    @BindView(R.id.details_limited_time_price_ll)
    LinearLayout detailsLimitedTimePriceLl;
    @BindView(R.id.limited_price_now_rl)
    RelativeLayout limitedPriceNowRl;
    @BindView(R.id.now_end_time_tv)
    TextView nowEndTimeTv;
    @BindView(R.id.now_limited_number_tv)
    TextView nowLimitedNumberTv;
    @BindView(R.id.now_price_tv)
    TextView nowPriceTv;
    @BindView(R.id.now_zigou_price_tv)
    TextView nowZigouPriceTv;
    @BindView(R.id.now_line_price_tv)
    TextView nowLinePriceTv;
    @BindView(R.id.soon_next_seckill_ll)
    LinearLayout soon_next_seckill_ll;
    @BindView(R.id.soon_next_seckill_price_tv)
    TextView soon_next_seckill_price_tv;
    @BindView(R.id.soon_next_seckill_vip_img)
    ImageView soon_next_seckill_vip_img;
    @BindView(R.id.soon_next_seckill_line_price_tv)
    TextView soon_next_seckill_line_price_tv;
    @BindView(R.id.goods_detail_goods_name_tv)
    TextView goodsDetailGoodsNameTv;
    @BindView(R.id.goods_details_wb)
    WebView goodsDetailsWb;
    @BindView(R.id.goods_tax_tv)
    TextView goodsTaxTv;
    @BindView(R.id.goods_country_img)
    ImageView goodsCountryImg;
    @BindView(R.id.goods_county_name_tv)
    TextView goodsCountyNameTv;
    @BindView(R.id.goods_address_rl)
    RelativeLayout goodsAddressRl;
    @BindView(R.id.goods_detail_detail_rl)
    RelativeLayout goodsDetailDetailRl;
    @BindView(R.id.goods_detail_detail_tv)
    TextView goodsDetailDetailTv;
    @BindView(R.id.goods_detail_recommend_ll)
    LinearLayout goodsDetailRecommendLl;
    @BindView(R.id.goods_detail_recommend_rv)
    RecyclerView goodsDetailRecommendRv;
    @BindView(R.id.goods_select_tv)
    TextView goodsSelectTv;
    @BindView(R.id.goods_details_select_rl)
    RelativeLayout goodsDetailsSelectRl;
    @BindView(R.id.goods_xinghao_tv)
    TextView goodsXinghaoTv;
    @BindView(R.id.goods_detail_shuomingll)
    LinearLayout goodsDetailShuomingll;
    @BindView(R.id.goods_details_shuoming_rl)
    RelativeLayout goodsDetailsShuomingRl;
    @BindView(R.id.goods_detail_buy_now_newperson_vip_rv)
    TextView goodsDetailBuyNowNewpersonVipRv;
    /**
     * Set from the details response. countDown2 reads its end time, and the remind click reads its
     * product id, so both rely on this being non-null.
     */
    private SeckillDetailsBean.ObjBean seckillDeatils;
    /**
     * Image URLs for the banner, also handed to the full-screen viewer when a banner page is
     * tapped.
     */
    private List<String> mBannerUrl;
    /**
     * Explanation entries rebuilt as ShopeDetailsBean items just before the explanation dialog
     * opens.
     */
    private List<ShopeDetailsBean.ObjBean.ProdExplainBean> prodExplainBeans;
    /**
     * Explanation entries from the details response. The first three become inline labels and the
     * whole list feeds the dialog.
     */
    private List<SeckillDetailsBean.ObjBean.ProdExplainBean> prodExplain;
    private GoodDetailRecommendAdapter recommendAdapter;
    /**
     * Stays 0 when the intent has no extras. That 0 is what gets sent to the presenter and put
     * into the customer-service card.
     */
    private int seckillId;
    /**
     * Measured once by the global-layout listener in initView.
     */
    private int toolBarHeight;
    /**
     * Read once in initData. It is subtracted when the "detail" tab scrolls to its section.
     */
    private int statusBarHeight;
    private IWXAPI api;
    private int webViewContentHeight;
    /**
     * One-slot array, so the anonymous Glide callback can store the share thumbnail into a field
     * shared with shareWechat.
     */
    private Bitmap[] bitmap1;
    /**
     * Refers to the same object as seckillDeatils, but is assigned only after the SKU attributes
     * are parsed. It is null until the details arrive, and the share click checks for that.
     */
    private SeckillDetailsBean.ObjBean goodDetails;
    //提醒我的开始时间和结束时间
    private String startTime;
    private String endTime;
    //提醒我接口是否已经点击
    private String remindStatus;
    //立即购买/秒杀,立即去抢购的url;
    private String orderUrl;
    /**
     * Chosen SKU and count from the SKU dialog. They are kept because the order URL comes back
     * asynchronously. They are reused for the confirm-order request and for the PlaceOrderActivity
     * extras.
     */
    private String selectSeckillSkuId;
    private int selectQuantity;
    /**
     * Scroll offsets in pixels that drive the header and tab highlighting. The first three are
     * read in onWindowFocusChanged. recommendHeight is computed by the JavaScript bridge after the
     * page loads. Each is 0 until then.
     */
    private int titleHeight;
    private int recommendHeight;
    private int productHeight;
    private int detailHeight;

    ///Js交互对象
    Mobile mobile = new Mobile();

    /**
     * Each message redraws the countdown and re-posts itself one second later, giving a 1 Hz tick.
     * It is started by sendEmptyMessage(0) when the sale is running. Because the re-post follows
     * countDown2, a message is queued even on the tick that finishes the activity, and onDestroy's
     * removeMessages(0) clears it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDown2();
            sendEmptyMessageDelayed(0, 1000);
        }
    };


    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter that the base class keeps as mPresenter. Every request in this
        // screen goes through it.
        return ShopDetailsLimitedTimePresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Makes the title layout account for the status bar and switches status-bar icons to dark
        // to suit the white header.
        ImmersionBar.with(this)
                .titleBar(R.id.goods_detail_title_rl)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached here for the detail tab's scroll offset in onViewClicked.
        statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        Bundle b = this.getIntent().getExtras();
        // Without extras the id stays 0 and both times stay null. The remind request and
        // customer-service card then send those null times.
        if (b != null) {
            seckillId = b.getInt(PROD_ID);
            startTime = b.getString("startTime");
            endTime = b.getString("endTime");

        }

        // Results arrive in showgetShopDetailsLimitedTimeData, or in the error callback, which
        // closes the screen only for the "activity ended" message.
        mPresenter.getShopDetailsLimitedTimeData(seckillId);
        // WeChat API handle used by the share helpers. It is registered under the same app id so
        // requests can be sent later.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);

        // The scroll position makes two independent choices. Past titleHeight, the opaque toolbar
        // replaces the transparent header. Against detailHeight and recommendHeight, it picks
        // which tab is enlarged. For example, with detailHeight 1200 and recommendHeight 3000,
        // scrollY 1500 enlarges "detail" and shows the back-to-top button.
        goodsDetailUpNs.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > titleHeight) {
                    goodsDetailTitleTb.setVisibility(View.VISIBLE);
                    goods_detail_touming_rl.setVisibility(View.GONE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.drawable.shape_beauty));
                } else {
                    goodsDetailTitleTb.setVisibility(View.GONE);
                    goods_detail_touming_rl.setVisibility(View.VISIBLE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.color.colorWhite));
                }


                // scrollY exactly equal to detailHeight takes this first branch. The second
                // branch's ">=" therefore only matters for larger values.
                if (scrollY <= detailHeight) {

                    goods_detail_top_img.setVisibility(View.GONE);
                    // The pixel sizes 50 and 35 are converted with px2dip and passed to
                    // setTextSize(float), which reads them as sp. The selected tab is the larger
                    // one.
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 50));
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));

                } else if (scrollY >= detailHeight && scrollY < recommendHeight) {
                    goods_detail_top_img.setVisibility(View.VISIBLE);
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 50));
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));
                } else {

                    goods_detail_top_img.setVisibility(View.VISIBLE);
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 50));
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsLimitedTimeActivity.this, 35));
                }
            }
        });

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Read here because by the time the window gains or loses focus, layout has run and getTop
        // returns real positions. Until then all three are 0, so any scrollY above 0 already
        // counts as past the title.
        titleHeight = goodsDetailTitleTb.getTop();
        productHeight = goodsDetailsProductRl.getTop();
        detailHeight = goodsDetailDetailRl.getTop();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Shown before any data exists. The result and error callbacks hide a progress dialog
        // afterwards.
        showWaitDialog("正在加载中...", true);

        // Banner and recommendation grid are set up empty. showgetShopDetailsLimitedTimeData and
        // showShopDetailsRecommend fill them.
        initBanner();
        initGDRecommd();

        int height = DisplayUtil.getStatusBarHeight(this);
        int width = DisplayUtil.getScreenWidthPx(this);

        // Makes the banner square: its height equals the screen width in pixels. It is pushed down
        // by the status-bar height.
        goodsDetailsBanner.getLayoutParams().height = width;

        ((ViewGroup.MarginLayoutParams) goodsDetailsBanner.getLayoutParams()).setMargins(0, height, 0, 0);

        ViewTreeObserver vto = goodsDetailTitleTb.getViewTreeObserver();
        // Reads the toolbar height on the first layout pass, then unregisters itself so it does
        // not run on every later layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolBarHeight = goodsDetailTitleTb.getMeasuredHeight();
                goodsDetailTitleTb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });

        //设置WebView
        WebSettings webSettings = goodsDetailsWb.getSettings();
        webSettings.setJavaScriptEnabled(true); //使WebView能够运行JavaScript
        // The page can call the bridge's methods as window.mobile. mClient also calls the same
        // method from Java once loading ends, so the recommendation offset is computed after the
        // content has height.
        goodsDetailsWb.addJavascriptInterface(mobile, "mobile");  //注入Js对象
        goodsDetailsWb.setWebViewClient(mClient);//添加页面加载监听,获取WebView高度


    }

    private void initBanner() {
        // The style and gravity values are library constants passed through unchanged.
        goodsDetailsBanner.setBannerStyle(2);
        goodsDetailsBanner.setImageLoader(new GlideImageLoader());
        goodsDetailsBanner.setBannerAnimation(Transformer.Default);
        goodsDetailsBanner.setIndicatorGravity(7);


        goodsDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The URLs are copied into a new ArrayList because putStringArrayListExtra needs
                // an ArrayList, and mBannerUrl is the fixed-size list from Arrays.asList.
                ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < mBannerUrl.size(); i++) {
                    urls.add(mBannerUrl.get(i));
                }
                Intent startPagerIntent = new Intent(mContext, PhotoViewPagerActivity.class);
                startPagerIntent.putStringArrayListExtra("urls", urls);
                startPagerIntent.putExtra("position", position);
                startActivity(startPagerIntent);

            }
        });
    }


    private void initGDRecommd() {
        // Recommendations show two per row with a 10-pixel-resource spacing between items.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        goodsDetailRecommendRv.setLayoutManager(layoutManager);
        goodsDetailRecommendRv.addItemDecoration(new ListSpacingDecoration(this, R.dimen.pixel_10));
        goodsDetailRecommendRv.setHasFixedSize(true);
        recommendAdapter = new GoodDetailRecommendAdapter();
        goodsDetailRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // A recommended product is an ordinary one: it opens the normal details screen.
                b.putInt(GoodsDetailsActivity.PROD_ID, BasTypeTransformationUtil.stringToInt(recommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, b);
            }
        });
    }


    @Override
    public void showgetShopDetailsLimitedTimeData(SeckillDetailsBean obj) {
        //秒杀详情
        this.seckillDeatils = obj.getObj();
        //Banner图
        mBannerUrl = new ArrayList<>();
        // The image field is one comma-separated string. For example, "a.jpg,b.jpg" becomes two
        // banner pages.
        mBannerUrl = Arrays.asList(obj.getObj().getImgs().split(","));
        goodsDetailsBanner.setImages(mBannerUrl);
        goodsDetailsBanner.start();
        //已售罄
        if (obj.getObj().getSalePercent().equals("100")) {
            goodsDetailBuyNowNewpersonVipRv.setText("已售罄");
            goodsDetailBuyNowNewpersonVipRv.setEnabled(false);
            goodsDetailBuyNowNewpersonVipRv.setBackgroundResource(R.drawable.shape_login_gray);
        }
        //获取推荐商品的接口
        mPresenter.getGoodsDetailsRecommend(BasTypeTransformationUtil.stringToInt(obj.getObj().getCategoryId()));

        //秒杀是否开始,1是即将开始,2是已经开始
        if (obj.getObj().getActivityStatus().equals("1")) {
            // "0" shows the prompt. Any other value shows the already-set text, and remindStatus
            // "1" later makes the remind click return early.
            remindStatus = obj.getObj().getRemindStatus();
            goods_detail_seckill_remind_tv.setVisibility(View.VISIBLE);
            if (remindStatus.equals("0")) {
                goods_detail_seckill_remind_tv.setText("提醒我");
            } else {
                goods_detail_seckill_remind_tv.setText("已设置提醒");

            }


            // Upcoming sale: the "soon" panel replaces the running panel, and no countdown is
            // started.
            soon_next_seckill_ll.setVisibility(View.GONE);
            limitedPriceSoonRl.setVisibility(View.VISIBLE);
            limitedPriceNowRl.setVisibility(View.GONE);
            // Characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" start time are the HH:mm part, so a
            // start at ten past nine shows "09:10" before the label.
            soonTimeTv.setText(obj.getObj().getStartTime().substring(11, 16) + "开抢");
            // VIP users see the VIP sale price, the VIP badge and the self-purchase saving. Others
            // see the regular sale price with the badge and saving hidden. Both show the original
            // price struck through.
            if (AppUtils.isVip(this)) {
                soon_seckill_price_tv.setText("秒杀价￥" + obj.getObj().getSeckillVipPrice());
                soon_next_seckill_price_tv.setText("￥" + obj.getObj().getSeckillVipPrice());
                soon_next_seckill_vip_img.setVisibility(View.VISIBLE);
                SpannableStringBuilder latter = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + obj.getObj().getOriPrice()).create();
                soon_next_seckill_line_price_tv.setText(latter);
                soon_seckill_zigou_tv.setText("自购省" + obj.getObj().getEconomyPrice());

            } else {
                soon_seckill_price_tv.setText("秒杀价￥" + obj.getObj().getSeckillPrice());
                soon_next_seckill_price_tv.setText("￥" + obj.getObj().getSeckillPrice());
                soon_next_seckill_vip_img.setVisibility(View.GONE);
                SpannableStringBuilder latter = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + obj.getObj().getOriPrice()).create();
                soon_next_seckill_line_price_tv.setText(latter);
                soon_seckill_zigou_tv.setVisibility(View.GONE);
            }

        } else if (obj.getObj().getActivityStatus().equals("2")) {
            goods_detail_seckill_remind_tv.setVisibility(View.GONE);
            soon_next_seckill_ll.setVisibility(View.GONE);
            // Running sale: the "now" panel is shown, and the first tick is posted at once so the
            // countdown appears without waiting a second.
            limitedPriceNowRl.setVisibility(View.VISIBLE);
            limitedPriceSoonRl.setVisibility(View.GONE);
            nowLimitedNumberTv.setText("限量" + obj.getObj().getSeckillOriginStocks() + "件");
            handler.sendEmptyMessage(0);

            if (AppUtils.isVip(this)) {
                nowPriceTv.setText("￥" + obj.getObj().getSeckillVipPrice());
                SpannableStringBuilder latter = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + obj.getObj().getOriPrice()).create();
                nowLinePriceTv.setText(latter);
                nowZigouPriceTv.setText("自购省" + obj.getObj().getEconomyPrice());

            } else {
                nowPriceTv.setText("￥" + obj.getObj().getSeckillPrice());
                SpannableStringBuilder latter = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + obj.getObj().getOriPrice()).create();
                nowLinePriceTv.setText(latter);
                nowZigouPriceTv.setVisibility(View.GONE);

            }
        }
        //商品标题
        goodsDetailGoodsNameTv.setText(obj.getObj().getProdName());
        //富文本商品详情
        goodsDetailsWb.loadDataWithBaseURL(null, "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%';" +
                " $img[p].style.height ='auto'" +
                "}" +
                "}" +
                "</script>" + obj.getObj().getContent(), "text/html", "utf-8", null);
        //显示是否有跨境
        if (obj.getObj().getImports().equals("2") || obj.getObj().getImports().equals("3") || obj.getObj().getImports().equals("5")) {
            goodsAddressRl.setVisibility(View.VISIBLE);
            goodsCountyNameTv.setText(obj.getObj().getImportsAddr());
            GlidUtils.loadImage(this, obj.getObj().getImportsIcon(), goodsCountryImg);
            goodsTaxTv.setVisibility(View.VISIBLE);
        } else {
            goodsTaxTv.setVisibility(View.GONE);
            goodsAddressRl.setVisibility(View.GONE);
        }
        //商品说明
        prodExplain = obj.getObj().getProdExplain();
        // At most three explanation labels are added inline: the loop breaks at index 3. Five
        // entries therefore show indexes 0 to 2, and the dialog lists all five.
        if (prodExplain.size() > 0) {
            goodsDetailShuomingll.setVisibility(View.VISIBLE);
            for (int i = 0; i < prodExplain.size(); i++) {
                if (i == 3) {
                    break;
                }
                TextView textView = new TextView(GoodsLimitedTimeActivity.this);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                textView.setLayoutParams(linearParams); //控制textview显示的位置
                textView.setText(prodExplain.get(i).getValName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                Drawable drawable = getResources().getDrawable(R.mipmap.shuoming);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                textView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

                //设置距离左边显示的位置,
                LinearLayout.LayoutParams newLinearParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                newLinearParams.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(newLinearParams);
                goodsDetailShuomingll.addView(textView);
            }

        } else {
            goodsDetailShuomingll.setVisibility(View.GONE);
        }
        //商品规格
        List<SeckillDetailsBean.ObjBean.SkuListBean> skuList = obj.getObj().getSkuList();
        // Each SKU's property string is split on ";" into pairs and each pair on ":" into key and
        // value. For example, "color:red;size:M" becomes two attributes. Each pair is expected to
        // hold a colon, since index 1 is read.
        for (int i = 0; i < skuList.size(); i++) {

            String[] split = skuList.get(i).getProperties().split(";");
            List<SkuAttribute> attributes = new ArrayList<>();
            for (int j = 0; j < split.length; j++) {
                String[] sku = split[j].split(":");
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(sku[0]);
                skuAttribute.setValue(sku[1]);
                attributes.add(skuAttribute);
            }
            skuList.get(i).setAttributes(attributes);

        }
        // Assigned only after every SKU has its attributes, so the SKU dialog and the spec text
        // always receive parsed attributes.
        goodDetails = obj.getObj();
        //商品规格
        StringBuilder guige = new StringBuilder();
        // The default specification shown is the first SKU's attribute values joined with spaces,
        // and stays empty when there is no SKU.
        if (skuList.size() > 0) {
            for (int i = 0; i < skuList.get(0).getAttributes().size(); i++) {
                guige.append(skuList.get(0).getAttributes().get(i).getValue() + " ");
            }
        }
        goodsXinghaoTv.setText(guige.toString());
    }

    /**
     * Remaining time = the sale end (epoch milliseconds held as a string) minus now. Now is
     * formatted and re-parsed, which drops its milliseconds. Once nothing remains, the tick loop
     * is stopped and the screen closes.
     */
    private void countDown2() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(new Date(System.currentTimeMillis()));
        try {
            Date d = sdf.parse(format);

            long i = BasTypeTransformationUtil.stringToLong(seckillDeatils.getActivityTime()) - d.getTime();
            if (i <= 0) {
                handler.removeMessages(0);
                showToast("活动已结束");
                finish();
                return;
            }
            // 小时数不按天取模, 超过一天时直接显示总小时数
            long hour = i / (1000 * 60 * 60);
            // Worked example: 93,784,000 ms gives hour 26 and remain 184,000, so minute 3. The
            // seconds 93,784,000 mod 60,000 = 4,000 round to 4, and the display reads "26:03:04".
            long remain = i - (hour * 1000 * 60 * 60);
            long minute = remain / (1000 * 60);
            long second = Math.round(i % (1000 * 60) / 1000f);
            String strHour = "";
            String strMinute = "";
            String strSecond = "";
            // Values below 10 get a leading zero, so 3 minutes prints as "03".
            strHour = hour >= 10 ? strHour + hour : strHour + "0" + hour;
            strMinute = minute >= 10 ? strMinute + minute : strMinute + "0" + minute;
            strSecond = second >= 10 ? strSecond + second : strSecond + "0" + second;
            nowEndTimeTv.setText(strHour + ":" + strMinute + ":" + strSecond);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showgetShopDetailsLimitedTimeDataError(String msg) {
        hideProgressDialog();
        // Only this exact message closes the screen. Any other error just hides the dialog and
        // leaves the screen as it is.
        if (msg.equals("当前活动已经结束")) {
            showToast("当前活动已经结束");
            closeActivity(this);
        }
    }

    @Override
    public void showCreateOrderInfo(CreateOrderInfoBean obj) {

    }

    @Override
    public void showCreateOrderInfoError(String msg) {

    }

    @Override
    public void showShopDetailsRecommend(GoodDetailsRecommdBean obj) {
        hideProgressDialog();
        // Replaces the grid's items with the response list and attaches the "no more" footer at
        // footer index 0.
        recommendAdapter.setNewData(obj.getObj());
        View noMoreDataView = getNoMoreDataView();
        recommendAdapter.addFooterView(noMoreDataView, 0);
    }

    @Override
    public void showShopDetailsRecommendError(String msg) {

    }




    @Override
    public void showgetSeckillOrderUrl(SeckillOrderUrlBean obj) {
        hideWaitDialog();
        if (NotNull.isNotNull(obj.getObj())) {
            orderUrl = obj.getObj();
            showProgressDialog("正在提交", true);
            HashMap<String, Object> params = new HashMap<>();
            params.put("addrId", 0);
            params.put("seckillSkuId", selectSeckillSkuId);
            params.put("prodCount", selectQuantity);
            mPresenter.postSeckillConfirmOrder(orderUrl, map2RequestBody(params));
        } else {
            showToast("创建订单失败");
        }
    }

    @Override
    public void showgetSeckillOrderUrlError(String msg) {
        hideWaitDialog();
        showToast(msg);

    }

    @Override
    public void showpostSeckillConfirmOrder(GoodsSeckillConfirmOrderBean obj) {
        //秒杀确认订单
        hideProgressDialog();
        Bundle b = new Bundle();
        b.putInt("goodDetails_type", 3);
        b.putString("seckillSkuId", selectSeckillSkuId);
        b.putInt("seckillprodCount", selectQuantity);
        b.putString("seckillOrderUrl", orderUrl);

        startNewActivity(PlaceOrderActivity.class, b);
    }

    @Override
    public void showpostSeckillConfirmOrderError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showgetShareUrl(ShareBean obj) {
        hideProgressDialog();
        // The thumbnail loads asynchronously while the share dialog opens at once. A WeChat share
        // picked before the load finishes finds the slot still empty.
        bitmap1 = new Bitmap[1];
        GlidUtils.getBitmap(this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                bitmap1[0] = bitmap;
            }
        });
        popuShareDialgo(obj.getObj().getShareUrl());

    }

    @Override
    public void showgetShareUrlError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostRemindMe(BaseJson obj) {
        hideProgressDialog();
        showToast(obj.getMsg());
        // Marks the reminder as set so further taps return early. The event tells other
        // subscribers to refresh their reminder state.
        remindStatus = "1";
        goods_detail_seckill_remind_tv.setText("已设置提醒");
        EventMessagePost eventMessagePost = new EventMessagePost();
        eventMessagePost.setType(EventMessagePost.SECKILL_REMIND_UPDATE_HOME);
        EventBus.getDefault().post(eventMessagePost);
    }

    @Override
    public void showpostRemindMeError(String msg) {
        hideProgressDialog();
        showToast(msg);

    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }


    private View getNoMoreDataView() {
        // Inflated with the recycler's parent to get layout params but not attached; the adapter
        // adds it as a footer.
        return getLayoutInflater().inflate(
                R.layout.foot_no_more,
                (ViewGroup) goodsDetailRecommendRv.getParent(),
                false);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details_limited_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. Any code that touches those views must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so countDown2 never runs against a destroyed screen.
        if (NotNull.isNotNull(handler)) {
            handler.removeMessages(0);
        }


    }


    @OnClick({R.id.beauty_nursing_back_img, R.id.beauty_nursing_search_img, R.id.goods_detail_title_product_rv, R.id.goods_detail_title_detail_rv,
            R.id.goods_detail_title_recommend_rv, R.id.goods_details_kefu_newperson_vip_img, R.id.goods_details_select_rl, R.id.goods_details_shuoming_rl,
            R.id.goods_detail_buy_now_newperson_vip_rv, R.id.goods_detail_seckill_remind_tv, R.id.good_details_share_img,
            R.id.goods_tax_tv,R.id.good_details_back_img,R.id.goods_detail_top_img})
    public void onViewClicked(View view) {
        // Paired ids share a branch. Share, customer service, buy and remind each require login
        // first, and otherwise open the login screen.
        switch (view.getId()) {
            case R.id.good_details_share_img:
            case R.id.beauty_nursing_search_img:
                //分享
                if (AppUtils.isLogin()) {
                    // Before the details arrive there is nothing to share, so the tap is ignored.
                    if (goodDetails == null) {
                        break;
                    }
                    showProgressDialog("正在加载中", true);
                    mPresenter.getShareUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getProdId()));
                } else {
                    Intent aboutIntent = new Intent(this, VerificationLoginActivity.class);
                    aboutIntent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(VerificationLoginActivity.class, aboutIntent);
                }
                break;
            case R.id.good_details_back_img:
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.goods_detail_top_img:
            case R.id.goods_detail_title_product_rv:
                goods_detail_top_img.setVisibility(View.GONE);
                // Returns to the top and highlights the "product" tab. The top button hides
                // because it is no longer needed.
                goodsDetailUpNs.scrollTo(0, 0);
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_detail_title_detail_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                // Scrolls to the description's top minus the status bar and a fixed 225 pixels.
                // For example, detailHeight 1500 and status bar 60 give 1215.
                goodsDetailUpNs.scrollTo(0, detailHeight - statusBarHeight - 225);
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_detail_title_recommend_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                goodsDetailUpNs.scrollTo(0, recommendHeight);
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_details_kefu_newperson_vip_img:
                //客服
                if (AppUtils.isLogin()) {
                    // Builds a customer-service product card from the name, picture, sale id and
                    // the intent's start and end times, then opens the chat.
                    ProductDetail productDetail = new ProductDetail.Builder()
                            .setDesc(goodDetails.getProdName())
                            .setAlwaysSend(true) //是否每次都发送商品信息
                            .setUrl("https://qiyukf.com/haili?detailType=3&prodId=" + seckillId + "&seckillStartTime=" + startTime + "&seckillEndTime=" + endTime)
                            .setPicture(goodDetails.getPic())
                            .setShow(1)
                            .create();
                    AppUtils.startKefu(this, productDetail);
                } else {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
            case R.id.goods_details_select_rl:
                //选择规格
                if (!NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() <= 0) {
                    showToast("暂无商品规格");
                    return;
                }
                //售罄不能点击
                if (BasTypeTransformationUtil.stringToInt(goodDetails.getSkuList().get(0).getSeckillStocks()) <= 0) {
                    showToast("已售罄");
                    return;
                }
                popuSkuDialog("2");
                break;
            case R.id.goods_details_shuoming_rl:
                //商品说明
                if (prodExplain.size() <= 0) {
                    showToast("暂无商品说明");
                    return;
                }
                Bundle b = new Bundle();
                b.putBoolean("dialog_back", true);
                b.putBoolean("dialog_cancelable_touch_out_side", true);
                b.putInt("dialog_where", 0);
                prodExplainBeans = new ArrayList<>();
                // Each seckill explanation entry is copied field by field into a ShopeDetailsBean
                // entry. That list is what goes under "goods_shuoming" with dialog_where 0.
                for (int i = 0; i < prodExplain.size(); i++) {
                    ShopeDetailsBean.ObjBean.ProdExplainBean prodExplainBean = new ShopeDetailsBean.ObjBean.ProdExplainBean();
                    prodExplainBean.setValName(prodExplain.get(i).getValName());
                    prodExplainBean.setValCode(prodExplain.get(i).getValCode());
                    prodExplainBean.setValOrder(prodExplain.get(i).getValOrder());
                    prodExplainBean.setRemark(prodExplain.get(i).getRemark());
                    prodExplainBeans.add(prodExplainBean);
                }
                b.putSerializable("goods_shuoming", (Serializable) prodExplainBeans);
                GoodsDetailExplainDialog explainDialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, b);
                explainDialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_detail_buy_now_newperson_vip_rv:
                //立即购买
                if (!AppUtils.isLogin()) {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                    return;
                }
                if (!NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() <= 0) {
                    showToast("暂无商品规格");
                    return;
                }
                // Mode "3" makes the dialog's confirm start the order flow through
                // getSeckillOrderUrl.
                popuSkuDialog("3");

                break;
            case R.id.goods_detail_seckill_remind_tv:
                //提醒我
                if (remindStatus.equals("1")) {
                    return;
                }
                if (AppUtils.isLogin()) {
                    showProgressDialog("请稍等", true);
                    HashMap<String, Object> para = new HashMap<>();
                    para.put("endTime", endTime);
                    para.put("startTime", startTime);
                    para.put("prodId", seckillDeatils.getProdId());
                    mPresenter.postRemindMe(map2RequestBody(para));
                } else {
                    Intent aboutIntent = new Intent(this, VerificationLoginActivity.class);
                    aboutIntent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(aboutIntent);
                }
                break;
            case R.id.goods_tax_tv:
                //商品税费说明 prodImportsExplain
                if (!NotNull.isNotNull(goodDetails.getProdImportsExplain())) {
                    return;
                }
                Bundle b1 = new Bundle();
                b1.putBoolean("dialog_back", true);
                b1.putBoolean("dialog_cancelable_touch_out_side", true);
                b1.putInt("dialog_where", 1);
                b1.putSerializable("tax_explain", goodDetails.getProdImportsExplain());
                GoodsDetailExplainDialog taxExplainDialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, b1);
                taxExplainDialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            default:
                break;
        }
    }


    /**
     * Opens the share dialog. Its choice code maps to: 0 WeChat chat, 1 WeChat moments, 2 copy
     * link, 3 share image.
     */
    private void popuShareDialgo(String shareUrl) {
        Bundle b = new Bundle();
        b.putBoolean("dialog_back", true);
        b.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog goodsShareDialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, b);
        goodsShareDialog.show(getSupportFragmentManager(), GoodsShareDialog.class.getName());
        goodsShareDialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick() {
            @Override
            public void onClcik(int where) {
                switch (where) {
                    case 3:
                        Bundle b = new Bundle();

                        // VIP users get the VIP sale price against the list price. Others get the
                        // regular sale price against the original price.
                        if (AppUtils.isVip(GoodsLimitedTimeActivity.this)) {
                            b.putString("redPrice", goodDetails.getSeckillVipPrice());
                            b.putString("linePrice", goodDetails.getPrice());
                        } else {
                            b.putString("redPrice", goodDetails.getSeckillPrice());
                            b.putString("linePrice", goodDetails.getOriPrice());
                        }
                        b.putString("imgUrl", goodDetails.getPic());
                        b.putString("shareUrl", shareUrl);
                        b.putString("productName", goodDetails.getProdName());
                        startActivity(ShareImageActivity.class, b);
                        break;
                    case 2:
                        StringUtils.setStringToClipboardManager(GoodsLimitedTimeActivity.this, shareUrl);
                        break;
                    case 1:
                        shareWechat(1, shareUrl);
                        break;

                    case 0:
                        //微信好友
                        shareWechat(0, shareUrl);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * Sends a fixed text message to a WeChat chat. The current time in milliseconds serves as the
     * transaction id so each request differs.
     */
    private void shareLink() {
        WXTextObject textObj = new WXTextObject();
        textObj.text = "分享链接";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "分享链接";
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction 必须唯一
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用API接口，发送数据到微信
        api.sendReq(req);
    }

    private void shareWechat(int where, String shareUrl) {
        // Without WeChat installed, nothing is sent and the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = goodDetails.getProdName();
        msg.description = "我在海狸星球发现了这个优质商品,赶快打开看看吧！";
        Bitmap[] thumb = new Bitmap[1];
        // The thumbnail comes from the slot filled by showgetShareUrl. If the load has not
        // finished, the slot stays null.
        if (NotNull.isNotNull(bitmap1)) {
            thumb[0] = bitmap1[0];
        }
        msg.thumbData = Util.bmpToByteArray(thumb[0], true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 targets a single chat. Any other value, including 1, posts to moments.
        if (where == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }


    /**
     * Hands the whole product, with parsed SKU attributes, to the dialog along with the mode. The
     * dialog reports the chosen SKU, count and the same mode back.
     */
    private void popuSkuDialog(String type) {
        Bundle b = new Bundle();
        b.putBoolean("dialog_back", true);
        b.putBoolean("dialog_cancelable_touch_out_side", true);
        b.putSerializable("produt", goodDetails);
        b.putString("click_where", type);

        SeckillSkuDialogFragment skuDialogFragment = SeckillSkuDialogFragment.newInstance(SeckillSkuDialogFragment.class, b);
        skuDialogFragment.show(getSupportFragmentManager(), SeckillSkuDialogFragment.class.getName());
        skuDialogFragment.setCallback(new SeckillSkuDialogFragment.Callback() {
            @Override
            public void onConfirm(SeckillDetailsBean.ObjBean.SkuListBean selectedSku, int quantity, String type, int clickType) {

                // The spec line is rebuilt from the chosen SKU's attribute values joined with
                // spaces, in either mode.
                StringBuilder guige = new StringBuilder();
                for (int i = 0; i < selectedSku.getAttributes().size(); i++) {
                    guige.append(selectedSku.getAttributes().get(i).getValue() + " ");
                }
                goodsXinghaoTv.setText(guige.toString());

                if (type.equals("2")) {

                } else if (type.equals("3")) {
                    //秒杀,立即抢购
                    YouMengUtil.onEvent(GoodsLimitedTimeActivity.this, "seckill_buy_now");
                    if (AppUtils.isLogin()) {
                        // Saved before the asynchronous request so showgetSeckillOrderUrl and
                        // showpostSeckillConfirmOrder can reuse them.
                        selectSeckillSkuId = selectedSku.getSeckillSkuId();
                        selectQuantity = quantity;
                        showWaitDialog("正在加载中...", true);
                        mPresenter.getSeckillOrderUrl();
                    } else {
                        Intent intent = new Intent(GoodsLimitedTimeActivity.this, VerificationLoginActivity.class);
                        startActivity(VerificationLoginActivity.class, intent);
                    }

                }
            }
        });
    }


    /**
     * JavaScript bridge registered as "mobile". It computes where the recommendation section
     * starts once the description has its full height.
     */
    private class Mobile {

        @JavascriptInterface
        public void onGetWebContentHeight() {
            if (NotNull.isNotNull(goodsDetailsWb)) {
                // The work is posted to the WebView's thread because page scripts call bridge
                // methods off the UI thread. Views must be measured and read on the UI thread.
                goodsDetailsWb.post(() -> {
                    // Measuring with both specs 0 (unspecified) yields the full content height
                    // rather than the visible height.
                    goodsDetailsWb.measure(0, 0);
                    webViewContentHeight = goodsDetailsWb.getMeasuredHeight();
                    // Offset = the section's top plus the content height. For example, a top of
                    // 2000 and content of 3500 give 5500 for the scroll listener and the
                    // "recommend" tab.
                    recommendHeight = goodsDetailRecommendLl.getTop();
                    recommendHeight += webViewContentHeight;
                });
            }

        }
    }

    //页面加载监听
    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mobile.onGetWebContentHeight();//页面加载完成后回调的方法
        }
    };
}
