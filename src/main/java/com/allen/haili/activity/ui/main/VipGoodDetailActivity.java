/*
 * Shows the detail page for a member-priced product and drives the buy and share flows for it.
 * initData reads the product id from the intent extras and asks the presenter for details.
 * showShopDetails then fills the banner, prices, HTML description, origin row, up to three
 * explanation rows and the default spec label, and stores the product in goodDetails, which later
 * click handlers and dialogs read. Buying goes through the SKU dialog, which records the chosen
 * SKU id and quantity, then a bind-info check that shows a referrer-input dialog or an
 * already-bound dialog; binding loops back into the check, and confirming in the bound dialog
 * opens the order page. Sharing fetches a share URL, loads the product picture as a thumbnail,
 * then offers WeChat chat, timeline, clipboard or share-image options, and every presenter
 * callback hides the progress dialog first.
 */
package com.allen.haili.activity.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.GoodsDetailsVipGoodContract;
import com.allen.haili.activity.presenter.ShopDetailsVipGoodPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.dialog.BindRecommdeDialog;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.dialog.HaveBindRecommdeDialog;
import com.allen.haili.ui.sku.SkuVipGoodsDialogFragment;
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
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VipGoodDetailActivity extends BaseMVPCompatActivity<GoodsDetailsVipGoodContract.Presenter> implements GoodsDetailsVipGoodContract.IView {
    @BindView(R.id.vip_vip_back_img)
    ImageView vipVipBackImg;
    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.vip_vip_price_tv)
    TextView vipVipPriceTv;
    @BindView(R.id.vip_vip_line_price_tv)
    TextView vipVipLinePriceTv;
    @BindView(R.id.goods_detail_goods_name_tv)
    TextView goodsDetailGoodsNameTv;
    @BindView(R.id.goods_detail_shuomingll)
    LinearLayout goodsDetailShuomingll;
    @BindView(R.id.goods_details_shuoming_rl)
    RelativeLayout goodsDetailsShuomingRl;
    @BindView(R.id.goods_line1)
    View goodsLine1;
    @BindView(R.id.goods_address_rl)
    RelativeLayout goodsAddressRl;
    @BindView(R.id.goods_country_img)
    ImageView goodsCountryImg;
    @BindView(R.id.goods_county_name_tv)
    TextView goodsCountyNameTv;
    @BindView(R.id.goods_tax_tv)
    TextView goodsTaxTv;
    @BindView(R.id.goods_details_wb)
    WebView goodsDetailsWb;
    @BindView(R.id.goods_detail_up_ns)
    NestedScrollView goodsDetailUpNs;
    @BindView(R.id.goods_detail_buy_now_newperson_vip_rv)
    TextView goodsDetailBuyNowNewpersonVipRv;
    @BindView(R.id.goods_details_select_rl)
    RelativeLayout goodsDetailsSelectRl;
    @BindView(R.id.goods_select_tv)
    TextView goodsSelectTv;
    @BindView(R.id.goods_xinghao_tv)
    TextView goodsXinghaoTv;
    @BindView(R.id.goods_detail_detail_tv)
    TextView goodsDetailDetailTv;
    @BindView(R.id.goods_shuoming_tv)
    TextView goodsShuomingTv;
    /**
     * Stays 0 when the activity starts without extras, and the detail request is then sent with id
     * 0.
     */
    private int prodId;
    /**
     * Extra key that callers must use to pass the product id as an int.
     */
    public static final String PROD_ID = "prod_id";
    /**
     * Full explanation list from the detail response; the page shows at most three rows, but the
     * explanation dialog receives the whole list.
     */
    private List<ShopeDetailsBean.ObjBean.ProdExplainBean> prodExplain;
    /**
     * One-slot holder for the share thumbnail, filled by the Glide callback in
     * showgetSharevipGoodsUrl and read by shareWechat.
     */
    private Bitmap[] shareBitmap;
    /**
     * WeChat API handle created and registered in initData; shareWechat relies on it being set.
     */
    private IWXAPI api;
    /**
     * Null until showShopDetails succeeds; the share handler checks for null, while the tax,
     * select and buy handlers read it directly.
     */
    private ShopeDetailsBean.ObjBean goodDetails;
    /**
     * Quantity chosen in the SKU dialog's buy confirm, passed later as prodCount to the order
     * page.
     */
    private int selectQuantity;
    /**
     * SKU id saved from the SKU dialog's buy confirm and passed as newPeopleSkuId when the order
     * page opens.
     */
    private String memberProductSkuId;
    /**
     * Image URLs split from the comma-separated imgs field; the banner click handler copies them
     * for the photo viewer.
     */
    private List<String> mBannerUrl;

    @Override
    public BasePresenter initPresenter() {
        return ShopDetailsVipGoodPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details_vip_vip;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the vip_vip_tb title bar for the status bar and asks for dark status-bar icons,
        // with 0.2 as the darkening alpha where dark icons are not supported.
        ImmersionBar.with(this)
                .titleBar(R.id.vip_vip_tb)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            prodId = bundle.getInt(PROD_ID);
        }
        // Starts the detail request; the presenter answers through showShopDetails or
        // showShopDetailsError.
        mPresenter.getShopDetailsVipGoogdData(prodId);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // Registers the app id with the WeChat SDK so that the shareWechat calls made later can
        // reach the WeChat app.
        api.registerApp(Constants.APP_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loading dialog stays up until a presenter callback calls hideProgressDialog.
        showWaitDialog("正在加载中...", true);
        initBanner();
        int screenWidth = DisplayUtil.getScreenWidthPx(this);
        // Makes the banner square, so on a 1080 px wide screen it becomes 1080 px tall.
        goodsDetailsBanner.getLayoutParams().height = screenWidth;
    }

    private void initBanner() {
        //设置banner样式
        goodsDetailsBanner.setBannerStyle(2);
        //设置图片加载器
        goodsDetailsBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        goodsDetailsBanner.setBannerAnimation(Transformer.Default);
        //设置banner指示器位置
        goodsDetailsBanner.setIndicatorGravity(7);
        // Opens the full-screen photo viewer at the tapped index, passing every banner URL.
        goodsDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The URLs are copied into a real ArrayList because mBannerUrl comes from
                // Arrays.asList, which is not a java.util.ArrayList, so casting it for
                // putStringArrayListExtra would fail.
                List<String> listUrl = new ArrayList<>();
                for (int i = 0; i < mBannerUrl.size(); i++) {
                    listUrl.add(mBannerUrl.get(i));
                }
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) listUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showShopDetails(ShopeDetailsBean detailsBean) {
        hideProgressDialog();
        mBannerUrl = new ArrayList<>();
        // imgs is split on commas, so "a.jpg,b.jpg" gives two banner pages in that order.
        mBannerUrl = Arrays.asList(detailsBean.getObj().getImgs().split(","));
        goodsDetailsBanner.setImages(mBannerUrl);
        goodsDetailsBanner.start();
        vipVipPriceTv.setText("￥" + detailsBean.getObj().getActivityPrice());
        SpannableStringBuilder builder = new SpannableStringUtils.Builder()
                .setStrikethrough()
                .append("￥" + detailsBean.getObj().getOriPrice())
                .create();
        vipVipLinePriceTv.setText(builder);
        goodsDetailGoodsNameTv.setText(detailsBean.getObj().getActivityName());
        // Prepends a script that, after the page loads, stretches every img to full width with
        // auto height, so images in the HTML description fit the WebView; with a null base URL,
        // relative links in the content have no base to resolve against.
        goodsDetailsWb.loadDataWithBaseURL(null, "<script type='text/javascript'> \n" + "window.onload = function()\n" + "{var $img = document.getElementsByTagName('img');" + "for(var p in  $img){" + "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" + "</script>" + detailsBean.getObj().getContent(), "text/html", "utf-8", null);
        // The origin and tax row is shown only for imports codes "2", "3" and "5"; any other code
        // hides the whole row.
        if (detailsBean.getObj().getImports().equals("2") || detailsBean.getObj().getImports().equals("3") || detailsBean.getObj().getImports().equals("5")) {
            goodsAddressRl.setVisibility(View.VISIBLE);
            goodsCountyNameTv.setText(detailsBean.getObj().getImportsAddr());
            GlidUtils.loadImage(this, detailsBean.getObj().getImportsIcon(), goodsCountryImg);
            // The tax label is hidden only for the exact string "0.0"; values such as "0" or
            // "0.00" still show it.
            if (detailsBean.getObj().getTaxPrice().equals("0.0")) {
                goodsTaxTv.setVisibility(View.GONE);
            } else {
                goodsTaxTv.setVisibility(View.VISIBLE);
            }
        } else {
            goodsAddressRl.setVisibility(View.GONE);
        }
        //商品说明,最多显示三条
        prodExplain = detailsBean.getObj().getProdExplain();
        // Builds one icon-and-text row per explanation entry and stops after three, so five
        // entries give three rows.
        if (prodExplain.size() > 0) {
            goodsDetailShuomingll.setVisibility(View.VISIBLE);
            for (int i = 0; i < prodExplain.size(); i++) {
                if (i == 3) {
                    break;
                }
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setText(prodExplain.get(i).getValName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                Drawable drawable = getResources().getDrawable(R.mipmap.shuoming);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The drawable padding is converted from 10dp, while the left margin set below is
                // 10 raw pixels.
                int px10 = DisplayUtil.dip2px(VipGoodDetailActivity.this, 10f);
                textView.setCompoundDrawablePadding(px10);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                goodsDetailShuomingll.addView(textView);
            }
        } else {
            goodsDetailShuomingll.setVisibility(View.GONE);
        }
        //处理sku
        List<ShopeDetailsBean.ObjBean.SkuListBean> skuList = detailsBean.getObj().getSkuList();
        // Each properties string has the form "key:value;key:value", so "color:red;size:M" becomes
        // two SkuAttribute entries; a segment without a colon makes childProperties[1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < skuList.size(); i++) {
            String properties = skuList.get(i).getProperties();
            String[] split = properties.split(";");
            List<SkuAttribute> skuAttributes = new ArrayList<>();
            for (int j = 0; j < split.length; j++) {
                String[] childProperties = split[j].split(":");
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(childProperties[0]);
                skuAttribute.setValue(childProperties[1]);
                skuAttributes.add(skuAttribute);
            }
            skuList.get(i).setAttributes(skuAttributes);
        }
        // Stored after the attributes are filled in, so the SKU dialog receives SKUs that already
        // carry parsed attributes.
        goodDetails = detailsBean.getObj();
        //先显示默认选择第一个sku
        StringBuilder sb = new StringBuilder();
        // The default spec label uses the first sku; an empty skuList leaves the label empty.
        // Values are joined with a trailing space, for example "red M ".
        for (int i = 0; !skuList.isEmpty() && i < skuList.get(0).getAttributes().size(); i++) {
            sb.append(skuList.get(0).getAttributes().get(i).getValue() + " ");
        }
        goodsXinghaoTv.setText(sb.toString());
    }

    @Override
    public void showShopDetailsError(String error) {
        hideProgressDialog();
        // When the error fails the NotNull check, no toast appears and the page stays open with
        // its loading dialog already hidden.
        if (NotNull.isNotNull(error)) {
            // This exact message closes the page after a toast. Every other error also shows a
            // toast and closes the page, since no details are loaded.
            if (error.equals("商品已下线")) {
                showToast(error);
                closeActivity(this);
            } else {
                showToast(error);
                closeActivity(this);
            }
        }
    }

    @Override
    public void showgetSharevipGoodsUrl(ShareBean shareBean) {
        hideProgressDialog();
        // The thumbnail is loaded first and the share dialog opens only from the Glide callback,
        // so no dialog appears until the bitmap arrives.
        shareBitmap = new Bitmap[1];
        GlidUtils.getBitmap(this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                shareBitmap[0] = bitmap;
                popuShareDialgo(shareBean.getObj().getShareUrl());
            }
        });
    }

    @Override
    public void showgetSharevipGoodsUrlError(String error) {
        hideProgressDialog();
        showToast(error);

    }

    @Override
    public void showpostCheckBindInfo(BindRecommendBean bindRecommendBean) {
        hideProgressDialog();
        // Status "1" means a referrer is already bound; any other status, including an unexpected
        // one, opens the input dialog.
        String productType = bindRecommendBean.getObj().getStatus();
        if (productType.equals("1")) {
            //已经绑定
            havebindRecommendDialog(bindRecommendBean.getObj());
        } else {
            //未绑定
            inputRecommendDialog();
        }
    }

    @Override
    public void showpostCheckBindInfoError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showpostBindRecommendInfo(BaseJson baseJson) {
        hideProgressDialog();
        showToast(baseJson.getMsg());
        HashMap<String, Object> params = new HashMap<>();
        // After a bind, the bind state is queried again with empty parameters, so the flow returns
        // to showpostCheckBindInfo and normally shows the already-bound dialog next.
        mPresenter.postCheckBindInfo(map2RequestBody(params));

    }

    @Override
    public void showpostBindRecommendInfoError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showpostVipGoodsConfirmInfo(NewPersonConfirmOrderBean newPersonConfirmOrderBean) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        // Type 2 together with the SKU id and quantity saved by the SKU dialog tells the order
        // page which member product to order.
        bundle.putInt("goodDetails_type", 2);
        bundle.putString("newPeopleSkuId", memberProductSkuId);
        bundle.putInt("prodCount", selectQuantity);
        startNewActivity(PlaceOrderActivity.class, bundle);
    }

    @Override
    public void showpostVipGoodsConfirmInfoError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The handler switches on R.id values; an id in the annotation with no matching case does
     * nothing.
     */
    @OnClick({2131296784, 2131296752, 2131296754, 2131296806, 2131296753, 2131296801, 2131296803, 2131296790, 2131296805, 2131298021, 2131296757, 2131296798, 2131296763})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_vip_back_img:
                finish();
                break;
            // Sharing needs a logged-in user; otherwise the login screen opens with
            // CLICK_MY_TABLE_COM set to false.
            case R.id.good_details_share_img:
                if (AppUtils.isLogin()) {
                    // goodDetails is only set in showShopDetails; until the detail request has
                    // succeeded the tap does nothing.
                    if (goodDetails == null) {
                        break;
                    }
                    showProgressDialog("正在加载中", true);
                    // The member product id string is converted to an int for the share-URL
                    // request, whose answer arrives in showgetSharevipGoodsUrl.
                    mPresenter.getSharevipGoodsUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getMemberProductId()));
                } else {
                    Intent intent = new Intent(VipGoodDetailActivity.this, VerificationLoginActivity.class);
                    intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(VerificationLoginActivity.class, intent);
                }
                break;
            case R.id.goods_details_shuoming_rl:
                Bundle bundle = new Bundle();
                bundle.putBoolean("dialog_back", true);
                bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                // dialog_where 0 opens the explanation dialog in product-explanation mode with the
                // full prodExplain list; the tax case below uses 1.
                bundle.putInt("dialog_where", 0);
                bundle.putSerializable("goods_shuoming", (Serializable) prodExplain);
                GoodsDetailExplainDialog explainDialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, bundle);
                explainDialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_tax_tv:
                Bundle taxBundle = new Bundle();
                taxBundle.putBoolean("dialog_back", true);
                taxBundle.putBoolean("dialog_cancelable_touch_out_side", true);
                taxBundle.putInt("dialog_where", 1);
                // Reads goodDetails without a null check, so this tap relies on the details having
                // loaded, which is when the tax label can become visible.
                taxBundle.putSerializable("tax_explain", goodDetails.getProdImportsExplain());
                GoodsDetailExplainDialog taxExplainDialog = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, taxBundle);
                taxExplainDialog.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_details_select_rl:
            // The spec row and the buy button both open the SKU dialog with click_where "3" once
            // the user is logged in.
            case R.id.goods_detail_buy_now_newperson_vip_rv:
                if (AppUtils.isLogin()) {
                    if (NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() > 0) {
                        popuSkuDialog("3");
                    } else {
                        showToast("暂无商品规格");
                    }
                } else {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
        }
    }

    private void popuShareDialgo(String shareUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog shareDialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, bundle);
        shareDialog.show(getSupportFragmentManager(), GoodsShareDialog.class.getName());
        shareDialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick() {
            @Override
            public void onClcik(int where) {
                // Options 0 and 1 send a WeChat chat or timeline share, 2 copies the URL to the
                // clipboard, and 3 opens the share-image page with prices, picture, URL and name.
                switch (where) {
                    case 0:
                        shareWechat(0, shareUrl);
                        break;
                    case 1:
                        shareWechat(1, shareUrl);
                        break;
                    case 2:
                        StringUtils.setStringToClipboardManager(VipGoodDetailActivity.this, shareUrl);
                        break;
                    case 3:
                        Bundle bundle = new Bundle();
                        bundle.putString("redPrice", goodDetails.getActivityPrice());
                        bundle.putString("linePrice", goodDetails.getOriPrice());
                        bundle.putString("imgUrl", goodDetails.getPic());
                        bundle.putString("shareUrl", shareUrl);
                        bundle.putString("productName",goodDetails.getProdName());
                        startActivity(ShareImageActivity.class, bundle);
                        break;
                }
            }
        });
    }

    private void shareWechat(int where, String shareUrl) {
        // Returns early with a toast when WeChat is not installed, so sendReq is never called in
        // that case.
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        String url = shareUrl;
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = goodDetails.getProdName();
        msg.description = "我在海狸星球发现了这个优质商品,赶快打开看看吧！";
        // The thumbnail is copied from shareBitmap, which showgetSharevipGoodsUrl sets before this
        // dialog opens; if shareBitmap is null the slot stays null.
        final Bitmap[] bitmaps = new Bitmap[1];
        if (NotNull.isNotNull(shareBitmap)) {
            bitmaps[0] = shareBitmap[0];
        }
        msg.thumbData = Util.bmpToByteArray(bitmaps[0], true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // where 0 sends to a chat session; any other value posts to the timeline.
        if (where == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private void inputRecommendDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        // Touching outside does not close this dialog, so the user must enter a code or use back.
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        BindRecommdeDialog recommdeDialog = BindRecommdeDialog.newInstance(BindRecommdeDialog.class, bundle);
        recommdeDialog.show(getSupportFragmentManager(), BindRecommdeDialog.class.getName());
        recommdeDialog.setOnConfirmClcik(new BindRecommdeDialog.IonConfirmClick() {
            @Override
            public void onClcik(String askCode) {
                showProgressDialog("正在绑定", true);
                MobclickAgent.onEvent(VipGoodDetailActivity.this.mContext, "vip_input_recommender");
                HashMap<String, Object> params = new HashMap<>();
                params.put("askCode", askCode);
                // Sends the entered referral code; the result returns through
                // showpostBindRecommendInfo or its error callback.
                mPresenter.postBindRecommendInfo(map2RequestBody(params));
            }
        });
    }

    private void havebindRecommendDialog(BindRecommendBean.ObjBean obj) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("binder_info", obj);
        HaveBindRecommdeDialog recommdeDialog = HaveBindRecommdeDialog.newInstance(HaveBindRecommdeDialog.class, bundle);
        recommdeDialog.show(getSupportFragmentManager(), HaveBindRecommdeDialog.class.getName());
        recommdeDialog.setOnModifyClcik(new HaveBindRecommdeDialog.IonModifiyClick() {
            @Override
            public void onModifyClick(int type, String askCode) {
                recommdeDialog.dismiss();
                // Type 0 confirms the purchase and opens the order page with the SKU and quantity
                // saved by the SKU dialog; any other type rebinds with the new askCode.
                if (type == 0) {
                    //确认购买
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodDetails_type", 2);
                    bundle.putString("newPeopleSkuId", memberProductSkuId);
                    bundle.putInt("prodCount", selectQuantity);
                    startNewActivity(PlaceOrderActivity.class, bundle);
                } else {
                    //修改绑定人
                    showProgressDialog("正在绑定", true);
                    YouMengUtil.onEvent(mContext, "vip_modify_recommender");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("askCode", askCode);
                    mPresenter.postBindRecommendInfo(map2RequestBody(params));
                }
            }
        });
    }

    private void popuSkuDialog(String where) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("produt", goodDetails);
        bundle.putString("click_where", where);
        SkuVipGoodsDialogFragment skuDialog = SkuVipGoodsDialogFragment.newInstance(SkuVipGoodsDialogFragment.class, bundle);
        skuDialog.show(getSupportFragmentManager(), SkuVipGoodsDialogFragment.class.getName());
        skuDialog.setCallback(new SkuVipGoodsDialogFragment.Callback() {
            @Override
            public void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean sku, int quantity, String productType, int activityId) {
                // productType "0" only updates the spec label from the chosen SKU, for example
                // "red M ".
                if (productType.equals("0")) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sku.getAttributes().size(); i++) {
                        sb.append(sku.getAttributes().get(i).getValue() + " ");
                    }
                    goodsXinghaoTv.setText(sb.toString());
                } else if (productType.equals("3")) {
                    //立即购买,是会员登录后
                    if (AppUtils.isLogin()) {
                        memberProductSkuId = sku.getMemberProductSkuId();
                        selectQuantity = quantity;
                        MobclickAgent.onEvent(mContext, "vip_buy_now_click");
                        skuDialog.dismiss();
                        showProgressDialog("正在加载中...", true);
                        HashMap<String, Object> params = new HashMap<>();
                        mPresenter.postCheckBindInfo(map2RequestBody(params));
                    } else {
                        Intent intent = new Intent(VipGoodDetailActivity.this, VerificationLoginActivity.class);
                        intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
