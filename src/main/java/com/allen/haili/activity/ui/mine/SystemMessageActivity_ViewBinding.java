/*
 * Binds the views of SystemMessageActivity by resource id into its fields and routes taps on the
 * back image to its no-argument onViewClicked. unbind clears those fields, removes the back
 * listener and drops its own references, and it throws if called a second time.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  /**
   * Only the back image is kept, because it is the only view with a listener to detach.
   */
  private View beautyNursingBackImgView;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // With only the activity given, the window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // Repeat taps are filtered before the click is forwarded to onViewClicked, which takes no view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title, list, refresh layout and no-data text take no clicks, so they are only looked up
    // and cast.
    target.beauty_second_title_tv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beauty_second_title_tv'", TextView.class);
    target.transtionRv = Utils.findRequiredViewAsType(source, R.id.transtion_rv, "field 'transtionRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beauty_second_title_tv = null;
    target.transtionRv = null;
    target.searchRefresh = null;
    target.noDataTv = null;

    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
