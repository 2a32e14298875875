/*
 * Binds NoticeServiceActivity's back image, title, list, refresh layout and empty-state text, and
 * sends back-image clicks to the activity's no-argument onViewClicked. All lookups run once in the
 * constructor and throw if an id is missing or the view class differs. unbind nulls those fields
 * and removes the single listener.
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

public class NoticeServiceActivity_ViewBinding implements Unbinder {
  private NoticeServiceActivity target;

  /**
   * Saved so that unbind can remove the listener after the activity's own field has been cleared.
   */
  private View beautyNursingBackImgView;

  public NoticeServiceActivity_ViewBinding(NoticeServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source; the one-argument form passes the decor view, so the content view
   * must already be set.
   */
  public NoticeServiceActivity_ViewBinding(final NoticeServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // The clicked view is ignored here, because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing id or a different view class throws IllegalStateException naming the field.
    target.beauty_second_title_tv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beauty_second_title_tv'", TextView.class);
    target.transtionRv = Utils.findRequiredViewAsType(source, R.id.transtion_rv, "field 'transtionRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeServiceActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beauty_second_title_tv = null;
    target.transtionRv = null;
    target.searchRefresh = null;
    target.noDataTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
