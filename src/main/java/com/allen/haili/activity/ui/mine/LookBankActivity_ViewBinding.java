/*
 * Fills LookBankActivity's header fields and lookBankLayout from a view tree. It wires the back
 * layout's clicks to the activity's no-argument onViewClicked. unbind nulls those fields, detaches
 * the one listener and may run only once.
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

public class LookBankActivity_ViewBinding implements Unbinder {
  private LookBankActivity target;

  /**
   * Kept only so unbind can clear the back layout's click listener.
   */
  private View view7f09065f;

  public LookBankActivity_ViewBinding(LookBankActivity target) {
    // Searching from the decor view covers the whole window, so all six ids must be present
    // anywhere in its tree.
    this(target, target.getWindow().getDecorView());
  }

  public LookBankActivity_ViewBinding(final LookBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f09065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, since the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    // lookBankLayout is the container the activity embeds its web view into, so a missing id fails
    // here when binding rather than later.
    target.lookBankLayout = Utils.findRequiredViewAsType(source, R.id.look_bank_layout, "field 'lookBankLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LookBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call throw at the check above instead of reaching
    // view7f09065f after it has been cleared.
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.lookBankLayout = null;

    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
  }
}
