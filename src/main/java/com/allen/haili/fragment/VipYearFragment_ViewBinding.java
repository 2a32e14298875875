/*
 * Binds a VipYearFragment's view fields to views found under a given root view, and sends clicks
 * on four of those views to the fragment's onViewClicked. unbind later undoes all of this. The
 * constructor needs every listed id to be present under the root, and unbind may be called only
 * once. The four clickable views are also kept in this object's own fields, so unbind can still
 * detach their listeners after the fragment's fields have been nulled.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VipYearFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the binding has already been
   * undone.
   */
  private VipYearFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the three
   * view fields below.
   */
  private View vipYearIntroduceTvView;

  private View vipYearZhuanxiangImgView;

  private View vipZunxiangBuyTvView;

  private View vipNoYearOpenImgView;

  /**
   * Every lookup goes through a required-view helper, so a missing id or a view of the wrong type
   * fails here instead of leaving a null field. The string passed with each id names the field or
   * method and is used in that failure's message.
   */
  public VipYearFragment_ViewBinding(final VipYearFragment target, View source) {
    this.target = target;

    View view;
    target.vipYearRightImg = Utils.findRequiredViewAsType(source, R.id.vip_year_right_img, "field 'vipYearRightImg'", ImageView.class);
    target.vipNoHeadImg = Utils.findRequiredViewAsType(source, R.id.vip_no_head_img, "field 'vipNoHeadImg'", ImageView.class);
    // Found as a plain View first because the same object is used twice: it is cast into the
    // fragment's field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv' and method 'onViewClicked'");
    target.vipYearIntroduceTv = Utils.castView(view, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv'", TextView.class);
    vipYearIntroduceTvView = view;
    // A debouncing listener suppresses repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipYearQuanyiRl = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_rl, "field 'vipYearQuanyiRl'", RelativeLayout.class);
    target.vipYearQuanyiImg = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_img, "field 'vipYearQuanyiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vip_year_zhuanxiang_img, "field 'vipYearZhuanxiangImg' and method 'onViewClicked'");
    target.vipYearZhuanxiangImg = Utils.castView(view, R.id.vip_year_zhuanxiang_img, "field 'vipYearZhuanxiangImg'", ImageView.class);
    vipYearZhuanxiangImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipYearZhuanxiangRv = Utils.findRequiredViewAsType(source, R.id.vip_year_zhuanxiang_rv, "field 'vipYearZhuanxiangRv'", RecyclerView.class);
    target.vipTypeNameTv = Utils.findRequiredViewAsType(source, R.id.vip_type_name_tv, "field 'vipTypeNameTv'", TextView.class);
    target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
    target.vipTypeSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.vip_type_save_money_tv, "field 'vipTypeSaveMoneyTv'", TextView.class);
    target.vipZunxinagGoodsRl = Utils.findRequiredViewAsType(source, R.id.vip_zunxinag_goods_rl, "field 'vipZunxinagGoodsRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv' and method 'onViewClicked'");
    target.vipZunxiangBuyTv = Utils.castView(view, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv'", TextView.class);
    vipZunxiangBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment has no field for this view, so it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.vip_no_year_open_img, "method 'onViewClicked'");
    vipNoYearOpenImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipYearFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.vipYearRightImg = null;
    target.vipNoHeadImg = null;
    target.vipYearIntroduceTv = null;
    target.vipYearQuanyiRl = null;
    target.vipYearQuanyiImg = null;
    target.vipYearZhuanxiangImg = null;
    target.vipYearZhuanxiangRv = null;
    target.vipTypeNameTv = null;
    target.vipTimeTv = null;
    target.vipTypeSaveMoneyTv = null;
    target.vipZunxinagGoodsRl = null;
    target.vipZunxiangBuyTv = null;

    // The anonymous listeners capture the fragment, so they must be removed from the kept views;
    // otherwise the views would keep the fragment reachable.
    vipYearIntroduceTvView.setOnClickListener(null);
    vipYearIntroduceTvView = null;
    vipYearZhuanxiangImgView.setOnClickListener(null);
    vipYearZhuanxiangImgView = null;
    vipZunxiangBuyTvView.setOnClickListener(null);
    vipZunxiangBuyTvView = null;
    vipNoYearOpenImgView.setOnClickListener(null);
    vipNoYearOpenImgView = null;
  }
}
