/*
 * Binds the views of the withdraw screen's layout into fields of a WithdrawActivity and sends
 * clicks on five of them to its onViewClicked. The constructor looks up each id under a source
 * view and fails if one is absent. It keeps the five clickable views in view2 to view6 so that
 * unbind can later remove their listeners. unbind nulls every bound field and those five
 * listeners. It works once per binding instance, and a second call throws.
 */
package com.allen.haili.activity.ui.vip;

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

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private WithdrawActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, or the required lookups fail.
     */
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws if the id is missing under
     * source or the view has the wrong class. The string argument only names the field and method
     * in that error message. Binding stops at the first missing view, and fields assigned before
     * it stay set.
     */
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        // The local view is reused for the next clickable lookup, so its value is saved here for
        // unbind before it is reassigned.
        view2 = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession.
        // The clicked view is passed on as p0, so onViewClicked can tell which of the five sources
        // fired by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.withdrawBankImg = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_img, "field 'withdrawBankImg'", ImageView.class);
        target.withdrawBankNameTv = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_name_tv, "field 'withdrawBankNameTv'", TextView.class);
        target.myBankRvName2 = Utils.findRequiredViewAsType(source, R.id.my_bank_rv_name2, "field 'myBankRvName2'", TextView.class);
        target.withdrawBankCardTv = Utils.findRequiredViewAsType(source, R.id.withdraw_bank_card_tv, "field 'withdrawBankCardTv'", TextView.class);

        // The bank row and its arrow image both get the same handler. onViewClicked receives
        // whichever of the two was tapped.
        view = Utils.findRequiredView(source, R.id.withdraw_bank_layout, "field 'withdrawBankLayout' and method 'onViewClicked'");
        target.withdrawBankLayout = Utils.castView(view, R.id.withdraw_bank_layout, "field 'withdrawBankLayout'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.withdraw_bank_layout_right_img, "field 'withdrawBankLayoutRightImg' and method 'onViewClicked'");
        target.withdrawBankLayoutRightImg = Utils.castView(view, R.id.withdraw_bank_layout_right_img, "field 'withdrawBankLayoutRightImg'", ImageView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views bound from here on are not clickable, so they are looked up and cast in one
        // call with nothing saved for unbind.
        target.withdrawMoneyEdit = Utils.findRequiredViewAsType(source, R.id.withdraw_money_edit, "field 'withdrawMoneyEdit'", EditText.class);
        target.withdrawMoneyRateTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_rate_tv, "field 'withdrawMoneyRateTv'", TextView.class);
        target.withdrawFeilvLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_feilv_layout, "field 'withdrawFeilvLayout'", LinearLayout.class);
        target.withdrawMoneyKtMoneyTv1 = Utils.findRequiredViewAsType(source, R.id.withdraw_money_kt_money_tv1, "field 'withdrawMoneyKtMoneyTv1'", TextView.class);
        target.withdrawMoneyKtMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.withdraw_money_kt_money_tv2, "field 'withdrawMoneyKtMoneyTv2'", TextView.class);

        // The submit text and withdraw_count_tv follow the same find, cast, save and listen
        // pattern, saved as view5 and view6.
        view = Utils.findRequiredView(source, R.id.withdraw_money_submit_tv, "field 'withdrawMoneySubmitTv' and method 'onViewClicked'");
        target.withdrawMoneySubmitTv = Utils.castView(view, R.id.withdraw_money_submit_tv, "field 'withdrawMoneySubmitTv'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.withdraw_count_tv, "field 'withdraw_count_tv' and method 'onViewClicked'");
        target.withdraw_count_tv = Utils.castView(view, R.id.withdraw_count_tv, "field 'withdraw_count_tv'", TextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tixian_time_tv = Utils.findRequiredViewAsType(source, R.id.tixian_time_tv, "field 'tixian_time_tv'", TextView.class);
        target.shouyi_tv = Utils.findRequiredViewAsType(source, R.id.shouyi_tv, "field 'shouyi_tv'", TextView.class);
        target.more_money_tv = Utils.findRequiredViewAsType(source, R.id.more_money_tv, "field 'more_money_tv'", TextView.class);
        target.tixian_buzu_ll = Utils.findRequiredViewAsType(source, R.id.tixian_buzu_ll, "field 'tixian_buzu_ll'", LinearLayout.class);
        target.withdraw_tv_layout1 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_layout1, "field 'withdraw_tv_layout1'", LinearLayout.class);
        target.withdraw_tv_layout2 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_layout2, "field 'withdraw_tv_layout2'", LinearLayout.class);
    }

    /**
     * Order matters here. target is cleared first so a repeated call is caught by the null check,
     * then the fields are nulled, then the listeners, whose anonymous classes still hold the
     * activity.
     */
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.withdrawBankImg = null;
        target.withdrawBankNameTv = null;
        target.myBankRvName2 = null;
        target.withdrawBankCardTv = null;
        target.withdrawBankLayout = null;
        target.withdrawBankLayoutRightImg = null;
        target.withdrawMoneyEdit = null;
        target.withdrawMoneyRateTv = null;
        target.withdrawFeilvLayout = null;
        target.withdrawMoneyKtMoneyTv1 = null;
        target.withdrawMoneyKtMoneyTv2 = null;
        target.withdrawMoneySubmitTv = null;
        target.withdraw_count_tv = null;
        target.tixian_time_tv = null;
        target.shouyi_tv = null;
        target.more_money_tv = null;
        target.tixian_buzu_ll = null;
        target.withdraw_tv_layout1 = null;
        target.withdraw_tv_layout2 = null;

        // Listeners are removed through the saved views, not through target's fields, because
        // those fields were just set to null above.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
    }

    /**
     * One slot per clickable view, assigned in the constructor and nulled in unbind: back layout,
     * bank layout, its arrow image, submit text, count text.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
}
