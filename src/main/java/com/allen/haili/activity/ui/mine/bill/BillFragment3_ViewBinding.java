/*
 * Binds BillFragment3's four view fields to views found by id under the given root view, and
 * unbind sets them back to null; no click listeners are attached.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class BillFragment3_ViewBinding implements Unbinder {
  private BillFragment3 target;

  public BillFragment3_ViewBinding(BillFragment3 target, View source) {
    this.target = target;

    // Every id must exist in the layout; the field name is passed so that a failed lookup reports
    // it.
    target.myBillNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_no_msg_relayout, "field 'myBillNoMsgRelayout'", RelativeLayout.class);
    target.myBillFg3Rv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg3_rv, "field 'myBillFg3Rv'", RecyclerView.class);
    target.myBillFg3Srf = Utils.findRequiredViewAsType(source, R.id.my_bill_fg3_srf, "field 'myBillFg3Srf'", SwipeRefreshLayout.class);
    target.myBillOkMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_ok_msg_relayout, "field 'myBillOkMsgRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillFragment3 target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBillNoMsgRelayout = null;
    target.myBillFg3Rv = null;
    target.myBillFg3Srf = null;
    target.myBillOkMsgRelayout = null;
  }
}
