/*
 * Binds a login screen's toolbar, phone field and six clickable views to a
 * VerificationLoginActivity and sends every click to its single onViewClicked method, which must
 * tell the views apart by id. The constructor looks up each required view in the given source and
 * keeps a reference to every clickable one. unbind later clears the activity's fields and detaches
 * those listeners, and it may run only once.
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

public class VerificationLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also serves as the flag that rejects a second unbind.
   */
  private VerificationLoginActivity target;
  /**
   * These six references exist so unbind can detach the listeners; the last four views have no
   * activity field, so these are the only handles to them.
   */
  private View vcLoginLoginTvView;
  private View placeOrderCheckXyImgView;
  private View vcWechatLoginTvView;
  private View vcPwLoginTvView;
  private View pwLoginUserAgreeTvView;
  private View pwLoginUserPolicTvView;

  public VerificationLoginActivity_ViewBinding(VerificationLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationLoginActivity_ViewBinding(final VerificationLoginActivity target,
      View source) {
    this.target = target;

    View view;
    target.loginToolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'loginToolbar'", Toolbar.class);
    target.vfLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.vf_login_phone_et, "field 'vfLoginPhoneEt'", EditText.class);
    // The description string names the field and the method in the error raised when this id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.vc_login_login_tv, "field 'vcLoginLoginTv' and method 'onViewClicked'");
    target.vcLoginLoginTv = Utils.castView(view, R.id.vc_login_login_tv, "field 'vcLoginLoginTv'", TextView.class);
    vcLoginLoginTvView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks; all six clickable views forward to
    // the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg' and method 'onViewClicked'");
    target.placeOrderCheckXyImg = Utils.castView(view, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg'", ImageView.class);
    placeOrderCheckXyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are looked up only for their click; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.vc_wechat_login_tv, "method 'onViewClicked'");
    vcWechatLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vc_pw_login_tv, "method 'onViewClicked'");
    vcPwLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_login_user_agree_tv, "method 'onViewClicked'");
    pwLoginUserAgreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_login_user_polic_tv, "method 'onViewClicked'");
    pwLoginUserPolicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationLoginActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and then the listeners drops the links between the views and
    // the activity after the screen is torn down.
    target.loginToolbar = null;
    target.vfLoginPhoneEt = null;
    target.vcLoginLoginTv = null;
    target.placeOrderCheckXyImg = null;

    vcLoginLoginTvView.setOnClickListener(null);
    vcLoginLoginTvView = null;
    placeOrderCheckXyImgView.setOnClickListener(null);
    placeOrderCheckXyImgView = null;
    vcWechatLoginTvView.setOnClickListener(null);
    vcWechatLoginTvView = null;
    vcPwLoginTvView.setOnClickListener(null);
    vcPwLoginTvView = null;
    pwLoginUserAgreeTvView.setOnClickListener(null);
    pwLoginUserAgreeTvView = null;
    pwLoginUserPolicTvView.setOnClickListener(null);
    pwLoginUserPolicTvView = null;
  }
}
