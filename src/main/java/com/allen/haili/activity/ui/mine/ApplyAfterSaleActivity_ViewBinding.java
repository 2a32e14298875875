/*
 * Connects the fields of an after-sale application screen to views in a layout, and sends clicks
 * on six of those views to the screen's single onViewClicked handler. The two-argument constructor
 * finds each view by resource id, checks its type, and stores it on the target. Views that also
 * take clicks are kept in this object's own fields, so unbind can still reach them after it has
 * nulled the target's fields. unbind may run only once; after it, every bound field on the target
 * is null and no listeners remain.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.view.DrawableCenterButton;

/**
 * Follows ButterKnife's Unbinder contract: it is built once per screen instance, and unbind is
 * called when the screen's views are released.
 */
public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * This is the screen whose fields are filled in. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private ApplyAfterSaleActivity target;

  /**
   * These views are kept apart from the target's typed fields because unbind clears the target
   * first. Without them, unbind would have no way to remove the listeners.
   */
  private View unifiedHeadBackLayoutView;
  private View applyAfterSaleSelShouhouRelayoutView;
  private View applyAfterSaleAddImgView;
  private View applyAfterSaleAddressLayoutView;
  private View applyAfterSaleSubmitTvView;
  private View adressNoTvView;

  /**
   * Searches the whole window from the decor view. The content view must already be set, or the
   * first required lookup throws.
   */
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing under source, and the
   * message uses the quoted description. castView also throws if the view is not of the named
   * class. A layout change can therefore fail here, when the screen is built, rather than later.
   */
  public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is kept in the local view so that one object serves two roles: the typed
    // field on the target, and the listener host tracked in this class.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its next
    // task. A quick double tap on this view therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click listeners call the same target method and pass it the clicked view, so the
        // screen has to branch on view.getId().
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.applyAfterSaleTopImg = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_top_img, "field 'applyAfterSaleTopImg'", ImageView.class);
    target.applyAfterSaleTopTv1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_top_tv1, "field 'applyAfterSaleTopTv1'", TextView.class);
    target.applyAfterSaleTopModelTv1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_top_model_tv1, "field 'applyAfterSaleTopModelTv1'", TextView.class);
    // The three options are DrawableCenterButton instances. Declaring them as a plain button type
    // in the layout would fail the type check here.
    target.applyAfterSaleRadio1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_radio1, "field 'applyAfterSaleRadio1'", DrawableCenterButton.class);
    target.applyAfterSaleRadio2 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_radio2, "field 'applyAfterSaleRadio2'", DrawableCenterButton.class);
    target.applyAfterSaleRadio3 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_radio3, "field 'applyAfterSaleRadio3'", DrawableCenterButton.class);
    target.applyAfterSaleShTv1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_sh_tv1, "field 'applyAfterSaleShTv1'", TextView.class);
    target.applyAfterSaleShTv2 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_sh_tv2, "field 'applyAfterSaleShTv2'", TextView.class);
    target.applyAfterSaleShImg = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_sh_img, "field 'applyAfterSaleShImg'", ImageView.class);
    // The same pattern is used for each click-bearing view: look it up, cast it, remember it, then
    // attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.apply_after_sale_sel_shouhou_relayout, "field 'applyAfterSaleSelShouhouRelayout' and method 'onViewClicked'");
    target.applyAfterSaleSelShouhouRelayout = Utils.castView(view, R.id.apply_after_sale_sel_shouhou_relayout, "field 'applyAfterSaleSelShouhouRelayout'", RelativeLayout.class);
    applyAfterSaleSelShouhouRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyAfterSaleShuomingEdit = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_shuoming_edit, "field 'applyAfterSaleShuomingEdit'", EditText.class);
    target.applyAfterSaleTkMoneyTv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_tk_money_tv, "field 'applyAfterSaleTkMoneyTv'", TextView.class);
    target.applyAfterSaleTkMoney2Tv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_tk_money2_tv, "field 'applyAfterSaleTkMoney2Tv'", TextView.class);
    target.applyAfterSaleTkMoney3Tv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_tk_money3_tv, "field 'applyAfterSaleTkMoney3Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_after_sale_add_img, "field 'applyAfterSaleAddImg' and method 'onViewClicked'");
    target.applyAfterSaleAddImg = Utils.castView(view, R.id.apply_after_sale_add_img, "field 'applyAfterSaleAddImg'", ImageView.class);
    applyAfterSaleAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyAfterSaleAddRv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_add_rv, "field 'applyAfterSaleAddRv'", RecyclerView.class);
    target.applyAfterSaleAddressT1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t1, "field 'applyAfterSaleAddressT1'", TextView.class);
    target.applyAfterSaleAddressT2 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t2, "field 'applyAfterSaleAddressT2'", TextView.class);
    target.applyAfterSaleAddressT3 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t3, "field 'applyAfterSaleAddressT3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_after_sale_address_layout, "field 'applyAfterSaleAddressLayout' and method 'onViewClicked'");
    target.applyAfterSaleAddressLayout = Utils.castView(view, R.id.apply_after_sale_address_layout, "field 'applyAfterSaleAddressLayout'", LinearLayout.class);
    applyAfterSaleAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_after_sale_submit_tv, "field 'applyAfterSaleSubmitTv' and method 'onViewClicked'");
    target.applyAfterSaleSubmitTv = Utils.castView(view, R.id.apply_after_sale_submit_tv, "field 'applyAfterSaleSubmitTv'", TextView.class);
    applyAfterSaleSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name uses underscores, unlike the others, and the lookup string must match the
    // field exactly for the error text to point to it.
    target.apply_after_sale_radio_group = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_radio_group, "field 'apply_after_sale_radio_group'", RadioGroup.class);
    target.applyAfterSaleAddressLayout22 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_layout22, "field 'applyAfterSaleAddressLayout22'", RelativeLayout.class);
    // This is the last of the six views that take clicks. Its listener is detached at the end of
    // unbind, like the other five.
    view = Utils.findRequiredView(source, R.id.adress_no_tv, "field 'adressNoTv' and method 'onViewClicked'");
    target.adressNoTv = Utils.castView(view, R.id.adress_no_tv, "field 'adressNoTv'", TextView.class);
    adressNoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's references first, then removes the listeners. The anonymous listeners hold
   * the target, so leaving them attached would keep the screen reachable through its views.
   */
  @Override
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.applyAfterSaleTopImg = null;
    target.applyAfterSaleTopTv1 = null;
    target.applyAfterSaleTopModelTv1 = null;
    target.applyAfterSaleRadio1 = null;
    target.applyAfterSaleRadio2 = null;
    target.applyAfterSaleRadio3 = null;
    target.applyAfterSaleShTv1 = null;
    target.applyAfterSaleShTv2 = null;
    target.applyAfterSaleShImg = null;
    target.applyAfterSaleSelShouhouRelayout = null;
    target.applyAfterSaleShuomingEdit = null;
    target.applyAfterSaleTkMoneyTv = null;
    target.applyAfterSaleTkMoney2Tv = null;
    target.applyAfterSaleTkMoney3Tv = null;
    target.applyAfterSaleAddImg = null;
    target.applyAfterSaleAddRv = null;
    target.applyAfterSaleAddressT1 = null;
    target.applyAfterSaleAddressT2 = null;
    target.applyAfterSaleAddressT3 = null;
    target.applyAfterSaleAddressLayout = null;
    target.applyAfterSaleSubmitTv = null;
    target.apply_after_sale_radio_group = null;
    target.applyAfterSaleAddressLayout22 = null;
    target.adressNoTv = null;

    // Each tracked view loses its listener before this class drops its own reference to the view.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    applyAfterSaleSelShouhouRelayoutView.setOnClickListener(null);
    applyAfterSaleSelShouhouRelayoutView = null;
    applyAfterSaleAddImgView.setOnClickListener(null);
    applyAfterSaleAddImgView = null;
    applyAfterSaleAddressLayoutView.setOnClickListener(null);
    applyAfterSaleAddressLayoutView = null;
    applyAfterSaleSubmitTvView.setOnClickListener(null);
    applyAfterSaleSubmitTvView = null;
    adressNoTvView.setOnClickListener(null);
    adressNoTvView = null;
  }
}
