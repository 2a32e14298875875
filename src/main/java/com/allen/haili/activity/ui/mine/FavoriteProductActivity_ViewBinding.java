package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteProductActivity_ViewBinding implements Unbinder {
  private FavoriteProductActivity target;

  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  private View browseFootprintNoMsgGgView;

  private View zuJiBottomDeleteTvView;

  private View zuJiBottomQxLayoutView;

  private View zuJiQxTvView;

  private View zuJiCheckboxView;

  public FavoriteProductActivity_ViewBinding(FavoriteProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteProductActivity_ViewBinding(final FavoriteProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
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
    target.zuJiRv1 = Utils.findRequiredViewAsType(source, R.id.zu_ji_rv1, "field 'zuJiRv1'", RecyclerView.class);
    target.zuJiRvOKMsgRayout = Utils.findRequiredViewAsType(source, R.id.zu_ji_rv_relayout, "field 'zuJiRvOKMsgRayout'", RelativeLayout.class);
    target.browseFootprintNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.browse_footprint_no_msg_relayout, "field 'browseFootprintNoMsgRelayout'", RelativeLayout.class);
    target.zuJiSrf = Utils.findRequiredViewAsType(source, R.id.zu_ji_srf, "field 'zuJiSrf'", SmartRefreshLayout.class);
    target.zuJiBottomLayout = Utils.findRequiredViewAsType(source, R.id.zu_ji_bottom_layout, "field 'zuJiBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zu_ji_bottom_delete_tv, "field 'zuJiBottomDeleteTv' and method 'onViewClicked'");
    target.zuJiBottomDeleteTv = Utils.castView(view, R.id.zu_ji_bottom_delete_tv, "field 'zuJiBottomDeleteTv'", TextView.class);
    zuJiBottomDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zu_ji_bottom_qx_layout, "field 'zuJiBottomQxLayout' and method 'onViewClicked'");
    target.zuJiBottomQxLayout = Utils.castView(view, R.id.zu_ji_bottom_qx_layout, "field 'zuJiBottomQxLayout'", LinearLayout.class);
    zuJiBottomQxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zu_ji_checkbox, "field 'zuJiCheckbox' and method 'onViewClicked'");
    target.zuJiCheckbox = Utils.castView(view, R.id.zu_ji_checkbox, "field 'zuJiCheckbox'", CheckBox.class);
    zuJiCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zu_ji_qx_tv, "field 'zuJiQxTv' and method 'onViewClicked'");
    target.zuJiQxTv = Utils.castView(view, R.id.zu_ji_qx_tv, "field 'zuJiQxTv'", TextView.class);
    zuJiQxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_footprint_no_msg_gg, "field 'browseFootprintNoMsgGg' and method 'onViewClicked'");
    target.browseFootprintNoMsgGg = Utils.castView(view, R.id.browse_footprint_no_msg_gg, "field 'browseFootprintNoMsgGg'", LinearLayout.class);
    browseFootprintNoMsgGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.zuJiRv1 = null;
    target.zuJiRvOKMsgRayout = null;
    target.browseFootprintNoMsgRelayout = null;
    target.zuJiSrf = null;
    target.zuJiBottomLayout = null;
    target.zuJiBottomDeleteTv = null;
    target.zuJiBottomQxLayout = null;
    target.zuJiCheckbox = null;
    target.zuJiQxTv = null;
    target.browseFootprintNoMsgGg = null;
    target.unifiedHeadBarTopLayout = null;
    target.unifiedHeadBarLayout = null;

    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
    browseFootprintNoMsgGgView.setOnClickListener(null);
    browseFootprintNoMsgGgView = null;
    zuJiBottomDeleteTvView.setOnClickListener(null);
    zuJiBottomDeleteTvView = null;
    zuJiBottomQxLayoutView.setOnClickListener(null);
    zuJiBottomQxLayoutView = null;
    zuJiQxTvView.setOnClickListener(null);
    zuJiQxTvView = null;
    zuJiCheckboxView.setOnClickListener(null);
    zuJiCheckboxView = null;
  }
}
