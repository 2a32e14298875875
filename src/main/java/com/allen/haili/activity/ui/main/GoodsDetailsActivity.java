/*
 * Shows one product's detail page and drives the actions offered on it. initData reads the product
 * id from the intent extras and asks the presenter for the details; showShopDetails then fills the
 * image banner, the price block (one layout for VIP users, another for everyone else), the HTML
 * description in a WebView, up to three explanation tags, the coupon chips and the default spec
 * label, and it stores the product in goodDetails. goodDetails must be loaded before the spec,
 * buy, cart, share, service and tax handlers can work. Section offsets are read when window focus
 * changes and when the web page finishes, and they drive both the tab highlighting while scrolling
 * and the tab-tap scrolling. Buying, adding to the cart, collecting, claiming coupons and sharing
 * each send a request through the presenter, and the matching show* callback updates the screen.
 */
package com.allen.haili.activity.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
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
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.GoodsDetailsContract;
import com.allen.haili.activity.presenter.ShopDetailsPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.activity.ui.shop.ShopCarActivity;
import com.allen.haili.adapter.GoodDetailRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CouponGoodsDetailBean;
import com.allen.haili.bean.CouponGoodsDetailDialogBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.OderNowBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.WarpLinearLayout;
import com.allen.haili.ui.dialog.GoodsDetailCouponDialog;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.sku.SkuDialogFragment;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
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
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each show* method is a presenter callback for one request; the ones that follow a progress
 * dialog call hideProgressDialog before anything else.
 */
public class GoodsDetailsActivity extends BaseMVPCompatActivity<GoodsDetailsContract.Presenter> implements GoodsDetailsContract.IView {

    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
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
    @BindView(R.id.goods_detail_title_tb)
    Toolbar goodsDetailTitleTb;
    @BindView(R.id.goods_detail_novip_price)
    RelativeLayout goodsDetailNovipPrice;

    @BindView(R.id.goods_detail_no_vip_ll)
    LinearLayout goods_detail_no_vip_ll;
    @BindView(R.id.no_vip_red_price_tv)
    TextView no_vip_red_price_tv;
    @BindView(R.id.no_vip_line_price_tv)
    TextView no_vip_line_price_tv;
    @BindView(R.id.no_vip_vip_price_tv)
    TextView no_vip_vip_price_tv;
    @BindView(R.id.no_vip_save_price_tv)
    TextView no_vip_save_price_tv;
    @BindView(R.id.no_vip_open_price_tv)
    TextView no_vip_open_price_tv;
    @BindView(R.id.goods_detail_open_ll)
    LinearLayout goods_detail_open_ll;
    @BindView(R.id.novip_shichang_price_tv)
    TextView novipShichangPriceTv;
    @BindView(R.id.novip_vip_price_tv)
    TextView novipVipPriceTv;
    @BindView(R.id.novip_red_price_tv)
    TextView novipRedPriceTv;

    //产品详情
    @BindView(R.id.goods_detail_goods_name_tv)
    TextView goodsDetailGoodsNameTv;
    @BindView(R.id.goods_tax_tv)
    TextView goodsTaxTv;
    @BindView(R.id.goods_detail_price_tv)
    TextView goodsDetailPriceTv;
    @BindView(R.id.goods_select_tv)
    TextView goodsSelectTv;
    @BindView(R.id.goods_xinghao_tv)
    TextView goodsXinghaoTv;
    @BindView(R.id.goods_shuoming_tv)
    TextView goodsShuomingTv;
    @BindView(R.id.goods_detail_shuomingll)
    LinearLayout goodsDetailShuomingll;
    @BindView(R.id.goods_shortage_img)
    ImageView goods_shortage_img;
    @BindView(R.id.goods_details_select_rl)
    RelativeLayout goodsDetailsSelectRl;
    @BindView(R.id.goods_line1)
    View goodsLine1;
    @BindView(R.id.goods_details_shuoming_rl)
    RelativeLayout goodsDetailsShuomingRl;

    //商品详情
    @BindView(R.id.goods_detail_detail_rl)
    RelativeLayout goodsDetailDetailRl;
    @BindView(R.id.goods_detail_detail_tv)
    TextView goodsDetailDetailTv;
    @BindView(R.id.goods_detail_detail_line_view)
    View goodsDetailDetailLineView;
    @BindView(R.id.goods_details_wb)
    WebView goodsDetailsWb;

    //商品推荐
    @BindView(R.id.goods_detail_recommend_rv)
    RecyclerView goodsDetailRecommendRv;
    @BindView(R.id.goods_detail_recommend_ll)
    RelativeLayout goodsDetailRecommendLl;
    @BindView(R.id.goods_address_rl)
    RelativeLayout goodsAddressRl;
    @BindView(R.id.goods_country_img)
    ImageView goodsCountryImg;
    @BindView(R.id.goods_county_name_tv)
    TextView goodsCountyNameTv;

    @BindView(R.id.goods_detail_up_ns)
    NestedScrollView goodsDetailUpNs;
    @BindView(R.id.goods_detail_shop_car_rl)
    RelativeLayout goodsDetailShopCarRl;
    @BindView(R.id.goods_details_shoucang_img)
    ImageView goodsDetailsShoucangImg;
    @BindView(R.id.goods_details_kefu_img)
    ImageView goodsDetailsKefuImg;
    @BindView(R.id.goods_details_shoucar_img)
    ImageView goodsDetailsShoucarImg;
    @BindView(R.id.goods_detail_add_car_rv)
    TextView goodsDetailAddCarRv;
    @BindView(R.id.goods_detail_buy_now_rv)
    TextView goodsDetailBuyNowRv;
    @BindView(R.id.goods_details_product_rl)
    RelativeLayout goodsDetailsProductRl;
    @BindView(R.id.goods_details_shopcar_number_tv)
    TextView goodsDetailsShopcarNumberTv;
    @BindView(R.id.goods_details_shopcar_number_rl)
    RelativeLayout goodsDetailsShopcarNumberRl;
    @BindView(R.id.goods_detail_top_img)
    ImageView goods_detail_top_img;
    @BindView(R.id.goods_detail_touming_rl)
    LinearLayout goods_detail_touming_rl;
    @BindView(R.id.goods_details_discount_rl)
    RelativeLayout mGoodsDetailsDiscountRl;
    @BindView(R.id.goods_detail_coupon_ll)
    WarpLinearLayout mGoodsDetailCouponLl;

