/*
 * Binds the refund screen's views into a TuiKuanActivity's fields and sends clicks on three of
 * them to its onViewClicked. The constructor looks up every view under a root view and stores it
 * in the target. It fails at once on any view that is missing or of the wrong type. It keeps the
 * three clicked views so their listeners can be removed later. unbind reverses all of this exactly
 * once, and a second call throws.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

/**
 * 退款
 */
public class TuiKuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses null here to detect that it has
   * already run.
   */
  private TuiKuanActivity target;

  /**
   * Held only so unbind can detach the listeners; the target's own fields are nulled separately,
   * so these are the remaining path back to the views that carry listeners.
   */
  private View unifiedHeadBackLayoutClickView;
  private View selShouhouRelayoutClickView;
  private View submitTvClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup below throws.
   */
  public TuiKuanActivity_ViewBinding(TuiKuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiKuanActivity_ViewBinding(final TuiKuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field and
    // method so that error says what the lookup was for.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    // castView checks the found view really is a LinearLayout before it is stored, turning a
    // layout mismatch into an immediate error instead of a later ClassCastException.
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutClickView = view;
    // The debouncing listener passes only the first of several clicks that arrive before the main
    // thread re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored, not clicked, so findRequiredViewAsType does the lookup and type
    // check in one call.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.tuikuanTopImg = Utils.findRequiredViewAsType(source, R.id.tuikuan_top_img, "field 'tuikuanTopImg'", ImageView.class);
    target.tuikuanTopTv1 = Utils.findRequiredViewAsType(source, R.id.tuikuan_top_tv1, "field 'tuikuanTopTv1'", TextView.class);
    target.tuikuanTopModelTv1 = Utils.findRequiredViewAsType(source, R.id.tuikuan_top_model_tv1, "field 'tuikuanTopModelTv1'", TextView.class);
    target.tuikuanShTv1 = Utils.findRequiredViewAsType(source, R.id.tuikuan_sh_tv1, "field 'tuikuanShTv1'", TextView.class);
    target.tuikuanShTv2 = Utils.findRequiredViewAsType(source, R.id.tuikuan_sh_tv2, "field 'tuikuanShTv2'", TextView.class);
    target.tuikuanShImg = Utils.findRequiredViewAsType(source, R.id.tuikuan_sh_img, "field 'tuikuanShImg'", ImageView.class);
    // All three clickable views share one handler, so onViewClicked must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tuikuan_sel_shouhou_relayout, "field 'tuikuanSelShouhouRelayout' and method 'onViewClicked'");
    target.tuikuanSelShouhouRelayout = Utils.castView(view, R.id.tuikuan_sel_shouhou_relayout, "field 'tuikuanSelShouhouRelayout'", RelativeLayout.class);
    selShouhouRelayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund description field is an EditText; the other text views here are plain TextViews.
    target.tuikuanShuomingEdit = Utils.findRequiredViewAsType(source, R.id.tuikuan_shuoming_edit, "field 'tuikuanShuomingEdit'", EditText.class);
    target.tuikuanTkMoneyTv = Utils.findRequiredViewAsType(source, R.id.tuikuan_tk_money_tv, "field 'tuikuanTkMoneyTv'", TextView.class);
    target.tuikuanTkMoney2Tv = Utils.findRequiredViewAsType(source, R.id.tuikuan_tk_money2_tv, "field 'tuikuanTkMoney2Tv'", TextView.class);
    target.tuikuanTkMoney3Tv = Utils.findRequiredViewAsType(source, R.id.tuikuan_tk_money3_tv, "field 'tuikuanTkMoney3Tv'", TextView.class);
    target.tuikuanAddressT1 = Utils.findRequiredViewAsType(source, R.id.tuikuan_address_t1, "field 'tuikuanAddressT1'", TextView.class);
    target.tuikuanAddressT2 = Utils.findRequiredViewAsType(source, R.id.tuikuan_address_t2, "field 'tuikuanAddressT2'", TextView.class);
    target.tuikuanAddressT3 = Utils.findRequiredViewAsType(source, R.id.tuikuan_address_t3, "field 'tuikuanAddressT3'", TextView.class);
    target.tuikuanAddressLayout = Utils.findRequiredViewAsType(source, R.id.tuikuan_address_layout, "field 'tuikuanAddressLayout'", LinearLayout.class);
    target.tuikuanAddressLayout22 = Utils.findRequiredViewAsType(source, R.id.tuikuan_address_layout22, "field 'tuikuanAddressLayout22'", RelativeLayout.class);
    // The submit view is bound last; if any earlier lookup throws, no listener is set on it.
    view = Utils.findRequiredView(source, R.id.tuikuan_submit_tv, "field 'tuikuanSubmitTv' and method 'onViewClicked'");
    target.tuikuanSubmitTv = Utils.castView(view, R.id.tuikuan_submit_tv, "field 'tuikuanSubmitTv'", TextView.class);
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind see null and throw
    // instead of running again.
    TuiKuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them in
    // the activity throws NullPointerException.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.tuikuanTopImg = null;
    target.tuikuanTopTv1 = null;
    target.tuikuanTopModelTv1 = null;
    target.tuikuanShTv1 = null;
    target.tuikuanShTv2 = null;
    target.tuikuanShImg = null;
    target.tuikuanSelShouhouRelayout = null;
    target.tuikuanShuomingEdit = null;
    target.tuikuanTkMoneyTv = null;
    target.tuikuanTkMoney2Tv = null;
    target.tuikuanTkMoney3Tv = null;
    target.tuikuanAddressT1 = null;
    target.tuikuanAddressT2 = null;
    target.tuikuanAddressT3 = null;
    target.tuikuanAddressLayout = null;
    target.tuikuanAddressLayout22 = null;
    target.tuikuanSubmitTv = null;

    // Each anonymous listener holds the target, so it is removed from its view before the
    // reference is dropped, leaving the view no path back to the activity.
    unifiedHeadBackLayoutClickView.setOnClickListener(null);
    unifiedHeadBackLayoutClickView = null;
    selShouhouRelayoutClickView.setOnClickListener(null);
    selShouhouRelayoutClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}
