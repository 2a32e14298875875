/*
 * Binds BillFragment2's view fields to views found by id under a given root view, and sends clicks
 * on three of those views to the fragment's onViewClicked. The constructor does every lookup and
 * sets every listener in one pass. unbind undoes this by nulling each bound field and removing the
 * three listeners. The three clickable views are also kept in fields of this object, so unbind can
 * still reach them after the fragment's own fields are cleared. A binding can be unbound only
 * once; a second unbind throws.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class BillFragment2_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BillFragment2 target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view7f090385;

  private View view7f090384;

  private View view7f090382;

  public BillFragment2_ViewBinding(BillFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup passes the field name, so the library's error for a missing or wrongly typed
    // view says which field failed; the layout must contain every id bound here.
    target.myBillNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_no_msg_relayout, "field 'myBillNoMsgRelayout'", RelativeLayout.class);
    target.myBillFg2Rv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_rv, "field 'myBillFg2Rv'", RecyclerView.class);
    target.myBillFg2Srf = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_srf, "field 'myBillFg2Srf'", SwipeRefreshLayout.class);
    target.myBillOkMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_ok_msg_relayout, "field 'myBillOkMsgRelayout'", RelativeLayout.class);
    target.myBillFg2ClickCheckbox = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_click_checkbox, "field 'myBillFg2ClickCheckbox'", CheckBox.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.my_bill_fg2_bottom_qx_click_layout2, "field 'myBillFg2BottomQxClickLayout2' and method 'onViewClicked'");
    target.myBillFg2BottomQxClickLayout2 = Utils.castView(view, R.id.my_bill_fg2_bottom_qx_click_layout2, "field 'myBillFg2BottomQxClickLayout2'", TextView.class);
    view7f090385 = view;
    // The debouncing listener drops quick repeated clicks; all three listeners call the same
    // onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bill_fg2_bottom_qx_click_layout, "field 'myBillFg2BottomQxClickLayout' and method 'onViewClicked'");
    target.myBillFg2BottomQxClickLayout = Utils.castView(view, R.id.my_bill_fg2_bottom_qx_click_layout, "field 'myBillFg2BottomQxClickLayout'", LinearLayout.class);
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bill_fg2_bottom_delete_tv, "field 'myBillFg2BottomDeleteTv' and method 'onViewClicked'");
    target.myBillFg2BottomDeleteTv = Utils.castView(view, R.id.my_bill_fg2_bottom_delete_tv, "field 'myBillFg2BottomDeleteTv'", TextView.class);
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myBillFg2BottomBillNumTv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_bottom_bill_num_tv, "field 'myBillFg2BottomBillNumTv'", TextView.class);
    target.myBillFg2BottomBillMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_bottom_bill_money_tv, "field 'myBillFg2BottomBillMoneyTv'", TextView.class);
    target.myBillFg2BottomLayout = Utils.findRequiredViewAsType(source, R.id.my_bill_fg2_bottom_layout, "field 'myBillFg2BottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillFragment2 target = this.target;
    // Nulling target first makes a second call fail here instead of working on fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBillNoMsgRelayout = null;
    target.myBillFg2Rv = null;
    target.myBillFg2Srf = null;
    target.myBillOkMsgRelayout = null;
    target.myBillFg2ClickCheckbox = null;
    target.myBillFg2BottomQxClickLayout2 = null;
    target.myBillFg2BottomQxClickLayout = null;
    target.myBillFg2BottomDeleteTv = null;
    target.myBillFg2BottomBillNumTv = null;
    target.myBillFg2BottomBillMoneyTv = null;
    target.myBillFg2BottomLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer reference it.
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
  }
}
