/*
 * Binds VipOrderPayResultActivity's nine annotated views from a source view and sends clicks on
 * the back image, the complete text and the look-more text to onViewClicked. Each clickable view
 * is kept in its own field so unbind can detach its listener; the others are only found,
 * type-checked and assigned. unbind clears all nine fields and the three listeners, and refuses to
 * run a second time.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VipOrderPayResultActivity_ViewBinding implements Unbinder {
  private VipOrderPayResultActivity target;

  /**
   * The back image, kept so unbind can remove its listener.
   */
  private View view7f0900dc;

  /**
   * The complete text, kept for the same reason.
   */
  private View view7f0906cf;

  /**
   * The look-more text, kept for the same reason.
   */
  private View view7f0906d2;

  @UiThread
  public VipOrderPayResultActivity_ViewBinding(VipOrderPayResultActivity target) {
    // Binding from the activity alone searches its window's decor view; ButterKnife.bind(this) in
    // onCreate uses this path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderPayResultActivity_ViewBinding(final VipOrderPayResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this field description when the id is missing from the
    // layout, and castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    // All three clickable views share the same debounced route into onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beautySecondTitleTv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beautySecondTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_order_result_complete_tv, "field 'vipOrderResultCompleteTv' and method 'onViewClicked'");
    target.vipOrderResultCompleteTv = Utils.castView(view, R.id.vip_order_result_complete_tv, "field 'vipOrderResultCompleteTv'", TextView.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are only looked up and type-checked; they get no listener.
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.orderResultMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_result_money_tv, "field 'orderResultMoneyTv'", TextView.class);
    target.vipOrderResultTypeTv = Utils.findRequiredViewAsType(source, R.id.vip_order_result_type_tv, "field 'vipOrderResultTypeTv'", TextView.class);
    target.vipOrderResultEndtimeTv = Utils.findRequiredViewAsType(source, R.id.vip_order_result_endtime_tv, "field 'vipOrderResultEndtimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_order_result_look_more_tv, "field 'vipOrderResultLookMoreTv' and method 'onViewClicked'");
    target.vipOrderResultLookMoreTv = Utils.castView(view, R.id.vip_order_result_look_more_tv, "field 'vipOrderResultLookMoreTv'", TextView.class);
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipOrderResultGoodsRv = Utils.findRequiredViewAsType(source, R.id.vip_order_result_goods_rv, "field 'vipOrderResultGoodsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderPayResultActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running over fields it has
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautySecondTitleTv = null;
    target.vipOrderResultCompleteTv = null;
    target.beautyNursingTb = null;
    target.orderResultMoneyTv = null;
    target.vipOrderResultTypeTv = null;
    target.vipOrderResultEndtimeTv = null;
    target.vipOrderResultLookMoreTv = null;
    target.vipOrderResultGoodsRv = null;

    // Setting the listeners to null breaks the link from these views back to the activity.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
  }
}
