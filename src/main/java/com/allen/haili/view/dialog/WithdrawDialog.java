package com.allen.haili.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.haili.R;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.ScreenUtil;

/**
 * 提现二次确认弹框：txMoney1到账金额，txMoney2提现金额，txMoney3手续费，txMoney4费率
 */
public class WithdrawDialog extends BaseDialogFragment {
    private TextView money1Tv;
    private TextView money2Tv;
    private TextView money3Tv;
    private TextView money4Tv;
    private TextView noTv;
    private TextView yesTv;

    private String netMoney, withdrawMoney, feeMoney, rate;

    public onYesOnclickListener yesOnclickListener;

    public WithdrawDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();
        //宽度为屏宽, 居中显示
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ScreenUtil.getScreenWidth(activity), window.getAttributes().height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netMoney = bundle.getString("txMoney1");
        withdrawMoney = bundle.getString("txMoney2");
        feeMoney = bundle.getString("txMoney3");
        rate = bundle.getString("txMoney4");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_withdraw;
    }

    @Override
    protected void initView(View view) {
        money1Tv = view.findViewById(R.id.withdraw_dialog_money1_tv);
        money2Tv = view.findViewById(R.id.withdraw_dialog_money2_tv);
        money3Tv = view.findViewById(R.id.withdraw_dialog_money3_tv);
        money4Tv = view.findViewById(R.id.withdraw_dialog_money4_tv);
        noTv = view.findViewById(R.id.withdraw_dialog_no_tv);
        yesTv = view.findViewById(R.id.withdraw_dialog_yes_tv);
    }

    @Override
    protected void setSubView() {
        money1Tv.setText("到账金额 ¥" + netMoney);
        money2Tv.setText("提现金额 ¥" + withdrawMoney);
        money3Tv.setText("手续费 ¥" + feeMoney);
        money4Tv.setText("费率 " + rate);
    }

    @Override
    protected void initEvent() {
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
