// Part of the stand-in for the app's remote API server: VIP membership, the team and its earnings.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * virtualProduct/v1/list, newPeople/getTopId, virtualOrder/v1/{confirm, submit, pay}, member/{check, binding},
 * memberProduct/prod/memberProds, my/getUser (type 5 team, type 2 referrer), my/team,
 * distribution/detail, prod/shareArea, share/memberPage. Seed data: vip.json. The team is the
 * users bound to the user's invitation code (直属) and the users bound to theirs (子成员); the
 * earnings summary is computed from the user's distribution records (WalletRoutes.Income).
 */
public class VipRoutes {

    /** A virtual product: entry 0 is the premium membership (code VIP, the VIP topId), entry 1 the annual one. */
    public static class Product {
        public String virtualProdId;
        public String virtualProdCode;
        public String virtualProdName;
        public String validDesc;
        public String validEndTimeDesc;
        public String price;
        public String topId;
        /** the vipType a paid order gives: "1" annual, "2" premium */
        public String vipType;
    }

    /** A virtual order; the user becomes VIP only when it is paid ({@link #paid}). */
    public static class Order {
        public String orderNumber;
        public String userId;
        public Product product;
        public boolean paid;
    }

    private static class Seed {
        List<Product> products = new ArrayList<>();
        Map<String, User> users = new LinkedHashMap<>();
    }

    /** orders of this server by number */
    private static final Map<String, Order> ORDERS = new HashMap<>();

    public static void register(ApiServer s) {
        Store store = s.store();
        Seed seed = ApiServer.GSON.fromJson(new InputStreamReader(
                VipRoutes.class.getResourceAsStream("/vip.json"), StandardCharsets.UTF_8),
                new TypeToken<Seed>() { }.getType());
        for (Map.Entry<String, User> e : seed.users.entrySet()) {
            User u = store.userByMobile(e.getKey());
            if (u == null) continue;
            u.referrer = e.getValue().referrer;
            u.vipTime = e.getValue().vipTime;
            u.vipExpireTime = e.getValue().vipExpireTime;
        }
        Map<String, Product> confirmed = new HashMap<>();   // userId -> product confirmed last

        // 虚拟商品: VipProductTypeBean.obj[]
        s.get("/mapi/virtualProduct/v1/list", r -> ApiServer.ok(seed.products));

        // 新会员专享专题 {}: VipOrderResultTopidBean.obj.id, the VIP topic (entry 0)
        s.post("/mapi/v1/newPeople/getTopId", r -> {
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("id", seed.products.get(0).topId);
            return ApiServer.ok(obj);
        });

        // 确认虚拟订单 {virtualProdId}: VipOrderBean.obj.actualTotal
        s.post("/mapi/virtualOrder/v1/confirm", r -> {
            User u = r.requireUser();
            Product p = null;
            for (Product x : seed.products) {
                if (x.vipType != null && x.virtualProdId.equals(r.text("virtualProdId"))) p = x;
            }
            if (p == null) throw ApiServer.fail("商品不存在");
            confirmed.put(u.userId, p);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("actualTotal", p.price);
            return ApiServer.ok(obj);
        });

        // 提交虚拟订单 {}: the product confirmed last; SubmitVipOrderBean.obj.orderNumbers
        s.post("/mapi/virtualOrder/v1/submit", r -> {
            User u = r.requireUser();
            Product p = confirmed.remove(u.userId);
            if (p == null) throw ApiServer.fail("请先确认订单");
            Order o = new Order();
            o.orderNumber = "V" + System.currentTimeMillis() + u.userId;
            o.userId = u.userId;
            o.product = p;
            ORDERS.put(o.orderNumber, o);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("orderNumbers", o.orderNumber);
            return ApiServer.ok(obj);
        });

        // 支付虚拟订单 {orderNumbers, orderType, payType 2 Alipay | 1 WeChat}: PayVipBean.obj, the
        // payment parameters of the payment stand-in
        s.post("/mapi/virtualOrder/v1/pay", r -> {
            User u = r.requireUser();
            Order o = ORDERS.get(r.text("orderNumbers"));
            if (o == null || !o.userId.equals(u.userId)) throw ApiServer.fail("订单不存在");
            if (o.paid) throw ApiServer.fail("订单已支付");
            Map<String, Object> obj = new LinkedHashMap<>();
            if ("2".equals(r.text("payType"))) {
                obj.put("aliPayKey", "out_trade_no=" + o.orderNumber + "&total_amount=" + o.product.price);
            } else if ("1".equals(r.text("payType"))) {
                obj.put("appId", "wx_stand_in");
                obj.put("partnerId", "1000000001");
                obj.put("prepayId", "wx" + o.orderNumber);
                obj.put("packageValue", "Sign=WXPay");
                obj.put("nonceStr", Long.toHexString(System.nanoTime()));
                obj.put("sign", "stand-in");
                obj.put("timeStamp", "" + System.currentTimeMillis() / 1000);
            } else {
                throw ApiServer.fail("请选择支付方式");
            }
            return ApiServer.ok(obj);
        });

        // 是否绑定推荐人 {}: BindRecommendBean.obj {status "1" bound + user{askCode, userMobile, pic}}
        s.post("/mapi/v1/member/check", r -> {
            User u = r.requireUser();
            User ref = u.referrer == null ? null : store.userByAskCode(u.referrer);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("status", ref == null ? "0" : "1");
            if (ref != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("askCode", ref.askCode);
                m.put("userMobile", ref.mobile);
                m.put("pic", ref.pic);
                obj.put("user", m);
            }
            return ApiServer.ok(obj);
        });

        // 绑定推荐人 {askCode}
        s.post("/mapi/v1/member/binding", r -> {
            User u = r.requireUser();
            User ref = store.userByAskCode(r.text("askCode"));
            if (ref == null) throw ApiServer.fail("邀请码不存在");
            if (ref == u || u.askCode != null && u.askCode.equals(ref.referrer)) throw ApiServer.fail("不能绑定该邀请码");
            u.referrer = ref.askCode;
            return ApiServer.ok(null);
        });

        // 尊享会员礼包商品 ?current&size: VipMemberProdsBean.obj.records[], the catalogue's member products on sale
        s.get("/mapi/v1/memberProduct/prod/memberProds", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Catalog.Special sp : store.catalog.memberProducts) {
                Catalog.Goods g = store.catalog.goods(sp.prodId);
                if (g == null || g.offSale) continue;
                int stocks = 0;
                for (Catalog.SpecialSku k : sp.skus) stocks += k.stocks;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("memberProductId", sp.id);
                m.put("pic", g.pic);
                m.put("prodName", sp.activityName);
                m.put("activityPrice", GoodsRoutes.price(sp.skus.get(0).price));
                m.put("totalStocks", stocks);
                all.add(m);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("records", WalletRoutes.page(all, r));
            return ApiServer.ok(obj);
        });

