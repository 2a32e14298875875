/*
 * Connects CouponUseActivity to its layout. The constructor looks up each view by id in the given
 * root, casts it and stores it in the activity's field. For six views it also attaches a click
 * listener that forwards to target.onViewClicked. A missing view or a view of the wrong type fails
 * at once during binding rather than later when it is used. unbind reverses all of this exactly
 * once: it clears every field on the activity, detaches the listeners and drops its own
 * references.
 */
package com.allen.haili.activity.ui.mine;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponUseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private CouponUseActivity target;

  /**
   * These six fields hold the clickable views themselves, so unbind can still remove their
   * listeners after the activity's fields are nulled; search_back_img has no activity field, so
   * its only reference is kept here.
   */
  private View searchResultSortImgView;

  private View searchResultAllTvView;

  private View searchResultSalesTvView;

  private View searchResultPriceTvView;

  private View myFgMsgRelayoutView;

  private View searchBackImgView;

  public CouponUseActivity_ViewBinding(CouponUseActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched; the layout must already be inflated, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CouponUseActivity_ViewBinding(final CouponUseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the given class.
    target.mMyFgMsgNumTv = Utils.findRequiredViewAsType(source, R.id.my_fg_msg_num_tv, "field 'mMyFgMsgNumTv'", TextView.class);
    target.mSearchEditSearchImg = Utils.findRequiredViewAsType(source, R.id.search_edit_search_img, "field 'mSearchEditSearchImg'", ImageView.class);
    target.mSearchEditDeleteImg = Utils.findRequiredViewAsType(source, R.id.search_edit_delete_img, "field 'mSearchEditDeleteImg'", ImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchTitleRl = Utils.findRequiredViewAsType(source, R.id.search_title_rl, "field 'mSearchTitleRl'", LinearLayout.class);
    target.mCouponUseMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_use_money_tv, "field 'mCouponUseMoneyTv'", TextView.class);
    target.mCouponUseReductionTv = Utils.findRequiredViewAsType(source, R.id.coupon_use_reduction_tv, "field 'mCouponUseReductionTv'", TextView.class);
    target.mCouponUseTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_use_time_tv, "field 'mCouponUseTimeTv'", TextView.class);
    View view;
    // A view with both a field and a click handler is found once and then cast, so the same
    // instance is stored on the activity, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.search_result_sort_img, "field 'mSearchResultSortImg' and method 'onViewClicked'");
    target.mSearchResultSortImg = Utils.castView(view, R.id.search_result_sort_img, "field 'mSearchResultSortImg'", ImageView.class);
    searchResultSortImgView = view;
    // DebouncingOnClickListener drops a further click that arrives while one is already being
    // handled, so rapid taps reach onViewClicked only once; the clicked view is passed on so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_all_tv, "field 'mSearchResultAllTv' and method 'onViewClicked'");
    target.mSearchResultAllTv = Utils.castView(view, R.id.search_result_all_tv, "field 'mSearchResultAllTv'", TextView.class);
    searchResultAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_sales_tv, "field 'mSearchResultSalesTv' and method 'onViewClicked'");
    target.mSearchResultSalesTv = Utils.castView(view, R.id.search_result_sales_tv, "field 'mSearchResultSalesTv'", TextView.class);
    searchResultSalesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_price_tv, "field 'mSearchResultPriceTv' and method 'onViewClicked'");
    target.mSearchResultPriceTv = Utils.castView(view, R.id.search_result_price_tv, "field 'mSearchResultPriceTv'", TextView.class);
    searchResultPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchResultTitleLl = Utils.findRequiredViewAsType(source, R.id.search_result_title_ll, "field 'mSearchResultTitleLl'", LinearLayout.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mSedarchResultSimpleRv = Utils.findRequiredViewAsType(source, R.id.sedarch_result_simple_rv, "field 'mSedarchResultSimpleRv'", RecyclerView.class);
    target.mSearchRefresh = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'mSearchRefresh'", SmartRefreshLayout.class);
    // The description string only feeds the error message, so the field name keeps the layout's
    // underscore style.
    view = Utils.findRequiredView(source, R.id.my_fg_msg_relayout, "field 'my_fg_msg_relayout' and method 'onViewClicked'");
    target.my_fg_msg_relayout = Utils.castView(view, R.id.my_fg_msg_relayout, "field 'my_fg_msg_relayout'", RelativeLayout.class);
    myFgMsgRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back image is bound only for clicks; no activity field is assigned, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.search_back_img, "method 'onViewClicked'");
    searchBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponUseActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above rejects any later call.
    this.target = null;

    target.mMyFgMsgNumTv = null;
    target.mSearchEditSearchImg = null;
    target.mSearchEditDeleteImg = null;
    target.mSearchEt = null;
    target.mSearchTitleRl = null;
    target.mCouponUseMoneyTv = null;
    target.mCouponUseReductionTv = null;
    target.mCouponUseTimeTv = null;
    target.mSearchResultSortImg = null;
    target.mSearchResultAllTv = null;
    target.mSearchResultSalesTv = null;
    target.mSearchResultPriceTv = null;
    target.mSearchResultTitleLl = null;
    target.mSearchResultRv = null;
    target.mSedarchResultSimpleRv = null;
    target.mSearchRefresh = null;
    target.my_fg_msg_relayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as target; each view reference is nulled right after.
    searchResultSortImgView.setOnClickListener(null);
    searchResultSortImgView = null;
    searchResultAllTvView.setOnClickListener(null);
    searchResultAllTvView = null;
    searchResultSalesTvView.setOnClickListener(null);
    searchResultSalesTvView = null;
    searchResultPriceTvView.setOnClickListener(null);
    searchResultPriceTvView = null;
    myFgMsgRelayoutView.setOnClickListener(null);
    myFgMsgRelayoutView = null;
    searchBackImgView.setOnClickListener(null);
    searchBackImgView = null;
  }
}
