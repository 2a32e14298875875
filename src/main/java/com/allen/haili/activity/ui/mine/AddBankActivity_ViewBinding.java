package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View viewUnifiedHeadBackLayout;

  private View viewAddBankXieyiTv;

  private View viewAddBankSubmitTv;

  private View viewAddBankLookLayout;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    viewUnifiedHeadBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.addBankNameTv = Utils.findRequiredViewAsType(source, R.id.add_bank_name_tv, "field 'addBankNameTv'", EditText.class);
    target.addBankPhoneTv = Utils.findRequiredViewAsType(source, R.id.add_bank_phone_tv, "field 'addBankPhoneTv'", EditText.class);
    target.addBankCardTv = Utils.findRequiredViewAsType(source, R.id.add_bank_card_tv, "field 'addBankCardTv'", EditText.class);
    target.addBankNumTv = Utils.findRequiredViewAsType(source, R.id.add_bank_num_tv, "field 'addBankNumTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bank_xieyi_tv, "field 'addBankXieyiTv' and method 'onViewClicked'");
    target.addBankXieyiTv = Utils.castView(view, R.id.add_bank_xieyi_tv, "field 'addBankXieyiTv'", TextView.class);
    viewAddBankXieyiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBankCheckbox = Utils.findRequiredViewAsType(source, R.id.add_bank_checkbox, "field 'addBankCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_bank_submit_tv, "field 'addBankSubmitTv' and method 'onViewClicked'");
    target.addBankSubmitTv = Utils.castView(view, R.id.add_bank_submit_tv, "field 'addBankSubmitTv'", TextView.class);
    viewAddBankSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addBankNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_name_et, "field 'addBankNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_bank_look_layout, "field 'addBankLookLayout' and method 'onViewClicked'");
    target.addBankLookLayout = Utils.castView(view, R.id.add_bank_look_layout, "field 'addBankLookLayout'", LinearLayout.class);
    viewAddBankLookLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.addBankNameTv = null;
    target.addBankPhoneTv = null;
    target.addBankCardTv = null;
    target.addBankNumTv = null;
    target.addBankXieyiTv = null;
    target.addBankCheckbox = null;
    target.addBankSubmitTv = null;
    target.addBankNameEt = null;
    target.addBankLookLayout = null;
    target.unifiedHeadBarTopLayout = null;

    viewUnifiedHeadBackLayout.setOnClickListener(null);
    viewUnifiedHeadBackLayout = null;
    viewAddBankXieyiTv.setOnClickListener(null);
    viewAddBankXieyiTv = null;
    viewAddBankSubmitTv.setOnClickListener(null);
    viewAddBankSubmitTv = null;
    viewAddBankLookLayout.setOnClickListener(null);
    viewAddBankLookLayout = null;
  }
}