        // 团队成员 ?type=5&current&size (MyTeamBean.obj {total, records}); type=2 the referrer
        s.get("/mapi/v1/my/getUser", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> all = new ArrayList<>();
            if (r.integer("type", 5) == 2) {
                User ref = u.referrer == null ? null : store.userByAskCode(u.referrer);
                if (ref != null) all.add(member(ref, 1));
            } else {
                for (User d : team(store, u)) {
                    all.add(member(d, u.askCode.equals(d.referrer) ? 1 : 2));
                }
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("total", all.size());
            obj.put("records", WalletRoutes.page(all, r));
            return ApiServer.ok(obj);
        });

        // 团队人数: MyTeamNumberBean.obj {count, yearCount, honourCount}
        s.get("/mapi/v1/my/team", r -> {
            User u = r.requireUser();
            int year = 0, honour = 0;
            List<User> team = team(store, u);
            for (User d : team) {
                if ("1".equals(d.vipType)) year++;
                if ("2".equals(d.vipType)) honour++;
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("count", "" + team.size());
            obj.put("yearCount", "" + year);
            obj.put("honourCount", "" + honour);
            return ApiServer.ok(obj);
        });

        // 收益明细: OrderRevenueBean.obj, from the user's distribution records not cancelled
        s.get("/mapi/v1/distribution/detail", r -> {
            User u = r.requireUser();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
            long now = System.currentTimeMillis();
            String today = day.format(new Date(now));
            String yesterday = day.format(new Date(now - 24 * 3600 * 1000L));
            String thisMonth = month.format(new Date(now));
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.MONTH, -1);
            String lastMonth = month.format(c.getTime());
            String[] periods = {"today", "yesterday", "month", "lastMonth"};
            String[] keys = {today, yesterday, thisMonth, lastMonth};
            int[] num = new int[4];
            BigDecimal[] estimate = new BigDecimal[4];
            BigDecimal[] settle = new BigDecimal[4];
            BigDecimal sum = BigDecimal.ZERO, immediate = BigDecimal.ZERO;
            for (int i = 0; i < 4; i++) {
                estimate[i] = BigDecimal.ZERO;
                settle[i] = BigDecimal.ZERO;
            }
            String nowText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
            for (WalletRoutes.Income in : u.incomes) {
                if (in.isCancel == 1) continue;
                BigDecimal m = new BigDecimal(in.money);
                boolean settled = in.settlementTime != null && in.settlementTime.compareTo(nowText) <= 0;
                sum = sum.add(m);
                if (settled) immediate = immediate.add(m);
                for (int i = 0; i < 4; i++) {
                    if (in.payTime != null && in.payTime.startsWith(keys[i])) {
                        num[i]++;
                        estimate[i] = estimate[i].add(m);
                    }
                    if (settled && in.settlementTime.startsWith(keys[i])) settle[i] = settle[i].add(m);
                }
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sumMoney", money(sum));
            obj.put("immediateMoney", money(immediate));
            for (int i = 0; i < 4; i++) {
                obj.put(periods[i] + "OrderNum", "" + num[i]);
                obj.put(periods[i] + "Estimate", money(estimate[i]));
                obj.put(periods[i] + "Settle", money(settle[i]));
            }
            return ApiServer.ok(obj);
        });

        // 分享赚专区 ?current&size: VipZoneBean.obj.records[] from the catalogue
        s.get("/mapi/v1/prod/shareArea", r -> {
            r.requireUser();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Catalog.Goods g : store.catalog.goods) {
                int stocks = 0;
                for (Catalog.Sku k : g.skus) stocks += k.stocks;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("prodId", g.prodId);
                m.put("pic", g.pic);
                m.put("prodName", g.prodName);
                m.put("price", money(BigDecimal.valueOf(g.price)));
                m.put("oriPrice", money(BigDecimal.valueOf(g.oriPrice)));
                m.put("vipPrice", money(BigDecimal.valueOf(g.vipPrice)));
                m.put("totalStocks", stocks);
                all.add(m);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("records", WalletRoutes.page(all, r));
            return ApiServer.ok(obj);
        });

        // 会员邀请页: ShareBean.obj.shareUrl, on this server's own address
        s.get("/mapi/v1/share/memberPage", r -> {
            User u = r.requireUser();
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("shareUrl", s.url() + "/share/member?askCode=" + u.askCode);
            return ApiServer.ok(obj);
        });
    }

