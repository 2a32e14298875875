/*
 * Connects PawssordLoginActivity's annotated fields to views looked up by id, and routes clicks on
 * eight views to its onViewClicked. The constructor looks up every view as required and casts
 * those backing fields to their declared types. It also attaches a DebouncingOnClickListener to
 * each clickable view and keeps a private reference to it. unbind reverses both steps: it nulls
 * the activity's fields, then detaches and drops each listener, and it can succeed only once per
 * binding.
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

public class PawssordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private PawssordLoginActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can detach it.
   * Five of them, such as pwVfLoginView, have no matching field on the activity and are bound only
   * for their click.
   */
  private View pwLoginLoginView;

  private View resetConfirmView;

  private View placeOrderCheckXyView;

  private View pwVfLoginView;

  private View pwFindLoginView;

  private View pwWechatLoginView;

  private View pwLoginUserAgreeView;

  private View pwLoginUserPolicView;

  public PawssordLoginActivity_ViewBinding(PawssordLoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PawssordLoginActivity_ViewBinding(final PawssordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description, if the id is missing or the view
    // has another type. A layout mismatch therefore fails at bind time rather than as a later
    // null.
    target.loginToolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'loginToolbar'", Toolbar.class);
    target.pwLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.pw_login_phone_et, "field 'pwLoginPhoneEt'", EditText.class);
    target.pwLoginPwEt = Utils.findRequiredViewAsType(source, R.id.pw_login_pw_et, "field 'pwLoginPwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pw_login_login_tv, "field 'pwLoginLoginTv' and method 'onViewClicked'");
    target.pwLoginLoginTv = Utils.castView(view, R.id.pw_login_login_tv, "field 'pwLoginLoginTv'", TextView.class);
    pwLoginLoginView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap on login calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_confirm_img, "field 'resetConfirmImg' and method 'onViewClicked'");
    target.resetConfirmImg = Utils.castView(view, R.id.reset_confirm_img, "field 'resetConfirmImg'", ImageView.class);
    resetConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg' and method 'onViewClicked'");
    target.placeOrderCheckXyImg = Utils.castView(view, R.id.place_order_check_xy_img, "field 'placeOrderCheckXyImg'", ImageView.class);
    placeOrderCheckXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for their click need no cast; onViewClicked tells them apart by getId().
    view = Utils.findRequiredView(source, R.id.pw_vf_login_tv, "method 'onViewClicked'");
    pwVfLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_find_login_tv, "method 'onViewClicked'");
    pwFindLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_wechat_login_tv, "method 'onViewClicked'");
    pwWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_login_user_agree_tv, "method 'onViewClicked'");
    pwLoginUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_login_user_polic_tv, "method 'onViewClicked'");
    pwLoginUserPolicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PawssordLoginActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginToolbar = null;
    target.pwLoginPhoneEt = null;
    target.pwLoginPwEt = null;
    target.pwLoginLoginTv = null;
    target.resetConfirmImg = null;
    target.placeOrderCheckXyImg = null;

    // Setting the listeners to null stops the views from keeping the anonymous listeners, which
    // capture target.
    pwLoginLoginView.setOnClickListener(null);
    pwLoginLoginView = null;
    resetConfirmView.setOnClickListener(null);
    resetConfirmView = null;
    placeOrderCheckXyView.setOnClickListener(null);
    placeOrderCheckXyView = null;
    pwVfLoginView.setOnClickListener(null);
    pwVfLoginView = null;
    pwFindLoginView.setOnClickListener(null);
    pwFindLoginView = null;
    pwWechatLoginView.setOnClickListener(null);
    pwWechatLoginView = null;
    pwLoginUserAgreeView.setOnClickListener(null);
    pwLoginUserAgreeView = null;
    pwLoginUserPolicView.setOnClickListener(null);
    pwLoginUserPolicView = null;
  }
}
