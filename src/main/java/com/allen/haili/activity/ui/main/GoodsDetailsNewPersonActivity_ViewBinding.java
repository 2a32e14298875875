/*
 * Binds the views of a GoodsDetailsNewPersonActivity layout to that activity's fields and sends
 * clicks on most of them to its single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under a source root and casts it to the field's
 * declared type. For each clickable view it installs a DebouncingOnClickListener and keeps its own
 * reference in a private view field. unbind clears the activity's fields, then detaches those
 * listeners and drops the kept references. The binding must be built after the layout exists and
 * may be unbound only once; a second unbind throws.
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
 * Implements Unbinder so the owner can release every view reference through one unbind call. The
 * state is the target plus one kept reference per listener-bearing view.
 */
public class GoodsDetailsNewPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null target is what marks the
   * bindings as already cleared.
   */
  private GoodsDetailsNewPersonActivity target;

  /**
   * Each view field holds a view that received a click listener, so unbind can detach it later.
   * Four of them (assigned after new_vip_open_rl) have no matching activity field at all, so these
   * references are the only handle on those views.
   */
  private View view7f0901ec;

  private View view7f0901f0;

  private View view7f090210;

  private View view7f0901f2;

  private View view7f090226;

  private View view7f0901f1;

  private View view7f090223;

  private View view7f090216;

  private View view7f090225;

  private View view7f0901fb;

  private View view7f09020f;

  private View view7f0901f5;

  private View view7f09021e;

  private View view7f090209;

  private View view7f090208;

  private View view7f09020a;

  private View view7f09020d;

  private View view7f0903f9;

  private View view7f090218;

  private View view7f0900dc;

  private View view7f090213;

  private View view7f0900e0;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set when this runs, or every required lookup below fails.
   */
  public GoodsDetailsNewPersonActivity_ViewBinding(GoodsDetailsNewPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in layout-independent order, each one required. The ButterKnife Utils helpers
   * throw IllegalStateException when an id is missing under source or the view is not of the
   * requested class. A failure part-way through leaves the earlier fields assigned and the binding
   * unusable.
   */
  public GoodsDetailsNewPersonActivity_ViewBinding(final GoodsDetailsNewPersonActivity target,
      View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, because the found
    // view must be cast for the field and also kept for unbind.
    View view;
    // The quoted description names the field and the method. Utils uses it only to build the error
    // message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.good_details_back_img, "field 'goodDetailsBackImg' and method 'onViewClicked'");
    target.goodDetailsBackImg = Utils.castView(view, R.id.good_details_back_img, "field 'goodDetailsBackImg'", ImageView.class);
    // Kept here as well as in the activity field because unbind nulls the activity field before it
    // detaches listeners.
    view7f0901ec = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after an earlier one. That check is shared by all these listeners, so a quick second
    // tap on any other bound view is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method with the clicked view.
        // The activity must tell the views apart itself, for example by p0.getId().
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
    // The banner is bound the same way as the buttons: a click anywhere on the Banner view that
    // reaches its own listener calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_details_banner, "field 'goodsDetailsBanner' and method 'onViewClicked'");
    target.goodsDetailsBanner = Utils.castView(view, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and adds no
    // listener, so there is nothing to detach for them in unbind.
    target.goodsDetailGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_name_tv, "field 'goodsDetailGoodsNameTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.goods_select_tv, "field 'goodsSelectTv' and method 'onViewClicked'");
    target.goodsSelectTv = Utils.castView(view, R.id.goods_select_tv, "field 'goodsSelectTv'", TextView.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound purely by id; the field name plays no part in the lookup, only in the error text.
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
    target.goodsDetailsWb = Utils.findRequiredViewAsType(source, R.id.goods_details_wb, "field 'goodsDetailsWb'", WebView.class);
    target.goodsDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_rv, "field 'goodsDetailRecommendRv'", RecyclerView.class);
    // The NestedScrollView container also gets a click listener, so a click landing on the scroll
    // area itself, not a clickable child, still reaches onViewClicked.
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
    // Cast to TextView, so the layout element with this id must be a TextView or a subclass of it,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv' and method 'onViewClicked'");
    target.goodsDetailBuyNowNewpersonVipRv = Utils.castView(view, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv'", TextView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four price and label views are found with the same required lookup, so the layout must
    // contain them even in states where the activity never shows them.
    target.goodDetailsNewpersonVipPriceTv = Utils.findRequiredViewAsType(source, R.id.good_details_newperson_vip_price_tv, "field 'goodDetailsNewpersonVipPriceTv'", TextView.class);
    target.goodDetailsNewpersonVipLinePriceTv = Utils.findRequiredViewAsType(source, R.id.good_details_newperson_vip_line_price_tv, "field 'goodDetailsNewpersonVipLinePriceTv'", TextView.class);
    target.newpersonTv = Utils.findRequiredViewAsType(source, R.id.newperson_tv, "field 'newpersonTv'", TextView.class);
    target.goodsDetailNewpersonVipPriceRl = Utils.findRequiredViewAsType(source, R.id.goods_detail_newperson_vip_price_rl, "field 'goodsDetailNewpersonVipPriceRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl' and method 'onViewClicked'");
    target.goodsDetailsShuomingRl = Utils.castView(view, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl'", RelativeLayout.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailsProductRl = Utils.findRequiredViewAsType(source, R.id.goods_details_product_rl, "field 'goodsDetailsProductRl'", RelativeLayout.class);
    target.goodsDetailDetailRl = Utils.findRequiredViewAsType(source, R.id.goods_detail_detail_rl, "field 'goodsDetailDetailRl'", RelativeLayout.class);
    target.goodsDetailRecommendLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_ll, "field 'goodsDetailRecommendLl'", LinearLayout.class);
    // The three title entries at 208, 217 and 226 are TextViews that share onViewClicked with the
    // rest. A handler keyed on ids must cover all three, or their clicks fall through.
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
    target.goodsDetailTitleTb = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tb, "field 'goodsDetailTitleTb'", Toolbar.class);
    // The snake_case field is bound exactly like the others; the description string quotes the
    // field name as written.
    view = Utils.findRequiredView(source, R.id.goods_detail_top_img, "field 'goods_detail_top_img' and method 'onViewClicked'");
    target.goods_detail_top_img = Utils.castView(view, R.id.goods_detail_top_img, "field 'goods_detail_top_img'", ImageView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: the field goodsDetailsShopcarNumberTv receives the
    // view found under goods_details_shopcar_number_newperson_tv. Renaming either side must keep
    // this pairing.
    target.goodsDetailsShopcarNumberTv = Utils.findRequiredViewAsType(source, R.id.goods_details_shopcar_number_newperson_tv, "field 'goodsDetailsShopcarNumberTv'", TextView.class);
    target.goods_detail_touming_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming_rl, "field 'goods_detail_touming_rl'", LinearLayout.class);
    target.goods_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_rl, "field 'goods_detail_title_rl'", LinearLayout.class);
    target.new_user_vip_img = Utils.findRequiredViewAsType(source, R.id.new_user_vip_img, "field 'new_user_vip_img'", ImageView.class);
    // Last view that gets both an activity field and a listener; from here on the bindings are
    // listener-only.
    view = Utils.findRequiredView(source, R.id.new_vip_open_rl, "field 'new_vip_open_rl' and method 'onViewClicked'");
    target.new_vip_open_rl = Utils.castView(view, R.id.new_vip_open_rl, "field 'new_vip_open_rl'", RelativeLayout.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the view is still required, but no activity field is set, so the
    // activity can reach this view only through the click parameter.
    view = Utils.findRequiredView(source, R.id.goods_details_shopcar_number_newperson_vip_rl, "method 'onViewClicked'");
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The beauty_nursing ids are looked up under the same source as everything else, so they must
    // exist in this activity's layout for the constructor to finish.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern; the kept reference is needed solely so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.goods_details_kefu_newperson_vip_img, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup; if it throws, the earlier listeners stay installed and no binding object is
    // returned to unbind them.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before any clearing, so a second call fails
    // at the check even if this one stops part-way.
    GoodsDetailsNewPersonActivity target = this.target;
    // Guards against double unbind; without it the clearing below would dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so after unbind the activity holds no view
    // references and any later use of these fields throws NullPointerException. A field added to
    // the constructor must be added here too.
    target.goodDetailsBackImg = null;
    target.goodDetailsShareImg = null;
    target.goodsDetailsBanner = null;
    target.goodsDetailGoodsNameTv = null;
    target.goodsCountryImg = null;
    target.goodsCountyNameTv = null;
    target.goodsTaxTv = null;
    target.goodsAddressRl = null;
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
    target.goodDetailsNewpersonVipPriceTv = null;
    target.goodDetailsNewpersonVipLinePriceTv = null;
    target.newpersonTv = null;
    target.goodsDetailNewpersonVipPriceRl = null;
    target.goodsDetailsShuomingRl = null;
    target.goodsDetailsProductRl = null;
    target.goodsDetailDetailRl = null;
    target.goodsDetailRecommendLl = null;
    target.goodsDetailTitleProductRv = null;
    target.goodsDetailTitleDetailRv = null;
    target.goodsDetailTitleRecommendRv = null;
    target.goodsDetailTitleTb = null;
    target.goods_detail_top_img = null;
    target.goodsDetailsShopcarNumberTv = null;
    target.goods_detail_touming_rl = null;
    target.goods_detail_title_rl = null;
    target.new_user_vip_img = null;
    target.new_vip_open_rl = null;

    // Each anonymous listener captures the final target parameter, so a view that still held its
    // listener would keep the activity reachable. Detaching first and then nulling the reference
    // cuts both links. A new listener-bearing view needs its field, its assignment and a pair of
    // lines here.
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
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    // Clears the last kept view; after this the binding holds nothing, and only a new binding
    // instance can attach these views again.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
