/*
 * Binds MyCouponActivity's annotated fields and click handler to views in its layout, and releases
 * them in unbind. The constructor looks up each required view by id and stores the three widgets
 * in the activity's fields. It routes both clickable images to onViewClicked through debouncing
 * listeners. unbind clears every field and listener and may be called only once.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.view.PagerSlidingTabStrip;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    private View backImgView;
    private View searchImgView;

    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        target.mBeautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'mBeautyNursingTb'", Toolbar.class);
        target.mMyBillTab = Utils.findRequiredViewAsType(source, R.id.my_bill_tab, "field 'mMyBillTab'", PagerSlidingTabStrip.class);
        target.mMyBillViewpage = Utils.findRequiredViewAsType(source, R.id.my_bill_viewpage, "field 'mMyBillViewpage'", ViewPager.class);

        backImgView = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops a second click that arrives in the same frame,
        // so a double tap doesn't run onViewClicked twice.
        backImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        searchImgView = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
        searchImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and nulled first, so a second call finds null and throws
        // instead of clearing twice.
        MyCouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBeautyNursingTb = null;
        target.mMyBillTab = null;
        target.mMyBillViewpage = null;

        // Removing the listeners drops their references to the activity.
        backImgView.setOnClickListener(null);
        backImgView = null;
        searchImgView.setOnClickListener(null);
        searchImgView = null;
    }
}
