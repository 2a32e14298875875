/*
 * Binds the four @BindView fields of BillFragment1 to views found under the given layout root.
 * unbind sets those fields back to null so the fragment no longer holds the views.
 */
package com.allen.haili.activity.ui.mine.bill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class BillFragment1_ViewBinding implements Unbinder {
    private BillFragment1 target;

    public BillFragment1_ViewBinding(BillFragment1 target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type; the quoted text names the field in
        // that error.
        target.myBillFg1Rv = Utils.findRequiredViewAsType(source, R.id.my_bill_fg1_rv, "field 'myBillFg1Rv'", RecyclerView.class);
        target.myBillNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_no_msg_relayout, "field 'myBillNoMsgRelayout'", RelativeLayout.class);
        target.myBillOkMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_bill_ok_msg_relayout, "field 'myBillOkMsgRelayout'", RelativeLayout.class);
        target.myBillFg1Srf = Utils.findRequiredViewAsType(source, R.id.my_bill_fg1_srf, "field 'myBillFg1Srf'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BillFragment1 target = this.target;
        // A second call throws because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myBillFg1Rv = null;
        target.myBillNoMsgRelayout = null;
        target.myBillOkMsgRelayout = null;
        target.myBillFg1Srf = null;
    }
}