    /**
     * 商品ID
     */
    public static final String PROD_ID = "prod_id";
    /**
     * Adapter for the two-column recommendation grid; it is filled by showShopDetailsRecommend.
     */
    private GoodDetailRecommendAdapter recommendAdapter;
    /**
     * Status bar height in pixels, subtracted when the detail tab scrolls the page.
     */
    private int statusBarHeight;
    /**
     * Top of the toolbar, read on window focus; scrolling past it switches from the see-through
     * header to the solid toolbar.
     */
    private int titleHeight;
    private int productHeight;
    /**
     * Top of the detail section, read on window focus; it is the boundary between the product tab
     * and the detail tab.
     */
    private int detailHeight;
    /**
     * Start of the recommendation section: the recommend block's top plus the measured web content
     * height. It stays 0 until the description page has finished loading.
     */
    private int recommendHeight;
    private ShopeDetailsBean.ObjBean goodDetails;
    /**
     * Quantity sent in the last add-to-cart request, kept so the success callback can add it to
     * the badge count.
     */
    private int addShopCarNumber;
    /**
     * Quantity chosen in the spec dialog; showCreateOrderInfo reads it when order info succeeds.
     */
    private int quantitySelect;
    /**
     * Spec chosen in the spec dialog; its skuId goes to the order screen.
     */
    private ShopeDetailsBean.ObjBean.SkuListBean skuSelect;
    /**
     * Product id from the intent extras; it stays 0 when no extras were passed.
     */
    private int prodId;
    /**
     * Cart badge count, set from the server and raised locally after each successful add.
     */
    private int shopCarNumbers;
    private int toolBarHeight;
    /**
     * Collection flag: 1 means collected, 0 means not. The toggle callbacks use it to pick both
     * the message and the new icon.
     */
    private int isCollection = 0;
    private int webViewContentHeight;
    private IWXAPI api;
    /**
     * Banner image URLs split from the comma-separated image string, also passed to the
     * full-screen photo viewer.
     */
    private List<String> mBannerUrl;
    private List<ShopeDetailsBean.ObjBean.ProdExplainBean> prodExplain;
    /**
     * Reference to the open coupon dialog, kept so the rows can be refreshed in place after a
     * coupon is claimed.
     */
    private GoodsDetailCouponDialog mGoodsDetailCouponDialog;
    private String mShopId;
    /**
     * Last non-empty coupon response, which handleCouponData flattens into dialog rows.
     */
    private CouponGoodsDetailBean.ObjBean mCouponList;
    /**
     * Flattened header and item rows for the coupon dialog, rebuilt on every non-empty coupon
     * response.
     */
    private ArrayList<CouponGoodsDetailDialogBean> mCouponDialogBeans;
    /**
     * Set to "1" after a coupon is claimed so the next coupon refresh pushes new rows into the
     * open dialog; it is reset to "0" once that is done.
     */
    private String mReceive = "0";


    /**
     * Supplies the presenter that serves every request made from this screen.
     */
    @Override
    public BasePresenter initPresenter() {
        return ShopDetailsPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Lets the title layout sit under the status bar with dark status icons, which suit the
        // light header.
        ImmersionBar.with(this).titleBar(R.id.goods_detail_title_rl).statusBarDarkFont(true).init();
    }


