/*
 * Connects a ShopCarActivity to the views of its layout. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it on the activity. For six ids it
 * also installs a debounced click listener that forwards the clicked view to the activity's
 * onViewClicked. The views that carry listeners are kept in this object's own fields so unbind can
 * detach them later. unbind nulls every activity field and listener, and it can run only once per
 * binding.
 */
package com.allen.haili.activity.ui.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ShopCarActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other View fields
   * below serve the same purpose for their views.
   */
  private View editTvView;

  private View allSelectTvView;

  private View deleteRvView;

  private View settleTvView;

  private View collectionAllTvView;

  private View beautyNursingBackImgView;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each required lookup throws if the id is absent or the view
   * has the wrong type, and the quoted description names the field or method in the error message.
   */
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both an activity field and a click listener.
    View view;
    target.fragmentShopCarItemRv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_item_rv, "field 'fragmentShopCarItemRv'", RecyclerView.class);
    target.beautyNursingRefresh = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_refresh, "field 'beautyNursingRefresh'", SmartRefreshLayout.class);
    // Looked up once untyped so that the same instance can be cast for the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_edit_tv, "field 'fragmentShopCarEditTv' and method 'onViewClicked'");
    target.fragmentShopCarEditTv = Utils.castView(view, R.id.fragment_shop_car_edit_tv, "field 'fragmentShopCarEditTv'", TextView.class);
    editTvView = view;
    // Debounced listener: a rapid repeat click is dropped rather than delivered twice. It reads
    // target, which is declared final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_all_select_tv, "field 'fragmentShopCarAllSelectTv' and method 'onViewClicked'");
    target.fragmentShopCarAllSelectTv = Utils.castView(view, R.id.fragment_shop_car_all_select_tv, "field 'fragmentShopCarAllSelectTv'", TextView.class);
    allSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_delete_rv, "field 'fragmentShopCarDeleteRv' and method 'onViewClicked'");
    // The cast fixes the type: whatever the layout holds at this id must be a TextView or a
    // subclass, otherwise castView throws.
    target.fragmentShopCarDeleteRv = Utils.castView(view, R.id.fragment_shop_car_delete_rv, "field 'fragmentShopCarDeleteRv'", TextView.class);
    deleteRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentShopCarHejiTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_heji_tv, "field 'fragmentShopCarHejiTv'", TextView.class);
    target.fragmentShopCarTotalTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_total_tv, "field 'fragmentShopCarTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_settle_tv, "field 'fragmentShopCarSettleTv' and method 'onViewClicked'");
    target.fragmentShopCarSettleTv = Utils.castView(view, R.id.fragment_shop_car_settle_tv, "field 'fragmentShopCarSettleTv'", TextView.class);
    settleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentShopCarTotalRl = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_total_rl, "field 'fragmentShopCarTotalRl'", RelativeLayout.class);
    target.fragmentShopCarBottomRl = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_bottom_rl, "field 'fragmentShopCarBottomRl'", RelativeLayout.class);
    // The description uses the underscored field name exactly as the activity declares it, unlike
    // the camel-case fields above.
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_collection_all_tv, "field 'fragment_shop_car_collection_all_tv' and method 'onViewClicked'");
    target.fragment_shop_car_collection_all_tv = Utils.castView(view, R.id.fragment_shop_car_collection_all_tv, "field 'fragment_shop_car_collection_all_tv'", TextView.class);
    collectionAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only: the activity has no field for this view, so the listener and this
    // binding's reference are the only links to it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    beautyNursingBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then clears it first, so a second unbind reaches the null check and
    // throws IllegalStateException.
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view.
    target.fragmentShopCarItemRv = null;
    target.beautyNursingRefresh = null;
    target.fragmentShopCarEditTv = null;
    target.fragmentShopCarAllSelectTv = null;
    target.fragmentShopCarDeleteRv = null;
    target.fragmentShopCarHejiTv = null;
    target.fragmentShopCarTotalTv = null;
    target.fragmentShopCarSettleTv = null;
    target.fragmentShopCarTotalRl = null;
    target.fragmentShopCarBottomRl = null;
    target.fragment_shop_car_collection_all_tv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity as target and would keep it reachable from the view.
    editTvView.setOnClickListener(null);
    editTvView = null;
    allSelectTvView.setOnClickListener(null);
    allSelectTvView = null;
    deleteRvView.setOnClickListener(null);
    deleteRvView = null;
    settleTvView.setOnClickListener(null);
    settleTvView = null;
    collectionAllTvView.setOnClickListener(null);
    collectionAllTvView = null;
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
