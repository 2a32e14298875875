/*
 * Connects ProfitServiceActivity's annotated view fields and back-arrow click to views in its
 * layout, then clears them on unbind. The constructor looks up each id, casts it to the field's
 * type and stores it on the target. It keeps the clickable view so unbind can detach its listener.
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

public class ProfitServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProfitServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View beautyNursingBackImgView;

  public ProfitServiceActivity_ViewBinding(ProfitServiceActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitServiceActivity_ViewBinding(final ProfitServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string becomes part of the
    // error message.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so finish is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.beauty_second_title_tv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beauty_second_title_tv'", TextView.class);
    target.transtionRv = Utils.findRequiredViewAsType(source, R.id.transtion_rv, "field 'transtionRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitServiceActivity target = this.target;
    // Bindings can be cleared once; a second unbind call throws.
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
