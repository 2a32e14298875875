/*
 * Binds the views of an AddLogisticsActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method, then undoes all of it in unbind. The constructor looks
 * up each id under a root view and casts it to the field's widget type. It also keeps its own
 * references to the four clickable views, so unbind can detach their listeners after the activity
 * fields are cleared. Bind once, after the layout exists; unbind may run only once, and after it
 * both the activity fields and the kept views are null.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AddLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and so doubles as the marker that the bindings are already cleared.
   */
  private AddLogisticsActivity target;

  /**
   * These four hold the clickable views separately, because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View unifiedHeadBackLayoutView;
  private View addLogisticsSelShouhouRelayoutView;
  private View addLogisticsAddImgView;
  private View addLogisticsSubmitTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view or every required lookup fails.
   */
  public AddLogisticsActivity_ViewBinding(AddLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree contains every id below; the target is final so the
   * anonymous listeners can capture it.
   */
  public AddLogisticsActivity_ViewBinding(final AddLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception Butterknife throws when the id is
    // absent, so a missing view names the field and method.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // Butterknife's debouncing listener ignores further clicks until the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the activity must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step; a view with this id but a different widget type fails at the
    // cast instead of later.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.addLogisticsTopImg = Utils.findRequiredViewAsType(source, R.id.add_logistics_top_img, "field 'addLogisticsTopImg'", ImageView.class);
    target.addLogisticsTopTv1 = Utils.findRequiredViewAsType(source, R.id.add_logistics_top_tv1, "field 'addLogisticsTopTv1'", TextView.class);
    target.addLogisticsTopModelTv1 = Utils.findRequiredViewAsType(source, R.id.add_logistics_top_model_tv1, "field 'addLogisticsTopModelTv1'", TextView.class);
    target.addLogisticsShTv1 = Utils.findRequiredViewAsType(source, R.id.add_logistics_sh_tv1, "field 'addLogisticsShTv1'", TextView.class);
    target.addLogisticsShTv2 = Utils.findRequiredViewAsType(source, R.id.add_logistics_sh_tv2, "field 'addLogisticsShTv2'", TextView.class);
    target.addLogisticsShImg = Utils.findRequiredViewAsType(source, R.id.add_logistics_sh_img, "field 'addLogisticsShImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_logistics_sel_shouhou_relayout, "field 'addLogisticsSelShouhouRelayout' and method 'onViewClicked'");
    target.addLogisticsSelShouhouRelayout = Utils.castView(view, R.id.add_logistics_sel_shouhou_relayout, "field 'addLogisticsSelShouhouRelayout'", RelativeLayout.class);
    addLogisticsSelShouhouRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids must be EditText (or a subclass) in the layout, whatever their field names
    // suggest, or binding fails here.
    target.addLogisticsShuomingEdit = Utils.findRequiredViewAsType(source, R.id.add_logistics_shuoming_edit, "field 'addLogisticsShuomingEdit'", EditText.class);
    target.addLogisticsPhoneTv = Utils.findRequiredViewAsType(source, R.id.add_logistics_phone_tv, "field 'addLogisticsPhoneTv'", EditText.class);
    target.addLogisticsDesShuomingTv = Utils.findRequiredViewAsType(source, R.id.add_logistics_des_shuoming_tv, "field 'addLogisticsDesShuomingTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_logistics_add_img, "field 'addLogisticsAddImg' and method 'onViewClicked'");
    target.addLogisticsAddImg = Utils.castView(view, R.id.add_logistics_add_img, "field 'addLogisticsAddImg'", ImageView.class);
    addLogisticsAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored; no adapter or layout manager is attached in this class.
    target.addLogisticsAddRv = Utils.findRequiredViewAsType(source, R.id.add_logistics_add_rv, "field 'addLogisticsAddRv'", RecyclerView.class);
    target.addLogisticsAddressT1 = Utils.findRequiredViewAsType(source, R.id.add_logistics_address_t1, "field 'addLogisticsAddressT1'", TextView.class);
    target.addLogisticsAddressT2 = Utils.findRequiredViewAsType(source, R.id.add_logistics_address_t2, "field 'addLogisticsAddressT2'", TextView.class);
    target.addLogisticsAddressT3 = Utils.findRequiredViewAsType(source, R.id.add_logistics_address_t3, "field 'addLogisticsAddressT3'", TextView.class);
    target.addLogisticsAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_logistics_address_layout, "field 'addLogisticsAddressLayout'", LinearLayout.class);
    target.addLogisticsAddressLayout22 = Utils.findRequiredViewAsType(source, R.id.add_logistics_address_layout22, "field 'addLogisticsAddressLayout22'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_logistics_submit_tv, "field 'addLogisticsSubmitTv' and method 'onViewClicked'");
    target.addLogisticsSubmitTv = Utils.castView(view, R.id.add_logistics_submit_tv, "field 'addLogisticsSubmitTv'", TextView.class);
    addLogisticsSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLogisticsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a failure further down leaves the binder marked as
    // unbound.
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.addLogisticsTopImg = null;
    target.addLogisticsTopTv1 = null;
    target.addLogisticsTopModelTv1 = null;
    target.addLogisticsShTv1 = null;
    target.addLogisticsShTv2 = null;
    target.addLogisticsShImg = null;
    target.addLogisticsSelShouhouRelayout = null;
    target.addLogisticsShuomingEdit = null;
    target.addLogisticsPhoneTv = null;
    target.addLogisticsDesShuomingTv = null;
    target.addLogisticsAddImg = null;
    target.addLogisticsAddRv = null;
    target.addLogisticsAddressT1 = null;
    target.addLogisticsAddressT2 = null;
    target.addLogisticsAddressT3 = null;
    target.addLogisticsAddressLayout = null;
    target.addLogisticsAddressLayout22 = null;
    target.addLogisticsSubmitTv = null;

    // Removing each listener drops the anonymous class that captures target, so a view that
    // outlives the activity no longer keeps it reachable.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    addLogisticsSelShouhouRelayoutView.setOnClickListener(null);
    addLogisticsSelShouhouRelayoutView = null;
    addLogisticsAddImgView.setOnClickListener(null);
    addLogisticsAddImgView = null;
    addLogisticsSubmitTvView.setOnClickListener(null);
    addLogisticsSubmitTvView = null;
  }
}
