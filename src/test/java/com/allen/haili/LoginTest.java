package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.allen.haili.activity.ui.login.BindPhoneActivity;
import com.allen.haili.activity.ui.login.CheckingPhoneActivity;
import com.allen.haili.activity.ui.login.PawssordLoginActivity;
import com.allen.haili.activity.ui.login.ResetPwActivity;
import com.allen.haili.activity.ui.login.VerificationInputActivity;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

/** Log in (password, SMS code, WeChat), register and find a forgotten password, from the login screen every "please log in" opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String PHONE = "13800138000";
    final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    void click(Activity a, int id) {
        a.findViewById(id).performClick();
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

    /** The code screen: waits for the SMS, types a wrong code (refused by the server), then the right one. */
    void enterCode(VerificationInputActivity input, String phone) {
        toast("发送成功");
        String code = app.server.store().smsCode(phone);
        type(input, R.id.verification_input_vc_pi, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        toast("验证码错误");
        type(input, R.id.verification_input_vc_pi, code);
    }

    VerificationLoginActivity loginScreen() {
        return app.open(VerificationLoginActivity.class, new Intent()
                .putExtra(VerificationLoginActivity.CLICK_MY_TABLE_COM, false));
    }

    @Test
    public void passwordLogin() {
        VerificationLoginActivity login = loginScreen();
        type(login, R.id.vf_login_phone_et, PHONE);
        click(login, R.id.vc_pw_login_tv);
        PawssordLoginActivity pw = next(login, PawssordLoginActivity.class);
        assertEquals(PHONE, ((EditText) pw.findViewById(R.id.pw_login_phone_et)).getText().toString());
        type(pw, R.id.pw_login_pw_et, "wrong-pw");
        click(pw, R.id.pw_login_login_tv);
        toast("请先阅读并同意用户协议");
        click(pw, R.id.place_order_check_xy_img);
        type(pw, R.id.pw_login_phone_et, "1380013800");
        click(pw, R.id.pw_login_login_tv);
        toast("请输入正确的手机号");
        type(pw, R.id.pw_login_phone_et, PHONE);
        click(pw, R.id.pw_login_login_tv);
        toast("账号或密码错误");
        type(pw, R.id.pw_login_pw_et, "abc123456");
        click(pw, R.id.pw_login_login_tv);
        toast("登录成功");
        assertTrue(pw.isFinishing() && login.isFinishing());
        assertEquals("10001", SpUtils.getValue("MY_USER_IDS"));
        assertEquals("10001", SpUtils.getValue("userId"));
        assertEquals(PHONE, SpUtils.getValue("MY_USER_MOBILE"));
        assertTrue(SpUtils.getValue("my_token").startsWith("bearer"));
    }

    @Test
    public void codeLoginRegistersAnUnknownPhone() {
        String phone = "13700137000";
        VerificationLoginActivity login = loginScreen();
        type(login, R.id.vf_login_phone_et, phone);
        click(login, R.id.vc_login_login_tv);
        toast("请先阅读并同意用户协议");
        click(login, R.id.place_order_check_xy_img);
        type(login, R.id.vf_login_phone_et, "");
        click(login, R.id.vc_login_login_tv);
        toast("请输入正确的手机号");
        type(login, R.id.vf_login_phone_et, phone);
        click(login, R.id.vc_login_login_tv);
        VerificationInputActivity input = next(login, VerificationInputActivity.class);
        enterCode(input, phone);
        toast("登录成功");
        User user = app.server.store().userByMobile(phone);
        assertNotNull(user);
        assertEquals(user.userId, SpUtils.getValue("MY_USER_IDS"));
        assertEquals(phone, SpUtils.getValue("MY_USER_MOBILE"));
        assertTrue(input.isFinishing() && login.isFinishing());
    }

    /** "Get code" tapped first thing, before agreeing and with no field touched (nothing has focus). */
    @Test
    public void codeAskedBeforeAgreeingWithNothingTyped() {
        VerificationLoginActivity login = loginScreen();
        app.tap(login.findViewById(R.id.vc_login_login_tv));
        toast("请先阅读并同意用户协议");
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatSignInBindsAPhoneOnce() {
        VerificationLoginActivity login = loginScreen();
        click(login, R.id.vc_wechat_login_tv);
        toast("请安装微信");

        // WeChat's reply to the sign-in: an account with no phone yet gets one bound by an SMS code
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = BaseResp.ErrCode.ERR_OK;
        reply.code = "auth-1";
        WXEntryActivity entry = app.open(WXEntryActivity.class, new Intent());
        entry.onResp(reply);
        BindPhoneActivity bind = next(entry, BindPhoneActivity.class);
        type(bind, R.id.set_pwd_by_code_phone_tv, PHONE);
        click(bind, R.id.set_pwd_by_code_submit_tv);
        VerificationInputActivity input = next(bind, VerificationInputActivity.class);
        enterCode(input, PHONE);
        toast("登录成功");
        assertEquals("wx-auth-1", app.server.store().userByMobile(PHONE).openId);
        assertTrue(bind.isFinishing());

        // the next WeChat sign-in logs straight in
        SpUtils.clearShardInfo();
        WXEntryActivity again = app.open(WXEntryActivity.class, new Intent());
        again.onResp(reply);
        app.waitFor("WeChat login", again::isFinishing);
        toast("登录成功");
        assertEquals(PHONE, SpUtils.getValue("MY_USER_MOBILE"));
    }

    @Test
    public void forgottenPasswordIsResetThenLoggedIn() {
        PawssordLoginActivity pw = app.open(PawssordLoginActivity.class, new Intent());
        click(pw, R.id.pw_find_login_tv);
        CheckingPhoneActivity check = next(pw, CheckingPhoneActivity.class);
        type(check, R.id.set_pwd_by_code_phone_tv, PHONE);
        click(check, R.id.set_pwd_by_code_submit_tv);
        VerificationInputActivity input = next(check, VerificationInputActivity.class);
        enterCode(input, PHONE);
        ResetPwActivity reset = next(input, ResetPwActivity.class);
        type(reset, R.id.pw_login_phone_et, "newpass1");
        type(reset, R.id.reset_confirm_et, "newpass2");
        click(reset, R.id.reset_complete_tv);
        toast("两次输入的密码不一致");
        type(reset, R.id.reset_confirm_et, "newpass1");
        click(reset, R.id.reset_complete_tv);
        app.waitFor("login after reset", reset::isFinishing);
        assertEquals("newpass1", app.server.store().userByMobile(PHONE).password);
        assertTrue(input.isFinishing() && check.isFinishing() && pw.isFinishing());
        assertEquals(PHONE, SpUtils.getValue("MY_USER_MOBILE"));
        assertNull(app.server.store().smsCode(PHONE));
    }
}
