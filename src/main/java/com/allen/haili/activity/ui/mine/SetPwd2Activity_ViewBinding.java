/*
 * Attaches SetPwd2Activity's header views, two images, the password edit field and the submit text
 * to views under a source root. Clicks on the back layout, the second image and the submit text go
 * to the activity's onViewClicked. Each lookup throws with the quoted field description if the id
 * is missing or the view has another type. unbind clears the activity's fields, then detaches the
 * three listeners through the private copies kept here, and refuses to run a second time.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class SetPwd2Activity_ViewBinding implements Unbinder {
  private SetPwd2Activity target;

  /**
   * Each of these three private fields keeps a clickable view so unbind can remove its listener
   * independently of the activity's fields.
   */
  private View unifiedHeadBackLayoutView;

  private View setPwdByCodeImg2View;

  private View setPwdByCodeSubmitTvView;

  public SetPwd2Activity_ViewBinding(SetPwd2Activity target) {
    // Uses the decor view as the search root, so every required id must be inside the activity's
    // own layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwd2Activity_ViewBinding(final SetPwd2Activity target, View source) {
    this.target = target;

    View view;
    // The shared local view is stored in a private field after each clickable lookup, before it is
    // reassigned for the next one.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before passing it to
    // onViewClicked. This limits duplicate submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The submit view's click reaches the same onViewClicked as the others; the activity tells
    // them apart by view id.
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
  public void unbind() {
    SetPwd2Activity target = this.target;
    // The first unbind nulls target, so a repeated call throws here rather than dereferencing
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.setPwdByCodeImg1 = null;
    target.setPwdByCodePhoneTv = null;
    target.setPwdByCodeImg2 = null;
    target.setPwdByCodeSubmitTv = null;

    // Listeners are detached after the fields are cleared, so views the hierarchy still holds no
    // longer call back into the activity.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    setPwdByCodeImg2View.setOnClickListener(null);
    setPwdByCodeImg2View = null;
    setPwdByCodeSubmitTvView.setOnClickListener(null);
    setPwdByCodeSubmitTvView = null;
  }
}
