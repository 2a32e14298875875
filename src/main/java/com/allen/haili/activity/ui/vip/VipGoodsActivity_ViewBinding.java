/*
 * Connects VipGoodsActivity's annotated fields to views found under a source view and sends clicks
 * on the back and introduce images to onViewClicked. The constructor does every lookup at once and
 * keeps the two clickable views, so unbind can later detach their listeners and clear every field,
 * after which the binding cannot be used again.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class VipGoodsActivity_ViewBinding implements Unbinder {
  private VipGoodsActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener.
   */
  private View view7f0900dc;

  /**
   * Kept only so unbind can remove the introduce image's click listener.
   */
  private View view7f0906b5;

  @UiThread
  public VipGoodsActivity_ViewBinding(VipGoodsActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGoodsActivity_ViewBinding(final VipGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description text goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    // A debouncing listener, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and type-checks the view, throwing when it is missing or
    // of another class.
    target.beautySecondTitleTv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beautySecondTitleTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchResultRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_goods_introduce_img, "field 'mVipGoodsIntroduceImg' and method 'onViewClicked'");
    target.mVipGoodsIntroduceImg = Utils.castView(view, R.id.vip_goods_introduce_img, "field 'mVipGoodsIntroduceImg'", ImageView.class);
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGoodsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautySecondTitleTv = null;
    target.beautyNursingTb = null;
    target.header = null;
    target.searchResultRv = null;
    target.searchRefresh = null;
    target.mVipGoodsIntroduceImg = null;

    // Removing the listeners drops the references these views hold back to the activity.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
  }
}
