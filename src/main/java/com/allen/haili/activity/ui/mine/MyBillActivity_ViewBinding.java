/*
 * Connects MyBillActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id in the given root and casts it to its field type. It sends
 * clicks on the back bar and on the tab strip to onViewClicked through debouncing listeners.
 * unbind clears the fields and those two listeners, and it may run only once.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.view.PagerSlidingTabStrip;

public class MyBillActivity_ViewBinding implements Unbinder {
    private MyBillActivity target;

    private View unifiedHeadBackLayoutView;
    /**
     * Holds the tab strip so its listener can be removed in unbind.
     */
    private View billTabView;

    /**
     * Lookups start at the window's decor view, so the layout must already be set before this
     * runs.
     */
    public MyBillActivity_ViewBinding(MyBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        unifiedHeadBackLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        // The strip gets a field and a whole-view click listener. Taps on single tabs go through
        // the strip's own tab listener set in initView.
        view = Utils.findRequiredView(source, R.id.my_bill_tab, "field 'myBillTab' and method 'onViewClicked'");
        target.myBillTab = Utils.castView(view, R.id.my_bill_tab, "field 'myBillTab'", PagerSlidingTabStrip.class);
        billTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBillViewpage = Utils.findRequiredViewAsType(source, R.id.my_bill_viewpage, "field 'myBillViewpage'", ViewPager.class);
        // Bound without a cast, since the field is a plain View used only as the status bar view.
        target.myst = Utils.findRequiredView(source, R.id.unified_head_title_bar_View, "field 'myst'");
    }

    @Override
    public void unbind() {
        MyBillActivity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.myBillTab = null;
        target.myBillViewpage = null;
        target.myst = null;

        unifiedHeadBackLayoutView.setOnClickListener(null);
        unifiedHeadBackLayoutView = null;
        // Removing this listener lets the tab strip stop holding a reference to the activity.
        billTabView.setOnClickListener(null);
        billTabView = null;
    }
}
