/*
 * Finds each annotated view of AccountSettingActivity inside a root view, assigns it to the
 * matching activity field, and wires the six clickable views to onViewClicked through debouncing
 * listeners; unbind undoes all of this. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content view is set. Every lookup is required, so a
 * missing id or a view of the wrong type makes the Utils helper throw when binding. The six
 * clickable views are also kept in fields so that unbind can detach their listeners later.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * These six fields each hold one clickable view, kept only so unbind can remove its listener.
   */
  private View view2131296337;

  private View view2131296332;

  private View view2131296333;

  private View view2131296339;

  private View view2131296334;

  private View view2131297887;

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the decor view so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler use findRequiredViewAsType, which finds the view and casts it in
    // one step.
    target.accountUserImg = Utils.findRequiredViewAsType(source, R.id.account_user_img, "field 'accountUserImg'", ImageView.class);
    target.accountUserNameTv = Utils.findRequiredViewAsType(source, R.id.account_user_name_tv, "field 'accountUserNameTv'", TextView.class);
    target.accountUserIdTv = Utils.findRequiredViewAsType(source, R.id.account_user_id_tv, "field 'accountUserIdTv'", TextView.class);
    // Clickable views are found as a plain View first, so the same reference can be cast for the
    // field, stored for unbind and given a listener. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.account_user_img_layout, "field 'accountUserImgLayout' and method 'onViewClicked'");
    target.accountUserImgLayout = Utils.castView(view, R.id.account_user_img_layout, "field 'accountUserImgLayout'", RelativeLayout.class);
    view2131296337 = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_user_bank_layout, "field 'accountUserBankLayout' and method 'onViewClicked'");
    target.accountUserBankLayout = Utils.castView(view, R.id.account_user_bank_layout, "field 'accountUserBankLayout'", RelativeLayout.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views bound between the clickable ones; the order of lookups has no effect on
    // the result.
    target.accountUserStatusRv = Utils.findRequiredViewAsType(source, R.id.account_user_status_rv, "field 'accountUserStatusRv'", TextView.class);
    target.accountCertificationImg = Utils.findRequiredViewAsType(source, R.id.account_certification_img, "field 'accountCertificationImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.account_user_certation_layout, "field 'accountUserCertationLayout' and method 'onViewClicked'");
    target.accountUserCertationLayout = Utils.castView(view, R.id.account_user_certation_layout, "field 'accountUserCertationLayout'", RelativeLayout.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_user_safety_layout, "field 'accountUserSafetyLayout' and method 'onViewClicked'");
    target.accountUserSafetyLayout = Utils.castView(view, R.id.account_user_safety_layout, "field 'accountUserSafetyLayout'", RelativeLayout.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_user_close_login_tv, "field 'accountUserCloseLoginTv' and method 'onViewClicked'");
    target.accountUserCloseLoginTv = Utils.castView(view, R.id.account_user_close_login_tv, "field 'accountUserCloseLoginTv'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view2131297887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.accountSettingRzStatus = Utils.findRequiredViewAsType(source, R.id.account_setting_isrz_tv2, "field 'accountSettingRzStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    AccountSettingActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds references to its views.
    target.accountUserImg = null;
    target.accountUserNameTv = null;
    target.accountUserIdTv = null;
    target.accountUserImgLayout = null;
    target.accountUserBankLayout = null;
    target.accountUserStatusRv = null;
    target.accountCertificationImg = null;
    target.accountUserCertationLayout = null;
    target.accountUserSafetyLayout = null;
    target.accountUserCloseLoginTv = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.accountSettingRzStatus = null;

    // Each listener captures the target, so removing it cuts the link from the view back to the
    // activity. The field is then nulled as well.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
  }
}
