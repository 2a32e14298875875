/*
 * Connects VipYearRenewActivity to its layout. It looks up each view by id, casts it into the
 * activity's fields, and attaches click listeners that forward to onViewClicked. It keeps the
 * three clickable views so that unbind can detach their listeners and clear every field. unbind
 * can run only once.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VipYearRenewActivity_ViewBinding implements Unbinder {
  private VipYearRenewActivity target;

  /**
   * The clickable views are kept here because unbind needs them to remove their listeners after
   * the target's fields are cleared.
   */
  private View view7f0900dc;

  private View view7f0906ec;

  private View view7f0906f6;

  public VipYearRenewActivity_ViewBinding(VipYearRenewActivity target) {
    // Uses the window's decor view as the root for looking up every bound view.
    this(target, target.getWindow().getDecorView());
  }

  public VipYearRenewActivity_ViewBinding(final VipYearRenewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    // The debouncing listener collapses rapid repeat taps, so one tap on buy starts a single bind
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.vipNoHeadImg = Utils.findRequiredViewAsType(source, R.id.vip_no_head_img, "field 'vipNoHeadImg'", ImageView.class);
    target.vipTypeNameTv = Utils.findRequiredViewAsType(source, R.id.vip_type_name_tv, "field 'vipTypeNameTv'", TextView.class);
    target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
    target.vipTypeSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.vip_type_save_money_tv, "field 'vipTypeSaveMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv' and method 'onViewClicked'");
    target.vipYearIntroduceTv = Utils.castView(view, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv'", TextView.class);
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipYearQuanyiRl = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_rl, "field 'vipYearQuanyiRl'", RelativeLayout.class);
    target.vipYearQuanyiImg = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_img, "field 'vipYearQuanyiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv' and method 'onViewClicked'");
    target.vipZunxiangBuyTv = Utils.castView(view, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv'", TextView.class);
    view7f0906f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipYearRenewActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautyCategoryNameTv = null;
    target.beautyNursingTb = null;
    target.vipNoHeadImg = null;
    target.vipTypeNameTv = null;
    target.vipTimeTv = null;
    target.vipTypeSaveMoneyTv = null;
    target.vipYearIntroduceTv = null;
    target.vipYearQuanyiRl = null;
    target.vipYearQuanyiImg = null;
    target.vipZunxiangBuyTv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // forwarding lambdas.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
  }
}