    /**
     * Starts the loading: product details always, and cart count, collection state and a footprint
     * record only for a logged-in user. It also registers the share API and installs the scroll
     * listener that keeps the header and tabs in step with the page.
     */
    @Override
    protected void initData() {
        super.initData();
        statusBarHeight = DisplayUtil.getStatusBarHeight(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so a launch without this extra
            // requests product 0.
            prodId = extras.getInt(PROD_ID);
        }
        LogUtils.logd("产品详情proId:" + prodId);
        mPresenter.getShopDetailsData(prodId);
        // These calls need a session, so a guest only sees the public details.
        if (AppUtils.isLogin()) {
            mPresenter.getShopCarNbumer();
            mPresenter.getAddCollection(prodId);
            addFootPrint();
        }
        // Creates and registers the messaging API with the app id; shareWechat needs this before
        // it can send anything.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);

        // Splits the scroll position into bands: above titleHeight the header stays see-through,
        // and the detail and recommend offsets choose which tab label is enlarged and whether the
        // back-to-top button shows.
        goodsDetailUpNs.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the toolbar's own top has scrolled off, the solid background and toolbar
                // replace the transparent overlay; scrolling back restores the transparent colour.
                if (scrollY > titleHeight) {
                    goodsDetailTitleTb.setVisibility(View.VISIBLE);
                    goods_detail_touming_rl.setVisibility(View.GONE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.drawable.shape_beauty));
                } else {
                    goodsDetailTitleTb.setVisibility(View.GONE);
                    goods_detail_touming_rl.setVisibility(View.VISIBLE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.color.color_00000000));
                }

                // Example with detailHeight 1500 and recommendHeight 3000: scrollY 1000 enlarges
                // the product tab, 2000 the detail tab and 3200 the recommend tab. While
                // recommendHeight is still 0, any scroll past detailHeight falls into the
                // recommend case.
                if (scrollY > detailHeight) {
                    if (scrollY >= detailHeight && scrollY < recommendHeight) {
                        goods_detail_top_img.setVisibility(View.VISIBLE);
                        // setTextSize(float) reads its value as sp, so these px2dip results are
                        // used as sp sizes: the active tab gets the value for 50 px and the others
                        // the value for 35 px.
                        goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 50));
                        goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                        goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                    } else {
                        goods_detail_top_img.setVisibility(View.VISIBLE);
                        goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 50));
                        goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                        goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                    }
                } else {
                    goods_detail_top_img.setVisibility(View.GONE);
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 50));
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsActivity.this, 35));
                }
            }
        });
    }

    /**
     * Reads the section tops each time window focus changes, after layout, when getTop returns
     * real positions instead of 0. These are positions within each view's parent.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        titleHeight = goodsDetailTitleTb.getTop();
        productHeight = goodsDetailsProductRl.getTop();
        detailHeight = goodsDetailDetailRl.getTop();
    }

    /**
     * Shows the loading dialog, sets up the banner and the recommendation grid, sizes the banner,
     * and prepares the WebView so the finished page can report its height.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The details callback does not hide this dialog; hideProgressDialog is called in the
        // recommendation and error callbacks.
        showWaitDialog("正在加载中...", false);

        initBanner();
        initGDRecommd();

        int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        int screenWidthPx = DisplayUtil.getScreenWidthPx(this);

        // Making the banner height equal to the screen width gives square images; for example, a
        // 1080 px wide screen gives a 1080 × 1080 banner.
        goodsDetailsBanner.getLayoutParams().height = screenWidthPx;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) goodsDetailsBanner.getLayoutParams();
        // Pushes the banner below the status bar, because the title layout is drawn over the
        // status bar area.
        params.setMargins(0, statusBarHeight, 0, 0);
        // Reads the toolbar's measured height after the first layout pass, then removes the
        // listener so it runs only once.
        goodsDetailTitleTb.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolBarHeight = goodsDetailTitleTb.getMeasuredHeight();
                goodsDetailTitleTb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // JavaScript must be on for the onload script that showShopDetails puts in front of the
        // HTML, and for the "mobile" bridge.
        goodsDetailsWb.getSettings().setJavaScriptEnabled(true);
        // Exposes the Mobile instance to page scripts under the name "mobile"; only methods marked
        // @JavascriptInterface can be called.
        goodsDetailsWb.addJavascriptInterface(mobile, "mobile");
        goodsDetailsWb.setWebViewClient(mClient);

    }

    /**
     * One shared bridge instance, used both by page scripts and by mClient when loading finishes.
     */
    Mobile mobile = new Mobile();

    /**
     * Bridge that measures the loaded description and moves the recommendation offset down by the
     * content height.
     */
    private class Mobile {
        /**
         * Page scripts call this on a WebView background thread, so the measuring is posted to the
         * view's UI queue before any view is touched.
         */
        @JavascriptInterface
        public void onGetWebContentHeight() {
            if (NotNull.isNotNull(goodsDetailsWb)) {
                goodsDetailsWb.post(() -> {
                        // A measure spec of 0 means UNSPECIFIED with size 0 in both directions, so
                        // the measured height is the full content height, not the height on
                        // screen.
                        goodsDetailsWb.measure(0, 0);
                        webViewContentHeight = goodsDetailsWb.getMeasuredHeight();
                        recommendHeight = goodsDetailRecommendLl.getTop();
                        // For example, a recommend block top of 1800 and a web content height of
                        // 2400 give recommendHeight 4200, which the recommend tab and the scroll
                        // bands then use.
                        recommendHeight = recommendHeight + webViewContentHeight;
                });
            }
        }
    }


    /**
     * Refreshes the cart count and collection state on every resume, so changes made on other
     * screens show here. Coupons are requested only after showShopDetails has stored a shop id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isLogin()) {
            mPresenter.getShopCarNbumer();
            mPresenter.getAddCollection(prodId);
            if (NotNull.isNotNull(mShopId)) {
                getCoupon();
            }
        }
    }

    /**
     * Sends the product and shop ids as a plain map, unlike the other requests, which are wrapped
     * with map2RequestBody.
     */
    private void getCoupon() {
        HashMap map = new HashMap<>();
        map.put("prodId", prodId);
        map.put("shopId", mShopId);
        mPresenter.getCoupon(map);
    }

    /**
     * banner图片封装
     */
    private void initBanner() {
        // Sets up the banner's style, image loader, transition and indicator position; images are
        // added later in showShopDetails.
        goodsDetailsBanner.setBannerStyle(2);
        goodsDetailsBanner.setImageLoader(new GlideImageLoader());
        goodsDetailsBanner.setBannerAnimation(Transformer.Default);
        goodsDetailsBanner.setIndicatorGravity(7);
        // Copies the URLs into an ArrayList because putStringArrayListExtra needs one and
        // mBannerUrl comes from Arrays.asList; the viewer opens at the tapped position.
        goodsDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < mBannerUrl.size(); i++) {
                    list.add(mBannerUrl.get(i));
                }
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putStringArrayListExtra("urls", list);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Two-column grid with a dimension-based item gap. Tapping an item opens a new detail screen
     * for that item, with its string prodId parsed to int.
     */
    private void initGDRecommd() {
        goodsDetailRecommendRv.setLayoutManager(new GridLayoutManager(this, 2));
        goodsDetailRecommendRv.addItemDecoration(new ListSpacingDecoration(this, R.dimen.pixel_10));
        goodsDetailRecommendRv.setHasFixedSize(true);
        recommendAdapter = new GoodDetailRecommendAdapter();
        goodsDetailRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(GoodsDetailsActivity.PROD_ID, BasTypeTransformationUtil.stringToInt(recommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Fills the screen from the details response. Order matters: the spec attributes are parsed
     * before goodDetails is stored, so the spec dialog gets products that already have their
     * attribute lists.
     */
    @Override
    public void showShopDetails(ShopeDetailsBean shopeDetailsBean) {
        // Replaced on the next line; the list actually used comes from splitting the image string.
        mBannerUrl = new ArrayList<>();
        // For example, "a.jpg,b.jpg" gives two banner pages. Arrays.asList gives a fixed-size list
        // backed by the split array.
        mBannerUrl = Arrays.asList((shopeDetailsBean.getObj().getImgs().split(",")));
        goodsDetailsBanner.setImages(mBannerUrl);
        goodsDetailsBanner.start();

        // The shop id is needed by getCoupon, both here and in later onResume calls.
        mShopId = shopeDetailsBean.getObj().getShopId();

        // Coupon chips load only for a logged-in user.
        if (AppUtils.isLogin()) {
            getCoupon();
        }

        // Stock is compared as the string "0". When it matches, the shortage image shows and both
        // bottom buttons turn grey; their click handlers check the same value and show a
        // restocking toast.
        if (shopeDetailsBean.getObj().getTotalStocks().equals("0")) {
            goods_shortage_img.setVisibility(View.VISIBLE);
            goodsDetailAddCarRv.setBackgroundResource(R.drawable.shape_add_car_shortage);
            goodsDetailBuyNowRv.setBackgroundResource(R.drawable.shape_buy_now_shortage);
        }

        //获取商品推荐要用到的分类Id
        mPresenter.getGoodsDetailsRecommend(BasTypeTransformationUtil.stringToInt(shopeDetailsBean.getObj().getCategoryId()));
        //商品详情价格部分的显示处理
        if (AppUtils.isVip(GoodsDetailsActivity.this)) {
            // VIP users see the VIP price in red with a VIP icon, the normal price struck through,
            // and the saving worked out below.
            goods_detail_no_vip_ll.setVisibility(View.GONE);
            goodsDetailNovipPrice.setVisibility(View.VISIBLE);
            novipRedPriceTv.setText("￥" + shopeDetailsBean.getObj().getVipPrice());
            novipRedPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.details_vip), null);
            SpannableStringBuilder removePrice = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + shopeDetailsBean.getObj().getPrice()).create();
            novipShichangPriceTv.setText(removePrice);
            // The saving is price minus VIP price, parsed as doubles and subtracted as decimals.
            // For example, "100" and "60" display as "￥40.0". A
            // non-numeric price throws NumberFormatException.
            BigDecimal getCut = BigDecimal.valueOf(Double.valueOf(shopeDetailsBean.getObj().getPrice())).subtract(BigDecimal.valueOf(Double.valueOf(shopeDetailsBean.getObj().getVipPrice())));
            // The saving label's wording depends on the stored vip_type; "1" uses the shorter
            // self-purchase text.
            if (SpUtils.getValue("vip_type").equals("1")) {
                novipVipPriceTv.setText("自购省 ￥" + getCut);
            } else {
                novipVipPriceTv.setText("自购省/分享赚 ￥" + getCut);
            }
            novipVipPriceTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
        } else {
            goods_detail_no_vip_ll.setVisibility(View.VISIBLE);
            goodsDetailNovipPrice.setVisibility(View.GONE);
            no_vip_red_price_tv.setText("￥" + shopeDetailsBean.getObj().getPrice());
            SpannableStringBuilder removePrice = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + shopeDetailsBean.getObj().getOriPrice()).create();
            no_vip_line_price_tv.setText(removePrice);
            no_vip_vip_price_tv.setText("￥" + shopeDetailsBean.getObj().getVipPrice());
            no_vip_save_price_tv.setText("￥" + shopeDetailsBean.getObj().getEconomyPrice());
            novipRedPriceTv.setText("￥" + shopeDetailsBean.getObj().getPrice());
            novipRedPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            SpannableStringBuilder shichangPrice = new SpannableStringUtils.Builder().setStrikethrough().append("￥" + shopeDetailsBean.getObj().getOriPrice()).create();
            novipShichangPriceTv.setText(shichangPrice);
            novipVipPriceTv.setText("开通VIP：￥" + shopeDetailsBean.getObj().getVipPrice());
        }
        //商品详情数据处理
        goodsDetailGoodsNameTv.setText(shopeDetailsBean.getObj().getProdName());
        // Puts a script in front of the description HTML that sets every image to full width and
        // auto height once the page loads, so wide images fit the screen.
        String val = "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                "}" +
                "}" +
                "</script>" + shopeDetailsBean.getObj().getContent();
        // With a null base URL, only absolute URLs in the content can be resolved. When loading
        // finishes, mClient triggers the height measurement.
        goodsDetailsWb.loadDataWithBaseURL(null, val,
                "text/html", "utf-8", null);

        //直邮商品
        if (shopeDetailsBean.getObj().getImports().equals("2") || shopeDetailsBean.getObj().getImports().equals("3") || shopeDetailsBean.getObj().getImports().equals("5")) {
            // Import codes "2", "3" and "5" show the origin row with its name and flag icon, plus
            // the tax label that opens the tax explanation; any other code hides both.
            goodsAddressRl.setVisibility(View.VISIBLE);
            goodsCountyNameTv.setText(shopeDetailsBean.getObj().getImportsAddr());
            GlidUtils.loadImage(this, shopeDetailsBean.getObj().getImportsIcon(),
                    goodsCountryImg);
            goodsTaxTv.setVisibility(View.VISIBLE);
        } else {
            goodsTaxTv.setVisibility(View.GONE);
            goodsAddressRl.setVisibility(View.GONE);
        }


        // The full list is kept for the explanation dialog, while at most three short tags appear
        // inline.
        prodExplain = shopeDetailsBean.getObj().getProdExplain();
        if (prodExplain.size() > 0) {
            goodsDetailShuomingll.setVisibility(View.VISIBLE);
            for (int i = 0; i < prodExplain.size(); i++) {
                // Stops after three tags; for example, a list of five explanations shows only the
                // first three.
                if (i == 3) {
                    break;
                }
                // Each tag is a 12 sp dark TextView with an explanation icon on its left.
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setText(prodExplain.get(i).getValName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                Drawable drawable = getResources().getDrawable(R.mipmap.shuoming);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The drawable padding is 10 dp, while the left margin of 10 is used as pixels.
                textView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Reads back the params set above and gives each tag a left margin before it is
                // added to the row.
                params1.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params1);
                goodsDetailShuomingll.addView(textView);
            }
        } else {
            goodsDetailShuomingll.setVisibility(View.GONE);
        }

        // Each SKU's properties string looks like "color:red;size:M": it is split on ";" into
        // pairs and each pair on ":" into a key and a value.
        List<ShopeDetailsBean.ObjBean.SkuListBean> skuList = shopeDetailsBean.getObj().getSkuList();

        //对商品规格进行重新分类封装
        for (int i = 0; i < skuList.size(); i++) {
            String[] attributes = skuList.get(i).getProperties().split(";");
            List<SkuAttribute> skuAttributes = new ArrayList<>();
            for (int j = 0; j < attributes.length; j++) {
                // An entry without a ":" leaves strings with one element, so strings[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] strings = attributes[j].split(":");
                SkuAttribute attribute = new SkuAttribute();
                attribute.setKey(strings[0]);
                attribute.setValue(strings[1]);
                skuAttributes.add(attribute);
            }
            // Stores the parsed list on the SKU; the default label below and the spec dialog both
            // read it.
            skuList.get(i).setAttributes(skuAttributes);
        }

        //数据回传给Dialog
        goodDetails = shopeDetailsBean.getObj();
        //进来的时候设置默认选中第一规格
        if (skuList.size() > 0) {
            // The label starts from the first SKU's values, each followed by a space; for example,
            // red and M show as "red M ". onConfirm replaces it after a selection.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < skuList.get(0).getAttributes().size(); i++) {
                stringBuilder.append(skuList.get(0).getAttributes().get(i).getValue() + " ");
            }
            goodsXinghaoTv.setText(stringBuilder.toString());
        }
    }

    /**
     * Only the exact "商品已下线" message closes the screen, after a toast; any other error just hides
     * the dialog and leaves the page empty.
     */
    @Override
    public void showShopDetailsError(String error) {
        hideProgressDialog();
        if (NotNull.isNotNull(error) && error.equals("商品已下线")) {
            showToast(error);
            closeActivity(this);
        }
    }

    @Override
    public void showShopDetailsRecommend(GoodDetailsRecommdBean goodDetailsRecommdBean) {
        hideProgressDialog();
        // Replaces the grid data, then adds the no-more-data footer at index 0.
        recommendAdapter.setNewData(goodDetailsRecommdBean.getObj());
        View notDataView = getNoMoreDataView();
        // The footer is inflated without being attached, because the adapter adds it as a footer
        // itself.
        recommendAdapter.addFooterView(notDataView, 0);
    }

    @Override
    public void showShopDetailsRecommendError(String s) {
        hideProgressDialog();
    }

    /**
     * Opens the order screen only when the response code, as a string, equals "1". The spec and
     * quantity stored by the spec dialog's onConfirm are passed on with the product and shop ids.
     */
    @Override
    public void showCreateOrderInfo(CreateOrderInfoBean createOrderInfoBean) {
        hideProgressDialog();
        // Joining the code with "" lets the check work whether getCode returns a number or a
        // string.
        if (createOrderInfoBean != null && "1".equals("" + createOrderInfoBean.getCode())) {
            Bundle bundle = new Bundle();
            // goodDetails_type 0 tells the order screen this order comes from a product page.
            bundle.putInt("goodDetails_type", 0);
            bundle.putInt("prodCount", quantitySelect);
            bundle.putInt("prodId", prodId);
            bundle.putString("shopId", goodDetails.getShopId());
            bundle.putString("skuId", skuSelect.getSkuId());
            startNewActivity(PlaceOrderActivity.class, bundle);
        }
    }

    @Override
    public void showCreateOrderInfoError(String s) {
        hideProgressDialog();
        showToast(s);
    }

    @Override
    public void showShopCarNumber(ShopCarNumber shopCarNumber) {
        // The server count replaces the local one, which undoes any local increments made since
        // the last fetch.
        shopCarNumbers = shopCarNumber.getObj();
        // A count of 0 hides the badge.
        if (shopCarNumbers > 0) {
            goodsDetailsShopcarNumberTv.setVisibility(View.VISIBLE);
            goodsDetailsShopcarNumberTv.setText("" + shopCarNumber.getObj());
        } else {
            goodsDetailsShopcarNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopCarNumberError(String s) {

    }

    /**
     * Adds the requested quantity to the badge instead of fetching the count again; for example, 3
     * in the cart plus 2 added shows 5. The next onResume replaces it with the server value.
     */
    @Override
    public void showAddShopCarInfo(AddShopCarBean addShopCarBean) {
        hideProgressDialog();
        showToast("添加购物车成功");
        shopCarNumbers = shopCarNumbers + addShopCarNumber;
        goodsDetailsShopcarNumberTv.setVisibility(View.VISIBLE);
        goodsDetailsShopcarNumberTv.setText("" + shopCarNumbers);
    }

    @Override
    public void showAddShopCarInfoError(String s) {
        hideProgressDialog();
        showToast(s);
    }

    /**
     * Sets the flag and the filled icon only when the server returns 1; any other value leaves the
     * current state as it is.
     */
    @Override
    public void showgetAddCollection(CollectionBean collectionBean) {
        if (collectionBean.getObj() == 1) {
            isCollection = 1;
            goodsDetailsShoucangImg.setImageResource(R.mipmap.shoucangdianjihou);
        }
    }

    @Override
    public void showgetAddCollectionError(String s) {

    }

    /**
     * The response body is not read: the flag is simply flipped from its value before the request,
     * and the matching toast and icon are shown.
     */
    @Override
    public void showpostAddOrCancleCollectionInfo(BaseJson baseJson) {
        if (isCollection == 1) {
            showToast("取消收藏成功");
            goodsDetailsShoucangImg.setImageResource(R.mipmap.shoucang);
            isCollection = 0;
        } else {
            isCollection = 1;
            showToast("收藏成功");
            goodsDetailsShoucangImg.setImageResource(R.mipmap.shoucangdianjihou);
        }
    }

    /**
     * The flag is left unchanged on failure, so it still says whether a collect or an uncollect
     * was attempted.
     */
    @Override
    public void showpostAddOrCancleCollectionInfoError(String s) {
        if (isCollection == 1) {
            showToast("取消收藏失败");
        } else {
            showToast("收藏失败");
        }
    }

    /**
     * Starts loading the share thumbnail and shows the share choices at once, so the bitmap may
     * still be empty if a choice is picked before loading ends.
     */
    @Override
    public void showgetShareUrl(ShareBean shareBean) {
        hideProgressDialog();
        // Fresh one-slot holder that the bitmap callback fills; shareWechat reads slot 0.
        bitmap1 = new Bitmap[1];
        GlidUtils.getBitmap(this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                bitmap1[0] = bitmap;
            }
        });
        popuShareDialgo(shareBean.getObj().getShareUrl());
    }


    @Override
    public void showgetShareUrlError(String s) {
        hideProgressDialog();
        showToast(s);
    }

    /**
     * Redraws the coupon chips and rebuilds the dialog rows only when the response has at least
     * one coupon; an empty or null list leaves the earlier chips and rows as they were.
     */
    @Override
    public void showgetCoupon(CouponGoodsDetailBean couponGoodsDetailBean) {
        if (NotNull.isNotNull(couponGoodsDetailBean.getObj().getAllCoupon()) && couponGoodsDetailBean.getObj().getAllCoupon().size() > 0) {
            mCouponList = couponGoodsDetailBean.getObj();
            mGoodsDetailsDiscountRl.setVisibility(View.VISIBLE);
            // Removes the old chips first, so repeated refreshes from onResume or after a claim do
            // not pile up duplicates.
            mGoodsDetailCouponLl.removeAllViews();
            for (int i = 0; i < couponGoodsDetailBean.getObj().getAllCoupon().size(); i++) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setText(couponGoodsDetailBean.getObj().getAllCoupon().get(i).getCouponDesc());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(getResources().getColor(R.color.color_FF2F00));
                textView.setGravity(Gravity.CENTER);
                // Padding is in raw pixels: 10 at the sides and 7 at the top and bottom.
                textView.setPadding(10, 7, 10, 7);
                textView.setBackgroundResource(R.drawable.shape_goods_detail_coupon_5);
                mGoodsDetailCouponLl.addView(textView);
            }
            // Rebuilds mCouponDialogBeans from the response just stored in mCouponList.
            handleCouponData();
            // After a claim, pushes the new rows into the dialog that is still open, then clears
            // the flag so later refreshes leave the dialog alone.
            if (mReceive.equals("1")) {
                mGoodsDetailCouponDialog.setGoodsDetailCoupon(mCouponDialogBeans);
                mReceive = "0";
            }
        }
    }

    @Override
    public void showgetCouponError(String s) {

    }

    /**
     * After a successful claim, coupons are requested again. The flag is set right after the
     * request goes out, and showgetCoupon reads it when the refreshed list comes back.
     */
    @Override
    public void showpostReceiveCoupon(BaseJson baseJson) {
        hideProgressDialog();
        getCoupon();
        mReceive = "1";
    }

    @Override
    public void showpostReceiveCouponError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    private View getNoMoreDataView() {
        // Inflates with the grid's parent so the footer gets proper layout params, and passes
        // false so it is not attached there.
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) goodsDetailRecommendRv.getParent(), false);
    }


    /**
     * When the description has loaded, asks the bridge to measure the content and update
     * recommendHeight.
     */
    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            mobile.onGetWebContentHeight();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    /**
     * Handles every tap on the page. Most commerce actions send a guest to the login screen first,
     * and the spec, buy and cart actions also check that the details have loaded and that the
     * product has stock and specs.
     */
    @OnClick({R.id.beauty_nursing_back_img, R.id.good_details_back_img, R.id.goods_detail_title_product_rv, R.id.goods_detail_title_detail_rv, R.id.goods_detail_title_recommend_rv,
            R.id.goods_details_select_rl, R.id.goods_details_shuoming_rl, R.id.beauty_nursing_search_img,
            R.id.good_details_share_img, R.id.goods_details_shoucang_img, R.id.goods_details_kefu_img, R.id.goods_details_shopcar_number_rl,
            R.id.goods_detail_buy_now_rv, R.id.goods_detail_add_car_rv, R.id.goods_tax_tv, R.id.goods_detail_top_img,
            R.id.goods_details_discount_rl, R.id.goods_detail_open_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.good_details_back_img:
                finish();
                break;
            // The product tab has no break, so it shares the back-to-top action: hide the top
            // button, scroll to 0 and enlarge the product tab.
            case R.id.goods_detail_title_product_rv:
                //产品
            case R.id.goods_detail_top_img:
                goods_detail_top_img.setVisibility(View.GONE);
                goodsDetailUpNs.scrollTo(0, 0);
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_detail_title_detail_rv:
                //详情
                goods_detail_top_img.setVisibility(View.VISIBLE);
                // Scrolls to the detail section minus the status bar height and a fixed 225 px;
                // for example, detailHeight 1500 with a 72 px status bar gives 1203.
                goodsDetailUpNs.scrollTo(0, detailHeight - statusBarHeight - 225);
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_detail_title_recommend_rv:
                //推荐
                goods_detail_top_img.setVisibility(View.VISIBLE);
                // Scrolls to the offset the bridge worked out; before the description has loaded
                // this is 0, the top of the page.
                goodsDetailUpNs.scrollTo(0, recommendHeight);
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this, 35));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this, 35));
                break;
            case R.id.goods_details_shoucang_img:
                //收藏
                if (AppUtils.isLogin()) {
                    // Each tap toggles the collection state on the server;
                    // showpostAddOrCancleCollectionInfo flips the local flag when the call
                    // succeeds.
                    HashMap map = new HashMap<>();
                    map.put("prodId", prodId);
                    mPresenter.postAddOrCancleCollectionInfo(map2RequestBody(map));
                } else {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
            case R.id.goods_details_kefu_img:
                //客服
                if (AppUtils.isLogin()) {
                    // Opens customer service with a product card holding the name, a product link
                    // that includes prodId, and the main picture, so goodDetails must be loaded.
                    AppUtils.startKefu(this, new ProductDetail.Builder()
                            .setDesc(goodDetails.getProdName())
                            .setAlwaysSend(true)
                            .setUrl("https://qiyukf.com/haili?detailType=0&prodId=" + prodId)
                            .setPicture(goodDetails.getPic())
                            .setShow(1)
                            .create());
                } else {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
            case R.id.goods_details_shopcar_number_rl:
                //购物车
                if (AppUtils.isLogin()) {
                    startActivity(ShopCarActivity.class);
                } else {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
            // Spec row: checks that the details are loaded, that specs exist and that there is
            // stock, then opens the spec dialog in mode "0", where the dialog's own actions pick
            // cart or buy.
            case R.id.goods_details_select_rl:
                if (goodDetails == null) {
                    return;
                }
                // A null or empty spec list shows a no-specs toast instead of an empty dialog.
                if (!NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() <= 0) {
                    showToast("暂无商品规格");
                    return;
                }
                if (goodDetails.getTotalStocks().equals("0")) {
                    showToast("加急补货中");
                    return;
                }
                popuSkuDialog("0");
                break;
            case R.id.beauty_nursing_search_img:
            case R.id.good_details_share_img:
                //分享
                if (!AppUtils.isLogin()) {
                    // Guests go to login with CLICK_MY_TABLE_COM set to false; the share flow
                    // needs a session.
                    Intent intent = new Intent(this, VerificationLoginActivity.class);
                    intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(VerificationLoginActivity.class, intent);
                    return;
                }
                // The share URL comes from the server, and showgetShareUrl opens the share dialog
                // once it arrives.
                showProgressDialog("正在加载中", true);
                mPresenter.getShareUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getProdId()));
                break;
            // Buy-now checks run in this order: login, loaded details, stock, specs. The spec
            // dialog then opens in mode "2", which creates order info on confirm.
            case R.id.goods_detail_buy_now_rv:
                //立即购买
                if (!AppUtils.isLogin()) {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                    return;
                }
                if (goodDetails == null) {
                    return;
                }
                if (goodDetails.getTotalStocks().equals("0")) {
                    showToast("加急补货中");
                    return;
                }
                //判断商品是否有规格
                if (!NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() <= 0) {
                    showToast("暂无商品规格");
                    return;
                }
                // Records the buy-now analytics event before the dialog opens.
                MobclickAgent.onEvent(mContext, "goods_details_buy_now_click");
                popuSkuDialog("2");
                break;
            case R.id.goods_detail_add_car_rv:
                //加入购物车
                if (!AppUtils.isLogin()) {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                    return;
                }
                // Nothing happens when the details are not loaded yet; otherwise the spec dialog
                // opens in mode "1", which adds to the cart on confirm.
                if (goodDetails != null) {
                    if (goodDetails.getTotalStocks().equals("0")) {
                        showToast("加急补货中");
                        return;
                    }
                    //判断商品是否有规格
                    if (!(goodDetails.getSkuList().size() > 0)) {
                        showToast("暂无商品规格");
                        return;
                    }
                    popuSkuDialog("1");
                }
                break;
            // Opens the coupon dialog with the rows built by the last non-empty coupon response.
            case R.id.goods_details_discount_rl:
                couponDialog();
                break;
            case R.id.goods_details_shuoming_rl:
                // Opens the explanation dialog with the full list in mode 0, or shows a toast when
                // the list is empty.
                if (prodExplain.size() > 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("dialog_back", true);
                    mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
                    mBundle.putInt("dialog_where", 0);
                    mBundle.putSerializable("goods_shuoming", (Serializable) prodExplain);
                    GoodsDetailExplainDialog dialogFragment = GoodsDetailExplainDialog.newInstance(
                            GoodsDetailExplainDialog.class, mBundle);
                    dialogFragment.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                } else {
                    showToast("暂无商品说明");
                }
                break;
            case R.id.goods_tax_tv:
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("dialog_back", true);
                mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
                mBundle.putInt("dialog_where", 1);
                // Tax mode 1 passes the import explanation object from the loaded details.
                mBundle.putSerializable("tax_explain", goodDetails.getProdImportsExplain());
                GoodsDetailExplainDialog dialogFragment = GoodsDetailExplainDialog.newInstance(
                        GoodsDetailExplainDialog.class, mBundle);
                dialogFragment.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_detail_open_ll:
                if (!AppUtils.isLogin()) {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                    return;
                }
                // Records the open-VIP event, returns to the main screen and posts MAIN_HOME_VIP
                // through EventBus for its subscribers.
                YouMengUtil.onEvent(this, "FHYSPXQ_LJKT");
                startActivity(MainActivity.class);
                EventMessagePost eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.MAIN_HOME_VIP);
                EventBus.getDefault().post(eventMessagePost);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the coupon dialog with the current rows and keeps a reference to it, so a later
     * refresh can push new rows into the same dialog.
     */
    private void couponDialog() {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", true);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        mBundle.putSerializable("goodsDetailCoupon", mCouponDialogBeans);
        mGoodsDetailCouponDialog = GoodsDetailCouponDialog.newInstance(
                GoodsDetailCouponDialog.class, mBundle);
        mGoodsDetailCouponDialog.show(getSupportFragmentManager(), GoodsDetailCouponDialog.class.getName());
        // Confirming a coupon shows a progress dialog, records the event and posts the claim;
        // showpostReceiveCoupon then refreshes the list.
        mGoodsDetailCouponDialog.setOnConfirmClcik(new GoodsDetailCouponDialog.IonConfirmClick() {
            @Override
            public void onClcik(String couponId) {
                showProgressDialog("正在领取", true);
                YouMengUtil.onEvent(GoodsDetailsActivity.this, "130_SPXQ_YH_DJLQ");
                HashMap map = new HashMap<>();
                map.put("couponId", couponId);
                mPresenter.postReceiveCoupon(map2RequestBody(map));
            }
        });
    }

    /**
     * Flattens the coupon response into one typed row list: type 0 is the claimable header, 1 a
     * claimable coupon, 2 the claimed header, 3 a claimed coupon. For example, two claimable and
     * one claimed give types 0, 1, 1, 2, 3. A group with no coupons adds no header.
     */
    private void handleCouponData() {
        mCouponDialogBeans = new ArrayList<>();
        //可领
        if (mCouponList.getNotReceiveCoupon().size() > 0) {
            CouponGoodsDetailDialogBean noReceive = new CouponGoodsDetailDialogBean();
            noReceive.setItemType(0);
            mCouponDialogBeans.add(noReceive);
            for (int i = 0; i < mCouponList.getNotReceiveCoupon().size(); i++) {
                CouponGoodsDetailDialogBean noRecieveCoupon = new CouponGoodsDetailDialogBean();
                noRecieveCoupon.setItemType(1);
                noRecieveCoupon.setNotReceiveCouponBean(mCouponList.getNotReceiveCoupon().get(i));
                mCouponDialogBeans.add(noRecieveCoupon);
            }
        }
        //已领取
        if (mCouponList.getReceiveCoupon().size() > 0) {
            CouponGoodsDetailDialogBean receive = new CouponGoodsDetailDialogBean();
            receive.setItemType(2);
            mCouponDialogBeans.add(receive);
            for (int i = 0; i < mCouponList.getReceiveCoupon().size(); i++) {
                CouponGoodsDetailDialogBean recieveCoupon = new CouponGoodsDetailDialogBean();
                recieveCoupon.setItemType(3);
                recieveCoupon.setReceiveCouponBean(mCouponList.getReceiveCoupon().get(i));
                mCouponDialogBeans.add(recieveCoupon);
            }
        }
    }

    /**
     * 弹出分享方式Dialog
     */
    private void popuShareDialgo(String url) {
        // Builds the share dialog from the URL the server returned; each choice index maps to a
        // different share path.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", true);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog dialogFragment = GoodsShareDialog.newInstance(
                GoodsShareDialog.class, mBundle);
        dialogFragment.show(getSupportFragmentManager(), GoodsShareDialog.class.getName());
        dialogFragment.setOnConfirmClcik((choice) -> {
            // Choice 0 sends to a chat session, 1 to the timeline, 2 copies the link, and 3 opens
            // the share-image screen.
            switch (choice) {
                case 0:
                    shareWechat(0, url);
                    break;
                case 1:
                    shareWechat(1, url);
                    break;
                case 2:
                    StringUtils.setStringToClipboardManager(this, url);
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    // The poster's prices follow the on-page rule: VIP users get the VIP price in
                    // red over the normal price, others get the normal price over the original
                    // price.
                    if (AppUtils.isVip(GoodsDetailsActivity.this)) {
                        bundle.putString("redPrice", goodDetails.getVipPrice());
                        bundle.putString("linePrice", goodDetails.getPrice());
                    } else {
                        bundle.putString("redPrice", goodDetails.getPrice());
                        bundle.putString("linePrice", goodDetails.getOriPrice());
                    }
                    bundle.putString("imgUrl", goodDetails.getPic());
                    bundle.putString("shareUrl", url);
                    bundle.putString("productName", goodDetails.getProdName());
                    startActivity(ShareImageActivity.class, bundle);
                    break;
            }
        });
    }

    /**
     * 分享文字内容到微信好友
     */
    private void shareLink() {
        // Sends fixed plain text, not the product link, to a chat session.
        WXTextObject textObj = new WXTextObject();
        textObj.text = "分享链接";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "分享链接";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * One-slot holder for the share thumbnail; showgetShareUrl creates it and the async bitmap
     * callback fills it.
     */
    private Bitmap[] bitmap1;


    /**
     * Shares the product link as a web page card: type 0 sends it to a chat session and any other
     * value to the timeline.
     */
    private void shareWechat(int type, String url) {
        // Stops with a toast when the messaging app is not installed, before any message is built.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = goodDetails.getProdName();
        msg.description = "我在海狸星球发现了这个优质商品,赶快打开看看吧！";

        // Uses the preloaded thumbnail when the holder exists; otherwise the slot stays null.
        Bitmap[] thumbBmp = new Bitmap[1];
        if (NotNull.isNotNull(bitmap1)) {
            thumbBmp[0] = bitmap1[0];
        }
        // The share message carries the thumbnail as a byte array made from the bitmap.
        msg.thumbData = Util.bmpToByteArray(thumbBmp[0], true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }


    /**
     * 弹出规格选择Dialog
     */
    private void popuSkuDialog(final String clickWhere) {
        // Opens the spec dialog with the full product and a mode string: "0" from the spec row,
        // "1" from add-to-cart, "2" from buy-now. The confirm callback sends the user on to the
        // cart or the order.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", true);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        // The product is passed as a Serializable, so the dialog gets the SKU attributes parsed in
        // showShopDetails.
        mBundle.putSerializable("produt", goodDetails);
        mBundle.putString("click_where", clickWhere);
        final SkuDialogFragment pdialog = SkuDialogFragment.newInstance(SkuDialogFragment.class, mBundle);
        pdialog.show(getSupportFragmentManager(), SkuDialogFragment.class.getName());
        // The callback's clickWhere parameter shadows the method's own argument, and it is the one
        // used to pick the action.
        pdialog.setCallback(new SkuDialogFragment.Callback() {
            @Override
            public void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean skuListBean, int quantity, String clickWhere, int action) {
                // Stored before any request, so showCreateOrderInfo can pass the spec and quantity
                // on to the order screen.
                skuSelect = skuListBean;
                quantitySelect = quantity;
                // Shows the chosen values in the spec row, each followed by a space, in the same
                // way as the default label.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < skuListBean.getAttributes().size(); i++) {
                    stringBuilder.append(skuListBean.getAttributes().get(i).getValue() + " ");
                }
                goodsXinghaoTv.setText(stringBuilder.toString());

                // In mode "0" the dialog stays open: action 2 adds to the cart and action 3
                // creates order info; other action values only update the label.
                if (clickWhere.equals("0")) {
                    //展开选择规格popu
                    if (action == 2) {
                        // Add-to-cart from the spec-row dialog; addShopCar checks the login
                        // itself.
                        addShopCar(skuListBean, quantity);
                    } else if (action == 3) {
                        // The order request wraps the product, shop, spec and quantity in an order
                        // item, with addrId 0.
                        if (AppUtils.isLogin()) {
                            showProgressDialog("正在提交", true);
                            HashMap map = new HashMap<>();
                            OderNowBean oderNowBean = new OderNowBean();
                            oderNowBean.setProdCount(quantity);
                            oderNowBean.setProdId(prodId);
                            oderNowBean.setShopId(goodDetails.getShopId());
                            oderNowBean.setSkuId(skuListBean.getSkuId());
                            // The address id is always 0 here; the address is chosen on the order
                            // screen that showCreateOrderInfo opens.
                            map.put("addrId", 0);
                            map.put("orderItem", oderNowBean);
                            mPresenter.postCreateOrderInfo(map2RequestBody(map));
                            MobclickAgent.onEvent(mContext, "goods_details_buy_now_click");
                        } else {
                            Intent intent = new Intent(GoodsDetailsActivity.this, VerificationLoginActivity.class);
                            startActivity(VerificationLoginActivity.class, intent);
                        }
                    }
                } else {
                    // Mode "2" closes the dialog and posts the same order-info request as action
                    // 3; mode "1" and any other value close it and add to the cart.
                    if (clickWhere.equals("2")) {
                        //在点击立即购买按钮；
                        pdialog.dismiss();
                        // A guest is sent to login instead of ordering.
                        if (AppUtils.isLogin()) {
                            showProgressDialog("正在提交", true);
                            HashMap map = new HashMap<>();
                            OderNowBean oderNowBean = new OderNowBean();
                            oderNowBean.setProdCount(quantity);
                            oderNowBean.setProdId(prodId);
                            oderNowBean.setShopId(goodDetails.getShopId());
                            oderNowBean.setSkuId(skuListBean.getSkuId());
                            map.put("addrId", 0);
                            map.put("orderItem", oderNowBean);
                            mPresenter.postCreateOrderInfo(map2RequestBody(map));
                        } else {
                            Intent intent = new Intent(GoodsDetailsActivity.this, VerificationLoginActivity.class);
                            startActivity(VerificationLoginActivity.class, intent);
                        }
                    } else {
                        //在点击加入购物车按钮；
                        pdialog.dismiss();
                        // Add-to-cart mode; the badge update happens in showAddShopCarInfo.
                        addShopCar(skuListBean, quantity);
                    }
                }
            }
        });
    }


    /**
     * 商品加入购物车
     */
    private void addShopCar(ShopeDetailsBean.ObjBean.SkuListBean bean, int number) {
        // Guests are sent to login; a logged-in user gets a wait dialog and a cart request.
        if (AppUtils.isLogin()) {
            showWaitDialog("正在添加", true);
            // Saved before the request so showAddShopCarInfo can add the same quantity to the
            // badge.
            addShopCarNumber = number;
            // The body uses the product id string from the details rather than the int prodId,
            // together with the shop id, spec id and count.
            HashMap map = new HashMap<>();
            map.put("count", number);
            map.put("prodId", goodDetails.getProdId());
            map.put("shopId", goodDetails.getShopId());
            map.put("skuId", bean.getSkuId());
            mPresenter.postAddCarInfo(map2RequestBody(map));
            MobclickAgent.onEvent(mContext, "goods_details_add_shopcar_click");
        } else {
            startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
        }
    }


    /**
     * 产品访问足迹
     */
    private void addFootPrint() {
        // Records that this product was viewed; only initData calls this, and only for a logged-in
        // user.
        HashMap map = new HashMap<>();
        // Unlike the other requests, the product id is sent as a string here.
        map.put("prodId", prodId + "");
        mPresenter.postAddFootprint(map2RequestBody(map));
    }
}
