package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.AddBankActivity;
import com.allen.haili.activity.ui.mine.MyBankActivity;
import com.allen.haili.activity.ui.vip.CashWalletActivity;
import com.allen.haili.activity.ui.vip.IncomeDetailsActivity;
import com.allen.haili.activity.ui.vip.SelectBankActivity;
import com.allen.haili.activity.ui.vip.WithDrawResultActivity;
import com.allen.haili.activity.ui.vip.WithdrawActivity;
import com.allen.haili.activity.ui.web.GongMallSingActivity;
import com.allen.haili.ui.dialog.SignGongMallDialog;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.CloseDialog;
import com.allen.haili.view.dialog.WithdrawDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

/** Wallet, withdrawal and bank cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private User signIn(String phone, String password) throws Exception {
        app.signIn(phone, password);
        User u = app.server.store().user(phone);
        SpUtils.put(RuntimeEnvironment.getApplication(), "userId", u.userId);
        return u;
    }

    private void toast(String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        app.waitFor("click", () -> true);
    }

    /** Lays the list out and waits until it shows n rows. */
    private RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        app.waitFor(n + " rows", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getAdapter().getItemCount() == n;
        });
        return rv;
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> cls) {
        app.waitFor(cls.getSimpleName(), () -> a.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
        return cls.cast(a.getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    @Test
    public void addAndDeleteBankCard() throws Exception {
        User u = signIn("13800138000", "abc123456");
        MyBankActivity bank = app.open(MyBankActivity.class, null);
        click(bank, R.id.my_address_no_data_add_tv);
        AddBankActivity add = app.open(app.nextStarted(bank));

        // the screen's refusals, field by field
        String[][] steps = {{"请输入姓名", null}, {"请输入银行卡预留手机号", "李四"},
                {"请输入持卡人身份证号", "13812345678"}, {"请输入卡号", "110101199001011234"}};
        int[] fields = {0, R.id.add_bank_name_tv, R.id.add_bank_phone_tv, R.id.add_bank_card_tv};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) ((EditText) add.findViewById(fields[i])).setText(steps[i][1]);
            click(add, R.id.add_bank_submit_tv);
            toast(steps[i][0]);
        }
        // the bank is looked up from the card number when the field loses focus
        EditText num = add.findViewById(R.id.add_bank_num_tv);
        num.setText("6212261234567890");
        num.getOnFocusChangeListener().onFocusChange(num, false);
        app.waitFor("bank name", () -> "中国工商银行".equals(text(add, R.id.add_bank_name_et)));
        click(add, R.id.add_bank_submit_tv);
        toast("请阅读并同意协议");
        click(add, R.id.add_bank_checkbox);
        click(add, R.id.add_bank_submit_tv);
        toast("成功");
        assertTrue(add.isFinishing());
        assertEquals("6212261234567890", u.cards.get(0).cardNum);

        MyBankActivity again = app.open(MyBankActivity.class, null);
        RecyclerView rv = rows(again, R.id.bank_rv, 1);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CloseDialog close = dialog(again, CloseDialog.class);
        close.getDialog().findViewById(R.id.exit_info_ljgx).performClick();
        toast("删除成功");
        app.waitFor("empty list", () -> again.findViewById(R.id.my_bank_no_data_ll).getVisibility() == View.VISIBLE);
        assertTrue(u.cards.isEmpty());
    }

    @Test
    public void walletShowsBalanceRecordsAndIncome() throws Exception {
        signIn("13900139000", "vip888888");
        CashWalletActivity wallet = app.open(CashWalletActivity.class, null);
        app.waitFor("balance", () -> "¥1300.00".equals(text(wallet, R.id.cash_wallet_money_tv)));
        rows(wallet, R.id.cash_wallet_rv, 1);

        click(wallet, R.id.unified_head_title_right_tx);
        IncomeDetailsActivity income = app.open(app.nextStarted(wallet));
        rows(income, R.id.search_result_rv, 2);

        // no balance: no withdrawal
        app.closeAll();
        String token = app.server.store().tokenFor("13700137000");
        SpUtils.put(RuntimeEnvironment.getApplication(), "my_token", "bearer" + token);
        CashWalletActivity empty = app.open(CashWalletActivity.class, null);
        app.waitFor("balance 0", () -> "¥0.00".equals(text(empty, R.id.cash_wallet_money_tv)));
        click(empty, R.id.cash_wallet_tx_tv);
        toast("暂无可提现金额");
    }

    @Test
    public void unboundUserIsSentToTheCardList() throws Exception {
        signIn("13800138000", "abc123456");
        CashWalletActivity wallet = app.open(CashWalletActivity.class, null);
        app.waitFor("balance", () -> "¥86.50".equals(text(wallet, R.id.cash_wallet_money_tv)));
        app.waitFor("card check", () -> "0".equals(field(wallet, "bankStatus")));
        click(wallet, R.id.cash_wallet_tx_tv);
        assertEquals(MyBankActivity.class.getName(), app.nextStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void withdrawWithESigningToAnotherCard() throws Exception {
        User u = signIn("13900139000", "vip888888");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WithdrawActivity> c = Robolectric.buildActivity(WithdrawActivity.class,
                withdrawIntent()).setup();
        WithdrawActivity w = c.get();
        app.waitFor("settings", () -> "1%".equals(text(w, R.id.withdraw_money_rate_tv)));
        app.waitFor("contract of card 1", () -> u.cards.get(0).signKey != null
                && ("" + field(w, "contractUrl")).endsWith(u.cards.get(0).signKey));

        // change the card
        click(w, R.id.withdraw_bank_layout);
        SelectBankActivity select = app.open(app.nextStarted(w));
        rows(select, R.id.bank_rv, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        app.waitFor("card 2", () -> "中国建设银行".equals(text(w, R.id.withdraw_bank_name_tv)));

        app.waitFor("contract of card 2", () -> u.cards.get(1).signKey != null
                && ("" + field(w, "contractUrl")).endsWith(u.cards.get(1).signKey));
        // not signed yet: typing asks for the GongMall contract, which opens on the server's page
        ((EditText) w.findViewById(R.id.withdraw_money_edit)).setText("3");
        SignGongMallDialog sign = dialog(w, SignGongMallDialog.class);
        sign.getDialog().findViewById(R.id.confirm_tv).performClick();
        Intent page = app.nextStarted(w);
        assertEquals(GongMallSingActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("contractUrl");
        app.open(page);
        // what the WebView shows and sends when the user confirms the contract
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("中国建设银行尾号1234"));
        HttpURLConnection post = (HttpURLConnection) new URL(url.substring(0, url.indexOf('?'))).openConnection();
        post.setDoOutput(true);
        try (OutputStream os = post.getOutputStream()) {
            os.write(url.substring(url.indexOf('?') + 1).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        assertTrue(u.cards.get(1).signed);

        c.pause().resume();
        app.waitFor("signed", () -> "1".equals(field(w, "electricStatus")));
        ((EditText) w.findViewById(R.id.withdraw_money_edit)).setText("300");
        click(w, R.id.withdraw_money_submit_tv);
        WithdrawDialog confirm = dialog(w, WithdrawDialog.class);
        assertEquals("到账金额 ¥297.0", ((TextView) confirm.getDialog().findViewById(R.id.withdraw_dialog_money1_tv)).getText().toString());
        confirm.getDialog().findViewById(R.id.withdraw_dialog_yes_tv).performClick();
        toast("成功");
        WithDrawResultActivity result = app.open(app.nextStarted(w));
        assertEquals("¥300.0", text(result, R.id.with_draw_bot_tv1));
        assertEquals("中国建设银行 尾号1234", text(result, R.id.with_draw_bot_tv2));
        assertEquals("¥3.0", text(result, R.id.with_draw_bot_tv3));
        assertEquals(3.0, Double.parseDouble(u.cashes.get(1).fee), 0);   // the fee charged is the one shown
        assertEquals("¥297.0", text(result, R.id.with_draw_bot_tv4));
        assertEquals("2", u.cashes.get(1).cardId);
        c.pause().stop().destroy();
    }

    @Test
    public void withdrawRefusals() throws Exception {
        User u = signIn("13900139000", "vip888888");
        u.cards.get(0).signed = true;
        WithdrawActivity w = app.open(WithdrawActivity.class, withdrawIntent());
        app.waitFor("settings", () -> "1%".equals(text(w, R.id.withdraw_money_rate_tv)));
        String[][] cases = {{"", "请输入提现金额"}, {"6000", "提现金额超过上限"},
                {"2000", "输入金额超过可提现金额"}, {"50", "最低提现金额为100"}};
        for (String[] k : cases) {
            ((EditText) w.findViewById(R.id.withdraw_money_edit)).setText(k[0]);
            click(w, R.id.withdraw_money_submit_tv);
            toast(k[1]);
        }
        assertEquals(1, u.cashes.size());
    }

    /** From the wallet of a user with a bound card on to the withdraw screen, with that card. */
    private Intent withdrawIntent() {
        CashWalletActivity wallet = app.open(CashWalletActivity.class, null);
        app.waitFor("balance and card", () -> "1".equals(field(wallet, "bankStatus"))
                && "¥1300.00".equals(text(wallet, R.id.cash_wallet_money_tv)));
        click(wallet, R.id.cash_wallet_tx_tv);
        Intent withdraw = app.nextStarted(wallet);
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("1", withdraw.getStringExtra("cardid"));
        return withdraw;
    }
}
