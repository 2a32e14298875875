/*
 * Attaches SetPwdByCode2Activity's header views, the two texts, the PasswordInputView and the
 * resend text to views under a source root. Clicks on the back layout and the resend text are
 * routed to the activity's onViewClicked through debouncing listeners. Each lookup throws with the
 * quoted description if the id is absent or the view type differs. unbind nulls the activity's
 * fields, then detaches both listeners through the copies kept here, and throws if called again.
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
import com.allen.haili.ui.PasswordInputView;

public class SetPwdByCode2Activity_ViewBinding implements Unbinder {
  private SetPwdByCode2Activity target;

  private View unifiedHeadBackLayoutView;

  /**
   * Kept so unbind can detach the resend listener. The activity's field for the same view is
   * nulled first.
   */
  private View verificationInputAgainTv2View;

  public SetPwdByCode2Activity_ViewBinding(SetPwdByCode2Activity target) {
    // The decor view is the search root, so all these ids must be present in the layout the
    // activity inflates.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdByCode2Activity_ViewBinding(final SetPwdByCode2Activity target, View source) {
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
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.bindPhoneHelloTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_hello_tv, "field 'bindPhoneHelloTv'", TextView.class);
    target.verificationInputPhoneTv = Utils.findRequiredViewAsType(source, R.id.verification_input_phone_tv, "field 'verificationInputPhoneTv'", TextView.class);
    // Must resolve as PasswordInputView, because the activity sets its input listener directly on
    // this field in initView.
    target.verificationInputVcPi = Utils.findRequiredViewAsType(source, R.id.verification_input_vc_pi, "field 'verificationInputVcPi'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.verification_input_again_tv2, "field 'verificationInputAgainTv2' and method 'onViewClicked'");
    target.verificationInputAgainTv2 = Utils.castView(view, R.id.verification_input_again_tv2, "field 'verificationInputAgainTv2'", TextView.class);
    verificationInputAgainTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdByCode2Activity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.bindPhoneHelloTv = null;
    target.verificationInputPhoneTv = null;
    target.verificationInputVcPi = null;
    target.verificationInputAgainTv2 = null;

    // Removing listeners through the private copies keeps a late click from reaching the activity
    // after its fields are gone.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    verificationInputAgainTv2View.setOnClickListener(null);
    verificationInputAgainTv2View = null;
  }
}
