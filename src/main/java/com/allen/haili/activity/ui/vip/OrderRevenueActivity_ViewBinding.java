/*
 * Connects OrderRevenueActivity's fields to the views in its layout and wires the header back
 * button, then undoes this on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor accepts any root view, looks up each id, checks the view's
 * type and assigns the activity's fields directly. Only the back layout gets a click listener, and
 * that view is kept in view7f09065f so unbind can detach it. A second unbind call throws
 * IllegalStateException.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class OrderRevenueActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private OrderRevenueActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View view7f09065f;

    public OrderRevenueActivity_ViewBinding(OrderRevenueActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public OrderRevenueActivity_ViewBinding(final OrderRevenueActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method that need it, and it appears in that error.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        // castView checks that the found view really is a LinearLayout and reports the field name
        // if it is not.
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        view7f09065f = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // For views that need no listener, lookup and type check are combined in one call.
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.orderRevenueLayout1Tv1 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout1_tv1, "field 'orderRevenueLayout1Tv1'", TextView.class);
        target.orderRevenueLayout1Tv2 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout1_tv2, "field 'orderRevenueLayout1Tv2'", TextView.class);
        target.orderRevenueLayout2Tv1 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout2_tv1, "field 'orderRevenueLayout2Tv1'", TextView.class);
        target.orderRevenueLayout2Tv2 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout2_tv2, "field 'orderRevenueLayout2Tv2'", TextView.class);
        target.orderRevenueLayout2Tv3 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout2_tv3, "field 'orderRevenueLayout2Tv3'", TextView.class);
        target.orderRevenueLayout3Tv1 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout3_tv1, "field 'orderRevenueLayout3Tv1'", TextView.class);
        target.orderRevenueLayout3Tv2 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout3_tv2, "field 'orderRevenueLayout3Tv2'", TextView.class);
        target.orderRevenueLayout3Tv3 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout3_tv3, "field 'orderRevenueLayout3Tv3'", TextView.class);
        target.orderRevenueLayout4Tv1 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout4_tv1, "field 'orderRevenueLayout4Tv1'", TextView.class);
        target.orderRevenueLayout4Tv2 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout4_tv2, "field 'orderRevenueLayout4Tv2'", TextView.class);
        target.orderRevenueLayout4Tv3 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout4_tv3, "field 'orderRevenueLayout4Tv3'", TextView.class);
        target.orderRevenueLayout5Tv1 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout5_tv1, "field 'orderRevenueLayout5Tv1'", TextView.class);
        target.orderRevenueLayout5Tv2 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout5_tv2, "field 'orderRevenueLayout5Tv2'", TextView.class);
        target.orderRevenueLayout5Tv3 = Utils.findRequiredViewAsType(source, R.id.order_revenue_layout5_tv3, "field 'orderRevenueLayout5Tv3'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderRevenueActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails at the guard above.
        this.target = null;

        // Nulling every field drops the activity's references to the old view hierarchy.
        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.orderRevenueLayout1Tv1 = null;
        target.orderRevenueLayout1Tv2 = null;
        target.orderRevenueLayout2Tv1 = null;
        target.orderRevenueLayout2Tv2 = null;
        target.orderRevenueLayout2Tv3 = null;
        target.orderRevenueLayout3Tv1 = null;
        target.orderRevenueLayout3Tv2 = null;
        target.orderRevenueLayout3Tv3 = null;
        target.orderRevenueLayout4Tv1 = null;
        target.orderRevenueLayout4Tv2 = null;
        target.orderRevenueLayout4Tv3 = null;
        target.orderRevenueLayout5Tv1 = null;
        target.orderRevenueLayout5Tv2 = null;
        target.orderRevenueLayout5Tv3 = null;

        // Removing the listener breaks the link from the view back to this binding and the
        // activity. The field is set because the constructor would have thrown otherwise.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
    }
}
