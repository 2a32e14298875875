/*
 * Connects SearchActivity's annotated view fields and its single click handler to the views of its
 * layout. The constructor finds each id under the given root, checks and casts its type, stores it
 * in the activity field, and for clickable views attaches a debouncing listener that calls
 * onViewClicked. Three views (the back image, search text and delete image) are bound only for
 * clicks and get no field. unbind detaches every listener and nulls every field so the bindings
 * cannot be reused.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * References to each clickable view are kept here so unbind can clear their listeners, including
   * those with no activity field.
   */
  private View searchResultSalesTvView;
  private View searchResultPriceTvView;
  private View searchResultSortImgView;
  private View searchResultAllTvView;
  private View searchEditDeleteImgView;
  private View searchBackImgView;
  private View searchSearchTvView;
  private View searchDeleteImgView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, starting at the decor view, for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The target is kept so listeners can forward to it and unbind can clear its fields.
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent or its view is not of
    // the requested class, so layout and field types must match.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The field must hold a LinearLayout, whatever the id suggests, or binding throws.
    target.searchTitleRl = Utils.findRequiredViewAsType(source, R.id.search_title_rl, "field 'searchTitleRl'", LinearLayout.class);
    target.searchHistoryTf = Utils.findRequiredViewAsType(source, R.id.search_history_tf, "field 'searchHistoryTf'", TagFlowLayout.class);
    target.searchHistoryNothingTv = Utils.findRequiredViewAsType(source, R.id.search_history_nothing_tv, "field 'searchHistoryNothingTv'", TextView.class);
    target.searchHistoryRl = Utils.findRequiredViewAsType(source, R.id.search_history_rl, "field 'searchHistoryRl'", RelativeLayout.class);
    target.searchRecommendTf = Utils.findRequiredViewAsType(source, R.id.search_recommend_tf, "field 'searchRecommendTf'", TagFlowLayout.class);
    target.searchRecommendLl = Utils.findRequiredViewAsType(source, R.id.search_recommend_ll, "field 'searchRecommendLl'", LinearLayout.class);
    // Reused for each clickable view so the same view can be both stored in a field and given a
    // listener.
    View view;
    // The description string only names the field and method in the exception raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.search_result_sales_tv, "field 'searchResultSalesTv' and method 'onViewClicked'");
    target.searchResultSalesTv = Utils.castView(view, R.id.search_result_sales_tv, "field 'searchResultSalesTv'", TextView.class);
    searchResultSalesTvView = view;
    // Every listener forwards the clicked view to one handler, which must tell the buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_price_tv, "field 'searchResultPriceTv' and method 'onViewClicked'");
    target.searchResultPriceTv = Utils.castView(view, R.id.search_result_price_tv, "field 'searchResultPriceTv'", TextView.class);
    searchResultPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_sort_img, "field 'searchResultSortImg' and method 'onViewClicked'");
    target.searchResultSortImg = Utils.castView(view, R.id.search_result_sort_img, "field 'searchResultSortImg'", ImageView.class);
    searchResultSortImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchResultRv'", RecyclerView.class);
    target.sedarch_result_simple_rv = Utils.findRequiredViewAsType(source, R.id.sedarch_result_simple_rv, "field 'sedarch_result_simple_rv'", RecyclerView.class);
    target.searchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'searchResultLl'", LinearLayout.class);
    // The refresh container must be a SmartRefreshLayout for the cast to succeed.
    target.searchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'searchRefresh'", SmartRefreshLayout.class);
    target.searchVagueRv = Utils.findRequiredViewAsType(source, R.id.search_vague_rv, "field 'searchVagueRv'", RecyclerView.class);
    // The all-results text is clickable like the sales, price and sort controls and uses the same
    // handler.
    view = Utils.findRequiredView(source, R.id.search_result_all_tv, "field 'searchResultAllTv' and method 'onViewClicked'");
    target.searchResultAllTv = Utils.castView(view, R.id.search_result_all_tv, "field 'searchResultAllTv'", TextView.class);
    searchResultAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchResultTitleLl = Utils.findRequiredViewAsType(source, R.id.search_result_title_ll, "field 'searchResultTitleLl'", LinearLayout.class);
    // The edit-delete image gets both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.search_edit_delete_img, "field 'search_edit_delete_img' and method 'onViewClicked'");
    target.search_edit_delete_img = Utils.castView(view, R.id.search_edit_delete_img, "field 'search_edit_delete_img'", ImageView.class);
    searchEditDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.search_back_img, "method 'onViewClicked'");
    searchBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back image, the search text is reachable only through the click handler.
    view = Utils.findRequiredView(source, R.id.search_search_tv, "method 'onViewClicked'");
    searchSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click-only view; its reference is still kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.search_delete_img, "method 'onViewClicked'");
    searchDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    // Nulls each of the 18 bound fields so the activity no longer holds these views.
    target.searchEt = null;
    target.searchTitleRl = null;
    target.searchHistoryTf = null;
    target.searchHistoryNothingTv = null;
    target.searchHistoryRl = null;
    target.searchRecommendTf = null;
    target.searchRecommendLl = null;
    target.searchResultSalesTv = null;
    target.searchResultPriceTv = null;
    target.searchResultSortImg = null;
    target.searchResultRv = null;
    target.sedarch_result_simple_rv = null;
    target.searchResultLl = null;
    target.searchRefresh = null;
    target.searchVagueRv = null;
    target.searchResultAllTv = null;
    target.searchResultTitleLl = null;
    target.search_edit_delete_img = null;

    // All eight clickable views lose their listeners, ending the path from the views back to the
    // activity.
    searchResultSalesTvView.setOnClickListener(null);
    searchResultSalesTvView = null;
    searchResultPriceTvView.setOnClickListener(null);
    searchResultPriceTvView = null;
    searchResultSortImgView.setOnClickListener(null);
    searchResultSortImgView = null;
    searchResultAllTvView.setOnClickListener(null);
    searchResultAllTvView = null;
    searchEditDeleteImgView.setOnClickListener(null);
    searchEditDeleteImgView = null;
    // The click-only views are released the same way as those with fields.
    searchBackImgView.setOnClickListener(null);
    searchBackImgView = null;
    searchSearchTvView.setOnClickListener(null);
    searchSearchTvView = null;
    searchDeleteImgView.setOnClickListener(null);
    searchDeleteImgView = null;
  }
}
