/*
 * Binds OrderIncomeActivity's eleven annotated fields to views found by id under a root view. Taps
 * on the back layout and on both radio buttons are routed to the activity's single
 * onViewClicked(View), which switches on the view id. The three clickable views are kept so that
 * unbind can detach their listeners after clearing the activity's fields. unbind may run only
 * once.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class OrderIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private OrderIncomeActivity target;

  private View unifiedHeadBackLayoutView;

  private View orderIncomeRadio1View;

  private View orderIncomeRadio2View;

  @UiThread
  public OrderIncomeActivity_ViewBinding(OrderIncomeActivity target) {
    // Using the decor view as the root means the ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderIncomeActivity_ViewBinding(final OrderIncomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception with this description in its message, so a layout that has
    // lost the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // The debouncing listener collapses rapid repeat taps into one. Passing the tapped view lets
    // onViewClicked tell the back layout from the radio buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.no_msg_tv = Utils.findRequiredViewAsType(source, R.id.no_msg_tv, "field 'no_msg_tv'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    // Tapping a radio button both checks it, through the button's own click handling, and runs
    // this listener, which is what reloads the matching tab.
    view = Utils.findRequiredView(source, R.id.order_income_radio1, "field 'orderIncomeRadio1' and method 'onViewClicked'");
    target.orderIncomeRadio1 = Utils.castView(view, R.id.order_income_radio1, "field 'orderIncomeRadio1'", RadioButton.class);
    orderIncomeRadio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_income_radio2, "field 'orderIncomeRadio2' and method 'onViewClicked'");
    target.orderIncomeRadio2 = Utils.castView(view, R.id.order_income_radio2, "field 'orderIncomeRadio2'", RadioButton.class);
    orderIncomeRadio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderIncomeNoDataLayout = Utils.findRequiredViewAsType(source, R.id.order_income_no_data_layout, "field 'orderIncomeNoDataLayout'", RelativeLayout.class);
    target.orderIncomeRv = Utils.findRequiredViewAsType(source, R.id.order_income_rv, "field 'orderIncomeRv'", RecyclerView.class);
    target.orderIncomeYesDataLayout = Utils.findRequiredViewAsType(source, R.id.order_income_yes_data_layout, "field 'orderIncomeYesDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIncomeActivity target = this.target;
    // Without this guard, a second call would fail on the stored views that the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.no_msg_tv = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.orderIncomeRadio1 = null;
    target.orderIncomeRadio2 = null;
    target.orderIncomeNoDataLayout = null;
    target.orderIncomeRv = null;
    target.orderIncomeYesDataLayout = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    orderIncomeRadio1View.setOnClickListener(null);
    orderIncomeRadio1View = null;
    orderIncomeRadio2View.setOnClickListener(null);
    orderIncomeRadio2View = null;
  }
}
