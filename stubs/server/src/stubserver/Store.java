// Part of the stand-in for the app's remote API server: its in-memory state.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Users, tokens and SMS codes, plus the catalogue; seeded from catalog.json and users.json on the
 * classpath. The server runs handlers while holding this object's lock; the public methods that
 * tests call lock it too.
 */
public class Store {

    /** How long an SMS code stays valid. */
    public static final long SMS_TTL_MS = 5 * 60 * 1000L;

    private static class Sms {
        String code;
        long expiresAt;
        /** checked with /sms/checkValidCode (the first step of changing the phone) */
        boolean verified;
    }

    public final Catalog catalog;
    private final Map<String, User> users = new LinkedHashMap<>();   // by userId
    private final Map<String, String> tokens = new HashMap<>();      // token -> userId
    private final Map<String, Sms> sms = new HashMap<>();            // phone -> last code sent
    private final SecureRandom random = new SecureRandom();
    private int lastUserId;

    private Store(Catalog catalog, List<User> seedUsers) {
        this.catalog = catalog;
        for (User u : seedUsers) {
            users.put(u.userId, u);
            lastUserId = Math.max(lastUserId, Integer.parseInt(u.userId));
        }
    }

    /** A fresh store with the seed data. */
    public static Store seeded() {
        Catalog catalog = ApiServer.GSON.fromJson(resource("catalog.json"), Catalog.class);
        JsonObject users = ApiServer.GSON.fromJson(resource("users.json"), JsonObject.class);
        List<User> seedUsers = ApiServer.GSON.fromJson(users.get("users"), new TypeToken<List<User>>() { }.getType());
        return new Store(catalog, seedUsers);
    }

    private static Reader resource(String name) {
        InputStream in = Store.class.getResourceAsStream("/" + name);
        if (in == null) throw new IllegalStateException(name + " is not on the classpath (stubs/server/data)");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- users

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    public synchronized User userByOpenId(String openId) {
        for (User u : users.values()) {
            if (openId.equals(u.openId)) return u;
        }
        return null;
    }

    public synchronized User userByAskCode(String askCode) {
        for (User u : users.values()) {
            if (askCode.equalsIgnoreCase(u.askCode)) return u;
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Registers a new user for the phone (first login with an SMS code). */
    public synchronized User register(String mobile) {
        User u = new User();
        u.userId = String.valueOf(++lastUserId);
        u.mobile = mobile;
        u.nickName = "用户" + mobile.substring(mobile.length() - 4);
        u.createTime = System.currentTimeMillis();
        do {
            u.askCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByAskCode(u.askCode) != null);
        users.put(u.userId, u);
        return u;
    }

    /** Deletes the account and every token of it (deregistration). */
    public synchronized void delete(User u) {
        users.remove(u.userId);
        tokens.values().removeIf(id -> id.equals(u.userId));
    }

    public synchronized String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return token;
    }

    // ---- SMS codes

    /** Makes a new random 6-digit code for the phone and "sends" it: prints it to the log. */
    public synchronized String sendSms(String mobile) {
        Sms s = new Sms();
        s.code = randomCode("0123456789", 6);
        s.expiresAt = System.currentTimeMillis() + SMS_TTL_MS;
        sms.put(mobile, s);
        System.out.println("SMS to " + mobile + ": " + s.code);
        return s.code;
    }

    /** Checks a code without using it up: null when right, else the reason. */
    public synchronized String checkSms(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null) return "请先获取验证码";
        if (System.currentTimeMillis() > s.expiresAt) return "验证码已过期，请重新获取";
        if (!s.code.equals(code)) return "验证码错误";
        return null;
    }

    /** Checks a code and remembers that the phone was verified (first step of a phone change). */
    public synchronized String verifySms(String mobile, String code) {
        String err = checkSms(mobile, code);
        if (err == null) sms.get(mobile).verified = true;
        return err;
    }

    /** Whether the phone's current code was verified and is still valid. */
    public synchronized boolean isVerified(String mobile) {
        Sms s = sms.get(mobile);
        return s != null && s.verified && System.currentTimeMillis() <= s.expiresAt;
    }

    /** Uses the code up (login, password reset, phone change), or refuses the call. */
    public synchronized void useSms(String mobile, String code) {
        String err = checkSms(mobile, code);
        if (err != null) throw ApiServer.fail(err);
        sms.remove(mobile);
    }

    public synchronized void forgetSms(String mobile) {
        sms.remove(mobile);
    }

    private String randomCode(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    // ---- hooks for tests (in-process)

    /** The code last "sent" to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Lets the phone's code run out, as if 5 minutes had passed. */
    public synchronized void expireSms(String phone) {
        Sms s = sms.get(phone);
        if (s != null) s.expiresAt = System.currentTimeMillis() - 1;
    }

    /** The user with this phone, or null. */
    public synchronized User user(String phone) {
        return userByMobile(phone);
    }

    /** A fresh token for an existing user, as /appLogin would issue (to start a test logged in). */
    public synchronized String tokenFor(String phone) {
        User u = userByMobile(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return issueToken(u);
    }

    /** Ids of the coupons the user has claimed. */
    public synchronized List<String> couponIds(String phone) {
        List<String> ids = new ArrayList<>();
        User u = userByMobile(phone);
        if (u != null) {
            for (User.MyCoupon c : u.coupons) ids.add(c.couponId);
        }
        return ids;
    }
}
