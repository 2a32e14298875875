/*
 * Binds VipGoodDetailActivity's views to a view tree and sends thirteen clickable ones to the
 * activity's onViewClicked(View), then undoes all of this on unbind. The constructor looks up each
 * id under the source root: views with a field are cast and written into the activity, and views
 * with a click method also get a debouncing listener. Each of those views is kept in a ClickView
 * field of this binder so that unbind can detach its listener later. Every listener passes the
 * clicked view to the same handler, so the activity tells the sources apart by that view. unbind
 * may run only once, since it clears target.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.youth.banner.Banner;

public class VipGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind nulls it to mark the bindings as cleared, and a second
   * unbind then throws.
   */
  private VipGoodDetailActivity target;

  /**
   * Each ClickView field holds a view that got a listener, so that unbind can remove it; views
   * that only have a field are not kept here.
   */
  private View goodsDetailsBannerClickView;

  private View goodsCountryImgClickView;

  private View goodsTaxTvClickView;

  private View goodsAddressRlClickView;

  private View goodsLine1ClickView;

  private View goodsSelectTvClickView;

  private View goodsDetailsSelectRlClickView;

  private View goodsShuomingTvClickView;

  private View goodsDetailDetailTvClickView;

  private View goodsDetailBuyNowNewpersonVipRvClickView;

  private View goodsDetailsShuomingRlClickView;

  private View vipVipBackImgClickView;

  private View goodDetailsShareImgClickView;

  /**
   * Looks up ids under the window's decor view, so the activity's content must already contain all
   * of them when this runs.
   */
  public VipGoodDetailActivity_ViewBinding(VipGoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeping target final lets the anonymous listeners capture it; each findRequiredView or
   * castView throws with the given description if an id is missing or its view has the wrong type.
   */
  public VipGoodDetailActivity_ViewBinding(final VipGoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // The banner is both a field and a click source, so the looked-up view is cast for the field,
    // kept in goodsDetailsBannerClickView and given a listener, all from one lookup.
    view = Utils.findRequiredView(source, R.id.goods_details_banner, "field 'goodsDetailsBanner' and method 'onViewClicked'");
    target.goodsDetailsBanner = Utils.castView(view, R.id.goods_details_banner, "field 'goodsDetailsBanner'", Banner.class);
    goodsDetailsBannerClickView = view;
    // Debouncing drops a click that arrives before the previous one's re-enable has run on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with a field but no click method is looked up and cast in one call and gets no
    // listener or ClickView entry.
    target.goodsDetailGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_name_tv, "field 'goodsDetailGoodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_country_img, "field 'goodsCountryImg' and method 'onViewClicked'");
    target.goodsCountryImg = Utils.castView(view, R.id.goods_country_img, "field 'goodsCountryImg'", ImageView.class);
    goodsCountryImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsCountyNameTv = Utils.findRequiredViewAsType(source, R.id.goods_county_name_tv, "field 'goodsCountyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_tax_tv, "field 'goodsTaxTv' and method 'onViewClicked'");
    target.goodsTaxTv = Utils.castView(view, R.id.goods_tax_tv, "field 'goodsTaxTv'", TextView.class);
    goodsTaxTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_address_rl, "field 'goodsAddressRl' and method 'onViewClicked'");
    target.goodsAddressRl = Utils.castView(view, R.id.goods_address_rl, "field 'goodsAddressRl'", RelativeLayout.class);
    goodsAddressRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goodsLine1 is stored as a plain View, so there is no cast and any view type under that id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.goods_line1, "field 'goodsLine1' and method 'onViewClicked'");
    target.goodsLine1 = view;
    goodsLine1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_select_tv, "field 'goodsSelectTv' and method 'onViewClicked'");
    target.goodsSelectTv = Utils.castView(view, R.id.goods_select_tv, "field 'goodsSelectTv'", TextView.class);
    goodsSelectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The model text shows values, while the surrounding select row takes the clicks.
    target.goodsXinghaoTv = Utils.findRequiredViewAsType(source, R.id.goods_xinghao_tv, "field 'goodsXinghaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl' and method 'onViewClicked'");
    target.goodsDetailsSelectRl = Utils.castView(view, R.id.goods_details_select_rl, "field 'goodsDetailsSelectRl'", RelativeLayout.class);
    goodsDetailsSelectRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shuoming_tv, "field 'goodsShuomingTv' and method 'onViewClicked'");
    target.goodsShuomingTv = Utils.castView(view, R.id.goods_shuoming_tv, "field 'goodsShuomingTv'", TextView.class);
    goodsShuomingTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv' and method 'onViewClicked'");
    target.goodsDetailDetailTv = Utils.castView(view, R.id.goods_detail_detail_tv, "field 'goodsDetailDetailTv'", TextView.class);
    goodsDetailDetailTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view, scroll view and explanation layout are only looked up and cast; any clicks on
    // them are not handled by this binder.
    target.goodsDetailsWb = Utils.findRequiredViewAsType(source, R.id.goods_details_wb, "field 'goodsDetailsWb'", WebView.class);
    target.goodsDetailUpNs = Utils.findRequiredViewAsType(source, R.id.goods_detail_up_ns, "field 'goodsDetailUpNs'", NestedScrollView.class);
    target.goodsDetailShuomingll = Utils.findRequiredViewAsType(source, R.id.goods_detail_shuomingll, "field 'goodsDetailShuomingll'", LinearLayout.class);
    // Despite the Rv in the field name, the cast here is to TextView, so the layout must declare a
    // TextView (or a subclass) under this id or castView throws.
    view = Utils.findRequiredView(source, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv' and method 'onViewClicked'");
    target.goodsDetailBuyNowNewpersonVipRv = Utils.castView(view, R.id.goods_detail_buy_now_newperson_vip_rv, "field 'goodsDetailBuyNowNewpersonVipRv'", TextView.class);
    goodsDetailBuyNowNewpersonVipRvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl' and method 'onViewClicked'");
    target.goodsDetailsShuomingRl = Utils.castView(view, R.id.goods_details_shuoming_rl, "field 'goodsDetailsShuomingRl'", RelativeLayout.class);
    goodsDetailsShuomingRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image, like the other click sources, calls only onViewClicked(View); this activity
    // has no separate no-argument handler bound.
    view = Utils.findRequiredView(source, R.id.vip_vip_back_img, "field 'vipVipBackImg' and method 'onViewClicked'");
    target.vipVipBackImg = Utils.castView(view, R.id.vip_vip_back_img, "field 'vipVipBackImg'", ImageView.class);
    vipVipBackImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two price texts are display-only and are looked up after the back image because the
    // constructor follows the order of the fields and methods.
    target.vipVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_vip_price_tv, "field 'vipVipPriceTv'", TextView.class);
    target.vipVipLinePriceTv = Utils.findRequiredViewAsType(source, R.id.vip_vip_line_price_tv, "field 'vipVipLinePriceTv'", TextView.class);
    // The share image has a click method but no field, so it is kept only in
    // goodDetailsShareImgClickView for unbind and the activity never gets a reference to it.
    view = Utils.findRequiredView(source, R.id.good_details_share_img, "method 'onViewClicked'");
    goodDetailsShareImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the field resets below still reach the
    // activity even after this.target is null.
    VipGoodDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled ClickView
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty bound fields lets the activity drop its references to the view tree once
    // unbound.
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
    target.goodsDetailUpNs = null;
    target.goodsDetailShuomingll = null;
    target.goodsDetailBuyNowNewpersonVipRv = null;
    target.goodsDetailsShuomingRl = null;
    target.vipVipBackImg = null;
    target.vipVipPriceTv = null;
    target.vipVipLinePriceTv = null;

    // Each listener is removed before its ClickView field is cleared, because the listener
    // captures target and would keep the activity reachable from the view.
    goodsDetailsBannerClickView.setOnClickListener(null);
    goodsDetailsBannerClickView = null;
    goodsCountryImgClickView.setOnClickListener(null);
    goodsCountryImgClickView = null;
    goodsTaxTvClickView.setOnClickListener(null);
    goodsTaxTvClickView = null;
    goodsAddressRlClickView.setOnClickListener(null);
    goodsAddressRlClickView = null;
    goodsLine1ClickView.setOnClickListener(null);
    goodsLine1ClickView = null;
    goodsSelectTvClickView.setOnClickListener(null);
    goodsSelectTvClickView = null;
    goodsDetailsSelectRlClickView.setOnClickListener(null);
    goodsDetailsSelectRlClickView = null;
    goodsShuomingTvClickView.setOnClickListener(null);
    goodsShuomingTvClickView = null;
    goodsDetailDetailTvClickView.setOnClickListener(null);
    goodsDetailDetailTvClickView = null;
    goodsDetailBuyNowNewpersonVipRvClickView.setOnClickListener(null);
    goodsDetailBuyNowNewpersonVipRvClickView = null;
    goodsDetailsShuomingRlClickView.setOnClickListener(null);
    goodsDetailsShuomingRlClickView = null;
    vipVipBackImgClickView.setOnClickListener(null);
    vipVipBackImgClickView = null;
    // The share image is detached last, following the order in which the constructor attached the
    // listeners.
    goodDetailsShareImgClickView.setOnClickListener(null);
    goodDetailsShareImgClickView = null;
  }
}
