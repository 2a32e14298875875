/*
 * Wires LookLogisticsActivity's fields to the views in its layout and routes clicks on the back
 * area and the copy view to the activity's onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each view by id in the source view and stores it in the matching activity
 * field. It also keeps the two clickable views in private fields so unbind can later clear both
 * the activity fields and those listeners. Construction must come before unbind, and unbind may
 * run only once.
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

public class LookLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private LookLogisticsActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back layout.
     */
    private View view7f09065f;
    /**
     * Kept only so unbind can remove the click listener from the copy view.
     */
    private View view7f090325;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * content.
     */
    public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookLogisticsActivity_ViewBinding(final LookLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        view7f09065f = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity can tell the back layout from
                // the copy view by id.
                target.onViewClicked(p0);
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.lookLogisticsWuliuNameTv = Utils.findRequiredViewAsType(source, R.id.look_logistics_wuliu_name_tv, "field 'lookLogisticsWuliuNameTv'", TextView.class);
        target.lookLogisticsWuliuNumTv = Utils.findRequiredViewAsType(source, R.id.look_logistics_wuliu_num_tv, "field 'lookLogisticsWuliuNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look_logistics_wuliu_copy_tv, "field 'lookLogisticsWuliuCopyTv' and method 'onViewClicked'");
        target.lookLogisticsWuliuCopyTv = Utils.castView(view, R.id.look_logistics_wuliu_copy_tv, "field 'lookLogisticsWuliuCopyTv'", TextView.class);
        view7f090325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lookLogisticsWuliuRv = Utils.findRequiredViewAsType(source, R.id.look_logistics_wuliu_rv, "field 'lookLogisticsWuliuRv'", RecyclerView.class);
        target.lookLogisticsWuliuLayout = Utils.findRequiredViewAsType(source, R.id.look_logistics_wuliu_layout, "field 'lookLogisticsWuliuLayout'", LinearLayout.class);
        target.lookLogisticsQianshouTitleTv = Utils.findRequiredViewAsType(source, R.id.look_logistics_qianshou_title_tv, "field 'lookLogisticsQianshouTitleTv'", TextView.class);
        target.lookLogisticsQianshouTimeTv = Utils.findRequiredViewAsType(source, R.id.look_logistics_qianshou_time_tv, "field 'lookLogisticsQianshouTimeTv'", TextView.class);
        target.lookLogisticsQianshouLayout = Utils.findRequiredViewAsType(source, R.id.look_logistics_qianshou_layout, "field 'lookLogisticsQianshouLayout'", LinearLayout.class);
        target.lookLogisticsRv = Utils.findRequiredViewAsType(source, R.id.look_logistics_rv, "field 'lookLogisticsRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LookLogisticsActivity target = this.target;
        // A null target means unbind already ran; without this check a second call would reach the
        // already-nulled view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call fails the check above.
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.lookLogisticsWuliuNameTv = null;
        target.lookLogisticsWuliuNumTv = null;
        target.lookLogisticsWuliuCopyTv = null;
        target.lookLogisticsWuliuRv = null;
        target.lookLogisticsWuliuLayout = null;
        target.lookLogisticsQianshouTitleTv = null;
        target.lookLogisticsQianshouTimeTv = null;
        target.lookLogisticsQianshouLayout = null;
        target.lookLogisticsRv = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
        view7f090325.setOnClickListener(null);
        view7f090325 = null;
    }
}
