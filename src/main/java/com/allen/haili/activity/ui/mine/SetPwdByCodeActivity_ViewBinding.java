/*
 * Binds the views of SetPwdByCodeActivity by resource id into its fields, and routes taps on the
 * back layout, the clear icon and the submit button to its onViewClicked(View). unbind undoes all
 * of this, clearing the activity's fields, removing the three click listeners and dropping its own
 * references.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SetPwdByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private SetPwdByCodeActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View unifiedHeadBackLayoutView;
  private View setPwdByCodeImg2View;
  private View setPwdByCodeSubmitTvView;

  @UiThread
  public SetPwdByCodeActivity_ViewBinding(SetPwdByCodeActivity target) {
    // With only the activity given, the window's decor view is used as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdByCodeActivity_ViewBinding(final SetPwdByCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's switch on getId can tell which of the
        // three views was tapped.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one step, with no listener and no stored
    // reference.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.setPwdByCodeImg1 = Utils.findRequiredViewAsType(source, R.id.set_pwd_by_code_img1, "field 'setPwdByCodeImg1'", ImageView.class);
    target.setPwdByCodePhoneTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_by_code_phone_tv, "field 'setPwdByCodePhoneTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_pwd_by_code_img2, "field 'setPwdByCodeImg2' and method 'onViewClicked'");
    target.setPwdByCodeImg2 = Utils.castView(view, R.id.set_pwd_by_code_img2, "field 'setPwdByCodeImg2'", ImageView.class);
    setPwdByCodeImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_by_code_submit_tv, "field 'setPwdByCodeSubmitTv' and method 'onViewClicked'");
    target.setPwdByCodeSubmitTv = Utils.castView(view, R.id.set_pwd_by_code_submit_tv, "field 'setPwdByCodeSubmitTv'", TextView.class);
    setPwdByCodeSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdByCodeActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no references to views from the bound layout.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.setPwdByCodeImg1 = null;
    target.setPwdByCodePhoneTv = null;
    target.setPwdByCodeImg2 = null;
    target.setPwdByCodeSubmitTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    setPwdByCodeImg2View.setOnClickListener(null);
    setPwdByCodeImg2View = null;
    setPwdByCodeSubmitTvView.setOnClickListener(null);
    setPwdByCodeSubmitTvView = null;
  }
}
