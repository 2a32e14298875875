/*
 * Fills the four view fields of the completed-bills fragment from its root view and nulls them
 * again on unbind. Each lookup is by resource id with a checked cast to the field's type. The
 * quoted name appears only in the error raised when a view is missing.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class BillFragment5_ViewBinding implements Unbinder {
  private BillFragment5 target;

  public BillFragment5_ViewBinding(BillFragment5 target, View source) {
    this.target = target;

    target.myBillNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_no_msg_relayout, "field 'myBillNoMsgRelayout'", RelativeLayout.class);
    target.myBillFg5Rv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg5_rv, "field 'myBillFg5Rv'", RecyclerView.class);
    target.myBillFg5Srf = Utils.findRequiredViewAsType(source, R.id.my_bill_fg5_srf, "field 'myBillFg5Srf'", SwipeRefreshLayout.class);
    target.myBillOkMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_ok_msg_relayout, "field 'myBillOkMsgRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated unbind throws at the null check
    // instead of running twice.
    BillFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBillNoMsgRelayout = null;
    target.myBillFg5Rv = null;
    target.myBillFg5Srf = null;
    target.myBillOkMsgRelayout = null;
  }
}
