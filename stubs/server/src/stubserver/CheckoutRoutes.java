// Part of the stand-in for the app's remote API server: order confirmation (the quote) and submit
// for cart, buy-now, new-user, VIP member and flash-sale goods, the payment service's confirmation
// and the goods shown after payment.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * POST /mapi/v1/order/shopCartItemConfirm (cart lines or one product) and /submit;
 * /mapi/v1/newPeople/order/confirm, /submit; /mapi/v1/memberProduct/order/confirm, /submit;
 * GET /mapi/v1/seckill/order/orderPath, POST /mapi/{orderPath}/confirm, /submit and the websocket
 * /mapi/v1/seckill/websocket/{orderPath} that hands over the flash-sale order; POST /pay/notify
 * (the payment service's confirmation); POST /mapi/v1/order/orderRecommended.
 * A quote computes goods, freight, the coupon discount (cart and buy-now only) and the total from
 * the catalogue, the user's coupons and address; submit turns the user's last quote into an unpaid
 * order (OrderRoutes.create), reserves the stock and takes the lines out of the cart.
 */
public class CheckoutRoutes {

    /** Orders below this amount pay the flat freight. */
    static final double FREE_FREIGHT_FROM = 99;
    static final double FREIGHT = 8;

    /** The last quote of a user: what submit orders. */
    static class Quote {
        /** "0" goods, "1" new-user, "2" VIP member, "3" flash sale */
        String orderType = "0";
        final List<Line> lines = new ArrayList<>();
        AddressRoutes.Address addr;
        String couponId;
        double total, transfee, reduce;
        boolean crossBorder;
    }

    static class Line {
        int basketId;
        Catalog.Goods goods;
        Catalog.Sku sku;
        /** the activity SKU for new-user, member and flash-sale goods */
        Catalog.SpecialSku special;
        int count;
        double price;
    }

    public static void register(ApiServer s) throws IOException {
        Store store = s.store();
        Map<String, Quote> quotes = new HashMap<>();
        // flash-sale order paths: path -> userId, and the order each one made (its websocket message)
        Map<String, String> paths = new HashMap<>();
        Map<String, String> seckillOrders = new HashMap<>();

        // body {addrId, basketIds[] | orderItem{prodCount,prodId,shopId,skuId}, couponIds[], userChangeCoupon}
        s.post("/mapi/v1/order/shopCartItemConfirm", r -> {
            User u = r.requireUser();
            Quote q = new Quote();
            JsonObject body = r.json();
            if (body.has("basketIds") && body.get("basketIds").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("basketIds")) {
                    User.CartItem c = null;
                    for (User.CartItem i : u.cart) {
                        if (i.basketId == e.getAsInt()) c = i;
                    }
                    if (c == null || CartRoutes.expired(store, c)) throw ApiServer.fail("购物车商品已失效，请重新选择");
                    q.lines.add(line(store, u, c.basketId, c.prodId, c.skuId, c.count));
                }
            } else if (body.has("orderItem") && body.get("orderItem").isJsonObject()) {
                JsonObject i = body.getAsJsonObject("orderItem");
                q.lines.add(line(store, u, 0, i.get("prodId").getAsInt(), i.get("skuId").getAsString(), i.get("prodCount").getAsInt()));
            }
            if (q.lines.isEmpty()) throw ApiServer.fail("请选择商品");
            q.addr = address(u, r.text("addrId"));
            List<String> chosen = new ArrayList<>();
            for (JsonElement e : r.array("couponIds")) chosen.add(e.getAsString());
            Map<String, Object> order = price(store, u, q, r.integer("userChangeCoupon", 0) == 1 ? chosen : null);
            quotes.put(u.userId, q);

            List<Map<String, Object>> items = new ArrayList<>();
            for (Line l : q.lines) items.add(item(l));
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("shopCartItems", items);
            List<Object> groups = new ArrayList<>();
            groups.add(group);
            order.put("shopCartItemDiscounts", groups);
            List<Object> orders = new ArrayList<>();
            orders.add(order);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("importsProd", q.crossBorder ? "2" : "1");
            obj.put("shopCartOrders", orders);
            return ApiServer.ok(obj);
        });

        // body {orderRemarks:[{basketId,shopId,remarks}]}: orders the last quote; Orderbean.obj.orderNumbers
        s.post("/mapi/v1/order/submit", r -> {
            User u = r.requireUser();
            return ApiServer.ok("提交成功", order(store, quotes, u, "0", r));
        });

        // new-user goods: body {addrId, newPeopleSkuId, prodCount}; NewPersonConfirmOrderBean.obj
        s.post("/mapi/v1/newPeople/order/confirm", r -> {
            User u = r.requireUser();
            Quote q = special(store, u, store.catalog.newPeople, "1", r.text("newPeopleSkuId"), r);
            quotes.put(u.userId, q);
            return ApiServer.ok(specialQuote(q));
        });

        s.post("/mapi/v1/newPeople/order/submit", r -> {
            User u = r.requireUser();
            return ApiServer.ok("提交成功", order(store, quotes, u, "1", r));
        });

        // VIP member goods: body {addrId, memberProductSkuId, prodCount}; NewPersonConfirmOrderBean.obj
        s.post("/mapi/v1/memberProduct/order/confirm", r -> {
            User u = r.requireUser();
            Quote q = special(store, u, store.catalog.memberProducts, "2", r.text("memberProductSkuId"), r);
            quotes.put(u.userId, q);
            return ApiServer.ok(specialQuote(q));
        });

        s.post("/mapi/v1/memberProduct/order/submit", r -> {
            User u = r.requireUser();
            return ApiServer.ok("提交成功", order(store, quotes, u, "2", r));
        });

        // a one-off path for the user's flash-sale order; SeckillOrderUrlBean.obj
        s.get("/mapi/v1/seckill/order/orderPath", r -> {
            User u = r.requireUser();
            String path = "sk" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            paths.put(path, u.userId);
            return ApiServer.ok(path);
        });

        // flash sale: body {addrId, seckillSkuId, prodCount}; GoodsSeckillConfirmOrderBean.obj
        s.post("/mapi/{orderPath}/confirm", r -> {
            User u = r.requireUser();
            if (!u.userId.equals(paths.get(r.pathVar("orderPath")))) throw ApiServer.fail("秒杀链接已失效");
            Quote q = special(store, u, store.catalog.seckills, "3", r.text("seckillSkuId"), r);
            long now = System.currentTimeMillis();
            for (Catalog.Special sp : store.catalog.seckills) {
                if (sp.skus.contains(q.lines.get(0).special) && (now < sp.startTime || now > sp.endTime)) {
                    throw ApiServer.fail("不在秒杀时间内");
                }
            }
            quotes.put(u.userId, q);
            return ApiServer.ok(specialQuote(q));
        });

        // the order is made at once; the app hears of it over the websocket of the same path
        s.post("/mapi/{orderPath}/submit", r -> {
            User u = r.requireUser();
            String path = r.pathVar("orderPath");
            if (!u.userId.equals(paths.get(path))) throw ApiServer.fail("秒杀链接已失效");
            Map<String, Object> obj = order(store, quotes, u, "3", r);
            seckillOrders.put(path, (String) obj.get("orderNumbers"));
            return ApiServer.reply("1", "排队中");
        });

        // the websocket sends one Orderbean text: {code 1, obj{orderNumbers}}
        SocketEndpoint socket = SocketEndpoint.start(s, "/mapi/v1/seckill/websocket/", path -> {
            String orderNumbers;
            synchronized (store) {
                orderNumbers = seckillOrders.remove(path);
                paths.remove(path);
            }
            if (orderNumbers == null) return ApiServer.GSON.toJson(ApiServer.reply("-1", "秒杀失败"));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("orderNumbers", orderNumbers);
            return ApiServer.GSON.toJson(ApiServer.ok("秒杀成功", obj));
        });
        s.onStop(socket::stop);

        // the payment service's confirmation of a paid trade (sent by the service, not by the app):
        // body {outTradeNo (the order numbers, comma separated), payType 1 WeChat | 2 Alipay}
        s.post("/pay/notify", r -> {
            int payType = r.integer("payType", 0);
            for (String n : r.text("outTradeNo").split(",")) {
                for (User u : store.users()) {
                    for (Order o : u.orders) {
                        if (o.orderNumber.equals(n.trim()) && o.status == Order.UNPAID) {
                            OrderRoutes.paid(o, payType);
                            MessageRoutes.send(u, MessageRoutes.DEAL, "订单支付成功", "您的订单" + o.orderNumber + "已支付成功", null).orderNumber = o.orderNumber;
                            if ("2".equals(o.orderType)) VipRoutes.member(u, "2");
                        }
                    }
                }
                VipRoutes.paid(store, n.trim());
            }
            return ApiServer.reply("1", "success");
        });

        // goods to show after payment: like the order's goods; BillResultListBean.obj[]
        s.post("/mapi/v1/order/orderRecommended", r -> {
            User u = r.requireUser();
            Order o = OrderRoutes.order(u, r.text("orderNumber").split(",")[0].trim());
            return ApiServer.ok(GoodsRoutes.recommend(store, store.catalog.goods(o.items.get(0).prodId).categoryId, o.items.get(0).prodId));
        });
    }

    /** Submits the user's last quote if it is of the type being submitted; a quote orders once. */
    static Map<String, Object> order(Store store, Map<String, Quote> quotes, User u, String orderType, Request r) {
        Quote q = quotes.get(u.userId);
        if (q == null || !q.orderType.equals(orderType)) throw ApiServer.fail("请重新确认订单");
        Map<String, Object> obj = submit(store, u, q, r);
        quotes.remove(u.userId);
        return obj;
    }

    /** A line at the user's price (VIP price for members), refused over the stock. */
    static Line line(Store store, User u, int basketId, int prodId, String skuId, int count) {
        Line l = new Line();
        l.basketId = basketId;
        l.goods = GoodsRoutes.onSale(store, prodId);
        l.sku = GoodsRoutes.sku(l.goods, skuId);
        if (count < 1) throw ApiServer.fail("商品数量不能少于1件");
        if (count > l.sku.stocks) throw ApiServer.fail(l.goods.prodName + " 库存不足");
        l.count = count;
        l.price = "0".equals(u.level) ? l.sku.price : l.sku.vipPrice;
        return l;
    }

    /** The quote of one activity SKU (no coupons): body {addrId, prodCount}. */
    static Quote special(Store store, User u, List<Catalog.Special> list, String orderType, String specialSkuId, Request r) {
        Quote q = new Quote();
        q.orderType = orderType;
        for (Catalog.Special sp : list) {
            for (Catalog.SpecialSku k : sp.skus) {
                if (!k.id.equals(specialSkuId)) continue;
                Line l = line(store, u, 0, sp.prodId, k.skuId, 1);
                int count = r.integer("prodCount", 1);
                if (count < 1) throw ApiServer.fail("商品数量不能少于1件");
                if (count > k.stocks) throw ApiServer.fail(l.goods.prodName + " 库存不足");
                l.special = k;
                l.count = count;
                l.price = "0".equals(u.level) ? k.price : k.vipPrice;
                q.lines.add(l);
            }
        }
        if (q.lines.isEmpty()) throw ApiServer.fail("活动商品不存在");
        q.addr = address(u, r.text("addrId"));
        price(store, u, q, new ArrayList<>());
        return q;
    }

    /** NewPersonConfirmOrderBean.obj / GoodsSeckillConfirmOrderBean.obj of an activity quote. */
    static Map<String, Object> specialQuote(Quote q) {
        Map<String, Object> obj = new LinkedHashMap<>();
        Map<String, Object> item = item(q.lines.get(0));
        item.put("activityPrice", item.get("price"));
        obj.put("shopCartItem", item);
        obj.put("importsProd", q.crossBorder ? "2" : "1");
        obj.put("total", GoodsRoutes.price(q.total));
        obj.put("transfee", GoodsRoutes.price(q.transfee));
        obj.put("actualTotal", GoodsRoutes.price(actual(q)));
        return obj;
    }

    /** A quoted line as ShopCartItemsBean. */
    static Map<String, Object> item(Line l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("basketId", l.basketId);
        m.put("shopId", String.valueOf(l.goods.shopId));
        m.put("prodId", String.valueOf(l.goods.prodId));
        m.put("skuId", l.sku.skuId);
        m.put("prodName", l.goods.prodName);
        m.put("skuName", l.sku.skuName);
        m.put("pic", l.sku.pic != null ? l.sku.pic : l.goods.pic);
        m.put("price", GoodsRoutes.price(l.price));
        m.put("prodCount", l.count);
        return m;
    }

    /** The address by id, or the default (else first) one for "0"/empty; null when the user has none. */
    static AddressRoutes.Address address(User u, String addrId) {
        if (addrId.isEmpty() || "0".equals(addrId)) {
            for (AddressRoutes.Address a : u.addresses) {
                if ("1".equals(a.commonAddr)) return a;
            }
            return u.addresses.isEmpty() ? null : u.addresses.get(0);
        }
        for (AddressRoutes.Address a : u.addresses) {
            if (a.addrId.equals(addrId)) return a;
        }
        throw ApiServer.fail("收货地址不存在");
    }

    /**
     * Totals of the quote: goods, freight, the coupon (the chosen one when the user changed it, else
     * the best usable one; userChosen empty: none) and what is paid; the fields of a ShopCartOrdersBean.
     */
    static Map<String, Object> price(Store store, User u, Quote q, List<String> userChosen) {
        BigDecimal total = BigDecimal.ZERO;
        for (Line l : q.lines) {
            total = total.add(BigDecimal.valueOf(l.price).multiply(BigDecimal.valueOf(l.count)));
            if (!"1".equals(l.goods.imports)) q.crossBorder = true;
        }
        q.total = total.doubleValue();
        q.transfee = q.total >= FREE_FREIGHT_FROM ? 0 : FREIGHT;
        List<Map<String, Object>> coupons = new ArrayList<>();
        String best = null;
        double bestReduce = 0;
        Map<String, Double> reduces = new HashMap<>();
        for (User.MyCoupon mc : u.coupons) {
            Catalog.Coupon c = store.catalog.coupon(mc.couponId);
            if (c == null || mc.status != 0 || mc.endTime < System.currentTimeMillis()) continue;
            BigDecimal base = BigDecimal.ZERO;
            for (Line l : q.lines) {
                if (c.prodIds.isEmpty() || c.prodIds.contains(l.goods.prodId)) {
                    base = base.add(BigDecimal.valueOf(l.price).multiply(BigDecimal.valueOf(l.count)));
                }
            }
            boolean canUse = base.signum() > 0 && base.doubleValue() >= c.cashCondition;
            double reduce = c.couponType == 2
                    ? base.multiply(BigDecimal.ONE.subtract(BigDecimal.valueOf(c.reduceAmount).divide(BigDecimal.TEN))).setScale(2, RoundingMode.HALF_UP).doubleValue()
                    : Math.min(c.reduceAmount, base.doubleValue());
            if (canUse) {
                reduces.put(c.couponId, reduce);
                if (reduce > bestReduce) {
                    best = c.couponId;
                    bestReduce = reduce;
                }
            }
            Map<String, Object> m = CouponRoutes.describe(c, CouponRoutes.validTime(mc));
            m.put("useDesc", c.prodIds.isEmpty() ? "全场通用" : "限指定商品使用");
            m.put("reduceAmount", GoodsRoutes.price(reduce));
            m.put("canUse", canUse);
            coupons.add(m);
        }
        q.couponId = best;
        if (userChosen != null) {
            q.couponId = null;
            for (String id : userChosen) {
                if (reduces.containsKey(id)) q.couponId = id;
            }
        }
        q.reduce = q.couponId == null ? 0 : reduces.get(q.couponId);
        for (Map<String, Object> m : coupons) m.put("choose", m.get("couponId").equals(q.couponId));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("total", GoodsRoutes.price(q.total));
        order.put("transfee", GoodsRoutes.price(q.transfee));
        order.put("actualTotal", GoodsRoutes.price(actual(q)));
        order.put("coupons", coupons);
        List<String> recommend = new ArrayList<>();
        if (best != null) recommend.add(best);
        order.put("recommendCoupons", recommend);
        return order;
    }

    static double actual(Quote q) {
        return BigDecimal.valueOf(q.total).add(BigDecimal.valueOf(q.transfee)).subtract(BigDecimal.valueOf(q.reduce))
                .max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Creates the unpaid order of a quote: refuses without an address, asks for real-name
     * verification (code 301) for cross-border goods, re-checks and reserves the stock, uses the
     * coupon and empties the ordered cart lines. {orderNumbers}
     */
    static Map<String, Object> submit(Store store, User u, Quote q, Request r) {
        if (q.addr == null) throw ApiServer.fail("请选择收货地址");
        if (q.crossBorder && u.realName == null) throw new ApiException("301", "跨境商品需实名认证");
        for (Line l : q.lines) {
            if (l.count > l.sku.stocks || (l.special != null && l.count > l.special.stocks)) {
                throw ApiServer.fail(l.goods.prodName + " 库存不足");
            }
        }
        Map<String, String> remarks = new HashMap<>();
        for (JsonElement e : r.array("orderRemarks")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("remarks") && !o.get("remarks").isJsonNull()) remarks.put(o.get("basketId").getAsString(), o.get("remarks").getAsString());
        }
        List<Order.Item> items = new ArrayList<>();
        for (Line l : q.lines) {
            Order.Item i = Order.line(store.catalog, l.goods.prodId, l.sku.skuId, l.count);
            i.price = l.price;
            String rm = remarks.get(String.valueOf(l.basketId));
            if (rm != null) i.remarks = rm;
            items.add(i);
            l.sku.stocks -= l.count;
            if (l.special != null) l.special.stocks -= l.count;
            if (l.basketId != 0) u.cart.removeIf(c -> c.basketId == l.basketId);
        }
        Order.Addr a = new Order.Addr();
        a.addrId = q.addr.addrId;
        a.receiver = q.addr.receiver;
        a.mobile = q.addr.mobile;
        a.province = q.addr.province;
        a.provinceId = q.addr.provinceId;
        a.city = q.addr.city;
        a.cityId = q.addr.cityId;
        a.area = q.addr.area;
        a.areaId = q.addr.areaId;
        a.addr = q.addr.addr;
        Order o = OrderRoutes.create(u, items, a, q.orderType);
        o.transfee = q.transfee;
        o.reduceAmount = q.reduce;
        if (q.couponId != null) u.coupon(q.couponId).status = 1;
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("orderNumbers", o.orderNumber);
        return obj;
    }
}
