/*
 * Connects a CashWalletActivity to the views of its layout. Each @BindView field is filled by a
 * required lookup by id and typed cast. The three @OnClick ids get debounced listeners that call
 * the activity's onViewClicked with the clicked view. Those three views are also kept here so that
 * unbind can remove their listeners. unbind then clears every activity field and works only once
 * per binding.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so that a repeated call is detected.
   */
  private CashWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener on this view; the next two fields serve the
   * same purpose for their views.
   */
  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  private View cashWalletTxTvView;

  public CashWalletActivity_ViewBinding(CashWalletActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the source view or the view is not of
   * the field's type; the quoted description names the field and method in that message.
   */
  public CashWalletActivity_ViewBinding(final CashWalletActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped once so the same instance serves the field cast, the unbind reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // Debounced listener: rapid repeat clicks are dropped, so a double tap does not trigger two
    // withdraw or navigation actions. It reads target, which is declared final so the anonymous
    // class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx' and method 'onViewClicked'");
    target.unifiedHeadTitleRightTx = Utils.castView(view, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    unifiedHeadTitleRightTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    // Fills the field that the activity's initImmbar passes to ImmersionBar as the title bar.
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.cashWalletMoneyTv = Utils.findRequiredViewAsType(source, R.id.cash_wallet_money_tv, "field 'cashWalletMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_wallet_tx_tv, "field 'cashWalletTxTv' and method 'onViewClicked'");
    // The withdraw control is a LinearLayout despite its tv suffix; the cast fixes that type, so
    // the layout must match it.
    target.cashWalletTxTv = Utils.castView(view, R.id.cash_wallet_tx_tv, "field 'cashWalletTxTv'", LinearLayout.class);
    cashWalletTxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashWalletTimeTv = Utils.findRequiredViewAsType(source, R.id.cash_wallet_time_tv, "field 'cashWalletTimeTv'", TextView.class);
    target.cashWalletRv = Utils.findRequiredViewAsType(source, R.id.cash_wallet_rv, "field 'cashWalletRv'", RecyclerView.class);
    target.cashWalletSwf = Utils.findRequiredViewAsType(source, R.id.cash_wallet_swf, "field 'cashWalletSwf'", SmartRefreshLayout.class);
    target.wallNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.wall_no_data_relayout, "field 'wallNoDataRelayout'", RelativeLayout.class);
    target.wallOkDataRelayout = Utils.findRequiredViewAsType(source, R.id.wall_ok_data_relayout, "field 'wallOkDataRelayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashWalletActivity target = this.target;
    // Reads and clears the target before anything else, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.cashWalletMoneyTv = null;
    target.cashWalletTxTv = null;
    target.cashWalletTimeTv = null;
    target.cashWalletRv = null;
    target.cashWalletSwf = null;
    target.wallNoDataRelayout = null;
    target.wallOkDataRelayout = null;

    // Listeners are removed because they hold the activity as target; dropping only the references
    // would leave the views holding it.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
    cashWalletTxTvView.setOnClickListener(null);
    cashWalletTxTvView = null;
  }
}
