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

public class BrowseFootprintActivtiy_ViewBinding implements Unbinder {
  private BrowseFootprintActivtiy target;

  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  private View browseFootprintBottomQxLayoutView;

  private View browseFootprintCheckboxView;

  private View browseFootprintNoMsgGgView;

  private View browseFootprintBottomQxLayout2View;

  private View browseFootprintBottomDeleteTvView;

  public BrowseFootprintActivtiy_ViewBinding(BrowseFootprintActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseFootprintActivtiy_ViewBinding(final BrowseFootprintActivtiy target, View source) {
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
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.browse_footprint_checkbox, "field 'browseFootprintCheckbox' and method 'onViewClicked'");
    target.browseFootprintCheckbox = Utils.castView(view, R.id.browse_footprint_checkbox, "field 'browseFootprintCheckbox'", CheckBox.class);
    browseFootprintCheckboxView = view;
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
    target.browseFootprintRv1 = Utils.findRequiredViewAsType(source, R.id.browse_footprint_rv1, "field 'browseFootprintRv1'", RecyclerView.class);
    target.browseFootprintSrf = Utils.findRequiredViewAsType(source, R.id.browse_footprint_srf, "field 'browseFootprintSrf'", SmartRefreshLayout.class);
    target.browseFootprintNoMsgRelayout = Utils.findRequiredViewAsType(source, R.id.browse_footprint_no_msg_relayout, "field 'browseFootprintNoMsgRelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.browse_footprint_bottom_qx_layout, "field 'browseFootprintBottomQxLayout' and method 'onViewClicked'");
    target.browseFootprintBottomQxLayout = Utils.castView(view, R.id.browse_footprint_bottom_qx_layout, "field 'browseFootprintBottomQxLayout'", LinearLayout.class);
    browseFootprintBottomQxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_footprint_bottom_delete_tv, "field 'browseFootprintBottomDeleteTv' and method 'onViewClicked'");
    target.browseFootprintBottomDeleteTv = Utils.castView(view, R.id.browse_footprint_bottom_delete_tv, "field 'browseFootprintBottomDeleteTv'", TextView.class);
    browseFootprintBottomDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.browseFootprintBottomLayout = Utils.findRequiredViewAsType(source, R.id.browse_footprint_bottom_layout, "field 'browseFootprintBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.browse_footprint_bottom_qx_layout2, "method 'onViewClicked'");
    browseFootprintBottomQxLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrowseFootprintActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.browseFootprintCheckbox = null;
    target.browseFootprintNoMsgGg = null;
    target.browseFootprintRv1 = null;
    target.browseFootprintSrf = null;
    target.browseFootprintNoMsgRelayout = null;
    target.browseFootprintBottomQxLayout = null;
    target.browseFootprintBottomDeleteTv = null;
    target.browseFootprintBottomLayout = null;

    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
    browseFootprintBottomQxLayoutView.setOnClickListener(null);
    browseFootprintBottomQxLayoutView = null;
    browseFootprintCheckboxView.setOnClickListener(null);
    browseFootprintCheckboxView = null;
    browseFootprintNoMsgGgView.setOnClickListener(null);
    browseFootprintNoMsgGgView = null;
    browseFootprintBottomQxLayout2View.setOnClickListener(null);
    browseFootprintBottomQxLayout2View = null;
    browseFootprintBottomDeleteTvView.setOnClickListener(null);
    browseFootprintBottomDeleteTvView = null;
  }
}
