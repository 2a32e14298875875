/*
 * Connects SetNewPwdActivity's annotated fields to views in its layout and routes clicks from
 * three of them to onViewClicked, then clears them on unbind. Each required lookup throws if its
 * id is missing, so a layout without one of these ids fails at bind time. The three clickable
 * views are kept in fields so unbind can detach their listeners.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SetNewPwdActivity target;

  /**
   * This field and the two below are kept only so unbind can remove the click listeners.
   */
  private View unifiedHeadBackLayoutView;

  private View setPwdRelayout1View;

  private View setPwdRelayout2View;

  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // Passes the clicked view through so onViewClicked can switch on its id; debouncing drops a
    // second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are bound as plain fields with no click handling.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    // Same pattern as the back area: the row is bound, cast and given a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.set_pwd_relayout1, "field 'setPwdRelayout1' and method 'onViewClicked'");
    target.setPwdRelayout1 = Utils.castView(view, R.id.set_pwd_relayout1, "field 'setPwdRelayout1'", RelativeLayout.class);
    setPwdRelayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second row is wired the same way, and its id selects the change-by-code branch in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.set_pwd_relayout2, "field 'setPwdRelayout2' and method 'onViewClicked'");
    target.setPwdRelayout2 = Utils.castView(view, R.id.set_pwd_relayout2, "field 'setPwdRelayout2'", RelativeLayout.class);
    setPwdRelayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    // Bindings can be cleared once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.setPwdRelayout1 = null;
    target.setPwdRelayout2 = null;

    // Detaches each stored listener and drops the stored view, so the views no longer reference
    // the target.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    setPwdRelayout1View.setOnClickListener(null);
    setPwdRelayout1View = null;
    setPwdRelayout2View.setOnClickListener(null);
    setPwdRelayout2View = null;
  }
}
