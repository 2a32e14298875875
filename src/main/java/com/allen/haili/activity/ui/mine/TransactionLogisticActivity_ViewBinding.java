/*
 * Connects the activity's annotated view fields and its back-button click to views found under a
 * given root, then clears them on unbind. The one-argument constructor uses the window's decor
 * view as that root. unbind works once: after it nulls target, a second call throws
 * IllegalStateException.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionLogisticActivity_ViewBinding implements Unbinder {
  private TransactionLogisticActivity target;

  /**
   * Keeps the back image view so unbind can remove the click listener attached to it.
   */
  private View view7f0900dc;

  public TransactionLogisticActivity_ViewBinding(TransactionLogisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionLogisticActivity_ViewBinding(final TransactionLogisticActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    // The debouncing listener forwards the click to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.transtionRv = Utils.findRequiredViewAsType(source, R.id.transtion_rv, "field 'transtionRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionLogisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.transtionRv = null;
    target.searchRefresh = null;
    target.noDataTv = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view field.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
