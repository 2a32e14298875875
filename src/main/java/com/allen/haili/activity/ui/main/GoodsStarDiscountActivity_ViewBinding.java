/*
 * Wires the views of a goods-detail screen with star-discount pricing into the fields of a
 * GoodsStarDiscountActivity and routes their taps back to it. The constructor looks up each view
 * by id under the given root, casts it to the field's declared type, stores it on the activity
 * and, for tappable views, installs a ButterKnife DebouncingOnClickListener. Every listener calls
 * the same target.onViewClicked, so that method must tell the views apart by the view it receives.
 * Tappable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind must run at most once, after which every bound field on the activity is
 * null.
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
import com.youth.banner.Banner;

/**
 * Holds the bound activity until unbind, plus one reference per view that received a click
 * listener; views that only fill a field are not kept here because nothing has to be detached from
 * them.
 */
public class GoodsStarDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private GoodsStarDiscountActivity target;

  /**
   * Each view field below is set once in the constructor and only read again in unbind, where its
   * listener is removed and the reference dropped.
   */
  private View view7f0901ec;

  private View view7f0901f0;

  private View view7f090210;

  private View view7f0901f2;

  private View view7f090226;

  private View view7f0901f1;

  private View view7f090221;

  private View view7f090223;

  private View view7f090216;

  private View view7f090225;

  private View view7f0901fb;

  private View view7f09020f;

  private View view7f0901f5;

  private View view7f09021e;

  private View view7f0900dc;

  private View view7f090209;

  private View view7f090208;

  private View view7f09020a;

  private View view7f09020d;

  private View view7f0900e0;

  private View view7f090213;

  /**
   * Binds against the activity's window decor view, so every id below must resolve somewhere in
   * the activity's full content hierarchy; if the layout has not been set yet, the first lookup
   * fails and construction aborts.
   */
  public GoodsStarDiscountActivity_ViewBinding(GoodsStarDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly and in order; the first id that is missing or has the wrong type
   * throws, leaving the activity with only the fields assigned before that point and no Unbinder
   * returned.
   */
  public GoodsStarDiscountActivity_ViewBinding(final GoodsStarDiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and puts the description
    // string in the message, so the text names both the field and the click method involved.
    view = Utils.findRequiredView(source, R.id.good_details_back_img, "field 'goodDetailsBackImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares a different widget type.
    target.goodDetailsBackImg = Utils.castView(view, R.id.good_details_back_img, "field 'goodDetailsBackImg'", ImageView.class);
    // Kept so unbind can clear this view's listener; the activity field alone is not enough
    // because unbind nulls those fields first.
    view7f0901ec = view;
    // ButterKnife debounces all DebouncingOnClickListener instances together, so a second tap on
    // any of these views within the same frame is dropped rather than delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the final constructor parameter target, not this.target, so
        // nulling the field in unbind does not stop it; only removing the listener does.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_share_img, "field 'goodDetailsShareImg' and method 'onViewClicked'");
    target.goodDetailsShareImg = Utils.castView(view, R.id.good_details_share_img, "field 'goodDetailsShareImg'", ImageView.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The banner gets a listener on its own root view, so onViewClicked is reached only for taps
    // the banner's children do not consume themselves.
    view = Utils.findRequiredView(source, R.id.goods_details_banner, "field 'goodsDetailsBanner' and method 'onViewClicked'");
    target.goodsDetailsBanner = Utils.castView(view, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call and is used for
    // views that only need a field and no click handling.
    target.goodsDetailGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_name_tv, "field 'goodsDetailGoodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_country_img, "field 'goodsCountryImg' and method 'onViewClicked'");
    target.goodsCountryImg = Utils.castView(view, R.id.goods_country_img, "field 'goodsCountryImg'", ImageView.class);
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsCountyNameTv = Utils.findRequiredViewAsType(source, R.id.goods_county_name_tv, "field 'goodsCountyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_tax_tv, "field 'goodsTaxTv' and method 'onViewClicked'");
    target.goodsTaxTv = Utils.castView(view, R.id.goods_tax_tv, "field 'goodsTaxTv'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_address_rl, "field 'goodsAddressRl' and method 'onViewClicked'");
    target.goodsAddressRl = Utils.castView(view, R.id.goods_address_rl, "field 'goodsAddressRl'", RelativeLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // goodsLine1 is stored as a plain View with no cast, so any widget type at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.goods_line1, "field 'goodsLine1' and method 'onViewClicked'");
    target.goodsLine1 = view;
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_tv, "field 'goodsSelectTv' and method 'onViewClicked'");
    target.goodsSelectTv = Utils.castView(view, R.id.goods_select_tv, "field 'goodsSelectTv'", TextView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsXinghaoTv = Utils.findRequiredViewAsType(source, R.id.goods_xinghao_tv, "field 'goodsXinghaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl' and method 'onViewClicked'");
    target.goodsDetailsSelectRl = Utils.castView(view, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl'", RelativeLayout.class);
    view7f090216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shuoming_tv, "field 'goodsShuomingTv' and method 'onViewClicked'");
    target.goodsShuomingTv = Utils.castView(view, R.id.goods_shuoming_tv, "field 'goodsShuomingTv'", TextView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv' and method 'onViewClicked'");
    target.goodsDetailDetailTv = Utils.castView(view, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The WebView and the RecyclerView are only assigned here; their content, clients and adapters
    // are not touched by this binding.
    target.goodsDetailsWb = Utils.findRequiredViewAsType(source, R.id.goods_details_wb, "field 'goodsDetailsWb'", WebView.class);
    target.goodsDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_rv, "field 'goodsDetailRecommendRv'", RecyclerView.class);
    // A click listener on the NestedScrollView makes the scroll container itself clickable, and
    // its taps reach onViewClicked like those of the buttons.
    view = Utils.findRequiredView(source, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs' and method 'onViewClicked'");
    target.goodsDetailUpNs = Utils.castView(view, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs'", NestedScrollView.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsDetailShuomingll = Utils.findRequiredViewAsType(source, R.id.goods_detail_shuomingll, "field 'goodsDetailShuomingll'", LinearLayout.class);
    // Despite the Rv suffix this id is cast to TextView; the cast, not the name, decides what the
    // layout must contain.
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv' and method 'onViewClicked'");
    target.goodsDetailBuyNowNewpersonVipRv = Utils.castView(view, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv'", TextView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl' and method 'onViewClicked'");
    target.goodsDetailsShuomingRl = Utils.castView(view, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl'", RelativeLayout.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The price views that follow are all display-only: each is looked up and type-checked, and
    // none gets a listener or an entry in this object's fields.
    target.starDiscountVipPriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_vip_price_tv, "field 'starDiscountVipPriceTv'", TextView.class);
    target.starDiscountTehuiTv = Utils.findRequiredViewAsType(source, R.id.star_discount_tehui_tv, "field 'starDiscountTehuiTv'", TextView.class);
    target.starDiscountLinePriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_line_price_tv, "field 'starDiscountLinePriceTv'", TextView.class);
    target.starDiscountZigouPriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_zigou_price_tv, "field 'starDiscountZigouPriceTv'", TextView.class);
    target.starDiscountPriceVipRl = Utils.findRequiredViewAsType(source, R.id.star_discount_price_vip_rl, "field 'starDiscountPriceVipRl'", RelativeLayout.class);
    target.starDiscountNoVipPriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_no_vip_price_tv, "field 'starDiscountNoVipPriceTv'", TextView.class);
    target.starDiscountLineNoPriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_line_no_price_tv, "field 'starDiscountLineNoPriceTv'", TextView.class);
    target.starDiscountKaitongPriceTv = Utils.findRequiredViewAsType(source, R.id.star_discount_kaitong_price_tv, "field 'starDiscountKaitongPriceTv'", TextView.class);
    target.starDiscountPriceNoVipRl = Utils.findRequiredViewAsType(source, R.id.star_discount_price_no_vip_rl, "field 'starDiscountPriceNoVipRl'", RelativeLayout.class);
    target.detailsStarDiscountPriceLl = Utils.findRequiredViewAsType(source, R.id.details_star_discount_price_ll, "field 'detailsStarDiscountPriceLl'", LinearLayout.class);
    target.goodsDetailsProductRl = Utils.findRequiredViewAsType(source, R.id.goods_details_product_rl, "field 'goodsDetailsProductRl'", RelativeLayout.class);
    target.goodsDetailDetailRl = Utils.findRequiredViewAsType(source, R.id.goods_detail_detail_rl, "field 'goodsDetailDetailRl'", RelativeLayout.class);
    target.goodsDetailRecommendLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_ll, "field 'goodsDetailRecommendLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_title_product_rv, "field 'goodsDetailTitleProductRv' and method 'onViewClicked'");
    target.goodsDetailTitleProductRv = Utils.castView(view, R.id.goods_detail_title_product_rv, "field 'goodsDetailTitleProductRv'", TextView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_title_detail_rv, "field 'goodsDetailTitleDetailRv' and method 'onViewClicked'");
    target.goodsDetailTitleDetailRv = Utils.castView(view, R.id.goods_detail_title_detail_rv, "field 'goodsDetailTitleDetailRv'", TextView.class);
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_title_recommend_rv, "field 'goodsDetailTitleRecommendRv' and method 'onViewClicked'");
    target.goodsDetailTitleRecommendRv = Utils.castView(view, R.id.goods_detail_title_recommend_rv, "field 'goodsDetailTitleRecommendRv'", TextView.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsDetailTitleTb = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tb, "field 'goodsDetailTitleTb'", Toolbar.class);
    // This field uses a snake_case name, and the description string repeats it so a lookup failure
    // message matches the field exactly.
    view = Utils.findRequiredView(source, R.id.goods_detail_top_img, "field 'goods_detail_top_img' and method 'onViewClicked'");
    target.goods_detail_top_img = Utils.castView(view, R.id.goods_detail_top_img, "field 'goods_detail_top_img'", ImageView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both containers must be LinearLayout in the layout; a RelativeLayout at either id would
    // throw from the type check.
    target.goods_detail_touming_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming_rl, "field 'goods_detail_touming_rl'", LinearLayout.class);
    target.goods_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_rl, "field 'goods_detail_title_rl'", LinearLayout.class);
    // Only a listener is attached here: the description names a method but no field, so the
    // activity keeps no reference to this view and only the local field below allows detaching it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same listener-only pattern as the search image; taps on this view reach onViewClicked with
    // nothing else bound to it.
    view = Utils.findRequiredView(source, R.id.goods_details_kefu_newperson_vip_img, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsStarDiscountActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing, so
    // callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips even if a later step throws partway
    // through.
    this.target = null;

    // Drops every view reference the constructor placed on the activity, including the
    // listener-bearing ones, so code that runs after unbind and reads these fields sees null.
    target.goodDetailsBackImg = null;
    target.goodDetailsShareImg = null;
    target.goodsDetailsBanner = null;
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
    target.goodsDetailBuyNowNewpersonVipRv = null;
    target.goodsDetailsShuomingRl = null;
    target.starDiscountVipPriceTv = null;
    target.starDiscountTehuiTv = null;
    target.starDiscountLinePriceTv = null;
    target.starDiscountZigouPriceTv = null;
    target.starDiscountPriceVipRl = null;
    target.starDiscountNoVipPriceTv = null;
    target.starDiscountLineNoPriceTv = null;
    target.starDiscountKaitongPriceTv = null;
    target.starDiscountPriceNoVipRl = null;
    target.detailsStarDiscountPriceLl = null;
    target.goodsDetailsProductRl = null;
    target.goodsDetailDetailRl = null;
    target.goodsDetailRecommendLl = null;
    target.beautyNursingBackImg = null;
    target.goodsDetailTitleProductRv = null;
    target.goodsDetailTitleDetailRv = null;
    target.goodsDetailTitleRecommendRv = null;
    target.goodsDetailTitleTb = null;
    target.goods_detail_top_img = null;
    target.goods_detail_touming_rl = null;
    target.goods_detail_title_rl = null;

    // Removing each listener breaks the path from the view back to the captured activity; without
    // it a view that outlives the activity would keep the activity reachable and could still
    // invoke onViewClicked on it.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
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
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    // The two listener-only views are detached the same way, even though the activity never held
    // them in a field.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
