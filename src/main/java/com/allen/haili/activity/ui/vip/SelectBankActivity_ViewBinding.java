/*
 * Binds SelectBankActivity's fields to its views and routes clicks on three views into
 * onViewClicked(View), which switches on the clicked view's id. Each clickable view is stored in
 * its own field so unbind can remove its listener. Every other view is only looked up and
 * type-checked. unbind clears the target, then every field, then the three listeners, and throws
 * if called again.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
    private SelectBankActivity target;

    /**
     * One field per clickable view: the back layout, the empty-state add text and the bottom bar.
     */
    private View view7f09065f;
    private View view7f090371;
    private View view7f0900cf;

    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        view7f09065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the switch in onViewClicked tell the three sources
                // apart.
                target.onViewClicked(p0);
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        // Throws with the field and method named in the message if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv' and method 'onViewClicked'");
        target.myAddressNoDataAddTv = Utils.castView(view, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv'", TextView.class);
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBankNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_bank_no_data_relayout, "field 'myBankNoDataRelayout'", LinearLayout.class);
        target.bankRv = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bankRv'", RecyclerView.class);
        // The bottom bar shares the same handler as the empty-state add text, so both open the add
        // screen.
        view = Utils.findRequiredView(source, R.id.bank_bottom_relayout, "field 'bankBottomRelayout' and method 'onViewClicked'");
        target.bankBottomRelayout = Utils.castView(view, R.id.bank_bottom_relayout, "field 'bankBottomRelayout'", LinearLayout.class);
        view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBankHaveDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_bank_have_data_relayout, "field 'myBankHaveDataRelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectBankActivity target = this.target;
        // A second unbind fails here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.myAddressNoDataAddTv = null;
        target.myBankNoDataRelayout = null;
        target.bankRv = null;
        target.bankBottomRelayout = null;
        target.myBankHaveDataRelayout = null;

        // All three fields are non-null at this point because the constructor throws whenever a
        // required view is missing.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
    }
}
