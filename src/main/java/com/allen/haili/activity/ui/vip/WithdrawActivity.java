/*
 * Runs a withdrawal screen. It takes a bank card from the intent extras or from a bank-selection
 * event, loads the withdrawal settings (rate, minimum, balance, cap) through the presenter, and
 * checks an electronic-signature status before a withdrawal can go ahead. The shared TextChange
 * watcher trims the amount to two decimals and, while the status is "0", sends the user to the
 * signing dialog instead. Submitting checks the amount, works out the fee and net amounts, asks
 * for confirmation and posts cardId and money. The success callback opens the result screen with
 * those same fields. onResume asks for the signature status on every resume, and a "0" status
 * starts a contract-URL fetch that the signing flow later hands on.
 */
package com.allen.haili.activity.ui.vip;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.WithDrawContract;
import com.allen.haili.activity.presenter.WithDrawPresenter;
import com.allen.haili.activity.ui.web.GongMallSingActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ElectricsignBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.GongMallContractBean;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.bean.WithDrawSetBean;
import com.allen.haili.ui.dialog.SignGongMallDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.Arith;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.utils.ToastUtils;
import com.allen.haili.utils.YouMengUtil;
import com.allen.haili.view.dialog.WithdrawDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class WithdrawActivity extends BaseMVPCompatActivity<WithDrawContract.WithDrawPresenter>
        implements WithDrawContract.WithDrawView {


    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.withdraw_bank_img)
    ImageView withdrawBankImg;
    @BindView(R.id.withdraw_bank_name_tv)
    TextView withdrawBankNameTv;
    @BindView(R.id.withdraw_bank_card_tv)
    TextView withdrawBankCardTv;
    @BindView(R.id.withdraw_bank_layout)
    LinearLayout withdrawBankLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;

    @BindView(R.id.withdraw_money_rate_tv)
    TextView withdrawMoneyRateTv;
    @BindView(R.id.withdraw_feilv_layout)
    LinearLayout withdrawFeilvLayout;
    @BindView(R.id.withdraw_money_kt_money_tv1)
    TextView withdrawMoneyKtMoneyTv1;//下面的提现金额
    @BindView(R.id.withdraw_money_kt_money_tv2)
    TextView withdrawMoneyKtMoneyTv2;//下面的提现金额
    @BindView(R.id.withdraw_bank_layout_right_img)
    ImageView withdrawBankLayoutRightImg;
    @BindView(R.id.withdraw_money_edit)
    EditText withdrawMoneyEdit;
    @BindView(R.id.withdraw_money_submit_tv)
    TextView withdrawMoneySubmitTv;
    @BindView(R.id.withdraw_count_tv)
    TextView withdraw_count_tv;
    @BindView(R.id.shouyi_tv)
    TextView shouyi_tv;
    @BindView(R.id.my_bank_rv_name2)
    TextView myBankRvName2;
    @BindView(R.id.tixian_buzu_ll)
    LinearLayout tixian_buzu_ll;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;

    @BindView(R.id.tixian_time_tv)
    TextView tixian_time_tv;
    @BindView(R.id.more_money_tv)
    TextView more_money_tv;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.withdraw_tv_layout1)
    LinearLayout withdraw_tv_layout1;
    @BindView(R.id.withdraw_tv_layout2)
    LinearLayout withdraw_tv_layout2;
    /**
     * The one watcher instance. It is removed and re-added by reference in several places, so it
     * must stay the same object that initView registered.
     */
    private TextChange mTextChange;

    /**
     * bid is the card id sent with a withdrawal. It is set from cardid in initView and from the
     * selected bean in onReceiveEvent. String concatenation turns a null cardid into the text
     * "null".
     */
    private String bankId, bankName, bankCard, whiteBankLogo, cardid, bid;//id,开户名,卡号,银行图标,银行卡id  bid 提现时提交的银行卡id

    /**
     * userMoney and totalMoney stay 0 until showWithDrawSetResult fills them. Before that, any
     * positive amount fails the cap check on submit: entering 50 against a cap of 0 shows the
     * over-limit toast.
     */
    private double userMoney;//用户余额
    private double totalMoney;//提现上限
    private String mUserMoney;
    private String bmoney;
    /**
     * With the default "0", the minimum-amount check on submit is skipped entirely, because it
     * only runs when minMoney parses above 0.
     */
    private String minMoney = "0";//提现最低
    private String maxMoney = "0";//提现最高
    /**
     * Percentage as text, replaced by the server rate; showWithDrawDialog divides it by 100 to get
     * the fee factor.
     */
    private String rate = "1";
    private double withdrawMoney;//提现金额输入的
    private double feeMoney;//手续费
    private double netMoney;//扣除手续费后的金额


    /**
     * Only the exact value "0" blocks withdrawal. Null, "1" or anything else lets submit go on to
     * the amount checks.
     */
    private String electricStatus, contractUrl;


    /**
     * Set only when the card number has more than 4 characters; otherwise it keeps its previous
     * value, or null, which reaches the result screen as "null".
     */
    private String bCard;//银行名加卡号后4位

    /**
     * Index of the chosen card, sent to SelectBankActivity and updated from the position text in
     * the selection event.
     */
    private int mPos = 0;//选中的哪个银行卡


    @Override
    public BasePresenter initPresenter() {
        return WithDrawPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the custom title bar under the status bar and uses dark status-bar icons to suit
        // the light header.
        ImmersionBar.with(this).titleBar(R.id.unified_head_bar_layout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("提现");

        // Without extras, every bank field and cardid stays null, and onResume then asks for the
        // signature status with a null card id.
        Bundle extras = getIntent().getExtras();
        if (
                extras != null) {

            bankId = extras.getString("bankId");
            bankName = extras.getString("bankName");
            bankCard = extras.getString("bankCard");
            whiteBankLogo = extras.getString("whiteBankLogo");
            cardid=extras.getString("cardid");
            if (!TextUtils.isEmpty(bankName)) {
                withdrawBankNameTv.setText("" + bankName);
            }
            if (!TextUtils.isEmpty(bankCard)) {
                withdrawBankCardTv.setText("" + StringUtils.hideCardNo("" + bankCard));
            }
            if (NotNull.isNotNull(whiteBankLogo)) {
                GlidUtils.loadImage(WithdrawActivity.this, whiteBankLogo, withdrawBankImg);
            }

            if (!TextUtils.isEmpty(bankCard)) {
                if (bankCard.length() > 4) {
                    // Takes the last four digits: for "6222001234567890" this gives "7890", and
                    // bCard becomes bankName + " 尾号7890".
                    String s = bankCard.substring(bankCard.length() - 4, bankCard.length());
                    bCard = bankName + " 尾号" + s;
                }
            }
            AppUtils.setMyViewIsVisibity(withdrawBankCardTv);
            bid = "" + cardid;
        }




        // The keyboard is shown and the watcher attached before the settings request. The settings
        // come back asynchronously through showWithDrawSetResult.
        showSoftInputFromWindow(withdrawMoneyEdit);
        mTextChange = new TextChange();
        withdrawMoneyEdit.addTextChangedListener(mTextChange);
        mPresenter.getWithDrawSet(mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first start and again on returning from the signing or
        // bank-selection screens, so the status is refreshed once the user has signed.
        mPresenter.getElectricsign(cardid);
    }

    /**
     * 强制显示键盘
     *
     * @param et
     */
    public void showSoftInputFromWindow(EditText et) {
        // The view must be focusable and focused before InputMethodManager will show a keyboard
        // for it.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, 0);
    }

    /**
     * Enforces three input rules, each by rewriting the field. More than two decimals are cut
     * ("12.345" becomes "12.34"). A lone "." becomes "0.". A leading zero not followed by "."
     * collapses the field to "0" ("0123" becomes "0"). Each setText re-enters the watcher, but the
     * rewritten text already obeys the rules, so the recursion stops there.
     */
    private void setMoneyPoint(CharSequence ss) {
        if (ss.toString().contains(".")) {
            if (ss.length() - 1 - ss.toString().indexOf(".") > 2) {
                ss = ss.toString().subSequence(0, ss.toString().indexOf(".") + 3);
                withdrawMoneyEdit.setText(ss);
                withdrawMoneyEdit.setSelection(ss.length());
            }
        }
        // The comparison is true only when the whole text is ".". The cursor is then placed after
        // the new "0.".
        if (ss.toString().trim().substring(0).equals(".")) {
            ss = "0" + ss;
            withdrawMoneyEdit.setText(ss);
            withdrawMoneyEdit.setSelection(2);
        }
        if (ss.toString().startsWith("0")
                && ss.toString().trim().length() > 1) {
            // "0." and "0.5" are left alone; only a second character other than "." triggers the
            // collapse to "0".
            if (!ss.toString().substring(1, 2).equals(".")) {
                withdrawMoneyEdit.setText(ss.subSequence(0, 1));
                withdrawMoneyEdit.setSelection(1);
                return;
            }
        }
    }


    @OnClick({R.id.unified_head_back_layout, R.id.withdraw_bank_layout, R.id.withdraw_bank_layout_right_img,
            R.id.withdraw_money_submit_tv, R.id.withdraw_count_tv})
    public void onViewClicked(View view) {
        // The bank row and its arrow image both open the card picker.
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.withdraw_bank_layout:
                startSelBank();
                break;
            case R.id.withdraw_bank_layout_right_img:
                startSelBank();
                break;
            case R.id.withdraw_money_submit_tv:
                //验证是否电子签名
                if ("0".equals(electricStatus)) {
                    popuSignGongMallGaoDeng();
                } else {
                    String hunjianghuo = withdrawMoneyEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(hunjianghuo)) {
                        showToast("请输入提现金额");
                        return;
                    }

                    // The checks run in order (empty, cap, balance, minimum), and the first
                    // failure shows a toast and returns. With a cap of 5000, a balance of 3000 and
                    // an input of 4000, the cap check passes and the balance check fails.
                    if (BasTypeTransformationUtil.stringToDouble(hunjianghuo) > totalMoney) {
                        showToast("提现金额超过上限");
                        return;
                    }

                    if (BasTypeTransformationUtil.stringToDouble(hunjianghuo) > userMoney) {
                        showToast("输入金额超过可提现金额");
                        return;
                    }
                    // The minimum is enforced only when it is above 0 and the input passes
                    // StringUtils.isNumeric. Input that the numeric check rejects skips the
                    // minimum test.
                    if (BasTypeTransformationUtil.stringToDouble(minMoney) > 0) {
                        if (StringUtils.isNumeric(hunjianghuo)) {
                            if (BasTypeTransformationUtil.stringToDouble(hunjianghuo) < BasTypeTransformationUtil.stringToDouble(minMoney)) {
                                showToast("最低提现金额为" + minMoney);
                                return;
                            }
                        }
                    }

                    showWithDrawDialog(hunjianghuo);
                }
                break;
            case R.id.withdraw_count_tv:

                // Fills the field with the balance string from the settings. If the settings have
                // not arrived, mUserMoney is null and the field shows "null".
                withdrawMoneyEdit.setText("" + mUserMoney);
                withdrawMoneyEdit.setSelection(withdrawMoneyEdit.getText().length());

                break;

            default:
                break;
        }
    }

    //弹出电子签名
    private void popuSignGongMallGaoDeng() {


        // If the watcher were still attached, clearing the field would call beforeTextChanged
        // again and, with the status still "0", open a second dialog.
        withdrawMoneyEdit.removeTextChangedListener(mTextChange);
        withdrawMoneyEdit.setText("");
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", true);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);

        SignGongMallDialog mWithdrawDialog = SignGongMallDialog.newInstance(SignGongMallDialog.class, mBundle);

        mWithdrawDialog.show(getSupportFragmentManager(), SignGongMallDialog.class.getName());
        // Confirming the dialog logs an analytics event and then asks for the storage and camera
        // permissions before the signing page opens.
        mWithdrawDialog.setOnConfirmClcik(new SignGongMallDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                YouMengUtil.onEvent(WithdrawActivity.this,"WDQB_TX_QQS");
                getPermissions();
            }
        });

        // Adds back the watcher that was removed at the start of this method. It is added only
        // after the field has been cleared, so clearing it does not trigger the watcher, and it
        // is registered only once.
        withdrawMoneyEdit.addTextChangedListener(mTextChange);
    }

    private void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);

        // RxPermissions emits one Boolean for a multi-permission request: true only when every
        // listed permission is granted. Any denial shows the toast and opens nothing.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showToast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.");

                        } else {
                            // Hands over the contract URL from showgetElectricsignContract; it is
                            // null if that response has not arrived or had a code other than "1".
                            Bundle b=new Bundle();
                            b.putString("contractUrl",contractUrl);
                            startNewActivity(GongMallSingActivity.class,b);

                        }
                    }
                });

    }


    //开始选择银行卡
    private void startSelBank() {
        // The selected card comes back through onReceiveEvent as an EventBus message, not as an
        // activity result.
        Bundle bundle = new Bundle();
        bundle.putInt("mPos", mPos);
        startActivity(SelectBankActivity.class, bundle);
    }

    //做提现二次确认的
    private void showWithDrawDialog(String money) {

        // With rate "1" and an input of 200, the factor is 1 / 100 = 0.01, the fee 2.0 and the net
        // 198.0. All three are stored in fields so that showWithDrawResult can pass them on.
        withdrawMoney = BasTypeTransformationUtil.stringToDouble(money);
        double feilvbai = BasTypeTransformationUtil.stringToDouble(rate);
        double feilv = Arith.div(feilvbai, 100d, 2);
        feeMoney = Arith.mul(withdrawMoney, feilv);

        netMoney = withdrawMoney - feeMoney;

        Bundle mBundle = new Bundle();
        mBundle.putBoolean("dialog_back", true);
        mBundle.putBoolean("dialog_cancelable_touch_out_side", true);
        // Amounts go into the bundle as double text, for example "198.0". The rate keeps its
        // server text with "%" appended.
        mBundle.putString("txMoney1", "" + netMoney);
        mBundle.putString("txMoney2", "" + withdrawMoney);
        mBundle.putString("txMoney3", "" + feeMoney);
        mBundle.putString("txMoney4", rate + "%");
        WithdrawDialog mWithdrawDialog = WithdrawDialog.newInstance(WithdrawDialog.class, mBundle);

        mWithdrawDialog.show(getSupportFragmentManager(), WithdrawDialog.class.getName());
        mWithdrawDialog.setYesOnclickListener(new WithdrawDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // The gross amount is posted, not the net, together with bid as the card id. The
                // fee is only shown in the dialog.
                HashMap map = new HashMap();
                map.put("cardId", "" + bid);
                map.put("money", "" + withdrawMoney);
                LogUtils.logd("map:" + map);
                mPresenter.postWithDraw(map2RequestBody(map), mContext);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Matches when the code text is a suffix of "selectBank", which includes the exact code
        // "selectBank".
        if ("selectBank".endsWith("" + message.getCode())) {
            // The payload is read as a list with the chosen card bean at index 0 and its list
            // position as text at index 1.
            List datas = (List) message.getData();
            MyBankListBean.ObjBean bean = (MyBankListBean.ObjBean) datas.get(0);
            // A newly picked card is treated as unsigned, and its contract is fetched straight
            // away. Until a status response replaces "0", typing or submitting opens the signing
            // dialog.
            electricStatus = "0";
            cardid="" + bean.getId();
            mPresenter.getElectricsignContract(cardid);

            String positionText = (String) datas.get(1);

            // mPos changes only when the position text is non-empty and numeric; otherwise the
            // previous index is kept.
            if (!TextUtils.isEmpty(positionText)) {
                if (StringUtils.isNumeric(positionText)) {
                    mPos = Integer.parseInt(positionText);
                }
            }


            LogUtils.logd("position1:" + bean.getCardOpenName() +
                    "  position2:" + StringUtils.hideCardNo("" + bean.getCardNum()) +
                    "  position3:" + bean.getCardName());

            withdrawBankNameTv.setText("" + bean.getCardOpenName());
            withdrawBankCardTv.setText("" + StringUtils.hideCardNo("" + bean.getCardNum()));
            String cardNum=bean.getCardNum();

            if (!TextUtils.isEmpty(cardNum)) {
                if (cardNum.length() > 4) {
                    String s = cardNum.substring(cardNum.length() - 4, cardNum.length());
                    bCard = bean.getCardOpenName() + " 尾号" + s;
                }
            }




            AppUtils.setMyViewIsVisibity(withdrawBankCardTv);

            // Updating bid makes the next withdrawal go to the newly selected card.
            bid = "" + bean.getId();

            LogUtils.logd("position66:" + mPos);
        }
    }

    //------------------------------------网络请求部分-------------------------------------------
    @Override
    public void showNetworkError() {

    }

    //----提现结果-------
    @Override
    public void showWithDrawResult(BaseResBean res) {
        // On success, the result screen receives the gross amount, fee, net amount and card label
        // as text. finish() removes this screen so that Back does not return to the filled-in
        // form.
        if (res != null && res.success()) {
            showToast("成功");
            Bundle b = new Bundle();
            b.putString("m2", "" + withdrawMoney);
            b.putString("bCard", "" + bCard);
            b.putString("m3", "" + feeMoney);
            b.putString("m1", "" + netMoney);
            startNActivity(WithDrawResultActivity.class, b);
            finish();
        } else {
            showToast("" + res.getMsg());
        }
    }

    @Override
    public void showWithDrawError(String error) {

    }

    //----提现设置-------
    @Override
    public void showWithDrawSetResult(WithDrawSetBean res) {
        // The settings apply only for code "1". Otherwise the defaults stay in place: rate "1",
        // minimum "0", balance 0 and cap 0.
        if (res != null) {
            if ("1".equals("" + res.getCode())) {
                withdrawMoneyRateTv.setText(res.getObj().getRate() + "%");

                rate = res.getObj().getRate();
                minMoney = res.getObj().getMinMoney();
                maxMoney = res.getObj().getMaxMoney();
                tixian_time_tv.setText(res.getObj().getCashRemark());

                mUserMoney = res.getObj().getUserMoney();//账户余额
                userMoney = BasTypeTransformationUtil.stringToDouble(res.getObj().getUserMoney());
                totalMoney = BasTypeTransformationUtil.stringToDouble(res.getObj().getTotalMoney());//提现上限

                // A balance under 100 disables submit and shows the insufficient-funds layout in
                // place of both amount layouts. A balance of 80, for example, gives a gray,
                // unclickable button.
                if (userMoney < 100d) {
                    withdrawMoneySubmitTv.setClickable(false);

                    withdrawMoneySubmitTv.setBackgroundResource(R.drawable.shape_tixian_gray);
                    withdrawMoneySubmitTv.setTextColor(getResources().getColor(R.color.color_848484));

                    tixian_buzu_ll.setVisibility(View.VISIBLE);
                    withdraw_tv_layout1.setVisibility(View.GONE);
                    withdraw_tv_layout2.setVisibility(View.GONE);

                    more_money_tv.setVisibility(View.GONE);


                } else {

                    // A balance within the cap shows layout 1 with the balance. A balance above
                    // the cap (6000 against 5000, say) shows layout 2 with both figures and
                    // enables submit.
                    if (userMoney <= totalMoney) {
                        withdraw_tv_layout1.setVisibility(View.VISIBLE);
                        shouyi_tv.setText("￥" + res.getObj().getUserMoney());

                    } else {
                        withdrawMoneyKtMoneyTv1.setText(res.getObj().getUserMoney());
                        withdrawMoneyKtMoneyTv2.setText(res.getObj().getTotalMoney());
                        withdraw_tv_layout2.setVisibility(View.VISIBLE);
                        more_money_tv.setVisibility(View.VISIBLE);

                        withdrawMoneySubmitTv.setClickable(true);
                        withdrawMoneySubmitTv.setBackgroundResource(R.drawable.shape_my13);
                        withdrawMoneySubmitTv.setTextColor(getResources().getColor(R.color.colorWhite));

                    }
                }
            }
        }
    }

    @Override
    public void showWithDrawSetError(String error) {

    }


    //----获取电子签名状态返回
    @Override
    public void showgetElectricsign(ElectricsignBean res) {
        // Code "1" takes the status from the response, and a "0" status starts the contract fetch
        // for the current cardid. Any other code sets "1", which lets submit go straight to the
        // amount checks.
        if (res.getCode().equals("1")) {
            electricStatus = res.getObj().getStatus();

            if (electricStatus.equals("0")) {
                mPresenter.getElectricsignContract(cardid);

            }
        } else {
            electricStatus = "1";
        }


    }

    //----获取电子签名状态返回
    @Override
    public void showgetElectricsignError(String message) {

    }

    //获取 合同
    @Override
    public void showgetElectricsignContract(GongMallContractBean res) {
        // Only a code of "1" stores a URL; otherwise the previous contractUrl is kept.
        if (res.getCode().equals("1")) {
            contractUrl = res.getObj().getUrl();
        }

    }

    //获取 合同
    @Override
    public void showgetElectricsignContractError(String error) {

    }



    /**
     * Attached to the amount field. It redirects edits to signing, normalises the text and toggles
     * the submit button.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // While the status is "0", any edit detaches this watcher and opens the signing
            // dialog, which clears the field and reattaches the watcher.
            if ("0".equals(electricStatus)) {
                withdrawMoneyEdit.removeTextChangedListener(mTextChange);

                popuSignGongMallGaoDeng();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Passes the trimmed text. A rewrite inside setMoneyPoint fires this watcher again
            // with the corrected text.
            setMoneyPoint(withdrawMoneyEdit.getText().toString().trim());
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Uses the untrimmed length, so a field holding only spaces still enables submit;
            // submit then trims the input and reports it as empty.
            if (withdrawMoneyEdit.getText().toString().length() > 0) {
                withdrawMoneySubmitTv.setClickable(true);
                withdrawMoneySubmitTv.setTextColor(getResources().getColor(R.color.colorWhite));
                withdrawMoneySubmitTv.setBackgroundResource(R.drawable.shape_my13);
            } else {
                withdrawMoneySubmitTv.setClickable(false);
                withdrawMoneySubmitTv.setTextColor(getResources().getColor(R.color.color_848484));
                withdrawMoneySubmitTv.setBackgroundResource(R.drawable.shape_tixian_gray);
            }
        }
    }
}
