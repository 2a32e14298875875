/*
 * Binds ResetPwActivity's toolbar, the two password fields, the two eye icons and the complete
 * button; clicks on the icons and the button go to onViewClicked(View).
 */
package com.allen.haili.activity.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class ResetPwActivity_ViewBinding implements Unbinder {
  private ResetPwActivity target;

  private View resetCompleteTvView;
  private View resetInputImgView;
  private View resetConfirmImgView;

  public ResetPwActivity_ViewBinding(ResetPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwActivity_ViewBinding(final ResetPwActivity target, View source) {
    this.target = target;

    View view;
    target.loginToolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'loginToolbar'", Toolbar.class);
    target.pwLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.pw_login_phone_et, "field 'pwLoginPhoneEt'", EditText.class);
    target.resetConfirmEt = Utils.findRequiredViewAsType(source, R.id.reset_confirm_et, "field 'resetConfirmEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_complete_tv, "field 'resetCompleteTv' and method 'onViewClicked'");
    target.resetCompleteTv = Utils.castView(view, R.id.reset_complete_tv, "field 'resetCompleteTv'", TextView.class);
    resetCompleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_input_img, "field 'resetInputImg' and method 'onViewClicked'");
    target.resetInputImg = Utils.castView(view, R.id.reset_input_img, "field 'resetInputImg'", ImageView.class);
    resetInputImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_confirm_img, "field 'resetConfirmImg' and method 'onViewClicked'");
    target.resetConfirmImg = Utils.castView(view, R.id.reset_confirm_img, "field 'resetConfirmImg'", ImageView.class);
    resetConfirmImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginToolbar = null;
    target.pwLoginPhoneEt = null;
    target.resetConfirmEt = null;
    target.resetCompleteTv = null;
    target.resetInputImg = null;
    target.resetConfirmImg = null;

    resetCompleteTvView.setOnClickListener(null);
    resetCompleteTvView = null;
    resetInputImgView.setOnClickListener(null);
    resetInputImgView = null;
    resetConfirmImgView.setOnClickListener(null);
    resetConfirmImgView = null;
  }
}
