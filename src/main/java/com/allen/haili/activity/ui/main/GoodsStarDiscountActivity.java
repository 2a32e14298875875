/*
 * Shows one discounted product page. It reads a product id from the launching intent and asks the
 * presenter for the product details and the cart count. It then draws the reply as a square image
 * banner, a price block picked by the stored user level, an HTML detail WebView, explanation chips
 * and a default spec line. A NestedScrollView drives a tabbed title bar: section offsets recorded
 * in onWindowFocusChanged and by the WebView's page-finished callback decide which tab text is
 * enlarged, and tapping a tab scrolls to that offset. Share taps fetch a share URL, start a
 * thumbnail load and open a dialog whose choices send WeChat requests through the IWXAPI
 * registered in initData. Spec and buy taps open a SKU dialog whose confirm callback updates the
 * spec text and, for is_cart "3", opens the order page.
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
import com.allen.haili.activity.contract.GoodsDetailsStarDiscountContract;
import com.allen.haili.activity.presenter.ShopDetailsStarDiscountPresenter;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.adapter.GoodDetailRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.constant.Constants;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.sku.SkuDialogFragment;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.allen.haili.utils.Util;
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
import java.util.List;

/**
 * 星选折扣商品详情页
 */
public class GoodsStarDiscountActivity extends BaseMVPCompatActivity<GoodsDetailsStarDiscountContract.Presenter> implements GoodsDetailsStarDiscountContract.IView
{
    /**
     * Extra key for the product id, read in initData and written when a recommended item reopens
     * this same activity, so both sides must use this constant.
     */
    public static final String PROD_ID = "seckillId";
    @BindView(R.id.good_details_back_img)
    ImageView goodDetailsBackImg;
    @BindView(R.id.good_details_share_img)
    ImageView goodDetailsShareImg;
    @BindView(R.id.goods_detail_title_tb)
    Toolbar goodsDetailTitleTb;
    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.goods_detail_goods_name_tv)
    TextView goodsDetailGoodsNameTv;
    @BindView(R.id.goods_details_wb)
    WebView goodsDetailsWb;
    @BindView(R.id.goods_detail_title_product_rv)
    TextView goodsDetailTitleProductRv;
    @BindView(R.id.goods_details_product_rl)
    RelativeLayout goodsDetailsProductRl;
    @BindView(R.id.goods_detail_title_detail_rv)
    TextView goodsDetailTitleDetailRv;
    @BindView(R.id.goods_detail_detail_rl)
    RelativeLayout goodsDetailDetailRl;
    @BindView(R.id.goods_detail_recommend_rv)
    RecyclerView goodsDetailRecommendRv;
    @BindView(R.id.goods_detail_recommend_ll)
    LinearLayout goodsDetailRecommendLl;
    @BindView(R.id.goods_detail_up_ns)
    NestedScrollView goodsDetailUpNs;
    @BindView(R.id.goods_shuoming_tv)
    TextView goodsShuomingTv;
    @BindView(R.id.goods_detail_detail_tv)
    TextView goodsDetailDetailTv;
    @BindView(R.id.goods_line1)
    View goodsLine1;
    @BindView(R.id.goods_xinghao_tv)
    TextView goodsXinghaoTv;
    @BindView(R.id.goods_select_tv)
    TextView goodsSelectTv;
    @BindView(R.id.goods_country_img)
    ImageView goodsCountryImg;
    @BindView(R.id.goods_county_name_tv)
    TextView goodsCountyNameTv;
    @BindView(R.id.goods_address_rl)
    RelativeLayout goodsAddressRl;
    @BindView(R.id.goods_tax_tv)
    TextView goodsTaxTv;
    @BindView(R.id.goods_detail_top_img)
    ImageView goods_detail_top_img;
    @BindView(R.id.goods_detail_touming_rl)
    LinearLayout goods_detail_touming_rl;
    @BindView(R.id.goods_detail_title_rl)
    LinearLayout goods_detail_title_rl;
    @BindView(R.id.goods_detail_title_recommend_rv)
    TextView goodsDetailTitleRecommendRv;
    @BindView(R.id.goods_details_select_rl)
    RelativeLayout goodsDetailsSelectRl;
    @BindView(R.id.goods_details_shuoming_rl)
    RelativeLayout goodsDetailsShuomingRl;
    @BindView(R.id.goods_detail_shuomingll)
    LinearLayout goodsDetailShuomingll;
    @BindView(R.id.goods_detail_buy_now_newperson_vip_rv)
    TextView goodsDetailBuyNowNewpersonVipRv;
    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.details_star_discount_price_ll)
    LinearLayout detailsStarDiscountPriceLl;
    @BindView(R.id.star_discount_kaitong_price_tv)
    TextView starDiscountKaitongPriceTv;
    @BindView(R.id.star_discount_zigou_price_tv)
    TextView starDiscountZigouPriceTv;
    @BindView(R.id.star_discount_price_vip_rl)
    RelativeLayout starDiscountPriceVipRl;
    @BindView(R.id.star_discount_price_no_vip_rl)
    RelativeLayout starDiscountPriceNoVipRl;
    @BindView(R.id.star_discount_vip_price_tv)
    TextView starDiscountVipPriceTv;
    @BindView(R.id.star_discount_line_price_tv)
    TextView starDiscountLinePriceTv;
    @BindView(R.id.star_discount_no_vip_price_tv)
    TextView starDiscountNoVipPriceTv;
    @BindView(R.id.star_discount_line_no_price_tv)
    TextView starDiscountLineNoPriceTv;
    @BindView(R.id.star_discount_tehui_tv)
    TextView starDiscountTehuiTv;
    /**
     * Slide URLs split from the comma-separated imgs string of the detail reply; null until that
     * reply arrives.
     */
    private List<String> mBannerUrl;   //banner图片数据
    private GoodDetailRecommendAdapter recommendAdapter;
    /**
     * Product id from the intent; stays 0 when the intent has no extras. It feeds the detail
     * request, the customer-service product link and the prodId sent to the order page.
     */
    private int seckillId;
    /**
     * Created and registered in initData; shareLink and shareWechat both send through it, so they
     * depend on initData having run first.
     */
    private IWXAPI api;
    /**
     * Null until showgetShopDetailsLimitedTimeData stores the reply's obj. The share tap checks
     * for null, but the customer-service, spec, tax and buy taps dereference it directly.
     */
    private ShopeDetailsBean.ObjBean goodDetails;  //商品详情数据
    /**
     * Full explanation list from the detail reply; at most the first three become chips, while the
     * explanation dialog receives the whole list.
     */
    private List<ShopeDetailsBean.ObjBean.ProdExplainBean> prodExplain;
    private int toolBarHeight;

    @Override
    public BasePresenter initPresenter()
    {
        // Supplies the presenter that the base class keeps as mPresenter; every request in this
        // page goes through it and answers through the show* callbacks below.
        return ShopDetailsStarDiscountPresenter.newInstance();
    }

    @Override
    protected void initImmbar()
    {
        super.initImmbar();
        // Marks the title container as the title bar for the immersion library so it sits below
        // the status bar, and asks for dark status-bar icons over the light header.
        ImmersionBar.with(this)
                .titleBar(R.id.goods_detail_title_rl)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initData()
    {
        super.initData();
        // A missing bundle leaves seckillId at 0, and the detail request is still sent with that
        // value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            seckillId = bundle.getInt(PROD_ID);
        }
        // The detail reply lands in showgetShopDetailsLimitedTimeData, which in turn requests
        // recommendations; the cart count reply lands in showShopCarNumber.
        mPresenter.getShopDetailsLimitedTimeData(seckillId);
        mPresenter.getShopCarNbumer();
        // The app must be registered with the same app id before sendReq is called from the share
        // methods.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        // Compares scrollY with titleHeight, detailHeight and recommendHeight, which stay 0 until
        // onWindowFocusChanged and the WebView callback set them. With all three at 0, scrollY 0
        // enlarges the product tab and any positive scrollY shows the toolbar and enlarges the
        // recommend tab.
        goodsDetailUpNs.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // Past the toolbar's top, the opaque toolbar replaces the transparent overlay and
                // the title container gets the shape background; otherwise the overlay shows on a
                // white background.
                if (scrollY > titleHeight)
                {
                    goodsDetailTitleTb.setVisibility(View.VISIBLE);
                    goods_detail_touming_rl.setVisibility(View.GONE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.drawable.shape_beauty));
                }
                else
                {
                    goodsDetailTitleTb.setVisibility(View.GONE);
                    goods_detail_touming_rl.setVisibility(View.VISIBLE);
                    goods_detail_title_rl.setBackground(getResources().getDrawable(R.color.colorWhite));
                }

                // Splits the scroll range into three bands. With detailHeight 1200 and
                // recommendHeight 3000, scrollY 800 enlarges the product tab, 2000 the detail tab
                // and 3500 the recommend tab. scrollY equal to 1200 falls in the first band
                // because <= is tested first.
                if (scrollY <= detailHeight)
                {
                    goods_detail_top_img.setVisibility(View.GONE);
                    // px2dip turns 50 and 35 pixels into numbers that setTextSize(float) reads as
                    // sp, so the active tab gets the larger size and the other two the smaller
                    // one.
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));

                }
                else if (scrollY >= detailHeight && scrollY < recommendHeight)
                {
                    goods_detail_top_img.setVisibility(View.VISIBLE);
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                }
                else
                {
                    goods_detail_top_img.setVisibility(View.VISIBLE);
                    goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                    goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                    goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Runs on every focus gain or loss, after layout, so getTop returns real positions; each
        // call overwrites the stored offsets with the current ones.
        super.onWindowFocusChanged(hasFocus);
        // 记录各区域的顶部位置
        titleHeight = goodsDetailTitleTb.getTop();
        productHeight = goodsDetailsProductRl.getTop();
        detailHeight = goodsDetailDetailRl.getTop();
    }

    /**
     * Set in initView; the detail-tab scroll offset subtracts it.
     */
    private int statusBarHeight;
    /**
     * One-element array so the anonymous Glide callback in showgetShareUrl can store the loaded
     * bitmap; a new array replaces it on each share URL reply.
     */
    private Bitmap[] bitmap1;
    /**
     * Scroll offset of the recommend section, set only when the WebView reports its content
     * height; 0 until then.
     */
    private int recommendHeight;
    private int productHeight;
    private int detailHeight;
    private int titleHeight;

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // The wait dialog closes on a detail error, on a network error, or when recommendations
        // arrive. The detail reply itself does not close it.
        showWaitDialog("正在加载中...", true);
        initBanner();
        initGDRecommd();
        // Stored in the field; the banner margin and the detail-tab scroll offset use this value.
        statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        // Height is set equal to screen width so the banner is square, e.g. 1080 by 1080 on a
        // 1080-pixel-wide screen.
        int width = DisplayUtil.getScreenWidthPx(this);
        int height = width;
        goodsDetailsBanner.getLayoutParams().height = height;
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) goodsDetailsBanner.getLayoutParams();
        // Pushes the banner down by the status bar height stored just above.
        ml.setMargins(0, statusBarHeight, 0, 0);
        // Reads the toolbar's measured height after the first layout pass, then removes itself so
        // later layouts don't run it again.
        goodsDetailTitleTb.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                toolBarHeight = goodsDetailTitleTb.getMeasuredHeight();
                goodsDetailTitleTb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // JavaScript must be on for the onload script that is prefixed to the detail HTML, which
        // sets every img to full width and auto height. The "mobile" bridge and mClient let page
        // completion trigger the height measurement in Mobile.
        goodsDetailsWb.getSettings().setJavaScriptEnabled(true);
        goodsDetailsWb.addJavascriptInterface(mobile, "mobile");
        goodsDetailsWb.setWebViewClient(mClient);
    }

    private void initBanner()
    {
        goodsDetailsBanner.setBannerStyle(2);
        goodsDetailsBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        goodsDetailsBanner.setBannerAnimation(Transformer.Default);
        goodsDetailsBanner.setIndicatorGravity(7);
        //设置点击事件
        goodsDetailsBanner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(int position)
            {
                ArrayList<String> datalist = new ArrayList<>();
                // The copy exists because putStringArrayListExtra needs an ArrayList, while
                // mBannerUrl comes from Arrays.asList.
                for (int i = 0; i < mBannerUrl.size(); i++)
                {
                    datalist.add(mBannerUrl.get(i));
                }
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putStringArrayListExtra("urls", datalist);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    private void initGDRecommd()
    {
        // Two-column grid with item spacing taken from the pixel_10 dimension.
        goodsDetailRecommendRv.setLayoutManager(new GridLayoutManager(GoodsStarDiscountActivity.this, 2));
        goodsDetailRecommendRv.addItemDecoration(new ListSpacingDecoration(GoodsStarDiscountActivity.this, R.dimen.pixel_10));      //设置Item间距
        goodsDetailRecommendRv.setHasFixedSize(true);
        recommendAdapter = new GoodDetailRecommendAdapter();
        goodsDetailRecommendRv.setAdapter(recommendAdapter);
        // A tap parses the item's prodId string to an int and starts a new instance of this
        // activity over the current one, passing it under PROD_ID.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                //跳转到对应的商品详情
                Bundle bundle = new Bundle();
                bundle.putInt(PROD_ID, BasTypeTransformationUtil.stringToInt(recommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsStarDiscountActivity.class, bundle);
            }
        });
    }

    //显示商品详情数据
    @Override
    public void showgetShopDetailsLimitedTimeData(ShopeDetailsBean goodsBean)
    {
        //轮播
        mBannerUrl = new ArrayList<>();
        // The string is split on commas, so "a.jpg,b.jpg" gives two slides. The empty list created
        // on the line above is replaced at once.
        mBannerUrl = Arrays.asList(goodsBean.getObj().getImgs().split(","));
        goodsDetailsBanner.setImages(mBannerUrl);
        goodsDetailsBanner.start();
        // The category id string is converted to an int for the recommendation request; its reply
        // arrives in showShopDetailsRecommend.
        mPresenter.getGoodsDetailsRecommend(BasTypeTransformationUtil.stringToInt(goodsBean.getObj().getCategoryId()));  //获取推荐

        //按用户等级显示价格
        if (((String) SpUtils.getParam(this, "user_level", "0")).equals("0"))
        {
            // user_level "0", which is also the default when nothing is stored, selects the
            // non-VIP block: sale price, struck-through original price and a VIP-price teaser.
            starDiscountPriceVipRl.setVisibility(View.GONE);
            starDiscountPriceNoVipRl.setVisibility(View.VISIBLE);
            starDiscountNoVipPriceTv.setText("¥" + goodsBean.getObj().getPrice());
            SpannableStringBuilder stringBuilder1 = new SpannableStringUtils.Builder()
                    .setStrikethrough()
                    .append("¥ " + goodsBean.getObj().getOriPrice())
                    .create();
            starDiscountLineNoPriceTv.setText(stringBuilder1);
            starDiscountKaitongPriceTv.setText("开通VIP：￥" + goodsBean.getObj().getVipPrice());
        }
        else
        {
            // Any other level selects the VIP block: VIP price, struck-through regular price, and
            // a savings line whose label depends on whether vip_type is "1".
            starDiscountPriceVipRl.setVisibility(View.VISIBLE);
            starDiscountPriceNoVipRl.setVisibility(View.GONE);
            starDiscountVipPriceTv.setText("¥ " + goodsBean.getObj().getVipPrice());
            SpannableStringBuilder stringBuilder1 = new SpannableStringUtils.Builder()
                    .setStrikethrough()
                    .append("¥ " + goodsBean.getObj().getPrice())
                    .create();
            starDiscountLinePriceTv.setText(stringBuilder1);
            //判断用户等级
            if (SpUtils.getValue("vip_type").equals("1"))
            {
                starDiscountZigouPriceTv.setText("自购省 ￥" + goodsBean.getObj().getEconomyPrice());
            }
            else
            {
                starDiscountZigouPriceTv.setText("自购省/分享赚 ￥" + goodsBean.getObj().getEconomyPrice());
            }
        }
        //商品名
        goodsDetailGoodsNameTv.setText(goodsBean.getObj().getProdName());

        //商品详情数据
        goodsDetailsWb.loadDataWithBaseURL(null, "<script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%';" +
                " $img[p].style.height ='auto'}" +
                "}" +
                "</script>" + goodsBean.getObj().getContent(), "text/html", "utf-8", null);

        //判断商品是否是海外商品
        if (goodsBean.getObj().getImports().equals("2") || goodsBean.getObj().getImports().equals("3") || goodsBean.getObj().getImports().equals("5"))
        {
            // Import codes "2", "3" and "5" show the origin row with its country name and icon;
            // every other code hides it.
            goodsAddressRl.setVisibility(View.VISIBLE);
            goodsCountyNameTv.setText(goodsBean.getObj().getImportsAddr());
            GlidUtils.loadImage(this, goodsBean.getObj().getImportsIcon(), goodsCountryImg);
            // Only the exact text "0.0" hides the tax row; any other text, such as "0", shows it.
            if (goodsBean.getObj().getTaxPrice().equals("0.0"))
            {
                goodsTaxTv.setVisibility(View.GONE);
            }
            else
            {
                goodsTaxTv.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            goodsAddressRl.setVisibility(View.GONE);
        }

        //商品说明
        prodExplain = goodsBean.getObj().getProdExplain();
        // Chips are appended to the container without clearing it first, so every detail reply
        // adds its chips to any already there.
        if (prodExplain.size() > 0)
        {
            goodsDetailShuomingll.setVisibility(View.VISIBLE);
            for (int i = 0; i < prodExplain.size(); i++)
            {
                // Stops after three chips. With five entries, indices 0 to 2 become chips.
                if (i == 3)
                {
                    break;
                }
                TextView textView = new TextView(this);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setText(prodExplain.get(i).getValName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                Drawable drawable = getResources().getDrawable(R.mipmap.shuoming);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                textView.setCompoundDrawablePadding(DisplayUtil.dip2px(GoodsStarDiscountActivity.this, 10));
                // The left margin is 10 raw pixels, while the drawable padding above is converted
                // from 10 dp.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
                param.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(param);
                goodsDetailShuomingll.addView(textView);
            }
        }
        else
        {
            goodsDetailShuomingll.setVisibility(View.GONE);
        }

        //遍历规格，取出规格属性
        List<ShopeDetailsBean.ObjBean.SkuListBean> skuListBeans = goodsBean.getObj().getSkuList();
        // Each SKU's properties string is parsed into key/value attributes, e.g.
        // "color:red;size:L" becomes (color, red) and (size, L). A pair without a colon makes
        // split[1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < skuListBeans.size(); i++)
        {
            String[] att = skuListBeans.get(i).getProperties().split(";");
            List<SkuAttribute> attributeList = new ArrayList<>();
            for (int j = 0; j < att.length; j++)
            {
                String[] split = att[j].split(":");
                SkuAttribute skuAttribute = new SkuAttribute();
                skuAttribute.setKey(split[0]);
                skuAttribute.setValue(split[1]);
                attributeList.add(skuAttribute);
            }
            skuListBeans.get(i).setAttributes(attributeList);
        }
        // Stored after the attributes are filled, so the SKU dialog, share and order steps receive
        // SKUs that already hold their attribute lists.
        goodDetails = goodsBean.getObj();
        StringBuilder stringBuilder = new StringBuilder();
        // Defaults the shown spec to the first SKU's values separated by spaces; an empty SKU list
        // leaves it blank.
        for (int i = 0; !skuListBeans.isEmpty() && i < skuListBeans.get(0).getAttributes().size(); i++)
        {
            stringBuilder.append(skuListBeans.get(0).getAttributes().get(i).getValue() + " ");
        }
        goodsXinghaoTv.setText(stringBuilder.toString());
    }

    //显示商品详情失败
    @Override
    public void showgetShopDetailsLimitedTimeDataError(String errortext)
    {
        // Only the exact message "商品已下线" shows a toast and closes the page; any other error just
        // hides the dialog and leaves the page open.
        hideProgressDialog();
        if (NotNull.isNotNull(errortext) && errortext.equals("商品已下线"))
        {
            showToast(errortext);
            closeActivity(GoodsStarDiscountActivity.this);
        }
    }

    //推荐的数据
    @Override
    public void showShopDetailsRecommend(GoodDetailsRecommdBean goodsBean)
    {
        // Replaces the grid data and inserts the no-more footer at index 0, adding a footer each
        // time this runs.
        hideProgressDialog();
        recommendAdapter.setNewData(goodsBean.getObj());
        View noDataView = getNoMoreDataView();
        recommendAdapter.addFooterView(noDataView, 0);
    }

    @Override
    public void showShopDetailsRecommendError(String errortext)
    {

    }

    @Override
    public void showgetAddCollection(CollectionBean goodsBean)
    {

    }

    @Override
    public void showgetAddCollectionError(String errortext)
    {

    }

    @Override
    public void showgetShareUrl(ShareBean goodsBean)
    {
        // Opens the share dialog without waiting for the thumbnail, so bitmap1[0] holds whatever
        // has loaded by the time a target is picked.
        hideProgressDialog();
        bitmap1 = new Bitmap[1];
        GlidUtils.getBitmap(GoodsStarDiscountActivity.this, goodDetails.getPic(), new GlidUtils.GlideLoadBitmapCallback()
        {
            @Override
            public void getBitmapCallback(Bitmap bitmap)
            {
                bitmap1[0] = bitmap;
            }
        });
        popuShareDialgo(goodsBean.getObj().getShareUrl());

    }

    @Override
    public void showgetShareUrlError(String errortext)
    {

    }

    @Override
    public void showNetworkError()
    {
        // A network failure only closes the wait dialog; the page keeps whatever it already shows.
        hideProgressDialog();
    }

    @Override
    public void showpostAddOrCancleCollectionInfo(BaseJson goodsBean)
    {

    }

    @Override
    public void showpostAddOrCancleCollectionInfoError(String errortext)
    {

    }

    @Override
    public void showShopCarNumber(ShopCarNumber number)
    {

    }

    @Override
    public void showShopCarNumberError(String error)
    {

    }

    @Override
    public void showAddShopCarInfo(AddShopCarBean addShopCarBean)
    {

    }

    @Override
    public void showAddShopCarInfoError(String errortext)
    {

    }

    @Override
    public void showCreateOrderInfo(CreateOrderInfoBean orderInfo)
    {

    }

    @Override
    public void showCreateOrderInfoError(String errortext)
    {

    }

    //自定义recycleview无更多数据的样式
    private View getNoMoreDataView()
    {
        // Inflates against the grid's parent for layout params but does not attach, since the
        // adapter adds it as a footer.
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) goodsDetailRecommendRv.getParent(), false);
    }

    private class Mobile
    {
        @JavascriptInterface
        public void onGetWebContentHeight()
        {
            goodsDetailsWb.post(() ->
            {
                //获取到H5内容的真实高度并保存
                //获取高度前手动测量一次，保证web高度不会因为嵌套NestedScrollView而被拉伸
                goodsDetailsWb.measure(0, 0);
                webViewContentHeight = goodsDetailsWb.getMeasuredHeight();
                // 推荐区域的位置加上H5内容的高度
                recommendHeight = goodsDetailRecommendLl.getTop();
                // With the recommend section's top at 1800 and web content 2400 tall,
                // recommendHeight becomes 4200.
                recommendHeight = recommendHeight + webViewContentHeight;
            });
        }
    }

    private int webViewContentHeight;//webview高度
    /**
     * Field initializers run when the activity is constructed, so this instance and mClient exist
     * before initView registers them with the WebView.
     */
    Mobile mobile = new Mobile();
    /**
     * Page completion is the point at which the content height is measured; recommendHeight stays
     * 0 until then.
     */
    private WebViewClient mClient = new WebViewClient()
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            //页面加载完成后计算内容高度
            mobile.onGetWebContentHeight();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_goods_details_star_discount;
    }

    @OnClick({2131296748, 2131296752, 2131296784, 2131296790, 2131296781, 2131296754, 2131296806, 2131296753,
            2131296801, 2131296803, 2131296757, 2131296805, 2131296476, 2131296777, 2131296776, 2131296778, 2131296480,
            2131296798, 2131296763, 2131296783, 2131296787})
    public void onViewClicked(View view)
    {
        // The listener ids are literal resource integers while the cases use R.id names, so a view
        // reaches a case only if its id appears in the annotation list.
        switch (view.getId())
        {
            case R.id.good_details_back_img:
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            // Sharing needs a login and loaded details. The progress dialog stays up until
            // showgetShareUrl closes it.
            case R.id.good_details_share_img:
            case R.id.beauty_nursing_search_img:
                if (AppUtils.isLogin())
                {
                    if (goodDetails == null)
                    {
                        break;
                    }
                    showProgressDialog("正在加载中", true);
                    mPresenter.getShareUrl(BasTypeTransformationUtil.stringToInt(goodDetails.getProdId()));
                }
                else
                {
                    //跳转到登录页面
                    Intent intent = new Intent(this, VerificationLoginActivity.class);
                    // Tells the login page this request did not come from the "my" tab.
                    intent.putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false);
                    startActivity(VerificationLoginActivity.class, intent);
                }
                break;
            // Opens a customer-service session with a product card built from the name, picture
            // and a link carrying seckillId, sent automatically.
            case R.id.goods_details_kefu_newperson_vip_img:
                if (AppUtils.isLogin())
                {
                    AppUtils.startKefu(this,new ProductDetail.Builder()
                            .setDesc(goodDetails.getProdName())
                            .setAlwaysSend(true)
                            .setUrl("https://qiyukf.com/haili?detailType=4&prodId="+seckillId)
                            .setPicture(goodDetails.getPic())
                            .setShow(1)
                            .create());
                }
                else
                {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                break;
            case R.id.goods_detail_title_product_rv:
            case R.id.goods_detail_top_img:
                // Jumps to the top and enlarges the product tab, matching what the scroll listener
                // shows for the top band.
                goods_detail_top_img.setVisibility(View.GONE);
                //滑动到顶部
                goodsDetailUpNs.scrollTo(0, 0);
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                break;
            case R.id.goods_detail_title_detail_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                //滑动到详情
                goodsDetailUpNs.scrollTo(0, detailHeight - statusBarHeight - 225);
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                break;
            case R.id.goods_detail_title_recommend_rv:
                goods_detail_top_img.setVisibility(View.VISIBLE);
                //滑动到推荐区域
                goodsDetailUpNs.scrollTo(0, recommendHeight);
                goodsDetailTitleRecommendRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 50));
                goodsDetailTitleProductRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                goodsDetailTitleDetailRv.setTextSize(DisplayUtil.px2dip(GoodsStarDiscountActivity.this, 35));
                break;
            case R.id.goods_details_shuoming_rl:        //商品说明
                Bundle bundleShuming = new Bundle();
                bundleShuming.putBoolean("dialog_back", true);
                bundleShuming.putBoolean("dialog_cancelable_touch_out_side", true);
                bundleShuming.putInt("dialog_where", 0);
                // The cast needs the list held by the bean to be Serializable at runtime, or it
                // throws ClassCastException.
                bundleShuming.putSerializable("goods_shuoming", (Serializable) prodExplain);
                GoodsDetailExplainDialog goodsDetailExplainDialog3 = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, bundleShuming);
                goodsDetailExplainDialog3.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            case R.id.goods_details_select_rl:      //规格选择
                // Code "3" passed to the SKU dialog comes back as is_cart "3", which the confirm
                // callback treats as buy now.
                if (NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() > 0)
                {
                    popuSkuDialog("3");
                }
                else
                {
                    showToast("暂无商品规格");
                }
                break;
            case R.id.goods_tax_tv:         //跨境税费
                Bundle bundle = new Bundle();
                bundle.putBoolean("dialog_back", true);
                bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                // dialog_where 1 selects the tax view of the explanation dialog; 0 was used for
                // the product explanation.
                bundle.putInt("dialog_where", 1);
                bundle.putSerializable("tax_explain", goodDetails.getProdImportsExplain());
                GoodsDetailExplainDialog goodsDetailExplainDialog1 = GoodsDetailExplainDialog.newInstance(GoodsDetailExplainDialog.class, bundle);
                goodsDetailExplainDialog1.show(getSupportFragmentManager(), GoodsDetailExplainDialog.class.getName());
                break;
            //新人专享
            case R.id.goods_detail_buy_now_newperson_vip_rv:
                // Not logged in goes to the login page; otherwise the same SKU dialog as the spec
                // row opens.
                if (!AppUtils.isLogin())
                {
                    startActivity(VerificationLoginActivity.class, new Intent(this, VerificationLoginActivity.class));
                }
                else
                {
                    if (NotNull.isNotNull(goodDetails.getSkuList()) || goodDetails.getSkuList().size() > 0)
                    {
                        popuSkuDialog("3");
                    }
                    else
                    {
                        showToast("暂无商品规格");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Kept for shareLink, which reads this field rather than taking the URL as a parameter.
     */
    private String mShareUrl;

    /**
     * Stores the URL, shows the dialog and maps choice 0 to a WeChat chat, 1 to the timeline and 2
     * to sending the link as text.
     */
    private void popuShareDialgo(String url)
    {
        mShareUrl = url;
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        GoodsShareDialog dialog = GoodsShareDialog.newInstance(GoodsShareDialog.class, bundle);
        dialog.show(getSupportFragmentManager(), GoodsShareDialog.class.getName());
        dialog.setOnConfirmClcik(new GoodsShareDialog.IonConfirmClick()
        {
            @Override
            public void onClcik(int position)
            {
                switch (position)
                {
                    case 0:     //微信好友
                        shareWechat(0, url);
                        break;
                    case 1:     //微信朋友圈
                        shareWechat(1, url);
                        break;
                    case 2:     //分享链接
                        shareLink();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 分享链接
    private void shareLink()
    {
        // Sends the bare URL as a text message. Scene 0 equals WXSceneSession, so it goes to a
        // chat.
        String text = mShareUrl;
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        //用WXTextObj对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "分享链接";
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = 0;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * Sends a webpage card with the product name as title; position 0 goes to a chat and any other
     * value to the timeline.
     */
    private void shareWechat(int position, String url)
    {
        //判断手机是否安装微信
        if (!api.isWXAppInstalled())
        {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = goodDetails.getProdName();
        msg.description = "我在海狸星球发现了这个优质商品,赶快打开看看吧！";
        Bitmap[] bmp = new Bitmap[1];
        // bitmap1 is null when no share URL reply has run yet; bmp[0] then stays null and that is
        // what becomes the thumbnail.
        if (NotNull.isNotNull(bitmap1))
        {
            bmp[0] = bitmap1[0];
        }
        Bitmap thumbBmp = bmp[0];
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (position == 0)
            req.scene = SendMessageToWX.Req.WXSceneSession;  //表示发送给朋友
        else
            req.scene = SendMessageToWX.Req.WXSceneTimeline;  //表示分享到朋友圈。
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * The dialog receives the whole product bean, with parsed attributes, plus the code that says
     * which control opened it.
     */
    private void popuSkuDialog(String clickwhere)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putSerializable("produt", goodDetails);
        bundle.putString("click_where", clickwhere);
        SkuDialogFragment pdialog = SkuDialogFragment.newInstance(SkuDialogFragment.class, bundle);
        pdialog.show(getSupportFragmentManager(), SkuDialogFragment.class.getName());
        pdialog.setCallback(new SkuDialogFragment.Callback()
        {
            @Override
            public void onConfirm(ShopeDetailsBean.ObjBean.SkuListBean selectedSku, int goodsCount, String is_cart, int clickPosition)
            {
                //设置商品属性
                StringBuilder stringBuilder = new StringBuilder();
                // Rebuilds the spec line from the chosen SKU's attribute values, each followed by
                // a space, for every confirm.
                for (int i = 0; i < selectedSku.getAttributes().size(); i++)
                {
                    stringBuilder.append(selectedSku.getAttributes().get(i).getValue() + " ");
                }
                goodsXinghaoTv.setText(stringBuilder.toString());

                //点击立即购买
                if (is_cart.equals("3"))
                {
                    // For buy now the dialog is dismissed, then a logged-in user goes to the order
                    // page with type 0, the count, seckillId as prodId, shopId and skuId. Other
                    // is_cart values only update the spec text.
                    pdialog.dismiss();
                    if (AppUtils.isLogin())
                    {
                        //跳转到确认订单页
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("goodDetails_type", 0);
                        bundle2.putInt("prodCount", goodsCount);
                        bundle2.putInt("prodId", seckillId);
                        bundle2.putString("shopId", goodDetails.getShopId());
                        bundle2.putString("skuId", selectedSku.getSkuId());
                        startNewActivity(PlaceOrderActivity.class, bundle2);
                    }
                    else
                    {
                        //跳转到登录页面
                        Intent intent = new Intent(GoodsStarDiscountActivity.this, VerificationLoginActivity.class);
                        startActivity(VerificationLoginActivity.class, intent);
                    }
                }
            }
        });
    }
}
