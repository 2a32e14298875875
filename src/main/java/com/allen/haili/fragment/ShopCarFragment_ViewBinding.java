/*
 * Connects the views of the shopping-cart fragment's inflated layout to that fragment's fields,
 * and sends clicks from five views to its single onViewClicked handler. The constructor looks up
 * each view by id in source and casts it where the field needs a specific type. On each clickable
 * view it installs a debouncing listener and keeps its own reference to that view. unbind then
 * uses those references to detach the listeners and null out the fragment's fields. Construct the
 * binding only after the layout exists. unbind works once and throws if called again.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value here marks the binding as cleared, which is how a
   * repeated unbind is detected.
   */
  private ShopCarFragment target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners. The settle
   * view has no field on the target, so its field here is the only reference to it.
   */
  private View editTvView;

  private View allSelectTvView;

  private View deleteRvView;

  private View collectionAllTvView;

  private View settleTvView;

  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string only
    // feeds that error message and plays no part in the lookup.
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_edit_tv, "field 'fragmentShopCarEditTv' and method 'onViewClicked'");
    target.fragmentShopCarEditTv = Utils.castView(view, R.id.fragment_shop_car_edit_tv, "field 'fragmentShopCarEditTv'", TextView.class);
    editTvView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another debounced click,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentShopCarItemRv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_item_rv, "field 'fragmentShopCarItemRv'", RecyclerView.class);
    target.beautyNursingRefresh = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_refresh, "field 'beautyNursingRefresh'", SmartRefreshLayout.class);
    target.fragmentShopCarTitle = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_title, "field 'fragmentShopCarTitle'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.shopCarToolbarView = Utils.findRequiredView(source, R.id.shop_car_toolbar_view, "field 'shopCarToolbarView'");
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
    target.fragmentShopCarDeleteRv = Utils.castView(view, R.id.fragment_shop_car_delete_rv, "field 'fragmentShopCarDeleteRv'", TextView.class);
    deleteRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underscore field name is repeated in the description strings. They must match the
    // target's field name only for the error text to be accurate.
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_collection_all_tv, "field 'fragment_shop_car_collection_all_tv' and method 'onViewClicked'");
    target.fragment_shop_car_collection_all_tv = Utils.castView(view, R.id.fragment_shop_car_collection_all_tv, "field 'fragment_shop_car_collection_all_tv'", TextView.class);
    collectionAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentShopCarTotalTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_total_tv, "field 'fragmentShopCarTotalTv'", TextView.class);
    target.fragmentShopCarTotalRl = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_total_rl, "field 'fragmentShopCarTotalRl'", RelativeLayout.class);
    target.fragmentShopCarBottomRl = Utils.findRequiredViewAsType(source, R.id.fragment_shop_car_bottom_rl, "field 'fragmentShopCarBottomRl'", RelativeLayout.class);
    // This view is looked up only for its click. The fragment keeps no field for it, so
    // onViewClicked must tell it apart by view id.
    view = Utils.findRequiredView(source, R.id.fragment_shop_car_settle_tv, "method 'onViewClicked'");
    settleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // Reading and clearing target first makes unbind one-shot. A second call finds null and throws
    // instead of clearing the fragment's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null. Work that can outlive the
    // view hierarchy must check for that.
    target.fragmentShopCarEditTv = null;
    target.fragmentShopCarItemRv = null;
    target.beautyNursingRefresh = null;
    target.fragmentShopCarTitle = null;
    target.shopCarToolbarView = null;
    target.fragmentShopCarAllSelectTv = null;
    target.fragmentShopCarDeleteRv = null;
    target.fragment_shop_car_collection_all_tv = null;
    target.fragmentShopCarTotalTv = null;
    target.fragmentShopCarTotalRl = null;
    target.fragmentShopCarBottomRl = null;

    // Listeners are removed before the references are dropped. Otherwise each view would keep its
    // anonymous listener, and through it the fragment.
    editTvView.setOnClickListener(null);
    editTvView = null;
    allSelectTvView.setOnClickListener(null);
    allSelectTvView = null;
    deleteRvView.setOnClickListener(null);
    deleteRvView = null;
    collectionAllTvView.setOnClickListener(null);
    collectionAllTvView = null;
    settleTvView.setOnClickListener(null);
    settleTvView = null;
  }
}
