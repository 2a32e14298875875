/*
 * Wires VerifiedActivity's view fields to the views in its window and routes clicks on the back
 * layout, save text and both card images to onViewClicked. unbind undoes both. Lookups must run
 * after the activity's layout is set, because a required id that cannot be found makes the lookup
 * fail.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
    private VerifiedActivity target;

    /**
     * Kept so unbind can remove the click listeners from exactly the views they were set on.
     */
    private View unifiedHeadBackLayoutView;
    private View unifiedHeadTitleRightTxView;
    private View verifiedCardImg1View;
    private View verifiedCardImg2View;

    /**
     * Uses the window's decor view as the root, so an id anywhere in the activity's window can be
     * found.
     */
    public VerifiedActivity_ViewBinding(VerifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        unifiedHeadBackLayoutView = view;
        // The debouncing listener drops a click that follows too soon after another, so one quick
        // double tap cannot call onViewClicked twice, for example submitting the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step, with no listener attached.
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx' and method 'onViewClicked'");
        target.unifiedHeadTitleRightTx = Utils.castView(view, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        unifiedHeadTitleRightTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.verifiedNameEdit = Utils.findRequiredViewAsType(source, R.id.verified_name_edit, "field 'verifiedNameEdit'", EditText.class);
        target.verifiedPhoneEdit = Utils.findRequiredViewAsType(source, R.id.verified_phone_edit, "field 'verifiedPhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verified_card_img1, "field 'verifiedCardImg1' and method 'onViewClicked'");
        target.verifiedCardImg1 = Utils.castView(view, R.id.verified_card_img1, "field 'verifiedCardImg1'", ImageView.class);
        verifiedCardImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.verified_card_img2, "field 'verifiedCardImg2' and method 'onViewClicked'");
        target.verifiedCardImg2 = Utils.castView(view, R.id.verified_card_img2, "field 'verifiedCardImg2'", ImageView.class);
        verifiedCardImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifiedActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.verifiedNameEdit = null;
        target.verifiedPhoneEdit = null;
        target.verifiedCardImg1 = null;
        target.verifiedCardImg2 = null;

        // Detaches each listener so these views no longer hold a reference back to the activity
        // through the callback.
        unifiedHeadBackLayoutView.setOnClickListener(null);
        unifiedHeadBackLayoutView = null;
        unifiedHeadTitleRightTxView.setOnClickListener(null);
        unifiedHeadTitleRightTxView = null;
        verifiedCardImg1View.setOnClickListener(null);
        verifiedCardImg1View = null;
        verifiedCardImg2View.setOnClickListener(null);
        verifiedCardImg2View = null;
    }
}
