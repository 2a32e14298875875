/*
 * Collects details for a new bank card: holder name, reserved phone, ID number and card number.
 * When the card-number field loses focus holding more than 15 characters, the presenter looks up
 * the bank, and the getBankName callback fills the bank-name field and records the logo. On submit
 * the fields are checked in order, then a map is built with the looked-up logo and the stored
 * userId and sent through mPresenter.addOrUppBank. The reply arrives in addOrUppAddressResult,
 * which closes the page on success. bankLogo is state shared between the lookup callbacks and
 * submit, and it is reset to "" on every lookup reply or error.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AddBankContract;
import com.allen.haili.activity.presenter.AddBankPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BankCardInfoBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class AddBankActivity extends BaseMVPCompatActivity<AddBankContract.AddBankPresenter> implements AddBankContract.AddBankView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.add_bank_name_tv)
    EditText addBankNameTv;
    @BindView(R.id.add_bank_phone_tv)
    EditText addBankPhoneTv;
    @BindView(R.id.add_bank_card_tv)
    EditText addBankCardTv;
    @BindView(R.id.add_bank_num_tv)
    EditText addBankNumTv;
    @BindView(R.id.add_bank_xieyi_tv)
    TextView addBankXieyiTv;
    @BindView(R.id.add_bank_checkbox)
    CheckBox addBankCheckbox;
    @BindView(R.id.add_bank_submit_tv)
    TextView addBankSubmitTv;
    @BindView(R.id.add_bank_name_et)
    EditText addBankNameEt;
    @BindView(R.id.add_bank_look_layout)
    LinearLayout addBankLookLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;

    /**
     * Stays null until the first lookup reply arrives, so a submit before that puts a null value
     * under "bankLogo".
     */
    private String bankLogo;


    @Override
    public void showNetworkError() {

    }

    @Override
    public BasePresenter initPresenter() {
        return AddBankPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        unifiedHeadTitleTx.setText("添加银行卡");


        // 卡号输入框失去焦点且长度超过 15 位时查询所属银行
        addBankNumTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The false focus flag means focus has just left the field. Example: a 16-digit
                // number triggers a lookup and a 15-digit one does not. The lookup repeats each
                // time focus leaves, and the text is not trimmed here as it is on submit.
                if (!b && NotNull.isNotNull(addBankNumTv.getText().toString()) && addBankNumTv.getText().toString().length() > 15) {
                    mPresenter.getBankName(addBankNumTv.getText().toString());

                }
            }
        });

    }


    @OnClick({R.id.unified_head_back_layout, R.id.add_bank_submit_tv, R.id.add_bank_look_layout, R.id.add_bank_xieyi_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);

                break;
            case R.id.add_bank_look_layout:
                ZxWebViewActivity.startWebViewActivity(this,"http://test-api.shop.example/#/protocol/bank","查看支持银行");

                    break;
            case R.id.add_bank_submit_tv:
                // Trimming means a field holding only spaces counts as empty.
                String bankName = addBankNameTv.getText().toString().trim();
                String phone = addBankPhoneTv.getText().toString().trim();
                String siDNo = addBankCardTv.getText().toString().trim();
                String bankCard = addBankNumTv.getText().toString().trim();
                // The checks run in field order and stop at the first empty field, so only one
                // toast appears. The bank name field is not checked.
                if (TextUtils.isEmpty(bankName)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入银行卡预留手机号");
                    return;
                }
                if (TextUtils.isEmpty(siDNo)) {
                    showToast("请输入持卡人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(bankCard)) {
                    showToast("请输入卡号");
                    return;
                }
                // The agreement checkbox is checked only after all four text fields pass.
                if (!addBankCheckbox.isChecked()) {
                    showToast("请阅读并同意协议");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                // The empty-string prefix makes every value a String before the map becomes a
                // request body.
                map.put("cardName", "" + bankName);
                map.put("cardMobile", "" + phone);
                map.put("idCard", "" + siDNo);
                map.put("cardNum", "" + bankCard);
                map.put("bankLogo", bankLogo);
                // Sends the bank-name field as it stands, whether filled by the lookup or typed by
                // the user, untrimmed and not checked for empty.
                map.put("bankName", addBankNameEt.getText().toString());
                // If no "userId" is stored, the concatenation sends the text "null".
                map.put("userId", "" + SpUtils.getValue("userId"));

                // The result arrives later through addOrUppAddressResult.
                mPresenter.addOrUppBank(map2RequestBody(map), mContext);



                break;
        }
    }

    @Override
    public void addOrUppAddressResult(BaseResBean bean) {

        // On failure the toast shows the server message; if the bean is null, the toast text is
        // empty.
        if (bean != null && bean.success()) {
            showToast("成功");
            closeActivity(this);
        } else {
            showToast("" + (bean != null ? bean.getMsg() : ""));
        }
    }

    @Override
    public void addOrUppAddressError(String errorMsg) {

    }

    @Override
    public void deleteAddressResult(BaseResBean bean) {

    }

    @Override
    public void deleteAddressError(String errorMsg) {

    }

    @Override
    public void getBankName(BankCardInfoBean bean) {
        // Clears the logo first, so a failed lookup after a successful one does not leave the
        // earlier bank's logo behind.
        bankLogo = "";

        // Example: code "1" with a bank name fills the field and records the logo. Code "1" with
        // an empty name, or any other code, leaves the field as it was and the logo as "".
        if (NotNull.isNotNull(bean) && bean.getCode().equals("1")) {
            if (NotNull.isNotNull(bean.getObj().getBankName())) {
                addBankNameEt.setText(bean.getObj().getBankName());
                bankLogo = bean.getObj().getBankLogo();
            }
        }
    }

    @Override
    public void getBankNameError(String errorMsg) {
        // Clears only the logo; any bank name already in the field stays and is still sent on
        // submit.
        bankLogo = "";

    }
}
