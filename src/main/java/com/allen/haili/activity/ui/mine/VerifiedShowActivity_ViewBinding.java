/*
 * Attaches VerifiedShowActivity's annotated view fields and its click handler to the inflated
 * views. The two-argument constructor looks up each required view by id, casts it to the field's
 * type and assigns it into the activity, and the description string is used in the error if a view
 * is missing or of the wrong type. The back layout and the right title text also get debounced
 * listeners that forward to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VerifiedShowActivity_ViewBinding implements Unbinder {
    private VerifiedShowActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View headBackLayoutView;
    private View headTitleRightView;

    public VerifiedShowActivity_ViewBinding(VerifiedShowActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public VerifiedShowActivity_ViewBinding(final VerifiedShowActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        headBackLayoutView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx' and method 'onViewClicked'");
        target.unifiedHeadTitleRightTx = Utils.castView(view, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        headTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.verifiedNameEdit = Utils.findRequiredViewAsType(source, R.id.verified_name_edit, "field 'verifiedNameEdit'", TextView.class);
        target.verifiedPhoneEdit = Utils.findRequiredViewAsType(source, R.id.verified_phone_edit, "field 'verifiedPhoneEdit'", TextView.class);
        target.verifiedCardImg1 = Utils.findRequiredViewAsType(source, R.id.verified_card_img1, "field 'verifiedCardImg1'", ImageView.class);
        target.verifiedCardImg2 = Utils.findRequiredViewAsType(source, R.id.verified_card_img2, "field 'verifiedCardImg2'", ImageView.class);
    }

    @Override
    public void unbind() {
        VerifiedShowActivity target = this.target;
        // Clearing target first marks the binding as released, so a second unbind throws.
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

        // Removing the listeners stops the views from holding the activity after unbind.
        headBackLayoutView.setOnClickListener(null);
        headBackLayoutView = null;
        headTitleRightView.setOnClickListener(null);
        headTitleRightView = null;
    }
}
