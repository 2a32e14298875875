/*
 * Binds MyTeamActivity's annotated fields to views found by id under a root view, routes taps on
 * the back layout and the right title text to the activity's onViewClicked(View), and undoes both
 * in unbind. Every lookup is required, so the activity's layout must already be set when this
 * object is built. unbind clears the target's fields, detaches the two listeners and may run only
 * once.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null; a null value marks the bindings as already
   * cleared.
   */
  private MyTeamActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view; the right title view below
   * is kept for the same reason.
   */
  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: an absent id raises an exception whose message carries this description,
    // so a layout that loses the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // The debouncing listener collapses rapid repeat taps into one. Passing the tapped view lets
    // the activity's single handler tell the back layout from the right title text by id.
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
    target.myTeamTopNumTv = Utils.findRequiredViewAsType(source, R.id.my_team_top_num_tv, "field 'myTeamTopNumTv'", TextView.class);
    target.myTeamRv = Utils.findRequiredViewAsType(source, R.id.my_team_rv, "field 'myTeamRv'", RecyclerView.class);
    target.myTeamSwf = Utils.findRequiredViewAsType(source, R.id.my_team_swf, "field 'myTeamSwf'", SwipeRefreshLayout.class);
    target.noMsgRelayout = Utils.findRequiredViewAsType(source, R.id.my_team_no_msg_relayout, "field 'noMsgRelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Guards a second call, which would otherwise dereference the stored views that were set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.myTeamTopNumTv = null;
    target.myTeamRv = null;
    target.myTeamSwf = null;
    target.noMsgRelayout = null;

    // Listeners are removed through the stored views, because the matching target fields were set
    // to null just above.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
  }
}
