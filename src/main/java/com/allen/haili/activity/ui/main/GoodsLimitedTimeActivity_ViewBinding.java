/*
 * Finds the views of a limited-time goods details screen in an inflated view tree, stores them in
 * fields of a GoodsLimitedTimeActivity, and connects seventeen clickable views to that activity's
 * single onViewClicked method. The constructor does every lookup and listener setup in one pass.
 * It also keeps its own reference to each clickable view so that unbind can later detach the
 * listeners and null every field it wrote into the activity. Construction and unbind are meant to
 * be used as a pair: bind once and unbind once, because a second unbind throws.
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
 * Implements ButterKnife's Unbinder, so the activity can keep the returned instance and call
 * unbind when its views go away; until then this object holds both the activity and its views.
 */
public class GoodsLimitedTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private GoodsLimitedTimeActivity target;

  /**
   * Each view-prefixed field holds one view that received a click listener; it is kept only so
   * unbind can remove that listener, since the activity's own field may be absent or reassigned.
   */
  private View view7f0901ec;

  private View view7f0901f0;

  private View view7f0901f2;

  private View view7f090226;

  private View view7f0901f1;

  private View view7f090205;

  private View view7f09021e;

  private View view7f090216;

  private View view7f0901fb;

  private View view7f0901f5;

  private View view7f090208;

  private View view7f090209;

  private View view7f09020a;

  private View view7f09020d;

  private View view7f0900dc;

  private View view7f0900e0;

  private View view7f090213;

  public GoodsLimitedTimeActivity_ViewBinding(GoodsLimitedTimeActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view tree that contains every id listed below can be passed as source; a single missing id
   * or a view of the wrong class aborts binding with an exception. The description strings are
   * used only to build those error messages.
   */
  public GoodsLimitedTimeActivity_ViewBinding(final GoodsLimitedTimeActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: find it, optionally cast it into the activity
    // field, remember it in a view-prefixed field, then attach the listener.
    View view;
    // The description names both a field and a method because this view is stored on the activity
    // and also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.good_details_back_img, "field 'goodDetailsBackImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws instead of storing a view of the
    // wrong type, so a layout change that swaps the widget class fails here, not later at use.
    target.goodDetailsBackImg = Utils.castView(view, R.id.good_details_back_img, "field 'goodDetailsBackImg'", ImageView.class);
    view7f0901ec = view;
    // Every listener forwards to the same target.onViewClicked, so the activity must tell clicks
    // apart by the view it receives, for example by its id. DebouncingOnClickListener drops a
    // click that arrives before the previous one's re-enable has been posted back to the main
    // thread, and that flag is shared by all such listeners, so two quick taps on different
    // buttons count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views with no click handling are found and type-checked in one call and get no view-prefixed
    // field, because unbind has no listener to remove from them.
    target.goodsDetailsBanner = Utils.findRequiredViewAsType(source, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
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
    // A TextView can be clickable too; here the tax label is both stored and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_tax_tv, "field 'goodsTaxTv' and method 'onViewClicked'");
    target.goodsTaxTv = Utils.castView(view, R.id.goods_tax_tv, "field 'goodsTaxTv'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Whole layout containers are bound as click targets as well, so a tap anywhere inside this
    // RelativeLayout that no child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_address_rl, "field 'goodsAddressRl' and method 'onViewClicked'");
    target.goodsAddressRl = Utils.castView(view, R.id.goods_address_rl, "field 'goodsAddressRl'", RelativeLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsSelectTv = Utils.findRequiredViewAsType(source, R.id.goods_select_tv, "field 'goodsSelectTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv' and method 'onViewClicked'");
    target.goodsDetailDetailTv = Utils.castView(view, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv'", TextView.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView, RecyclerView and NestedScrollView are only stored; their content, adapter and
    // scroll handling are the activity's job.
    target.goodsDetailsWb = Utils.findRequiredViewAsType(source, R.id.goods_details_wb, "field 'goodsDetailsWb'", WebView.class);
    target.goodsDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_rv, "field 'goodsDetailRecommendRv'", RecyclerView.class);
    target.goodsDetailUpNs = Utils.findRequiredViewAsType(source, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs'", NestedScrollView.class);
    target.goodsDetailShuomingll = Utils.findRequiredViewAsType(source, R.id.goods_detail_shuomingll, "field 'goodsDetailShuomingll'", LinearLayout.class);
    // Although this field's name ends in Rv, the view is cast to TextView, so the layout must
    // declare a TextView under this id.
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv' and method 'onViewClicked'");
    target.goodsDetailBuyNowNewpersonVipRv = Utils.castView(view, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv'", TextView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl' and method 'onViewClicked'");
    target.goodsDetailsShuomingRl = Utils.castView(view, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl'", RelativeLayout.class);
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields mix underscore and camel-case names; the activity must declare them exactly as
    // written here, or binding cannot assign them.
    target.soon_seckill_price_tv = Utils.findRequiredViewAsType(source, R.id.soon_seckill_price_tv, "field 'soon_seckill_price_tv'", TextView.class);
    target.soon_seckill_zigou_tv = Utils.findRequiredViewAsType(source, R.id.soon_seckill_zigou_tv, "field 'soon_seckill_zigou_tv'", TextView.class);
    target.soonDayTv = Utils.findRequiredViewAsType(source, R.id.soon_day_tv, "field 'soonDayTv'", TextView.class);
    target.soonTimeTv = Utils.findRequiredViewAsType(source, R.id.soon_time_tv, "field 'soonTimeTv'", TextView.class);
    // Two price containers are bound side by side, one for the soon group and one for the now
    // group; the activity decides which one shows.
    target.limitedPriceSoonRl = Utils.findRequiredViewAsType(source, R.id.limited_price_soon_rl, "field 'limitedPriceSoonRl'", RelativeLayout.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
    target.nowLimitedNumberTv = Utils.findRequiredViewAsType(source, R.id.now_limited_number_tv, "field 'nowLimitedNumberTv'", TextView.class);
    target.nowLinePriceTv = Utils.findRequiredViewAsType(source, R.id.now_line_price_tv, "field 'nowLinePriceTv'", TextView.class);
    target.nowZigouPriceTv = Utils.findRequiredViewAsType(source, R.id.now_zigou_price_tv, "field 'nowZigouPriceTv'", TextView.class);
    target.nowEndTimeTv = Utils.findRequiredViewAsType(source, R.id.now_end_time_tv, "field 'nowEndTimeTv'", TextView.class);
    target.limitedPriceNowRl = Utils.findRequiredViewAsType(source, R.id.limited_price_now_rl, "field 'limitedPriceNowRl'", RelativeLayout.class);
    target.detailsLimitedTimePriceLl = Utils.findRequiredViewAsType(source, R.id.details_limited_time_price_ll, "field 'detailsLimitedTimePriceLl'", LinearLayout.class);
    target.goodsDetailsProductRl = Utils.findRequiredViewAsType(source, R.id.goods_details_product_rl, "field 'goodsDetailsProductRl'", RelativeLayout.class);
    target.goodsDetailDetailRl = Utils.findRequiredViewAsType(source, R.id.goods_detail_detail_rl, "field 'goodsDetailDetailRl'", RelativeLayout.class);
    target.goodsDetailRecommendLl = Utils.findRequiredViewAsType(source, R.id.goods_detail_recommend_ll, "field 'goodsDetailRecommendLl'", LinearLayout.class);
    target.goodsDetailTitleTb = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_tb, "field 'goodsDetailTitleTb'", Toolbar.class);
    // The three title tabs below are cast to TextView despite the Rv suffix and all share the one
    // click handler.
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
    // Bound as both a field and a click target, so the activity can change this image's visibility
    // and also react to taps on it.
    view = Utils.findRequiredView(source, R.id.goods_detail_top_img, "field 'goods_detail_top_img' and method 'onViewClicked'");
    target.goods_detail_top_img = Utils.castView(view, R.id.goods_detail_top_img, "field 'goods_detail_top_img'", ImageView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_detail_touming_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_touming_rl, "field 'goods_detail_touming_rl'", LinearLayout.class);
    target.goods_detail_title_rl = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_rl, "field 'goods_detail_title_rl'", LinearLayout.class);
    target.soon_next_seckill_ll = Utils.findRequiredViewAsType(source, R.id.soon_next_seckill_ll, "field 'soon_next_seckill_ll'", LinearLayout.class);
    target.soon_next_seckill_price_tv = Utils.findRequiredViewAsType(source, R.id.soon_next_seckill_price_tv, "field 'soon_next_seckill_price_tv'", TextView.class);
    target.soon_next_seckill_line_price_tv = Utils.findRequiredViewAsType(source, R.id.soon_next_seckill_line_price_tv, "field 'soon_next_seckill_line_price_tv'", TextView.class);
    target.soon_next_seckill_vip_img = Utils.findRequiredViewAsType(source, R.id.soon_next_seckill_vip_img, "field 'soon_next_seckill_vip_img'", ImageView.class);
    // The last view that is both stored on the activity and given a click listener.
    view = Utils.findRequiredView(source, R.id.goods_detail_seckill_remind_tv, "field 'goods_detail_seckill_remind_tv' and method 'onViewClicked'");
    target.goods_detail_seckill_remind_tv = Utils.castView(view, R.id.goods_detail_seckill_remind_tv, "field 'goods_detail_seckill_remind_tv'", TextView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goods_details_limited_set_rl = Utils.findRequiredViewAsType(source, R.id.goods_details_limited_set_rl, "field 'goods_details_limited_set_rl'", RelativeLayout.class);
    // A method-only binding: the description names no field, so nothing is written to the
    // activity. The view is still required, so the layout must contain this id even though the
    // activity never holds it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also method-only and required; its only reference lives in view7f0900e0 until unbind.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last method-only binding; after this the constructor has assigned every field and every
    // listener, and the activity can use them.
    view = Utils.findRequiredView(source, R.id.goods_details_kefu_newperson_vip_img, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity while any later unbind call sees null.
    GoodsLimitedTimeActivity target = this.target;
    // A second unbind, or one after a failed construction that never set target, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this object no longer keeps the activity reachable, even
    // if a later step throws.
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, so code that touches these
    // views after unbind fails with a NullPointerException rather than working on a detached view
    // tree.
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
    target.goodsDetailDetailTv = null;
    target.goodsDetailsWb = null;
    target.goodsDetailRecommendRv = null;
    target.goodsDetailUpNs = null;
    target.goodsDetailShuomingll = null;
    target.goodsDetailBuyNowNewpersonVipRv = null;
    target.goodsDetailsShuomingRl = null;
    target.soon_seckill_price_tv = null;
    target.soon_seckill_zigou_tv = null;
    target.soonDayTv = null;
    target.soonTimeTv = null;
    target.limitedPriceSoonRl = null;
    target.nowPriceTv = null;
    target.nowLimitedNumberTv = null;
    target.nowLinePriceTv = null;
    target.nowZigouPriceTv = null;
    target.nowEndTimeTv = null;
    target.limitedPriceNowRl = null;
    target.detailsLimitedTimePriceLl = null;
    target.goodsDetailsProductRl = null;
    target.goodsDetailDetailRl = null;
    target.goodsDetailRecommendLl = null;
    target.goodsDetailTitleTb = null;
    target.goodsDetailTitleProductRv = null;
    target.goodsDetailTitleDetailRv = null;
    target.goodsDetailTitleRecommendRv = null;
    target.goods_detail_top_img = null;
    target.goods_detail_touming_rl = null;
    target.goods_detail_title_rl = null;
    target.soon_next_seckill_ll = null;
    target.soon_next_seckill_price_tv = null;
    target.soon_next_seckill_line_price_tv = null;
    target.soon_next_seckill_vip_img = null;
    target.goods_detail_seckill_remind_tv = null;
    target.goods_details_limited_set_rl = null;

    // Each anonymous listener captured the final target, so a view still holding its listener
    // would keep the activity reachable. Detaching the listener and then dropping our own view
    // reference removes both paths.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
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
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    // The three method-only views are released here too; they had no activity field, so this is
    // the only place their listener is cleared.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    // After this line the object holds no references, and a further unbind call throws.
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
