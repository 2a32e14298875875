/*
 * Shows the details page for a "新人专享" or "新会员专享" product and lets the user share it, ask customer
 * service, or buy it. The presenter fetches the product and calls showShopDetails, which fills the
 * banner, prices, HTML description, explanation labels and SKU attributes, stores the product in
 * goodDetails, and then requests recommendations. Click handlers, the share flow and the SKU
 * dialog all read goodDetails, so they depend on that first response. Scroll offsets from layout
 * and from the WebView drive the title bar and tab jumps. Buying runs SKU dialog, confirm request,
 * then PlaceOrderActivity.
 */
package com.allen.haili.activity.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.allen.haili.activity.contract.GoodsDetailsNewPersonContract;
import com.allen.haili.activity.presenter.ShopDetailsNewPersonPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.activity.ui.shop.ShopCarActivity;
import com.allen.haili.adapter.GoodDetailRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.sku.SkuNewPersonDialogFragment;
import com.allen.haili.utils.AppManager;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description： 商品详情页面
 */
public class GoodsDetailsNewPersonActivity extends BaseMVPCompatActivity<GoodsDetailsNewPersonContract.Presenter> implements
        GoodsDetailsNewPersonContract.IView {
    /**
     * Intent extra key; initData reads the product id under it as an int, and it is sent back with
     * each details request.
     */
    public static final String PROD_ID = "prod_id";
    @Override
    public BasePresenter initPresenter() {
        // A new presenter per activity; its responses arrive through the show* callbacks below.
        return ShopDetailsNewPersonPresenter.newInstance();
    }

    @Override
    public void showgetAddCollection(CollectionBean collectionBean) {

    }

    @Override
    public void showgetAddCollectionError(String msg) {

    }

    @Override
    public void showpostAddOrCancleCollectionInfo(BaseJson bean) {

    }

    @Override
    public void showpostAddOrCancleCollectionInfoError(String msg) {

    }

    @Override
    public void showShopDetails(ShopeDetailsBean shopeDetailsBean) {
        // The list comes from comma-splitting the image string, for example "a.jpg,b.jpg" gives
        // two banner pages. Arrays.asList returns a fixed-size list, which is why the banner click
        // handler copies it before putting it in an Intent.
        mBannerUrl = new ArrayList<>();
        mBannerUrl = Arrays.asList(shopeDetailsBean.getObj().getImgs().split(","));
        goodsDetailsBanner.setImages(mBannerUrl);
        goodsDetailsBanner.start();
        // Recommendations are requested only from here, so they load after the details arrive. The
        // category id arrives as a string and is converted to an int first.
        mPresenter.getGoodsDetailsRecommend(BasTypeTransformationUtil.stringToInt(shopeDetailsBean.getObj().getCategoryId()));
        goodDetailsNewpersonVipPriceTv.setText("￥"+shopeDetailsBean.getObj().getActivityPrice());
        // The original price is shown struck through next to the activity price set just above.
        SpannableStringBuilder span = new SpannableStringUtils.Builder().setStrikethrough().append("￥"+shopeDetailsBean.getObj().getOriPrice()).create();
        goodDetailsNewpersonVipLinePriceTv.setText(span);
        goodsDetailGoodsNameTv.setText(shopeDetailsBean.getObj().getProdName());
        // The HTML content gets a script in front that, once the page loads, sets every img to
        // width 100% and height auto, so images scale to the WebView width. JavaScript is enabled
        // in initView for this to run.
        goodsDetailsWb.loadDataWithBaseURL(null,"<script type='text/javascript'> \n" + "window.onload = function()\n" + "{var $img = document.getElementsByTagName('img');" + "for(var p in " + " $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}}" +
                "</script>" + shopeDetailsBean.getObj().getContent(),"text/html","utf-8",null);

        // Only the imports codes "2", "3" and "5" show the origin row, flag image and tax label;
        // any other value hides both. The value must be non-null, because equals is called on it.
        if (shopeDetailsBean.getObj().getImports().equals("2")||shopeDetailsBean.getObj().getImports().equals("3")||shopeDetailsBean.getObj().getImports().equals("5")){
            goodsAddressRl.setVisibility(View.VISIBLE);
            goodsCountyNameTv.setText(shopeDetailsBean.getObj().getImportsAddr());
            GlidUtils.loadImage(this,shopeDetailsBean.getObj().getImportsIcon(),goodsCountryImg);
            goodsTaxTv.setVisibility(View.VISIBLE);
        }else {
            goodsTaxTv.setVisibility(View.GONE);
            goodsAddressRl.setVisibility(View.GONE);
        }
        // Kept in a field because the explanation dialog later receives this full list, not just
        // the labels drawn here.
        prodExplain = shopeDetailsBean.getObj().getProdExplain();
        if (prodExplain.size()>0){
            goodsDetailShuomingll.setVisibility(View.VISIBLE);
            // At most three labels are added: the loop breaks when i reaches 3. With five items,
            // only indices 0, 1 and 2 get a TextView; the rest are seen only in the dialog.
            for (int i = 0; i < prodExplain.size(); i++) {
                if (i==3){
                    break;
                }else {
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setText(prodExplain.get(i).getValName());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                    Drawable drawable = getResources().getDrawable(R.mipmap.shuoming);
                    //设置textview 左图标
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // The drawable gap is 10 dp.
                    textView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
                    // The params are read back after being set so a 10 px left margin can be
                    // added. This margin is raw pixels, unlike the 10 dp drawable gap above.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.setMargins(10,0,0,0);
                    textView.setLayoutParams(layoutParams);
                    goodsDetailShuomingll.addView(textView);
                }
            }
        }else {
            goodsDetailShuomingll.setVisibility(View.GONE);
        }
        // Each SKU's properties string is split on ";" into pairs and each pair on ":" into key
        // and value. For example "color:red;size:M" gives two SkuAttribute entries. Each pair must
        // contain a colon, since split1[1] is read directly.
        List<ShopeDetailsBean.ObjBean.SkuListBean> skuList = shopeDetailsBean.getObj().getSkuList();
        for (int i = 0; i < skuList.size(); i++) {
            String properties = skuList.get(i).getProperties();
            String[] split = properties.split(";");
            List<SkuAttribute> skuAttributeList = new ArrayList<>();
            for (int j = 0; j < split.length; j++) {
                String name2 = split[j];
                String[] split1 = name2.split(":");
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(split1[0]);
                skuAttribute.setValue(split1[1]);
                skuAttributeList.add(skuAttribute);
            }
            skuList.get(i).setAttributes(skuAttributeList);
        }
        // Stored only after the attributes are attached, so the SKU dialog, which receives this
        // object, sees the parsed attributes.
        goodDetails = shopeDetailsBean.getObj();
        StringBuilder sb = new StringBuilder();
        // The default spec text is the first SKU's values, each followed by a space, for example
        // "red M ". An empty SKU list leaves the text empty.
        if (skuList.size() > 0) {
            for (int i = 0; i < skuList.get(0).getAttributes().size(); i++) {
                SkuAttribute skuAttribute = skuList.get(0).getAttributes().get(i);
                String string = skuAttribute.getValue();
                sb.append(string+" ");
            }
        }
        goodsXinghaoTv.setText(sb.toString());
    }
    /**
     * Null until the first details response; the share handler checks for that, and other handlers
     * read it directly.
     */
    private ShopeDetailsBean.ObjBean goodDetails;
    private List<ShopeDetailsBean.ObjBean.ProdExplainBean> prodExplain;

    @Override
    public void showShopDetailsError(String msg) {
        // Every error hides the loading dialog. Only the exact "商品已下线" message also shows a toast
        // and closes the page; other messages are ignored.
        hideProgressDialog();
        if (NotNull.isNotNull(msg)){
            if (msg.equals("商品已下线")){
                showToast(msg);
                closeActivity(this);
            }
        }
    }

    @Override
    public void showShopDetailsRecommend(GoodDetailsRecommdBean goodDetailsRecommdBean) {
        hideProgressDialog();
        // setNewData replaces the list. The "no more" footer is then added at index 0 on each
        // successful response.
        recommendAdapter.setNewData(goodDetailsRecommdBean.getObj());
        View emptyView = getNoMoreDataView();
        recommendAdapter.addFooterView(emptyView, 0);
    }

    @Override
    public void showShopDetailsRecommendError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showShopCarNumber(ShopCarNumber shopCarNumber) {
        // The badge is refreshed from initData and again from every onResume for logged-in users.
        shopCarNumbers = shopCarNumber.getObj();
        // The badge is made visible only for a count above zero. A count of zero hides it.
        if (shopCarNumbers > 0) {
            goodsDetailsShopcarNumberTv.setVisibility(View.VISIBLE);
            goodsDetailsShopcarNumberTv.setText(shopCarNumber.getObj() + "");
        } else {
            goodsDetailsShopcarNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopCarNumberError(String msg) {

    }

    @Override
    public void showAddShopCarInfo(AddShopCarBean addShopCarBean) {

    }

    @Override
    public void showAddShopCarInfoError(String msg) {

    }

    @Override
    public void showpostNewPersonSubmit(NewPersonConfirmOrderBean newPersonConfirmOrderBean) {
        // The order page is given type 1, plus the SKU id and quantity saved in popuSkuDialog
        // before the request was sent. The response bean itself is not passed on.
        hideProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("goodDetails_type", 1);
        bundle.putString("newPeopleSkuId",selectNewPeopleSkuId);
        bundle.putInt("prodCount",selectQuantity);
        startNewActivity(PlaceOrderActivity.class,bundle);
    }

    @Override
    public void showpostNewPersonSubmitError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showCreateOrderInfo(CreateOrderInfoBean createOrderInfoBean) {

    }

    @Override
    public void showCreateOrderInfoError(String msg) {

    }

    @Override
    public void showgetShareUrl(ShareBean shareUrl) {
        hideProgressDialog();
        // A one-element array so the async image callback can store the bitmap in a field. The
        // share dialog opens only inside that callback, so shareWechat can use the image as a
        // thumbnail.
        bitmap1 = new Bitmap[1];
        GlidUtils.getBitmap(this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                bitmap1[0] = bitmap;
                popuShareDialgo(shareUrl.getObj().getShareUrl());
            }
        });
    }

    @Override
    public void showgetShareUrlError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showgetSharevipExclusiveProdUrl(ShareBean shareUrl) {
        hideProgressDialog();
        // Same flow as showgetShareUrl, reached when the page is not the "0" kind; it also needs
        // goodDetails to be loaded.
        bitmap1 = new Bitmap[1];
        GlidUtils.getBitmap(this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                bitmap1[0] = bitmap;
                popuShareDialgo(shareUrl.getObj().getShareUrl());
            }
        });
    }

    @Override
    public void showgetSharevipExclusiveProdUrlError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    /**
     * Height of the measured WebView content, set in Mobile and added to the recommend block's top
     * to get recommendHeight.
     */
    private int webViewContentHeight;

    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.goods_detail_title_rl)
    LinearLayout goods_detail_title_rl;
    @BindView(R.id.goods_detail_touming_rl)
    LinearLayout goods_detail_touming_rl;
    @BindView(R.id.good_details_back_img)
    ImageView goodDetailsBackImg;
    @BindView(R.id.good_details_share_img)
    ImageView goodDetailsShareImg;
    @BindView(R.id.goods_detail_title_detail_rv)
    TextView goodsDetailTitleDetailRv;
    @BindView(R.id.goods_detail_title_product_rv)
    TextView goodsDetailTitleProductRv;
    @BindView(R.id.goods_detail_title_recommend_rv)
    TextView goodsDetailTitleRecommendRv;
    @BindView(R.id.goods_details_wb)
    WebView goodsDetailsWb;
    @BindView(R.id.goods_detail_recommend_rv)
    RecyclerView goodsDetailRecommendRv;
    @BindView(R.id.goods_detail_title_tb)
    Toolbar goodsDetailTitleTb;
    @BindView(R.id.goods_details_product_rl)
    RelativeLayout goodsDetailsProductRl;
    @BindView(R.id.goods_detail_detail_rl)
    RelativeLayout goodsDetailDetailRl;
    @BindView(R.id.goods_detail_recommend_ll)
    LinearLayout goodsDetailRecommendLl;
    @BindView(R.id.goods_detail_up_ns)
    NestedScrollView goodsDetailUpNs;
    @BindView(R.id.goods_detail_top_img)
    ImageView goods_detail_top_img;
    @BindView(R.id.goods_detail_goods_name_tv)
    TextView goodsDetailGoodsNameTv;
    @BindView(R.id.goods_select_tv)
    TextView goodsSelectTv;
    @BindView(R.id.goods_xinghao_tv)
    TextView goodsXinghaoTv;
    @BindView(R.id.goods_tax_tv)
    TextView goodsTaxTv;
    @BindView(R.id.goods_details_select_rl)
    RelativeLayout goodsDetailsSelectRl;
    @BindView(R.id.goods_detail_detail_tv)
    TextView goodsDetailDetailTv;
    @BindView(R.id.goods_details_shuoming_rl)
    RelativeLayout goodsDetailsShuomingRl;
    @BindView(R.id.goods_shuoming_tv)
    TextView goodsShuomingTv;
    @BindView(R.id.goods_detail_buy_now_newperson_vip_rv)
    TextView goodsDetailBuyNowNewpersonVipRv;
    @BindView(R.id.goods_details_shopcar_number_newperson_tv)
    TextView goodsDetailsShopcarNumberTv;
    @BindView(R.id.good_details_newperson_vip_price_tv)
    TextView goodDetailsNewpersonVipPriceTv;
    @BindView(R.id.good_details_newperson_vip_line_price_tv)
    TextView goodDetailsNewpersonVipLinePriceTv;
    @BindView(R.id.goods_detail_newperson_vip_price_rl)
    RelativeLayout goodsDetailNewpersonVipPriceRl;
    @BindView(R.id.goods_address_rl)
    RelativeLayout goodsAddressRl;
    @BindView(R.id.goods_country_img)
    ImageView goodsCountryImg;
    @BindView(R.id.goods_county_name_tv)
    TextView goodsCountyNameTv;
    @BindView(R.id.goods_detail_shuomingll)
    LinearLayout goodsDetailShuomingll;
    @BindView(R.id.new_vip_open_rl)
    RelativeLayout new_vip_open_rl;
    @BindView(R.id.new_user_vip_img)
    ImageView new_user_vip_img;
    @BindView(R.id.newperson_tv)
    TextView newpersonTv;
    /**
     * Created in initGDRecommd; its item clicks open the normal details page for the tapped
     * product.
     */
    private GoodDetailRecommendAdapter recommendAdapter;
    /**
     * Banner image URLs from the latest details response; the banner click handler copies them
     * into the photo viewer Intent.
     */
    private List<String> mBannerUrl;
    private Bitmap[] bitmap1;
    /**
     * Measured once by the global layout listener in initView.
     */
    private int toolBarHeight;
    /**
     * Used as the banner's top margin and subtracted when jumping to the detail section.
     */
    private int statusBarHeight;
    /**
     * "0" selects the new-user variant: badge, share URL request, customer-service type and event
     * handling. Any other value selects the member variant. It is read with equals in many places,
     * so it must be set by the launching Intent.
     */
    private String newUserOrNewVip;
    /**
     * 用户选择的商品skuid,购买数量
     */
    private String selectNewPeopleSkuId;
    private int selectQuantity;
    /**
     * Defaults to "0". onEventBusDefalult closes the page on login only while it is still "0".
     */
    private String newMembershipExclusive = "0";

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the title layout below the status bar and switches status bar icons to dark for the
        // light header.
        ImmersionBar.with(this).titleBar(R.id.goods_detail_title_rl).statusBarDarkFont(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras, prodId stays 0 and newUserOrNewVip stays null. newMembershipExclusive
        // falls back to "0" when the key is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            prodId = bundle.getInt(PROD_ID);
            newUserOrNewVip = bundle.getString("newUserOrNewVip");
            newMembershipExclusive = bundle.getString("newMembershipExclusive","0");
        }
                // For "0", the new-user badge is shown and the membership row hidden. For any
                // other value the member label is shown, and the membership row only to users who
                // are not VIPs.
                if (newUserOrNewVip.equals("0")){
                    new_user_vip_img.setImageResource(R.mipmap.new_user);
                    new_vip_open_rl.setVisibility(View.GONE);
                    newpersonTv.setText("新人专享");
                }else {
                    newpersonTv.setText("新会员专享");
                    if (AppUtils.isVip(GoodsDetailsNewPersonActivity.this)){
                        new_vip_open_rl.setVisibility(View.GONE);
                    }else {
                        new_vip_open_rl.setVisibility(View.VISIBLE);
                    }
                }
        // The cart count is also requested in onResume, so a logged-in user gets it both here and
        // on every return to the page.
        mPresenter.getShopDetailsNewpersonData(prodId);
        if (AppUtils.isLogin()){
            mPresenter.getShopCarNbumer();
        }
        // Registers the WeChat API with the app id; shareWechat and shareLink send through this
        // instance.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        goodsDetailUpNs.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past titleHeight, the solid toolbar replaces the transparent header and the
                    // title layout gets the shape background. At or above it, the white header
                    // returns.
                    if (scrollY >titleHeight){
                        goodsDetailTitleTb.setVisibility(View.VISIBLE);
                        goods_detail_touming_rl.setVisibility(View.GONE);
                        goods_detail_title_rl.setBackground(getResources().getDrawable(R.drawable.shape_beauty));
                    }else {
                        goodsDetailTitleTb.setVisibility(View.GONE);
                        goods_detail_touming_rl.setVisibility(View.VISIBLE);
                        goods_detail_title_rl.setBackground(getResources().getDrawable(R.color.colorWhite));
                    }
                    // The highlighted tab gets the size from 50 px and the others from 35 px. With
                    // detailHeight 800 and recommendHeight 2000: scrollY 500 picks product, 1200
                    // picks detail, 2500 picks recommend. scrollY equal to detailHeight takes the
                    // first branch.
                    if (scrollY<=detailHeight){
                        goods_detail_top_img.setVisibility(View.GONE);
                        goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,50));
                        goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                        goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                    }else if (scrollY>=detailHeight&&scrollY<recommendHeight){
                        goods_detail_top_img.setVisibility(View.VISIBLE);
                        goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,50));
                        goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                        goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                    }else {
                        goods_detail_top_img.setVisibility(View.VISIBLE);
                        goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,50));
                        goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                        goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsDetailsNewPersonActivity.this,35));
                    }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge when the user comes back, for example after adding items on the
        // cart screen.
        if (AppUtils.isLogin()){
            mPresenter.getShopCarNbumer();
        }
    }

    private int detailHeight;
    private int recommendHeight;
    private int productHeight;
    private int titleHeight;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout tops are read here because views are laid out once the window has focus. This
        // runs on every focus change, gained or lost. recommendHeight is set separately by Mobile.
        titleHeight = goodsDetailTitleTb.getTop();
        productHeight = goodsDetailsProductRl.getTop();
        detailHeight = goodsDetailDetailRl.getTop();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hidden again by the recommend callback, by errors, or when the details request fails.
        showWaitDialog("正在加载中...",true);
        initBanner();
        initGDRecommd();
        statusBarHeight = DisplayUtil.getStatusBarHeight(GoodsDetailsNewPersonActivity.this);
        int widthPx = DisplayUtil.getScreenWidthPx(this);
        ViewGroup.LayoutParams bannerLayoutParaes = goodsDetailsBanner.getLayoutParams();
        // Makes the banner square: on a 1080 px wide screen its height is set to 1080 px. The same
        // params then get a top margin equal to the status bar height.
        bannerLayoutParaes.height = widthPx;
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) goodsDetailsBanner.getLayoutParams();
        params.setMargins(0, statusBarHeight, 0, 0);
        // Reads the toolbar's measured height after the first layout pass. The listener removes
        // itself so it does not run on every later layout.
        goodsDetailTitleTb.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        toolBarHeight = goodsDetailTitleTb.getMeasuredHeight();
                        // 移除监听
                        goodsDetailTitleTb.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
        // JavaScript must be on for the injected image-resizing script. The bridge object is
        // exposed to page scripts as "mobile", and the client below calls it after each page load.
        WebSettings webSettings = goodsDetailsWb.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //添加js调用接口
        goodsDetailsWb.addJavascriptInterface(mobile,"mobile");
        goodsDetailsWb.setWebViewClient(mClient);
    }
    /**
     * One instance is shared by the JavaScript bridge and the WebViewClient, so both paths update
     * the same height fields.
     */
    Mobile mobile = new Mobile();
    private WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mobile.onGetWebContentHeight();//页面加载完毕后测量内容高度

        }
    };
    private int shopCarNumbers;
    private int prodId;
    private void initBanner() {
                //设置banner样式
                goodsDetailsBanner.setBannerStyle(2);
                //设置图片加载器
                goodsDetailsBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        goodsDetailsBanner.setBannerAnimation(Transformer.Default);
        //设置指示器位置（当banner模式中有指示器时）
        goodsDetailsBanner.setIndicatorGravity(7);
                // putStringArrayListExtra needs an ArrayList, so the banner URLs are copied into
                // one. The viewer opens at the tapped page index.
                goodsDetailsBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        List<String> arr = new ArrayList<>();
                        for (int i = 0; i <mBannerUrl.size(); i++) {
                            arr.add(mBannerUrl.get(i));
                        }
                        Intent intent = new Intent(mContext,PhotoViewPagerActivity.class);
                        intent.putStringArrayListExtra("urls",(ArrayList<String>)arr);
                        intent.putExtra("position",position);
                        startActivity(intent);
                    }
                });
    }


    private void initGDRecommd() {
        // Two-column grid with spacing from the pixel_10 dimension; fixed size lets RecyclerView
        // skip relayout when items change.
        goodsDetailRecommendRv.setLayoutManager(new GridLayoutManager(this, 2));
        goodsDetailRecommendRv.addItemDecoration(new ListSpacingDecoration(this, R.dimen.pixel_10));
        goodsDetailRecommendRv.setHasFixedSize(true);
        recommendAdapter = new GoodDetailRecommendAdapter();
        goodsDetailRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A recommended product is an ordinary one: it opens the normal details screen.
                bundle.putInt(GoodsDetailsActivity.PROD_ID, BasTypeTransformationUtil.stringToInt(recommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details_newperson_vip;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private View getNoMoreDataView() {
        // Inflated with the RecyclerView's parent for layout params but not attached (false); the
        // adapter adds it as a footer.
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) goodsDetailRecommendRv.getParent(), false);
    }
    @OnClick({R.id.good_details_back_img, R.id.good_details_share_img,
            R.id.goods_detail_title_product_rv, R.id.goods_detail_title_detail_rv, R.id.goods_detail_title_recommend_rv,
            R.id.goods_detail_top_img,R.id.goods_details_shopcar_number_newperson_vip_rl,
            R.id.goods_detail_buy_now_newperson_vip_rv, R.id.goods_details_select_rl,R.id.goods_tax_tv,
            R.id.goods_details_shuoming_rl,R.id.goods_details_kefu_newperson_vip_img,R.id.new_vip_open_rl,
            R.id.beauty_nursing_back_img,R.id.beauty_nursing_search_img})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The beauty_nursing ids share behaviour with the product page's back and share
            // buttons.
            case R.id.beauty_nursing_back_img:
            case R.id.good_details_back_img:
                finish();
                break;
            case R.id.beauty_nursing_search_img:
            case R.id.good_details_share_img:
                if (AppUtils.isLogin()){
                    if (goodDetails == null) {
                        break;
                    }
                    showProgressDialog("正在加载中",true);
                    // New-user pages request a share URL by product id. Member pages use the
                    // new-people id and a separate request, each with its own callback.
                    if (newUserOrNewVip.equals("0")){
                        mPresenter.getShareUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getProdId()));
                    }else {
                        mPresenter.getSharevipExclusiveProdUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getNewPeopleId()));
                    }
                }else {
                    Intent intent1 = new Intent(GoodsDetailsNewPersonActivity.this, VerificationLoginActivity.class);
                    // The login screen is told via CLICK_MY_TABLE_COM=false how it was reached.
                    intent1.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM,false);
                    startActivity(VerificationLoginActivity.class,intent1);
                }
                break;
            case R.id.goods_detail_title_detail_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                // Jumps to the detail block's top minus the status bar height and a fixed 225 px,
                // then highlights the detail tab as the scroll listener would.
                goodsDetailUpNs.scrollTo(0,detailHeight-statusBarHeight-225);
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this,50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this,35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this,35));
                break;
            case R.id.goods_detail_title_product_rv:
            case R.id.goods_detail_top_img:
                goods_detail_top_img.setVisibility(View.GONE);
                // Both the product tab and the top button go back to the top, which also hides the
                // top button.
                goodsDetailUpNs.scrollTo(0,0);
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this,50));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this,35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this,35));
                break;
            case R.id.goods_detail_title_recommend_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                // recommendHeight is 0 until the WebView reports its height, so a tap before that
                // scrolls to the top.
                goodsDetailUpNs.scrollTo(0,recommendHeight);
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(this,50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(this,35));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(this,35));
                break;
            case R.id.goods_details_kefu_newperson_vip_img:
                if (AppUtils.isLogin()){
                    // Customer-service product card type: "1" for the new-user variant, "2"
                    // otherwise. It is sent with prodId in the card URL, along with the name and
                    // picture from goodDetails.
                    String detailtype = "2";
                    if (newUserOrNewVip.equals("0")){
                        detailtype="1";
                    }
                    AppUtils.startKefu(this,new ProductDetail.Builder()
                            .setDesc(goodDetails.getProdName())
                            .setAlwaysSend(true)
                            .setUrl("https://qiyukf.com/haili?"+"detailType="+detailtype+"&prodId="+prodId)
                            .setPicture(goodDetails.getPic())
                            .setShow(1)
                            .create());
                }else {
                    Intent intent = new Intent(this,VerificationLoginActivity.class);
                    startActivity(VerificationLoginActivity.class,intent);
                }

                break;
            case R.id.goods_details_shopcar_number_newperson_vip_rl:
                if (AppUtils.isLogin()) {
                    startActivity(ShopCarActivity.class);
                } else {
                    Intent intent = new Intent(this, VerificationLoginActivity.class);
                    startActivity(VerificationLoginActivity.class, intent);
                }
                break;
            case R.id.goods_detail_buy_now_newperson_vip_rv:
                if (AppUtils.isLogin()) {
                    // Opens the SKU dialog with "3", which makes its confirm go on to order. An
                    // empty or null SKU list shows a toast instead. goodDetails must already be
                    // loaded.
                    if (NotNull.isNotNull(goodDetails.getSkuList()) && goodDetails.getSkuList().size() > 0) {
                        popuSkuDialog("3");
                    }else {
                        showToast("暂无商品规格");
                    }
                } else {
                    Intent intent = new Intent(this, VerificationLoginActivity.class);
                    startActivity(VerificationLoginActivity.class, intent);
                }
                break;
            case R.id.goods_details_select_rl:
                if (NotNull.isNotNull(goodDetails.getSkuList()) && goodDetails.getSkuList().size() > 0) {
                    // Opens the dialog with "2", where confirming only updates the spec text.
                    // Unlike buying, this does not require login.
                    popuSkuDialog("2");
                }else {
                    showToast("暂无商品规格");
                }
                break;
            case R.id.goods_details_shuoming_rl:
                //说明
                bundle = new Bundle();
                bundle.putBoolean("dialog_back", true);
                bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                bundle.putInt("dialog_where",0);
                // The full explanation list is passed to the dialog, not only the three labels
                // drawn on the page; it is cast so it can go in the Bundle.
                bundle.putSerializable("goods_shuoming",(Serializable)prodExplain);
                GoodsDetailExplainDialog shuoMingdialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, bundle);
                shuoMingdialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_tax_tv:
                Bundle bundletax = new Bundle();
                bundletax.putBoolean("dialog_back", true);
                bundletax.putBoolean("dialog_cancelable_touch_out_side", true);
                bundletax.putInt("dialog_where",1);
                // The same dialog class as the explanation, with dialog_where 1, showing the
                // import tax explanation from the product.
                bundletax.putSerializable("tax_explain",goodDetails.getProdImportsExplain());
                GoodsDetailExplainDialog taxdialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, bundletax);
                taxdialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.new_vip_open_rl:
                if (AppUtils.isLogin()) {
                    // Logs the event, then closes this page and any open
                    // NewMembershipExclusiveActivity through AppManager.
                    YouMengUtil.onEvent(this,"120_XRZX_XHYZX_KTHY");
                    finish();
                    AppManager.getAppManager().finishActivity(NewMembershipExclusiveActivity.class);
                } else {
                    Intent intent = new Intent(this, VerificationLoginActivity.class);
                    startActivity(VerificationLoginActivity.class, intent);
                }
                break;
        }
    }
    /**
     * 显示分享弹窗
     */
    private void popuShareDialgo(String url) {
        // The dialog reports a position: 0 and 1 share to WeChat chat or timeline, 2 copies the
        // URL, and 3 opens the share image screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog goodsShareDialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, bundle);
        goodsShareDialog.show(getSupportFragmentManager(), GoodsShareDialog.class.getName());
        goodsShareDialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick() {

            @Override
            public void onClcik(int position) {
                switch (position) {
                    case 0://微信好友
                        shareWechat(0,url);
                        break;
                    case 1://微信朋友圈
                        shareWechat(1,url);
                        break;
                    case 2://复制链接
                        StringUtils.setStringToClipboardManager(GoodsDetailsNewPersonActivity.this, url);
                        break;
                    case 3://生成图片
                        Bundle bundle1 = new Bundle();
                        // For VIP users the image shows the VIP price with the normal price struck
                        // through. Otherwise it shows the normal price against the original price.
                        if (AppUtils.isVip(GoodsDetailsNewPersonActivity.this)){
                            bundle1.putString("redPrice",goodDetails.getVipPrice());
                            bundle1.putString("linePrice",goodDetails.getPrice());
                        }else {
                            bundle1.putString("redPrice",goodDetails.getPrice());
                            bundle1.putString("linePrice",goodDetails.getOriPrice());
                        }
                        bundle1.putString("imgUrl",goodDetails.getPic());
                        bundle1.putString("shareUrl",url);
                        bundle1.putString("productName",goodDetails.getProdName());
                        startActivity(ShareImageActivity.class,bundle1);
                        break;
                }
            }
        });
    }
    private IWXAPI api;
    //如果直接就是文本，那么就用下面方法就行
    private void shareLink() {
        // Sends fixed text to a WeChat chat. The transaction is the current time in milliseconds,
        // to tell requests apart.
        WXTextObject textObject = new WXTextObject();
        textObject.text = "分享链接";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = "分享链接";
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        request.message = msg;
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }
    private void shareWechat(int i,String webpageUrl) {
        // Without WeChat installed, only a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
        } else {
              WXWebpageObject webpage = new WXWebpageObject();
              webpage.webpageUrl = webpageUrl;
              WXMediaMessage msg = new WXMediaMessage(webpage);
              msg.title = goodDetails.getProdName();
              msg.description = "我在海狸星球发现了这个优质商品,赶快打开看看吧！";
              // The thumbnail comes from the image loaded in the share callback before the dialog
              // opened.
              Bitmap [] bitmap = new Bitmap[1];
              if (NotNull.isNotNull(bitmap1)){
                  bitmap[0] = bitmap1[0];
              }
              msg.thumbData = Util.bmpToByteArray(bitmap[0], true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Position 0 from the share dialog sends to a chat; any other value sends to the
                // timeline.
                if (i==0){
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
          api.sendReq(req);
        }
    }
    /**
     * select is passed as click_where and returned as text in onConfirm: "2" only refreshes the
     * spec line, "3" also dismisses the dialog and starts ordering.
     */
    private void popuSkuDialog(String select) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("produt", goodDetails);
        bundle.putString("click_where",select);
        SkuNewPersonDialogFragment pdialog = SkuNewPersonDialogFragment.newInstance(SkuNewPersonDialogFragment.class, bundle);
        pdialog.show(getSupportFragmentManager(), SkuNewPersonDialogFragment.class.getName());
        pdialog.setCallback(new SkuNewPersonDialogFragment.Callback() {
            @Override
            public void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean skuListBean, int buyAmount, String text,int selectGood) {
                // Rebuilds the spec text from the chosen SKU's values, the same way
                // showShopDetails builds its default text.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < skuListBean.getAttributes().size(); i++) {
                    SkuAttribute skuAttribute = skuListBean.getAttributes().get(i);
                    String string = skuAttribute.getValue();
                    sb.append(string+" ");
                }
                goodsXinghaoTv.setText(sb.toString());
                if (text.equals("2")) {

                } else if (text.equals("3")) {
                    //选中商品后自动选中商品去购买则直接去下单
                    pdialog.dismiss();
                    YouMengUtil.onEvent(GoodsDetailsNewPersonActivity.this,"XHYZX_SPXQ_LGGM");
                    if (AppUtils.isLogin()) {
                        // On member pages ("1") only VIP users can order; others get a toast. Any
                        // other value orders without a VIP check.
                        if (newUserOrNewVip.equals("1")){
                            if (AppUtils.isVip(GoodsDetailsNewPersonActivity.this)){
                                // Saved before the request so showpostNewPersonSubmit can pass
                                // them to the order page. The request sends addrId 0, the SKU id
                                // and the quantity.
                                selectNewPeopleSkuId = skuListBean.getNewPeopleSkuId();
                                selectQuantity = buyAmount;
                                showWaitDialog("正在加载中...",true);
                                Map<String,Object> map = new HashMap<>();
                                map.put("addrId",0);
                                map.put("newPeopleSkuId",skuListBean.getNewPeopleSkuId());
                                map.put("prodCount",buyAmount);
                                mPresenter.postNewPersonConfirm(map2RequestBody(map));
                            }else {
                                showToast("开通会员即可购买更多专享商品");
                            }
                        }else {
                            selectNewPeopleSkuId = skuListBean.getNewPeopleSkuId();
                            selectQuantity = buyAmount;
                            showWaitDialog("正在加载中...",true);
                            Map<String,Object> map = new HashMap<>();
                            map.put("addrId",0);
                            map.put("newPeopleSkuId",skuListBean.getNewPeopleSkuId());
                            map.put("prodCount",buyAmount);
                            mPresenter.postNewPersonConfirm(map2RequestBody(map));
                        }
                    } else {
                        Intent intent = new Intent(GoodsDetailsNewPersonActivity.this, VerificationLoginActivity.class);
                        startActivity(VerificationLoginActivity.class, intent);
                    }
                }

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost eventPostBean) {
        // Runs on the main thread. After a new-person login event, a new-user page closes itself
        // and NewPersonVipActivity once the user is a VIP, but only when newMembershipExclusive is
        // "0".
        if (eventPostBean.getType()==EventMessagePost.LOGIN_NEW_PERSON){
            if (newUserOrNewVip.equals("0")&& AppUtils.isVip(this)&&newMembershipExclusive.equals("0")){
                finish();
                AppManager.getAppManager().finishActivity(NewPersonVipActivity.class);
            }
        }

    }

    /**
     * Exposed to page JavaScript as "mobile" and also called directly by the WebViewClient when a
     * page finishes.
     */
    private class Mobile{
        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Posted to the WebView because bridge calls from JavaScript arrive off the UI thread,
            // and measuring and reading layout must happen on it.
            goodsDetailsWb.post(() -> {
                // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is
                // the WebView's full content height.
                goodsDetailsWb.measure(0, 0);
                webViewContentHeight = goodsDetailsWb.getMeasuredHeight();

                // recommendHeight is the recommend block's top plus the content height: a top of
                // 1500 and content of 3000 give 4500, which the tab jump and the scroll listener
                // use.
                recommendHeight = goodsDetailRecommendLl.getTop();
                recommendHeight = recommendHeight+webViewContentHeight;
            });
        }
    }
}
