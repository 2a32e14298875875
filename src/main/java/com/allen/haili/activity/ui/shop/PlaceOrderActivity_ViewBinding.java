/*
 * Connects PlaceOrderActivity to its layout by finding nineteen views in a root and storing each
 * in an activity field. It also attaches debounced click listeners to seven views, and all seven
 * call the activity's onViewClicked with the clicked view. Four of the clickable views are also
 * stored as fields, while the back image, the user-notice text and the coupon-select row are bound
 * for clicks only. unbind nulls the nineteen fields and detaches all seven listeners, and it may
 * be called only once.
 */
package com.allen.haili.activity.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  private PlaceOrderActivity target;

  /**
   * There is one reference per clickable view. Each is held so unbind can detach its listener even
   * when the matching activity field has been nulled or does not exist.
   */
  private View placeOrderSubmitView;

  private View placeOrderAddAddressLlView;

  private View placeOrderModifyAddressLlView;

  private View placeOrderCheckXyImgView;

  private View beautyNursingBackImgView;

  private View placeOrderUserKnowTvView;

  private View placeOrderCouponSelectLlView;

  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Uses the window decor view as root, which contains the views only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final so the anonymous listeners below can call back into this activity.
   */
  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with the quoted field name in the
    // message. A layout change that drops or retypes a view therefore breaks at bind time rather
    // than at first use.
    target.placeOrderShifuPriceTv = Utils.findRequiredViewAsType(source, R.id.place_order_shifu_price_tv, "field 'placeOrderShifuPriceTv'", TextView.class);
    // findRequiredView followed by castView is used where the same view also needs a listener, so
    // one lookup serves both the field and the click.
    view = Utils.findRequiredView(source, R.id.place_order_submit_tv, "field 'placeOrderSubmitTv' and method 'onViewClicked'");
    target.placeOrderSubmitTv = Utils.castView(view, R.id.place_order_submit_tv, "field 'placeOrderSubmitTv'", TextView.class);
    placeOrderSubmitView = view;
    // Every listener forwards the clicked view p0, so one onViewClicked handler receives all seven
    // clickable views and can tell them apart only by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_order_add_address_ll, "field 'placeOrderAddAddressLl' and method 'onViewClicked'");
    target.placeOrderAddAddressLl = Utils.castView(view, R.id.place_order_add_address_ll, "field 'placeOrderAddAddressLl'", LinearLayout.class);
    placeOrderAddAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeOrderAddressMorenTv = Utils.findRequiredViewAsType(source, R.id.place_order_address_moren_tv, "field 'placeOrderAddressMorenTv'", TextView.class);
    target.placeOrderAddressNameTv = Utils.findRequiredViewAsType(source, R.id.place_order_address_name_tv, "field 'placeOrderAddressNameTv'", TextView.class);
    target.placeOrderAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.place_order_address_phone_tv, "field 'placeOrderAddressPhoneTv'", TextView.class);
    target.placeOrderHaveBigImg = Utils.findRequiredViewAsType(source, R.id.place_order_have_big_img, "field 'placeOrderHaveBigImg'", ImageView.class);
    target.paceOrderAddressTv = Utils.findRequiredViewAsType(source, R.id.pace_order_address_tv, "field 'paceOrderAddressTv'", TextView.class);
    // The add-address and modify-address rows are separate views with separate listeners, both
    // routed to the same handler.
    view = Utils.findRequiredView(source, R.id.place_order_modify_address_ll, "field 'placeOrderModifyAddressLl' and method 'onViewClicked'");
    target.placeOrderModifyAddressLl = Utils.castView(view, R.id.place_order_modify_address_ll, "field 'placeOrderModifyAddressLl'", LinearLayout.class);
    placeOrderModifyAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeOrderGoodsRv = Utils.findRequiredViewAsType(source, R.id.place_order_goods_rv, "field 'placeOrderGoodsRv'", RecyclerView.class);
    target.placeOrderTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.place_order_total_price_tv, "field 'placeOrderTotalPriceTv'", TextView.class);
    target.placeOrderTotalFreightTv = Utils.findRequiredViewAsType(source, R.id.place_order_total_freight_tv, "field 'placeOrderTotalFreightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg' and method 'onViewClicked'");
    target.placeOrderCheckXyImg = Utils.castView(view, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg'", ImageView.class);
    placeOrderCheckXyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here down to the coupon discount text are display-only and get no listener.
    target.kuajing_xieyi_ll = Utils.findRequiredViewAsType(source, R.id.kuajing_xieyi_ll, "field 'kuajing_xieyi_ll'", LinearLayout.class);
    target.mHaveReduceMoneyTv = Utils.findRequiredViewAsType(source, R.id.have_reduce_money_tv, "field 'mHaveReduceMoneyTv'", TextView.class);
    target.mHaveCouponSelectTv = Utils.findRequiredViewAsType(source, R.id.have_coupon_select_tv, "field 'mHaveCouponSelectTv'", TextView.class);
    target.mPlaceOrderCouponHaveSelectLl = Utils.findRequiredViewAsType(source, R.id.place_order_coupon_have_select_ll, "field 'mPlaceOrderCouponHaveSelectLl'", LinearLayout.class);
    target.mPlaceOrderCouponKeyongTv = Utils.findRequiredViewAsType(source, R.id.place_order_coupon_keyong_tv, "field 'mPlaceOrderCouponKeyongTv'", TextView.class);
    target.mPlaceOrderCouponDiscountTv = Utils.findRequiredViewAsType(source, R.id.place_order_coupon_discount_tv, "field 'mPlaceOrderCouponDiscountTv'", TextView.class);
    // The description mentions only the method because this view has no field. The view is still
    // kept in beautyNursingBackImgView so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    beautyNursingBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back image, the notice text and the coupon row below are looked up only to receive
    // clicks, and they fail binding just the same if missing.
    view = Utils.findRequiredView(source, R.id.place_order_user_know_tv, "method 'onViewClicked'");
    placeOrderUserKnowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_order_coupon_select_ll, "method 'onViewClicked'");
    placeOrderCouponSelectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // Guards against a second unbind. The target reference is cleared next, so the guard trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any access to the activity's view fields sees null instead of the unbound
    // views.
    target.placeOrderShifuPriceTv = null;
    target.placeOrderSubmitTv = null;
    target.placeOrderAddAddressLl = null;
    target.placeOrderAddressMorenTv = null;
    target.placeOrderAddressNameTv = null;
    target.placeOrderAddressPhoneTv = null;
    target.placeOrderHaveBigImg = null;
    target.paceOrderAddressTv = null;
    target.placeOrderModifyAddressLl = null;
    target.placeOrderGoodsRv = null;
    target.placeOrderTotalPriceTv = null;
    target.placeOrderTotalFreightTv = null;
    target.placeOrderCheckXyImg = null;
    target.kuajing_xieyi_ll = null;
    target.mHaveReduceMoneyTv = null;
    target.mHaveCouponSelectTv = null;
    target.mPlaceOrderCouponHaveSelectLl = null;
    target.mPlaceOrderCouponKeyongTv = null;
    target.mPlaceOrderCouponDiscountTv = null;

    // Each listener is removed before its reference is dropped, so the view no longer reaches the
    // activity through it.
    placeOrderSubmitView.setOnClickListener(null);
    placeOrderSubmitView = null;
    placeOrderAddAddressLlView.setOnClickListener(null);
    placeOrderAddAddressLlView = null;
    placeOrderModifyAddressLlView.setOnClickListener(null);
    placeOrderModifyAddressLlView = null;
    placeOrderCheckXyImgView.setOnClickListener(null);
    placeOrderCheckXyImgView = null;
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
    placeOrderUserKnowTvView.setOnClickListener(null);
    placeOrderUserKnowTvView = null;
    placeOrderCouponSelectLlView.setOnClickListener(null);
    placeOrderCouponSelectLlView = null;
  }
}
