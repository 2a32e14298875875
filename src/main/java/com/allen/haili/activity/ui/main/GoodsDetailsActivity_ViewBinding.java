/*
 * Binds the goods-details screen's widgets into fields of GoodsDetailsActivity and sends clicks on
 * many of them to one handler, using ButterKnife's Unbinder contract. The constructor looks up
 * each widget in a root view, checks its type, stores it on the activity, and for clickable
 * widgets also keeps the view here with a debouncing listener that calls target.onViewClicked.
 * unbind() undoes this: it clears every activity field, detaches every listener and drops the
 * activity reference. It must run once, after construction; a second call fails. Between the two
 * calls the activity's view fields are non-null, because every lookup is required.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.WarpLinearLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity plus a private reference to every view that got a click listener, so
 * unbind() can remove exactly those listeners. Views bound without a listener are not kept here;
 * they are reachable only through the activity's fields.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses a null value here to detect a second
   * call.
   */
  private GoodsDetailsActivity target;

  /**
   * Each field in this group holds one view that received a click listener in the constructor. The
   * field names are opaque, and only the constructor and unbind() pair them up. Adding a clickable
   * binding needs a new field, an assignment and a matching clear in unbind().
   */
  private View view7f0901ec;

  private View view7f0901f0;

  private View view7f090212;

  private View view7f09021b;

  private View view7f090219;

  private View view7f0901f4;

  private View view7f0901f6;

  private View view7f090206;

  private View view7f0901f2;

  private View view7f090226;

  private View view7f0901f1;

  private View view7f090221;

  private View view7f090223;

  private View view7f090216;

  private View view7f090225;

  private View view7f0901fb;

  private View view7f09020f;

  private View view7f09021e;

  private View view7f090209;

  private View view7f090208;

  private View view7f09020a;

  private View view7f09020d;

  private View view7f090200;

  private View view7f090211;

  private View view7f0900e0;

  private View view7f0900dc;

  /**
   * Convenience form for binding straight from an activity. It uses the window's decor view as the
   * search root, so every id in the activity's content layout can be found.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // getWindow().getDecorView() needs an attached window, so this form only works once the
    // activity's content view has been set. Otherwise the required lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source in a fixed order. A failed lookup or cast throws at that
   * point, leaving the earlier fields assigned and the rest unset, and no Unbinder is returned.
   * target is final because each anonymous listener captures it.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field assignment and a listener, so
    // it is found only once.
    View view;
    // findRequiredView throws if source contains no view with this id. The quoted description
    // names the field and method and is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.good_details_back_img, "field 'goodDetailsBackImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the description if not.
    // A layout that reuses the id on another widget type fails here rather than later.
    target.goodDetailsBackImg = Utils.castView(view, R.id.good_details_back_img, "field 'goodDetailsBackImg'", ImageView.class);
    // Kept so unbind() can clear this listener even after the activity's field has been set to
    // null.
    view7f0901ec = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // handled click, so a rapid double tap runs the handler once. It calls doClick, not onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which receives the tapped view as
        // p0. The activity must tell the sources apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_share_img, "field 'goodDetailsShareImg' and method 'onViewClicked'");
    target.goodDetailsShareImg = Utils.castView(view, R.id.good_details_share_img, "field 'goodDetailsShareImg'", ImageView.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_kefu_img, "field 'goodsDetailsKefuImg' and method 'onViewClicked'");
    target.goodsDetailsKefuImg = Utils.castView(view, R.id.goods_details_kefu_img, "field 'goodsDetailsKefuImg'", ImageView.class);
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_shoucang_img, "field 'goodsDetailsShoucangImg' and method 'onViewClicked'");
    target.goodsDetailsShoucangImg = Utils.castView(view, R.id.goods_details_shoucang_img, "field 'goodsDetailsShoucangImg'", ImageView.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. No listener is
    // attached, so this view is not cached in a field here.
    target.goodsDetailsShoucarImg = Utils.findRequiredViewAsType(source, R.id.goods_details_shoucar_img, "field 'goodsDetailsShoucarImg'", ImageView.class);
    // The count text has no listener. Clicks on this area reach the handler through the enclosing
    // layout bound next.
    target.goodsDetailsShopcarNumberTv = Utils.findRequiredViewAsType(source, R.id.goods_details_shopcar_number_tv, "field 'goodsDetailsShopcarNumberTv'", TextView.class);
    // The RelativeLayout, not the image or count inside it, carries the click listener, so taps
    // anywhere in its bounds reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_details_shopcar_number_rl, "field 'goodsDetailsShopcarNumberRl' and method 'onViewClicked'");
    target.goodsDetailsShopcarNumberRl = Utils.castView(view, R.id.goods_details_shopcar_number_rl, "field 'goodsDetailsShopcarNumberRl'", RelativeLayout.class);
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the suffix in its name, this id must resolve to a TextView; castView rejects any
    // other type.
    view = Utils.findRequiredView(source, R.id.goods_detail_add_car_rv, "field 'goodsDetailAddCarRv' and method 'onViewClicked'");
    target.goodsDetailAddCarRv = Utils.castView(view, R.id.goods_detail_add_car_rv, "field 'goodsDetailAddCarRv'", TextView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_now_rv, "field 'goodsDetailBuyNowRv' and method 'onViewClicked'");
    target.goodsDetailBuyNowRv = Utils.castView(view, R.id.goods_detail_buy_now_rv, "field 'goodsDetailBuyNowRv'", TextView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_shop_car_rl, "field 'goodsDetailShopCarRl' and method 'onViewClicked'");
    target.goodsDetailShopCarRl = Utils.castView(view, R.id.goods_detail_shop_car_rl, "field 'goodsDetailShopCarRl'", RelativeLayout.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is only bound here; any setup of its images and listeners happens in the
    // activity.
    target.goodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
    target.novipRedPriceTv = Utils.findRequiredViewAsType(source, R.id.novip_red_price_tv, "field 'novipRedPriceTv'", TextView.class);
    target.novipShichangPriceTv = Utils.findRequiredViewAsType(source, R.id.novip_shichang_price_tv, "field 'novipShichangPriceTv'", TextView.class);
    target.novipVipPriceTv = Utils.findRequiredViewAsType(source, R.id.novip_vip_price_tv, "field 'novipVipPriceTv'", TextView.class);
    target.goodsDetailNovipPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_novip_price, "field 'goodsDetailNovipPrice'", RelativeLayout.class);
    target.goodsDetailGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_name_tv, "field 'goodsDetailGoodsNameTv'", TextView.class);
    // Unlike the country name text bound after it, this image is clickable.
    view = Utils.findRequiredView(source, R.id.goods_country_img, "field 'goodsCountryImg' and method 'onViewClicked'");
    target.goodsCountryImg = Utils.castView(view, R.id.goods_country_img, "field 'goodsCountryImg'", ImageView.class);
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsCountyNameTv = Utils.findRequiredViewAsType(source, R.id.goods_county_name_tv, "field 'goodsCountyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_tax_tv, "field 'goodsTaxTv' and method 'onViewClicked'");
    target.goodsTaxTv = Utils.castView(view, R.id.goods_tax_tv, "field 'goodsTaxTv'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_address_rl, "field 'goodsAddressRl' and method 'onViewClicked'");
    target.goodsAddressRl = Utils.castView(view, R.id.goods_address_rl, "field 'goodsAddressRl'", RelativeLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is done, so goodsLine1 is typed as a plain View and any widget type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.goods_line1, "field 'goodsLine1' and method 'onViewClicked'");
    target.goodsLine1 = view;
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_tv, "field 'goodsSelectTv' and method 'onViewClicked'");
    target.goodsSelectTv = Utils.castView(view, R.id.goods_select_tv, "field 'goodsSelectTv'", TextView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsXinghaoTv = Utils.findRequiredViewAsType(source, R.id.goods_xinghao_tv, "field 'goodsXinghaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl' and method 'onViewClicked'");
    target.goodsDetailsSelectRl = Utils.castView(view, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl'", RelativeLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shuoming_tv, "field 'goodsShuomingTv' and method 'onViewClicked'");
    target.goodsShuomingTv = Utils.castView(view, R.id.goods_shuoming_tv, "field 'goodsShuomingTv'", TextView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv' and method 'onViewClicked'");
    target.goodsDetailDetailTv = Utils.castView(view, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is bound without a listener; loading content into it is left to the activity.
    target.goodsDetailsWb = Utils.findRequiredViewAsType(source, R.id.goods_details_wb, "field 'goodsDetailsWb'", WebView.class);
    target.goodsDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_rv, "field 'goodsDetailRecommendRv'", RecyclerView.class);
    // The scroll container itself gets a click listener, so taps on its own area that no child
    // consumes also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs' and method 'onViewClicked'");
    target.goodsDetailUpNs = Utils.castView(view, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs'", NestedScrollView.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailShuomingll = Utils.findRequiredViewAsType(source, R.id.goods_detail_shuomingll, "field 'goodsDetailShuomingll'", LinearLayout.class);
    target.goodsDetailsProductRl = Utils.findRequiredViewAsType(source, R.id.goods_details_product_rl, "field 'goodsDetailsProductRl'", RelativeLayout.class);
    target.goodsDetailDetailRl = Utils.findRequiredViewAsType(source, R.id.goods_detail_detail_rl, "field 'goodsDetailDetailRl'", RelativeLayout.class);
    target.goodsDetailRecommendLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_ll, "field 'goodsDetailRecommendLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl' and method 'onViewClicked'");
    target.goodsDetailsShuomingRl = Utils.castView(view, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl'", RelativeLayout.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same as the plain View case above: the lookup is required but the type is not checked,
    // so no cast is needed.
    target.goodsDetailDetailLineView = Utils.findRequiredView(source, R.id.goods_detail_detail_line_view, "field 'goodsDetailDetailLineView'");
    target.goodsDetailPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_price_tv, "field 'goodsDetailPriceTv'", TextView.class);
    // This is the AndroidX Toolbar type from the imports. A framework Toolbar with this id would
    // fail the type check.
    target.goodsDetailTitleTb = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tb, "field 'goodsDetailTitleTb'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_title_product_rv, "field 'goodsDetailTitleProductRv' and method 'onViewClicked'");
    target.goodsDetailTitleProductRv = Utils.castView(view, R.id.goods_detail_title_product_rv, "field 'goodsDetailTitleProductRv'", TextView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_title_detail_rv, "field 'goodsDetailTitleDetailRv' and method 'onViewClicked'");
    target.goodsDetailTitleDetailRv = Utils.castView(view, R.id.goods_detail_title_detail_rv, "field 'goodsDetailTitleDetailRv'", TextView.class);
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_title_recommend_rv, "field 'goodsDetailTitleRecommendRv' and method 'onViewClicked'");
    target.goodsDetailTitleRecommendRv = Utils.castView(view, R.id.goods_detail_title_recommend_rv, "field 'goodsDetailTitleRecommendRv'", TextView.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Names written with underscores here are used exactly as they stand, because the description
    // string and the field assignment must match the activity's field names.
    view = Utils.findRequiredView(source, R.id.goods_detail_top_img, "field 'goods_detail_top_img' and method 'onViewClicked'");
    target.goods_detail_top_img = Utils.castView(view, R.id.goods_detail_top_img, "field 'goods_detail_top_img'", ImageView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two LinearLayouts are bound for the activity's own use and have no listener here.
    target.goods_detail_touming_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming_rl, "field 'goods_detail_touming_rl'", LinearLayout.class);
    target.goods_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_rl, "field 'goods_detail_title_rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_open_ll, "field 'goods_detail_open_ll' and method 'onViewClicked'");
    target.goods_detail_open_ll = Utils.castView(view, R.id.goods_detail_open_ll, "field 'goods_detail_open_ll'", LinearLayout.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_detail_no_vip_ll = Utils.findRequiredViewAsType(source, R.id.goods_detail_no_vip_ll, "field 'goods_detail_no_vip_ll'", LinearLayout.class);
    target.no_vip_red_price_tv = Utils.findRequiredViewAsType(source, R.id.no_vip_red_price_tv, "field 'no_vip_red_price_tv'", TextView.class);
    target.no_vip_line_price_tv = Utils.findRequiredViewAsType(source, R.id.no_vip_line_price_tv, "field 'no_vip_line_price_tv'", TextView.class);
    target.no_vip_open_price_tv = Utils.findRequiredViewAsType(source, R.id.no_vip_open_price_tv, "field 'no_vip_open_price_tv'", TextView.class);
    target.no_vip_vip_price_tv = Utils.findRequiredViewAsType(source, R.id.no_vip_vip_price_tv, "field 'no_vip_vip_price_tv'", TextView.class);
    target.no_vip_save_price_tv = Utils.findRequiredViewAsType(source, R.id.no_vip_save_price_tv, "field 'no_vip_save_price_tv'", TextView.class);
    // WarpLinearLayout is the app's own layout class. The lookup checks that the view is that
    // class or a subclass of it.
    target.mGoodsDetailCouponLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_coupon_ll, "field 'mGoodsDetailCouponLl'", WarpLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_details_discount_rl, "field 'mGoodsDetailsDiscountRl' and method 'onViewClicked'");
    target.mGoodsDetailsDiscountRl = Utils.castView(view, R.id.goods_details_discount_rl, "field 'mGoodsDetailsDiscountRl'", RelativeLayout.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_shortage_img = Utils.findRequiredViewAsType(source, R.id.goods_shortage_img, "field 'goods_shortage_img'", ImageView.class);
    // Bound only for its click. The activity gets no field for this view, which is why the
    // description names just the method. It is still required: the layout must contain this id or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second view bound only for its click, as with the search image above. Its reference is
    // kept here solely so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It is meant for the end of the activity's view
   * lifecycle, so the views and their listeners stop holding the activity.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the rest of the method still
    // has the activity to clear.
    GoodsDetailsActivity target = this.target;
    // A second call finds target null and throws. Callers must call this once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so that even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulls every field the constructor assigned, including views that had no listener. Afterward
    // the activity must not touch these fields, or it will get a NullPointerException.
    target.goodDetailsBackImg = null;
    target.goodDetailsShareImg = null;
    target.goodsDetailsKefuImg = null;
    target.goodsDetailsShoucangImg = null;
    target.goodsDetailsShoucarImg = null;
    target.goodsDetailsShopcarNumberTv = null;
    target.goodsDetailsShopcarNumberRl = null;
    target.goodsDetailAddCarRv = null;
    target.goodsDetailBuyNowRv = null;
    target.goodsDetailShopCarRl = null;
    target.goodsDetailsBanner = null;
    target.novipRedPriceTv = null;
    target.novipShichangPriceTv = null;
    target.novipVipPriceTv = null;
    target.goodsDetailNovipPrice = null;
    target.goodsDetailGoodsNameTv = null;
    target.goodsCountryImg = null;
    target.goodsCountyNameTv = null;
    target.goodsTaxTv = null;
    target.goodsAddressRl = null;
    target.goodsLine1 = null;
    target.goodsSelectTv = null;
    target.goodsXinghaoTv = null;
    target.goodsDetailsSelectRl = null;
    target.goodsShuomingTv = null;
    target.goodsDetailDetailTv = null;
    target.goodsDetailsWb = null;
    target.goodsDetailRecommendRv = null;
    target.goodsDetailUpNs = null;
    target.goodsDetailShuomingll = null;
    target.goodsDetailsProductRl = null;
    target.goodsDetailDetailRl = null;
    target.goodsDetailRecommendLl = null;
    target.goodsDetailsShuomingRl = null;
    target.goodsDetailDetailLineView = null;
    target.goodsDetailPriceTv = null;
    target.goodsDetailTitleTb = null;
    target.goodsDetailTitleProductRv = null;
    target.goodsDetailTitleDetailRv = null;
    target.goodsDetailTitleRecommendRv = null;
    target.goods_detail_top_img = null;
    target.goods_detail_touming_rl = null;
    target.goods_detail_title_rl = null;
    target.goods_detail_open_ll = null;
    target.goods_detail_no_vip_ll = null;
    target.no_vip_red_price_tv = null;
    target.no_vip_line_price_tv = null;
    target.no_vip_open_price_tv = null;
    target.no_vip_vip_price_tv = null;
    target.no_vip_save_price_tv = null;
    target.mGoodsDetailCouponLl = null;
    target.mGoodsDetailsDiscountRl = null;
    target.goods_shortage_img = null;

    // Each listener is an anonymous class that captures target. Setting it to null breaks the link
    // from the view back to the activity, and nulling the cached field drops this binding's
    // reference to the view. This list must hold exactly the views given listeners in the
    // constructor, because a missing assignment there would make this call throw a
    // NullPointerException.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    // The two click-only views are cleared the same way as the others, although the activity never
    // held fields for them.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