    /**
     * Confirms the payment of a virtual order (what the payment service's notification does):
     * the user becomes VIP of the product's kind.
     */
    public static synchronized void paid(Store store, String orderNumber) {
        Order o = ORDERS.get(orderNumber);
        if (o == null || o.paid) return;
        o.paid = true;
        for (User u : store.users()) {
            if (u.userId.equals(o.userId)) member(u, o.product.vipType);
        }
    }

    /**
     * The user becomes VIP of the kind (1 annual, 2 premium: bought here or by a paid member gift
     * order); an annual membership runs one year from now or from its current end.
     */
    static void member(User u, String vipType) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        if (u.vipTime == null) u.vipTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if ("2".equals(vipType)) {
            u.vipExpireTime = null;
        } else if (!"2".equals(u.vipType)) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            try {
                if (u.vipExpireTime != null && day.parse(u.vipExpireTime).after(c.getTime())) c.setTime(day.parse(u.vipExpireTime));
            } catch (java.text.ParseException ignored) {
                // an unreadable end date: count from today
            }
            c.add(java.util.Calendar.YEAR, 1);
            u.vipExpireTime = day.format(c.getTime());
        }
        if (!"2".equals(u.vipType)) u.vipType = vipType;
        u.level = "1";
    }

    /** the user's team: bound to the user's code (直属), then bound to theirs (子成员) */
    private static List<User> team(Store store, User u) {
        List<User> all = store.users();
        List<User> direct = new ArrayList<>(), sub = new ArrayList<>();
        for (User d : all) {
            if (u.askCode != null && u.askCode.equals(d.referrer)) direct.add(d);
        }
        for (User d : all) {
            for (User p : direct) {
                if (p.askCode != null && p.askCode.equals(d.referrer) && d != u) sub.add(d);
            }
        }
        direct.addAll(sub);
        return direct;
    }

    private static Map<String, Object> member(User d, int childrenType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pic", d.pic);
        m.put("nickName", d.nickName);
        m.put("askCode", d.askCode);
        m.put("userMobile", d.mobile);
        m.put("vipTime", d.vipTime == null ? "" : d.vipTime);
        m.put("childrenType", childrenType);
        return m;
    }

    private static String money(BigDecimal m) {
        return m.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
