/*
 * Binds SetNewPwdByOldActivity's header views and three EditText fields to views found under a
 * source root, and routes clicks on the back layout and the right-hand title text to the
 * activity's onViewClicked through debouncing listeners. All lookups and listener setup happen in
 * the constructor. unbind reverses this once: it nulls the activity's fields, then detaches the
 * two listeners through the private view copies kept here. A second unbind throws.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SetNewPwdByOldActivity_ViewBinding implements Unbinder {
  private SetNewPwdByOldActivity target;

  /**
   * Private copy of the clickable view, so unbind can still detach its listener after the
   * activity's own field for it has been nulled.
   */
  private View unifiedHeadBackLayoutView;

  private View unifiedHeadTitleRightTxView;

  public SetNewPwdByOldActivity_ViewBinding(SetNewPwdByOldActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's inflated hierarchy. Otherwise findRequiredView throws, naming the quoted field.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPwdByOldActivity_ViewBinding(final SetNewPwdByOldActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup, so it is stored in the private field
    // before the next reassignment.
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
    target.setNewPwdOldEdit1 = Utils.findRequiredViewAsType(source, R.id.set_new_pwd_old_edit1, "field 'setNewPwdOldEdit1'", EditText.class);
    target.setNewPwdOldEdit2 = Utils.findRequiredViewAsType(source, R.id.set_new_pwd_old_edit2, "field 'setNewPwdOldEdit2'", EditText.class);
    target.setNewPwdOldEdit3 = Utils.findRequiredViewAsType(source, R.id.set_new_pwd_old_edit3, "field 'setNewPwdOldEdit3'", EditText.class);
  }

  @Override
  public void unbind() {
    SetNewPwdByOldActivity target = this.target;
    // target is cleared on the first call, so any later call lands here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.setNewPwdOldEdit1 = null;
    target.setNewPwdOldEdit2 = null;
    target.setNewPwdOldEdit3 = null;

    // Works only because these private copies were kept; the matching activity fields were nulled
    // just above.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    unifiedHeadTitleRightTxView.setOnClickListener(null);
    unifiedHeadTitleRightTxView = null;
  }
}
