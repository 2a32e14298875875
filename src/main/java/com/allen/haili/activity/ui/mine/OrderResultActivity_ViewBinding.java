/*
 * Connects OrderResultActivity's fields to views in its layout and sends clicks to the activity.
 * The constructor finds each view by id under a root view, casts it to the field's type and stores
 * it on the activity. Three views also get a listener that calls the activity's onViewClicked with
 * the clicked view: the back layout, the look text and the to-main text. unbind reverses all of
 * this, and only one call is allowed.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that marks the binding as cleared.
   */
  private OrderResultActivity target;

  /**
   * Clickable views are also kept here, so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View unifiedHeadBackLayoutView;

  private View orderResultLookView;

  private View orderResultToMainView;

  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing.
    // The cast is a separate step because the same view is also used as the click target.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler is found and cast in one call.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.orderResultMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_result_money_tv, "field 'orderResultMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_result_look_tv, "field 'orderResultLookTv' and method 'onViewClicked'");
    target.orderResultLookTv = Utils.castView(view, R.id.order_result_look_tv, "field 'orderResultLookTv'", TextView.class);
    orderResultLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_result_to_main_tv, "field 'orderResultToMainTv' and method 'onViewClicked'");
    target.orderResultToMainTv = Utils.castView(view, R.id.order_result_to_main_tv, "field 'orderResultToMainTv'", TextView.class);
    orderResultToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderResultRv = Utils.findRequiredViewAsType(source, R.id.order_result_rv, "field 'orderResultRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderResultActivity target = this.target;
    // A second unbind fails here instead of reaching the stored views below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.orderResultMoneyTv = null;
    target.orderResultLookTv = null;
    target.orderResultToMainTv = null;
    target.orderResultRv = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping it reachable.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    orderResultLookView.setOnClickListener(null);
    orderResultLookView = null;
    orderResultToMainView.setOnClickListener(null);
    orderResultToMainView = null;
  }
}
