// Part of the stand-in for the app's remote API server: coupons on offer and claiming them.
package stubserver;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** GET /mapi/coupon/v1/listCanReceiveCoupon, POST /mapi/myCoupon/v1/receiveList. */
public class CouponRoutes {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public static void register(ApiServer s) {
        Store store = s.store();

        // coupons the caller may still claim (a guest sees all on offer); CouponHomeDialgoBean.obj[]
        s.get("/mapi/coupon/v1/listCanReceiveCoupon", r -> {
            User u = r.user();
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Coupon c : store.catalog.coupons) {
                if (c.canReceive && c.stocks > 0 && (u == null || u.coupon(c.couponId) == null)) {
                    obj.add(describe(c, "领取后" + c.validDays + "天内有效"));
                }
            }
            return ApiServer.ok(obj);
        });

        // claim several coupons at once: body {"couponIds":[...]}; all or none
        s.post("/mapi/myCoupon/v1/receiveList", r -> {
            User u = r.requireUser();
            List<Catalog.Coupon> claim = new ArrayList<>();
            for (JsonElement e : r.array("couponIds")) {
                Catalog.Coupon c = store.catalog.coupon(e.getAsString());
                if (c == null) throw ApiServer.fail("优惠券不存在");
                if (u.coupon(c.couponId) != null || claim.contains(c)) throw ApiServer.fail(c.couponName + "已领取过了");
                if (!c.canReceive || c.stocks <= 0) throw ApiServer.fail(c.couponName + "已被领完");
                claim.add(c);
            }
            if (claim.isEmpty()) throw ApiServer.fail("请选择要领取的优惠券");
            long now = System.currentTimeMillis();
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Coupon c : claim) {
                c.stocks--;
                User.MyCoupon mc = new User.MyCoupon();
                mc.couponId = c.couponId;
                mc.receiveTime = now;
                mc.endTime = now + c.validDays * DAY_MS;
                u.coupons.add(mc);
                obj.add(describe(c, validTime(mc)));
            }
            return ApiServer.ok("领取成功", obj);
        });
    }

    /** The fields the coupon cards show. */
    static Map<String, Object> describe(Catalog.Coupon c, String validTimeDesc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponId", c.couponId);
        m.put("couponName", c.couponName);
        m.put("userType", c.userType);
        m.put("discountsDesc", c.couponType == 2 ? money(c.reduceAmount) + "折" : "¥" + money(c.reduceAmount));
        m.put("subTitle", c.cashCondition > 0 ? "满" + money(c.cashCondition) + "元可用" : "无门槛使用");
        m.put("validTimeDesc", validTimeDesc);
        return m;
    }

    static String validTime(User.MyCoupon mc) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");
        return f.format(new Date(mc.receiveTime)) + "-" + f.format(new Date(mc.endTime));
    }

    static String money(double v) {
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }
}
