/*
 * Binds GongMallSingActivity's back icon, title text, toolbar, progress bar and WebView from its
 * layout, and makes the back icon call onViewClicked. Lookups throw on a missing view or one of
 * the wrong class. unbind clears the five fields and the back icon's listener, and it throws if
 * called a second time.
 */
package com.allen.haili.activity.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class GongMallSingActivity_ViewBinding implements Unbinder {
    private GongMallSingActivity target;

    public GongMallSingActivity_ViewBinding(GongMallSingActivity target) {
        // The decor view is the lookup root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GongMallSingActivity_ViewBinding(final GongMallSingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
        target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
        // Saved so unbind can remove the listener after the field has been nulled.
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
        target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
        target.activityGongmallPb = Utils.findRequiredViewAsType(source, R.id.activity_gongmall_pb, "field 'activityGongmallPb'", ProgressBar.class);
        target.gongmallWb = Utils.findRequiredViewAsType(source, R.id.gongmall_wb, "field 'gongmallWb'", WebView.class);
    }

    public void unbind() {
        GongMallSingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already cleared.
        this.target = null;

        target.beautyNursingBackImg = null;
        target.beautyCategoryNameTv = null;
        target.beautyNursingTb = null;
        target.activityGongmallPb = null;
        target.gongmallWb = null;

        view2.setOnClickListener(null);
        view2 = null;
    }

    private View view2;
}
