/*
 * Connects MessageDetailActivity's fields to its layout views and sends clicks on the back image
 * to onViewClicked. unbind reverses this and may run only once, after construction.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    /**
     * Held only so unbind can detach the back image's click listener.
     */
    private View view7f0900dc;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // Searches the whole window content by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the back image id is missing from the layout, and the string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
        target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
        view7f0900dc = view;
        // The debounced listener ignores a repeat click that arrives before the previous one is
        // processed, so a double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.beautySecondTitleTv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beautySecondTitleTv'", TextView.class);
        target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
        target.msgDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_title_tv, "field 'msgDetailTitleTv'", TextView.class);
        target.msgDetailTimeTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_time_tv, "field 'msgDetailTimeTv'", TextView.class);
        target.msgDetailContentTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_content_tv, "field 'msgDetailContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A null target shows the bindings were already cleared; without this check a second call
        // would reach the nulled view field below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.beautyNursingBackImg = null;
        target.beautySecondTitleTv = null;
        target.beautyNursingTb = null;
        target.msgDetailTitleTv = null;
        target.msgDetailTimeTv = null;
        target.msgDetailContentTv = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
