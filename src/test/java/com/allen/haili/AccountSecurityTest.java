package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.mine.AccountSecurityActivity;
import com.allen.haili.activity.ui.mine.AccountSettingActivity;
import com.allen.haili.activity.ui.mine.LogOffActivity;
import com.allen.haili.activity.ui.mine.SetNewPwdActivity;
import com.allen.haili.activity.ui.mine.SetNewPwdByOldActivity;
import com.allen.haili.activity.ui.mine.SetPwd2Activity;
import com.allen.haili.activity.ui.mine.SetPwdByCode2Activity;
import com.allen.haili.activity.ui.mine.SetPwdByCodeActivity;
import com.allen.haili.activity.ui.mine.UppPhoneNumActivity;
import com.allen.haili.ui.dialog.ZhuxiaoDialog;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.CloseLgDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Passwords, phone, log-out and deregistration of a logged-in user, from the
 * account settings (the Mine tab that opens them is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    static final String PHONE = "13800138000";
    final AppDriver app = new AppDriver();
    AccountSettingActivity settings;
    AccountSecurityActivity menu;

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn(PHONE, "abc123456");
        // what the app's login keeps besides the token
        SpUtils.put(RuntimeEnvironment.getApplication(), "MY_USER_IDS", "10001");
        SpUtils.put(RuntimeEnvironment.getApplication(), "MY_USER_MOBILE", PHONE);
        settings = app.open(AccountSettingActivity.class, new Intent());
        assertEquals("ID：10001", ((TextView) settings.findViewById(R.id.account_user_id_tv)).getText().toString());
        click(settings, R.id.account_user_safety_layout);
        menu = next(settings, AccountSecurityActivity.class);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    void click(View v) {
        v.performClick();
        app.waitFor("click", () -> true);
    }

    static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
    }

    void toast(String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = app.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return app.open(i);
    }

    String wrong(String code) {
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    @Test
    public void changePasswordWithTheOldOne() {
        click(menu, R.id.account_security_pwd_layout);
        SetNewPwdActivity set = next(menu, SetNewPwdActivity.class);
        click(set, R.id.set_pwd_relayout1);
        SetNewPwdByOldActivity byOld = next(set, SetNewPwdByOldActivity.class);
        type(byOld, R.id.set_new_pwd_old_edit1, "abc123456");
        type(byOld, R.id.set_new_pwd_old_edit2, "newpass1");
        type(byOld, R.id.set_new_pwd_old_edit3, "newpass2");
        click(byOld, R.id.unified_head_title_right_tx);
        toast("两次输入的新密码不一致");
        type(byOld, R.id.set_new_pwd_old_edit1, "not-mine");
        type(byOld, R.id.set_new_pwd_old_edit3, "newpass1");
        click(byOld, R.id.unified_head_title_right_tx);
        toast("当前密码错误");
        type(byOld, R.id.set_new_pwd_old_edit1, "abc123456");
        click(byOld, R.id.unified_head_title_right_tx);
        toast("设置成功");
        assertEquals("newpass1", app.server.store().userByMobile(PHONE).password);
        assertTrue(byOld.isFinishing());
    }

    @Test
    public void setPasswordBySmsAfterTheSliderCaptcha() {
        click(menu, R.id.account_security_pwd_layout);
        SetNewPwdActivity set = next(menu, SetNewPwdActivity.class);
        click(set, R.id.set_pwd_relayout2);
        SetPwdByCodeActivity byCode = next(set, SetPwdByCodeActivity.class);
        type(byCode, R.id.set_pwd_by_code_phone_tv, "13900139000");
        click(byCode, R.id.set_pwd_by_code_submit_tv);
        toast("请输入当前登录手机号");
        type(byCode, R.id.set_pwd_by_code_phone_tv, PHONE);
        click(byCode, R.id.set_pwd_by_code_submit_tv);
        // the captcha stand-in passes at once and its token goes with the SMS request
        SetPwdByCode2Activity code = next(byCode, SetPwdByCode2Activity.class);
        toast("发送成功");
        type(code, R.id.verification_input_vc_pi, app.server.store().smsCode(PHONE));
        SetPwd2Activity pwd = next(code, SetPwd2Activity.class);
        type(pwd, R.id.set_pwd_by_code_phone_tv, "bysms123");
        click(pwd, R.id.set_pwd_by_code_submit_tv);
        toast("设置成功");
        assertEquals("bysms123", app.server.store().userByMobile(PHONE).password);
        assertTrue(byCode.isFinishing() && code.isFinishing());
    }

    @Test
    public void changeTheBoundPhoneInTwoSteps() {
        String newPhone = "13600136000";
        click(menu, R.id.account_security_phone_layout);
        UppPhoneNumActivity upp = next(menu, UppPhoneNumActivity.class);
        assertEquals(PHONE, ((TextView) upp.findViewById(R.id.upp_phone_num_tv3)).getText().toString());
        click(upp, R.id.upp_phone_num_tv4);
        toast("发送成功");
        String code = app.server.store().smsCode(PHONE);
        type(upp, R.id.upp_phone_num_tv5, wrong(code));
        click(upp, R.id.upp_phone_num_submit_tv);
        toast("验证码错误");
        type(upp, R.id.upp_phone_num_tv5, code);
        click(upp, R.id.upp_phone_num_submit_tv);
        app.waitFor("step 2", () -> upp.findViewById(R.id.upp_phone_one2).getVisibility() == View.VISIBLE);

        type(upp, R.id.upp_phone_num_tv33, newPhone);
        click(upp, R.id.upp_phone_num_tv44);
        app.waitFor("code to the new phone", () -> app.server.store().smsCode(newPhone) != null);
        type(upp, R.id.upp_phone_num_tv55, app.server.store().smsCode(newPhone));
        click(upp, R.id.upp_phone_num_submit_tv);
        toast("修改成功");
        assertEquals("10001", app.server.store().userByMobile(newPhone).userId);
        assertNull(app.server.store().userByMobile(PHONE));
        assertEquals("", SpUtils.getValue("MY_USER_MOBILE"));
        assertEquals(MainActivity.class.getName(), app.nextStarted(upp).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSession() {
        click(settings, R.id.account_user_close_login_tv);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(CloseLgDialog.class.getName());
        click(dialog.getDialog().findViewById(R.id.exit_info_ljgx));
        assertEquals("", SpUtils.getValue("my_token"));
        assertEquals("", SpUtils.getValue("MY_USER_IDS"));
        assertEquals(MainActivity.class.getName(), app.nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void deregisterDeletesTheAccount() {
        click(menu, R.id.account_security_logoff_layout);
        LogOffActivity logOff = next(menu, LogOffActivity.class);
        click(logOff, R.id.log_out_tv);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) logOff).getSupportFragmentManager()
                .findFragmentByTag(ZhuxiaoDialog.class.getName());
        click(dialog.getDialog().findViewById(R.id.zhuxiao_ok_tv));
        toast("注销成功");
        assertNull(app.server.store().userByMobile(PHONE));
        assertEquals("", SpUtils.getValue("my_token"));
        assertEquals(MainActivity.class.getName(), app.nextStarted(logOff).getComponent().getClassName());
    }
}
