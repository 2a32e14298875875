/*
 * Binds AfterSaleActivity's header, list, refresh layout and empty-state views under a root view,
 * and sends back-layout clicks to the activity's no-argument onViewClicked. Only that one view
 * gets a listener, which is kept in its own field so unbind can detach it. unbind clears each
 * bound field once and throws if it is called again.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AfterSaleActivity target;

    private View view7f09065f;

    public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the back layout is missing, before any later lookup
        // runs.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        view7f09065f = view;
        // The debounced listener suppresses rapid repeat taps; the clicked view is dropped because
        // the activity's handler takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        // The list, the refresh layout and the empty-state views must all exist under source, or
        // binding fails at this point.
        target.afterSaleRv = Utils.findRequiredViewAsType(source, R.id.after_sale_rv, "field 'afterSaleRv'", RecyclerView.class);
        target.afterSaleSwf = Utils.findRequiredViewAsType(source, R.id.after_sale_swf, "field 'afterSaleSwf'", SwipeRefreshLayout.class);
        target.noMsgRelayout = Utils.findRequiredViewAsType(source, R.id.after_sale_no_msg_layout, "field 'noMsgRelayout'", RelativeLayout.class);
        target.no_msg_tv = Utils.findRequiredViewAsType(source, R.id.no_msg_tv, "field 'no_msg_tv'", TextView.class);
        target.no_msg_img = Utils.findRequiredViewAsType(source, R.id.no_msg_img, "field 'no_msg_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AfterSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.afterSaleRv = null;
        target.afterSaleSwf = null;
        target.noMsgRelayout = null;
        target.no_msg_tv = null;
        target.no_msg_img = null;

        // Detaching the listener releases the anonymous class that captures the activity.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
    }
}
