/*
 * Connects BeautySecondActivity's annotated fields to the views in its layout and routes clicks on
 * five views to its onViewClicked. The constructor looks up each required view by id, casts it
 * into the activity's field and installs a click listener. It also keeps its own reference to
 * every clickable view so that unbind can detach the listeners and null the activity's fields.
 * After unbind the binding is spent, and a second call throws.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautySecondActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private BeautySecondActivity target;

  private View searchResultAllView;
  private View searchResultSalesView;
  private View searchResultPriceView;
  private View backImgView;
  private View searchImgView;

  public BeautySecondActivity_ViewBinding(BeautySecondActivity target) {
    // The single-argument form searches the activity's whole window from its decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BeautySecondActivity_ViewBinding(final BeautySecondActivity target, View source) {
    this.target = target;

    View view;
    target.beautySecondTitleTv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beautySecondTitleTv'", TextView.class);
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // missing view is reported at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.search_result_all_tv, "field 'searchResultAllTv' and method 'onViewClicked'");
    target.searchResultAllTv = Utils.castView(view, R.id.search_result_all_tv, "field 'searchResultAllTv'", TextView.class);
    searchResultAllView = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_sales_tv, "field 'searchResultSalesTv' and method 'onViewClicked'");
    target.searchResultSalesTv = Utils.castView(view, R.id.search_result_sales_tv, "field 'searchResultSalesTv'", TextView.class);
    searchResultSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_price_tv, "field 'searchResultPriceTv' and method 'onViewClicked'");
    target.searchResultPriceTv = Utils.castView(view, R.id.search_result_price_tv, "field 'searchResultPriceTv'", TextView.class);
    searchResultPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchResultRv'", RecyclerView.class);
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    // The back and search icons have no field in the activity; only the listener is bound, and the
    // view is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeautySecondActivity target = this.target;
    // The target is nulled right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautySecondTitleTv = null;
    target.searchResultAllTv = null;
    target.searchResultSalesTv = null;
    target.searchResultPriceTv = null;
    target.searchResultRv = null;
    target.searchRefresh = null;

    // The anonymous listeners hold the activity, so detaching them stops these views from keeping
    // it reachable.
    searchResultAllView.setOnClickListener(null);
    searchResultAllView = null;
    searchResultSalesView.setOnClickListener(null);
    searchResultSalesView = null;
    searchResultPriceView.setOnClickListener(null);
    searchResultPriceView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
