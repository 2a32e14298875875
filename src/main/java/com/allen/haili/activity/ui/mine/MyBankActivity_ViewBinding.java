/*
 * Connects MyBankActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * It routes clicks on the back bar, the empty-state add text, the bottom bar and the add-card
 * image to onViewClicked through debouncing listeners. The clicked views are kept in fields so
 * unbind can clear their listeners and the activity's view fields exactly once.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class MyBankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind uses that to reject a second call.
     */
    private MyBankActivity target;

    /**
     * These hold only the views that received a click listener, so unbind can detach those
     * listeners later.
     */
    private View unifiedHeadBackLayoutView;
    private View myAddressNoDataAddView;
    private View bankBottomRelayoutView;
    private View myBankAddCardView;

    /**
     * Uses the window's decor view as the root for the lookups, so every id must be inside the
     * activity's content view.
     */
    public MyBankActivity_ViewBinding(MyBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has a different type, so layout
     * and fields must change together.
     */
    public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
        this.target = target;

        View view;
        // The same view both fills a field and gets a click listener, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        unifiedHeadBackLayoutView = view;
        // DebouncingOnClickListener ignores a repeated tap that comes before the first one is
        // handled, which stops several add-card pages from opening at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step and are not kept in a
        // separate field.
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv' and method 'onViewClicked'");
        target.myAddressNoDataAddTv = Utils.castView(view, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv'", TextView.class);
        myAddressNoDataAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBankNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_bank_no_data_relayout, "field 'myBankNoDataRelayout'", LinearLayout.class);
        target.bankRv = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'bankRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bank_bottom_relayout, "field 'bankBottomRelayout' and method 'onViewClicked'");
        target.bankBottomRelayout = Utils.castView(view, R.id.bank_bottom_relayout, "field 'bankBottomRelayout'", LinearLayout.class);
        bankBottomRelayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myBankHaveDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_bank_have_data_relayout, "field 'myBankHaveDataRelayout'", RelativeLayout.class);
        target.myBankNoDataLl = Utils.findRequiredViewAsType(source, R.id.my_bank_no_data_ll, "field 'myBankNoDataLl'", LinearLayout.class);
        target.myBankContentRl = Utils.findRequiredViewAsType(source, R.id.my_bank_content_rl, "field 'myBankContentRl'", RelativeLayout.class);
        // The add-card image has no field on the activity; it is kept here only so its listener
        // can be cleared.
        view = Utils.findRequiredView(source, R.id.my_bank_add_card_img, "method 'onViewClicked'");
        myBankAddCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyBankActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the check above catches any later call.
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
        target.myBankNoDataLl = null;
        target.myBankContentRl = null;

        // Removing the listeners lets the views stop holding a reference to the activity through
        // the inner classes.
        unifiedHeadBackLayoutView.setOnClickListener(null);
        unifiedHeadBackLayoutView = null;
        myAddressNoDataAddView.setOnClickListener(null);
        myAddressNoDataAddView = null;
        bankBottomRelayoutView.setOnClickListener(null);
        bankBottomRelayoutView = null;
        myBankAddCardView.setOnClickListener(null);
        myBankAddCardView = null;
    }
}
