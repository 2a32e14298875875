/*
 * Binds the single RecyclerView field of HomeSeckillFragment and clears it on unbind. A missing or
 * mistyped view throws during construction, and a second unbind call throws IllegalStateException.
 */
package com.allen.haili.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class HomeSeckillFragment_ViewBinding implements Unbinder {
    private HomeSeckillFragment target;

    public HomeSeckillFragment_ViewBinding(HomeSeckillFragment target, View source) {
        this.target = target;

        target.homeSeckillRv = Utils.findRequiredViewAsType(source, R.id.home_seckill_rv, "field 'homeSeckillRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeSeckillFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the field so the binding drops its fragment reference.
            this.target = null;
            target.homeSeckillRv = null;
        }
    }
}
