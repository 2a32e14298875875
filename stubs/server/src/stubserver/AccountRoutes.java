// Part of the stand-in for the app's remote API server: accounts (login, SMS codes, passwords,
// phone, deregistration, app version).
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * checkUser, sms/send, sms/checkValidCode, /appLogin, updatePassword, updatePasswordByMobile,
 * updateMobile, my/logout, appVersion/info; the WeChat OAuth code exchange.
 */
public class AccountRoutes {

    /** /appLogin type of the password form (PawssordLoginActivity); code (1) and WeChat (2) logins
     *  are told apart by their fields: checkCode, or openId alone. */
    static final int LOGIN_PASSWORD = 3;

    public static void register(ApiServer s) {
        Store store = s.store();

        // 校验账号: type 2 an invitation code, otherwise a phone; obj {account, exist}
        s.get("/mapi/v1/index/checkUser", r -> {
            String account = r.text("account");
            boolean byAskCode = r.integer("type", 1) == 2;
            if (account.isEmpty()) throw ApiServer.fail(byAskCode ? "请输入邀请码" : "请输入手机号");
            if (!byAskCode) checkPhone(account);
            User u = byAskCode ? store.userByAskCode(account) : store.userByMobile(account);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("account", account);
            obj.put("exist", u != null);
            return ApiServer.ok(u != null ? "账号已注册" : "账号未注册", obj);
        });

        // 发送验证码: {mobile[, dxToken]}; the slider captcha's token must be there when sent
        s.post("/mapi/v1/sms/send", r -> {
            String mobile = r.text("mobile");
            checkPhone(mobile);
            if (r.has("dxToken") && (r.text("dxToken").isEmpty() || r.text("dxToken").equals("null"))) {
                throw ApiServer.fail("请先完成滑块验证");
            }
            store.sendSms(mobile);
            return ApiServer.ok("发送成功", null);
        });

        // 校验验证码 (does not use it up): CheckVcBean.obj {code, status}
        s.get("/mapi/v1/sms/checkValidCode", r -> {
            String code = r.text("code");
            String mobile = r.text("mobile");
            if (code.isEmpty()) throw ApiServer.fail("请输入验证码");
            String err = store.verifySms(mobile, code);
            if (err != null) throw ApiServer.fail(err);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("code", 0);
            obj.put("status", true);
            return ApiServer.ok("验证成功", obj);
        });

        // 登录: {type, principal, credentials, checkCode, openId} -> access_token + obj
        s.post("/appLogin", r -> {
            String phone = r.text("principal");
            String checkCode = r.text("checkCode");
            String openId = r.text("openId");
            User u;
            if (r.integer("type", 0) == LOGIN_PASSWORD) {
                checkPhone(phone);
                u = store.userByMobile(phone);
                if (u == null) throw ApiServer.fail("该手机号未注册，请使用验证码登录");
                if (u.password == null) throw ApiServer.fail("该账号未设置密码，请使用验证码登录");
                if (!u.password.equals(r.text("credentials"))) throw ApiServer.fail("账号或密码错误");
            } else if (!checkCode.isEmpty()) {
                // SMS code: an unknown phone registers; with an openId the WeChat account is bound
                checkPhone(phone);
                User bound = openId.isEmpty() ? null : store.userByOpenId(openId);
                if (bound != null && !bound.mobile.equals(phone)) throw ApiServer.fail("该微信已绑定其他手机号");
                store.useSms(phone, checkCode);
                u = store.userByMobile(phone);
                if (u == null) u = store.register(phone);
                if (!openId.isEmpty()) u.openId = openId;
            } else if (!openId.isEmpty()) {
                u = store.userByOpenId(openId);
                if (u == null) throw ApiServer.fail("该微信未绑定手机号");
            } else {
                throw ApiServer.fail("请输入验证码");
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("userId", u.userId);
            obj.put("userMobile", u.mobile);
            obj.put("nickName", u.nickName);
            obj.put("pic", u.pic);
            obj.put("level", u.level);
            obj.put("askCode", u.askCode);
            JsonObject reply = ApiServer.ok("登录成功", obj);
            reply.addProperty("access_token", store.issueToken(u));
            return reply;
        });

        // Stand-in for WeChat's OAuth service (api.weixin.qq.com, a sign-in service): the auth code
        // of a WeChat sign-in is exchanged for the user's openId ("code" only for this server's log)
        s.get("/sns/oauth2/access_token", r -> {
            String code = r.text("code");
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code.isEmpty() ? "-1" : "1");
            if (code.isEmpty()) {
                reply.addProperty("errcode", 40029);
                reply.addProperty("errmsg", "invalid code");
            } else {
                reply.addProperty("access_token", "wx-token-" + code);
                reply.addProperty("openid", "wx-" + code);
            }
            return reply;
        });

        // 修改登录密码 (logged in): {oldPassword, password, confirmPassword, mobile}
        s.post("/mapi/v1/index/updatePassword", r -> {
            User u = r.requireUser();
            if (u.password == null) throw ApiServer.fail("当前账号未设置密码，请通过验证码设置");
            if (!u.password.equals(r.text("oldPassword"))) throw ApiServer.fail("当前密码错误");
            u.password = newPassword(r);
            return ApiServer.ok("修改成功", null);
        });

        // 通过手机验证码设置密码: {mobile, code, password[, confirmPassword]}
        s.post("/mapi/v1/index/updatePasswordByMobile", r -> {
            String mobile = r.text("mobile");
            User u = store.userByMobile(mobile);
            if (u == null) throw ApiServer.fail("该手机号未注册");
            String password = newPassword(r);
            store.useSms(mobile, r.text("code"));
            u.password = password;
            return ApiServer.ok("修改成功", null);
        });

        // 更换手机号: {mobile (old, verified by checkValidCode first), newMobile, code (sent to newMobile)}
        s.post("/mapi/v1/index/updateMobile", r -> {
            User u = r.requireUser();
            String newMobile = r.text("newMobile");
            if (!u.mobile.equals(r.text("mobile"))) throw ApiServer.fail("原手机号与当前账号不一致");
            if (!store.isVerified(u.mobile)) throw ApiServer.fail("请先验证原手机号");
            checkPhone(newMobile);
            if (newMobile.equals(u.mobile)) throw ApiServer.fail("新手机号不能与原手机号相同");
            if (store.userByMobile(newMobile) != null) throw ApiServer.fail("该手机号已被注册");
            store.useSms(newMobile, r.text("code"));
            store.forgetSms(u.mobile);
            u.mobile = newMobile;
            return ApiServer.ok("修改成功", null);
        });

        // 注销账号: deletes the user
        s.post("/mapi/v1/my/logout", r -> {
            store.delete(r.requireUser());
            return ApiServer.ok("注销成功", null);
        });

        // 版本信息 / 审核版: ?source&version&market -> obj {version, content, downloadUrl, update, shenhe}
        s.get("/mapi/v1/appVersion/info", r -> {
            Catalog.AppVersion v = store.catalog.appVersion;
            String asked = r.text("version");
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("version", v.version);
            obj.put("content", v.content);
            obj.put("downloadUrl", v.downloadUrl);
            obj.put("update", !asked.isEmpty() && compareVersions(asked, v.version) < 0 ? "1" : "0");
            obj.put("shenhe", asked.equals(v.auditVersion) ? "1" : "0");
            return ApiServer.ok(obj);
        });
    }

    private static void checkPhone(String phone) {
        if (phone.isEmpty()) throw ApiServer.fail("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw ApiServer.fail("手机号格式不正确");
    }

    /** The new password of the request, checked (length, and the repeat when sent). */
    private static String newPassword(Request r) {
        String password = r.text("password");
        if (password.isEmpty()) throw ApiServer.fail("请输入新密码");
        if (password.length() < 6 || password.length() > 20) throw ApiServer.fail("密码长度为6-20位");
        if (r.has("confirmPassword") && !password.equals(r.text("confirmPassword"))) {
            throw ApiServer.fail("两次输入的密码不一致");
        }
        return password;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
