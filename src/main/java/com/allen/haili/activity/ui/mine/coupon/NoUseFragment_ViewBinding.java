/*
 * Connects a NoUseFragment to its layout by finding five views by id under the given root view and
 * assigning them to the fragment's bound fields. unbind clears the fragment reference first and
 * then nulls each field. A second unbind throws, because the reference is already gone.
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

public class NoUseFragment_ViewBinding implements Unbinder {
  private NoUseFragment target;

  @UiThread
  public NoUseFragment_ViewBinding(NoUseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is of another type, so a mismatched layout fails at bind time.
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mSearchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'mSearchRefresh'", SmartRefreshLayout.class);
    target.mNoMsgImg = Utils.findRequiredViewAsType(source, R.id.no_msg_img, "field 'mNoMsgImg'", ImageView.class);
    target.mNoMsgTv = Utils.findRequiredViewAsType(source, R.id.no_msg_tv, "field 'mNoMsgTv'", TextView.class);
    target.mCouponNoRl = Utils.findRequiredViewAsType(source, R.id.coupon_no_rl, "field 'mCouponNoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoUseFragment target = this.target;
    // Because target is cleared before the fields are nulled, calling unbind twice raises an
    // exception instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchResultRv = null;
    target.mSearchRefresh = null;
    target.mNoMsgImg = null;
    target.mNoMsgTv = null;
    target.mCouponNoRl = null;
  }
}
