// Part of the stand-in for the app's remote API server: the user's orders (lists by status,
// details, cancel, confirm receipt, delete), the payment request and the parcel tracking.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * /mapi/v1/my/myOrder/*, POST /mapi/v1/order/Pay, /mapi/v1/delivery/*. Orders are seeded per
 * user from orders.json (lines taken from the catalogue); {@link #create} makes new ones.
 * Payment answers with a pay request only: an order becomes paid when the payment service
 * confirms it ({@link #paid}, POST /pay/notify in CheckoutRoutes), which the stand-in payment
 * does only when a test has set it to paid.
 */
public class OrderRoutes {

    static final long HOUR_MS = 60 * 60 * 1000L;
    /** the courier's tracking steps after shipping, with the hours they take */
    private static final String[] STEPS = {"已揽件", "运输中", "派送中", "已签收"};
    private static final int[] STEP_HOURS = {0, 12, 30, 48};
    private static final AtomicLong SEQ = new AtomicLong();

    public static void register(ApiServer s) {
        Store store = s.store();
        seed(store);

        // orders by status (0 all, 1 unpaid, 2 to ship, 3 shipped, 4 done), paged; MyBillBean.obj
        s.get("/mapi/v1/my/myOrder/orderPage", r -> {
            User u = r.requireUser();
            int status = r.integer("status", 0);
            List<Object> rows = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                Order o = u.orders.get(i);
                if (!o.deleted && (status == 0 || o.status == status)) rows.add(row(o));
            }
            return ApiServer.ok(page(rows, r.integer("current", 1), r.integer("size", 10)));
        });

        // one order; OrderDesBean.obj
        s.get("/mapi/v1/my/myOrder/orderDetail", r -> ApiServer.ok(detail(order(r.requireUser(), r.text("orderNumber")))));

        // the item ids of an order (payment result screen); OrderResultItemIdBean.obj
        s.get("/mapi/v1/my/myOrder/orderDetailByOrderNumber", r -> {
            Order o = order(r.requireUser(), r.text("orderNumber"));
            Map<String, Object> m = detail(o);
            m.put("orderItems", m.get("orderItemDtos"));
            return ApiServer.ok(m);
        });

        // body {orderNumber, cause}: only an unpaid order
        s.post("/mapi/v1/my/myOrder/cancel", r -> {
            Order o = order(r.requireUser(), r.text("orderNumber"));
            if (o.status != Order.UNPAID) throw ApiServer.fail("该订单不能取消");
            o.status = Order.CLOSED;
            o.cancelCause = r.text("cause");
            o.finallyTime = System.currentTimeMillis();
            return ApiServer.reply("1", "取消成功");
        });

        // body {orderNumber, orderItemId}: only a shipped order
        s.post("/mapi/v1/my/myOrder/receipt", r -> {
            Order o = order(r.requireUser(), r.text("orderNumber"));
            if (o.status != Order.SHIPPED) throw ApiServer.fail("该订单不能确认收货");
            o.status = Order.RECEIVED;
            o.finallyTime = System.currentTimeMillis();
            return ApiServer.reply("1", "确认收货成功");
        });

        // body {ids:[orderNumber...]}: only closed or done orders
        s.post("/mapi/v1/my/myOrder/delete", r -> {
            User u = r.requireUser();
            List<Order> del = new ArrayList<>();
            for (JsonElement e : r.array("ids")) {
                Order o = order(u, e.getAsString());
                if (o.status != Order.CLOSED && o.status != Order.RECEIVED) throw ApiServer.fail("该订单不能删除");
                del.add(o);
            }
            if (del.isEmpty()) throw ApiServer.fail("请选择订单");
            for (Order o : del) o.deleted = true;
            return ApiServer.reply("1", "删除成功");
        });

        // body {orderNumbers, payType "1" WeChat | "2" Alipay}: the request the pay SDK gets; PayBillBean.obj
        s.post("/mapi/v1/order/Pay", r -> {
            User u = r.requireUser();
            List<Order> orders = new ArrayList<>();
            for (String n : r.text("orderNumbers").split(",")) {
                Order o = order(u, n.trim());
                if (o.status != Order.UNPAID) throw ApiServer.fail("订单已支付或已关闭");
                orders.add(o);
            }
            String payType = r.text("payType");
            Map<String, Object> m = new LinkedHashMap<>();
            String nonce = Long.toHexString(System.nanoTime());
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            if ("2".equals(payType)) {
                m.put("aliPayKey", "out_trade_no=" + numbers(orders) + "&total_amount=" + total(orders) + "&timestamp=" + ts);
            } else if ("1".equals(payType)) {
                m.put("appId", "wx_stub_app");
                m.put("partnerId", "stub_partner");
                m.put("prepayId", "wx" + numbers(orders));
                m.put("packageValue", "Sign=WXPay");
                m.put("nonceStr", nonce);
                m.put("timeStamp", ts);
                m.put("sign", Integer.toHexString((orders.get(0).orderNumber + nonce + ts).hashCode()));
            } else {
                throw ApiServer.fail("请选择支付方式");
            }
            return ApiServer.ok(m);
        });

        // courier list (return parcels); WuLiuCompanyBean.obj
        s.get("/mapi/v1/delivery/page", r -> {
            List<Object> rows = new ArrayList<>();
            for (Catalog.Logistics l : store.catalog.logistics) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dvyId", String.valueOf(l.id));
                m.put("dvyName", l.dvyName);
                rows.add(m);
            }
            return ApiServer.ok(page(rows, r.integer("current", 1), r.integer("size", 50)));
        });

        // the tracking steps reached; WuLiuOneBean.obj[] {name, status "1" reached | "0"}
        s.get("/mapi/v1/delivery/deliveryBar", r -> {
            Order o = shipped(r.requireUser(), r.text("dvyFlowId"));
            int reached = reached(o);
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < STEPS.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", STEPS[i]);
                m.put("status", i < reached ? "1" : "0");
                rows.add(m);
            }
            return ApiServer.ok(rows);
        });

        // the tracking events, newest first; WuLiuTwoBean.obj[]
        s.get("/mapi/v1/delivery/deliveryById", r -> {
            Order o = shipped(r.requireUser(), r.text("dvyFlowId"));
            String dvyName = courier(store, o.dvyId);
            String city = o.addr == null ? "" : o.addr.city;
            String[] context = {
                    "【" + dvyName + "】快件已揽收",
                    "快件已发往" + city + "转运中心",
                    "快件正在派送中，请保持电话畅通",
                    "快件已签收，签收人：" + (o.addr == null ? "本人" : o.addr.receiver)};
            List<Object> rows = new ArrayList<>();
            for (int i = reached(o) - 1; i >= 0; i--) {
                Map<String, Object> m = new LinkedHashMap<>();
                String t = Order.time(o.dvyTime + STEP_HOURS[i] * HOUR_MS);
                m.put("context", context[i]);
                m.put("ftime", t);
                m.put("time", t);
                m.put("dvyName", dvyName);
                m.put("dvyFlowId", o.dvyFlowId);
                rows.add(m);
            }
            return ApiServer.ok(rows);
        });
    }

    // ---- orders

    /** A new unpaid order of the user (checkout). */
    public static Order create(User u, List<Order.Item> items, Order.Addr addr, String orderType) {
        Order o = new Order();
        o.orderNumber = String.valueOf(System.currentTimeMillis()) + (SEQ.incrementAndGet() % 1000 + 1000);
        o.userId = u.userId;
        o.orderType = orderType;
        o.createTime = System.currentTimeMillis();
        o.addr = addr;
        int n = 1;
        for (Order.Item i : items) i.orderItemId = o.orderNumber + "-" + n++;
        o.items.addAll(items);
        u.orders.add(o);
        return o;
    }

    /** The payment service confirmed the payment (payType 1 WeChat, 2 Alipay). */
    public static void paid(Order o, int payType) {
        o.status = Order.PAID;
        o.payType = payType;
        o.payTime = System.currentTimeMillis();
    }

    /** The shop handed the order to a courier. */
    public static void ship(Order o, int dvyId, String dvyFlowId) {
        o.status = Order.SHIPPED;
        o.dvyId = dvyId;
        o.dvyFlowId = dvyFlowId;
        o.dvyTime = System.currentTimeMillis();
    }

    static Order order(User u, String orderNumber) {
        for (Order o : u.orders) {
            if (!o.deleted && o.orderNumber.equals(orderNumber)) return o;
        }
        throw ApiServer.fail("订单不存在");
    }

    private static Order shipped(User u, String dvyFlowId) {
        for (Order o : u.orders) {
            if (o.dvyFlowId != null && o.dvyFlowId.equals(dvyFlowId)) return o;
        }
        throw ApiServer.fail("暂无物流信息");
    }

    /** How many tracking steps the parcel has reached by now (all once received). */
    private static int reached(Order o) {
        if (o.status == Order.RECEIVED) return STEPS.length;
        long hours = (System.currentTimeMillis() - o.dvyTime) / HOUR_MS;
        int n = 0;
        while (n < STEPS.length && STEP_HOURS[n] <= hours) n++;
        return n;
    }

    static String courier(Store store, int dvyId) {
        for (Catalog.Logistics l : store.catalog.logistics) {
            if (l.id == dvyId) return l.dvyName;
        }
        return "";
    }

    /** The trade paid at once: the order numbers, comma separated (what the payment service confirms). */
    private static String numbers(List<Order> orders) {
        StringBuilder b = new StringBuilder();
        for (Order o : orders) b.append(b.length() == 0 ? "" : ",").append(o.orderNumber);
        return b.toString();
    }

    private static String total(List<Order> orders) {
        double t = 0;
        for (Order o : orders) t += o.actualTotal();
        return CouponRoutes.money(t);
    }

    // ---- reply shapes

    static Map<String, Object> page(List<Object> rows, int current, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        int from = Math.max(0, (current - 1) * size);
        m.put("records", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        m.put("total", rows.size());
        m.put("current", current);
        m.put("size", size);
        return m;
    }

    static Map<String, Object> item(Order o, Order.Item i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderItemId", i.orderItemId);
        m.put("orderNumber", o.orderNumber);
        m.put("status", String.valueOf(o.status));
        m.put("prodId", String.valueOf(i.prodId));
        m.put("prodName", i.prodName);
        m.put("skuName", i.skuName);
        m.put("pic", i.pic);
        m.put("price", CouponRoutes.money(i.price));
        m.put("prodCount", i.prodCount);
        m.put("actualTotal", CouponRoutes.money(i.total()));
        m.put("imports", i.imports);
        m.put("remarks", i.remarks);
        m.put("dvyTypeCode", o.dvyId == 0 ? "" : String.valueOf(o.dvyId));
        m.put("dvyFlowId", o.dvyFlowId == null ? "" : o.dvyFlowId);
        return m;
    }

    private static Map<String, Object> row(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>();
        for (Order.Item i : o.items) items.add(item(o, i));
        m.put("orderNumber", o.orderNumber);
        m.put("status", String.valueOf(o.status));
        m.put("orderType", o.orderType);
        m.put("prodName", o.items.isEmpty() ? "" : o.items.get(0).prodName);
        m.put("actualTotal", CouponRoutes.money(o.actualTotal()));
        m.put("userAddrOrder", o.addr);
        m.put("orderItems", items);
        return m;
    }

    private static Map<String, Object> detail(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>();
        for (Order.Item i : o.items) items.add(item(o, i));
        m.put("orderNumber", o.orderNumber);
        m.put("orderType", o.orderType);
        m.put("status", String.valueOf(o.status));
        m.put("total", CouponRoutes.money(o.total()));
        m.put("reduceAmount", CouponRoutes.money(o.reduceAmount));
        m.put("actualTotal", CouponRoutes.money(o.actualTotal()));
        m.put("createTime", Order.time(o.createTime));
        m.put("payType", String.valueOf(o.payType));
        m.put("payTime", Order.time(o.payTime));
        m.put("dvyTime", Order.time(o.dvyTime));
        m.put("finallyTime", Order.time(o.finallyTime));
        m.put("userAddrDto", o.addr);
        m.put("orderItemDtos", items);
        return m;
    }

    // ---- seed data (orders.json): orders, after-sale requests and claimed coupons per user

    private static void seed(Store store) {
        JsonObject data = ApiServer.GSON.fromJson(new InputStreamReader(
                OrderRoutes.class.getResourceAsStream("/orders.json"), StandardCharsets.UTF_8), JsonObject.class);
        long now = System.currentTimeMillis();
        for (JsonElement ue : data.getAsJsonArray("users")) {
            JsonObject uj = ue.getAsJsonObject();
            User u = store.userByMobile(uj.get("mobile").getAsString());
            if (u == null) continue;
            for (JsonElement oe : uj.getAsJsonArray("orders")) {
                JsonObject oj = oe.getAsJsonObject();
                List<Order.Item> items = new ArrayList<>();
                for (JsonElement ie : oj.getAsJsonArray("items")) {
                    JsonObject ij = ie.getAsJsonObject();
                    items.add(Order.line(store.catalog, ij.get("prodId").getAsInt(), ij.get("skuId").getAsString(), ij.get("prodCount").getAsInt()));
                }
                Order o = create(u, items, ApiServer.GSON.fromJson(oj.get("addr"), Order.Addr.class), "0");
                o.orderNumber = oj.get("orderNumber").getAsString();
                int n = 1;
                for (Order.Item i : o.items) i.orderItemId = o.orderNumber + "-" + n++;
                o.createTime = now - (long) (oj.get("hoursAgo").getAsDouble() * HOUR_MS);
                int status = oj.get("status").getAsInt();
                if (status >= Order.PAID && status <= Order.RECEIVED) {
                    paid(o, oj.get("payType").getAsInt());
                    o.payTime = o.createTime + 60000;
                }
                if (status >= Order.SHIPPED && status <= Order.RECEIVED) {
                    ship(o, oj.get("dvyId").getAsInt(), oj.get("dvyFlowId").getAsString());
                    o.dvyTime = now - (long) (oj.get("shippedHoursAgo").getAsDouble() * HOUR_MS);
                }
                o.status = status;
                if (status == Order.RECEIVED || status == Order.CLOSED) o.finallyTime = now - HOUR_MS;
            }
            if (uj.has("refunds")) {
                for (JsonElement re : uj.getAsJsonArray("refunds")) {
                    Order.Refund f = ApiServer.GSON.fromJson(re, Order.Refund.class);
                    f.applyTime = now - 2 * 24 * HOUR_MS;
                    f.updateTime = now - 24 * HOUR_MS;
                    u.refunds.add(f);
                }
            }
            if (uj.has("coupons")) {
                for (JsonElement ce : uj.getAsJsonArray("coupons")) {
                    JsonObject cj = ce.getAsJsonObject();
                    User.MyCoupon mc = new User.MyCoupon();
                    mc.couponId = cj.get("couponId").getAsString();
                    mc.status = cj.get("status").getAsInt();
                    mc.receiveTime = now - cj.get("receivedDaysAgo").getAsLong() * 24 * HOUR_MS;
                    Catalog.Coupon c = store.catalog.coupon(mc.couponId);
                    mc.endTime = mc.receiveTime + (c == null ? 0 : c.validDays) * 24 * HOUR_MS;
                    u.coupons.add(mc);
                }
            }
        }
    }
}
