/*
 * Connects SeckillSimilarActivity's view fields to the views in its layout, wires the back image
 * to onViewClicked, and undoes both in unbind. Each view is looked up by id in the source view and
 * cast to the field's type. The error strings name the field or method, so a missing id or a wrong
 * view type fails at bind time with that name. The back image view is also kept in a field of its
 * own so that unbind can remove its listener.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SeckillSimilarActivity_ViewBinding implements Unbinder {
  private SeckillSimilarActivity target;

  private View beautyNursingBackImgView;

  public SeckillSimilarActivity_ViewBinding(SeckillSimilarActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SeckillSimilarActivity_ViewBinding(final SeckillSimilarActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a bound field and a click target, so it is looked up once, and the
    // same view gets the field value and the listener.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, which keeps quick repeat taps from reaching onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.itemCanBuyImgImg = Utils.findRequiredViewAsType(source, R.id.item_can_buy_img_img, "field 'itemCanBuyImgImg'", ImageView.class);
    target.itemCanBuyNameTv = Utils.findRequiredViewAsType(source, R.id.item_can_buy_name_tv, "field 'itemCanBuyNameTv'", TextView.class);
    target.findSimilarShixiaoRv = Utils.findRequiredViewAsType(source, R.id.find_similar_shixiao_rv, "field 'findSimilarShixiaoRv'", RecyclerView.class);
    target.activitySeckillSimilarImgFl = Utils.findRequiredViewAsType(source, R.id.activity_seckill_similar_img_fl, "field 'activitySeckillSimilarImgFl'", FrameLayout.class);
    target.seckillSellOutPriceTv = Utils.findRequiredViewAsType(source, R.id.seckill_sell_out_price_tv, "field 'seckillSellOutPriceTv'", TextView.class);
    target.seckillSellOutGrayPriceTv = Utils.findRequiredViewAsType(source, R.id.seckill_sell_out_gray_price_tv, "field 'seckillSellOutGrayPriceTv'", TextView.class);
    target.seckillSellOutVipImg = Utils.findRequiredViewAsType(source, R.id.seckill_sell_out_vip_img, "field 'seckillSellOutVipImg'", ImageView.class);
    target.seckillSellOutZigouTv = Utils.findRequiredViewAsType(source, R.id.seckill_sell_out_zigou_tv, "field 'seckillSellOutZigouTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckillSimilarActivity target = this.target;
    // Each binding can be unbound once; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the stored click view, and removing its listener, drops every
    // reference this binding gives between the views and the activity.
    target.beautyNursingBackImg = null;
    target.beautyCategoryNameTv = null;
    target.beautyNursingTb = null;
    target.itemCanBuyImgImg = null;
    target.itemCanBuyNameTv = null;
    target.findSimilarShixiaoRv = null;
    target.activitySeckillSimilarImgFl = null;
    target.seckillSellOutPriceTv = null;
    target.seckillSellOutGrayPriceTv = null;
    target.seckillSellOutVipImg = null;
    target.seckillSellOutZigouTv = null;

    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
