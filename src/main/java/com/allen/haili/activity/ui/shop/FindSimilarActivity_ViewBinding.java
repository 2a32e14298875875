/*
 * Connects FindSimilarActivity to its layout. The constructor looks up each annotated view in the
 * given root, stores it in the activity's field, and attaches a debounced click listener to the
 * back image that calls onViewClicked. unbind reverses this by nulling every field and detaching
 * the listener, and it may run only once per binding.
 */
package com.allen.haili.activity.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class FindSimilarActivity_ViewBinding implements Unbinder {
  private FindSimilarActivity target;

  /**
   * Kept apart from the activity field so that unbind can still remove the listener after that
   * field is nulled.
   */
  private View beautyNursingBackImgView;

  public FindSimilarActivity_ViewBinding(FindSimilarActivity target) {
    // With no root given, views are searched in the whole window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindSimilarActivity_ViewBinding(final FindSimilarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the root; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both requires the view and checks its class, and fails with the quoted field
    // name if either check fails.
    target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.itemCanBuyImgImg = Utils.findRequiredViewAsType(source, R.id.item_can_buy_img_img, "field 'itemCanBuyImgImg'", ImageView.class);
    target.itemCanBuyNameTv = Utils.findRequiredViewAsType(source, R.id.item_can_buy_name_tv, "field 'itemCanBuyNameTv'", TextView.class);
    target.itemCanBuySkuTv = Utils.findRequiredViewAsType(source, R.id.item_can_buy_sku_tv, "field 'itemCanBuySkuTv'", TextView.class);
    target.itemCanBuyJinkouTv = Utils.findRequiredViewAsType(source, R.id.item_can_buy_jinkou_tv, "field 'itemCanBuyJinkouTv'", TextView.class);
    target.itemCanBuyPriceTv = Utils.findRequiredViewAsType(source, R.id.item_can_buy_price_tv, "field 'itemCanBuyPriceTv'", TextView.class);
    target.shopCarFindXiangsiTv = Utils.findRequiredViewAsType(source, R.id.shop_car_find_xiangsi_tv, "field 'shopCarFindXiangsiTv'", TextView.class);
    target.findSimilarShixiaoRv = Utils.findRequiredViewAsType(source, R.id.find_similar_shixiao_rv, "field 'findSimilarShixiaoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindSimilarActivity target = this.target;
    // A second call fails here instead of silently clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautyCategoryNameTv = null;
    target.beautyNursingTb = null;
    target.itemCanBuyImgImg = null;
    target.itemCanBuyNameTv = null;
    target.itemCanBuySkuTv = null;
    target.itemCanBuyJinkouTv = null;
    target.itemCanBuyPriceTv = null;
    target.shopCarFindXiangsiTv = null;
    target.findSimilarShixiaoRv = null;

    // Removing the listener breaks the view's reference to the activity through the anonymous
    // listener.
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
