/*
 * Copies four views of a bill fragment's layout into its fields when constructed, and clears them
 * on unbind. Utils.findRequiredViewAsType looks up each view by id and casts it to the field's
 * type. The quoted field name only labels the error raised when a view is missing.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class BillFragment4_ViewBinding implements Unbinder {
  private BillFragment4 target;

  public BillFragment4_ViewBinding(BillFragment4 target, View source) {
    this.target = target;

    target.myBillNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_no_msg_relayout, "field 'myBillNoMsgRelayout'", RelativeLayout.class);
    target.myBillFg4Rv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg4_rv, "field 'myBillFg4Rv'", RecyclerView.class);
    target.myBillFg4Srf = Utils.findRequiredViewAsType(source, R.id.my_bill_fg4_srf, "field 'myBillFg4Srf'", SwipeRefreshLayout.class);
    target.myBillOkMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_ok_msg_relayout, "field 'myBillOkMsgRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is held in a local because this.target is nulled before the fields are cleared.
    // A second unbind therefore fails at the check below instead of silently clearing nothing.
    BillFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBillNoMsgRelayout = null;
    target.myBillFg4Rv = null;
    target.myBillFg4Srf = null;
    target.myBillOkMsgRelayout = null;
  }
}
