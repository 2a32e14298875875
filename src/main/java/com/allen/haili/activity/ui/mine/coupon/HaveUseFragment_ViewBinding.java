/*
 * Connects a HaveUseFragment to its layout by finding five views by id under the given root view
 * and storing them in the fragment's bound fields. unbind drops the fragment reference first and
 * then nulls each field. A second call to unbind throws, because the reference is already gone.
 */
package com.allen.haili.activity.ui.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveUseFragment_ViewBinding implements Unbinder {
  private HaveUseFragment target;

  @UiThread
  public HaveUseFragment_ViewBinding(HaveUseFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field if the id is missing
    // or the view has another type, so the binding never leaves a field silently null.
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mSearchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'mSearchRefresh'", SmartRefreshLayout.class);
    target.mNoMsgImg = Utils.findRequiredViewAsType(source, R.id.no_msg_img, "field 'mNoMsgImg'", ImageView.class);
    target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.no_msg_tv, "field 'mNoMsgTv'", TextView.class);
    target.mCouponNoRl = Utils.findRequiredViewAsType(source, R.id.coupon_no_rl, "field 'mCouponNoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveUseFragment target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchResultRv = null;
    target.mSearchRefresh = null;
    target.mNoMsgImg = null;
    target.mNoMsgTv = null;
    target.mCouponNoRl = null;
  }
}
