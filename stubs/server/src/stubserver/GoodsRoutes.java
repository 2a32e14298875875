// Part of the stand-in for the app's remote API server: goods details, recommendations, a product's
// coupons and its share link.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /mapi/v1/prod/prodInfo, /mapi/v1/prod/detailsRecommended, /mapi/coupon/v1/listByProdId,
 * /mapi/v1/share/ordinary/prod; POST /mapi/myCoupon/v1/receive (favourites and footprints:
 * FavouriteRoutes). Prices and stocks go out as strings
 * (ShopeDetailsBean reads them so).
 */
public class GoodsRoutes {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    public static void register(ApiServer s) {
        Store store = s.store();

        // a product on sale with its SKUs; ShopeDetailsBean.obj
        s.get("/mapi/v1/prod/prodInfo", r -> ApiServer.ok(details(onSale(store, r.integer("prodId", 0)))));

        // goods of the same category, then of the same top category; GoodDetailsRecommdBean.obj[]
        s.get("/mapi/v1/prod/detailsRecommended", r -> ApiServer.ok(recommend(store, r.integer("categoryId", 0), 0)));

        // the coupons that apply to the product: all, still to claim, claimed; CouponGoodsDetailBean.obj
        s.get("/mapi/coupon/v1/listByProdId", r -> {
            User u = r.requireUser();
            int prodId = r.integer("prodId", 0);
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> notReceive = new ArrayList<>();
            List<Map<String, Object>> receive = new ArrayList<>();
            for (Catalog.Coupon c : store.catalog.coupons) {
                if (!c.prodIds.isEmpty() && !c.prodIds.contains(prodId)) continue;
                User.MyCoupon mc = u.coupon(c.couponId);
                if (mc != null && mc.status == 0) {
                    receive.add(coupon(c, CouponRoutes.validTime(mc)));
                } else if (mc == null && c.canReceive && c.stocks > 0) {
                    notReceive.add(coupon(c, "领取后" + c.validDays + "天内有效"));
                } else {
                    continue;
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("couponDesc", (c.cashCondition > 0 ? "满" + CouponRoutes.money(c.cashCondition) : "无门槛") + (c.couponType == 2 ? "享" + CouponRoutes.money(c.reduceAmount) + "折" : "减" + CouponRoutes.money(c.reduceAmount)));
                all.add(d);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("allCoupon", all);
            obj.put("notReceiveCoupon", notReceive);
            obj.put("receiveCoupon", receive);
            return ApiServer.ok(obj);
        });

        // claims one coupon: body {"couponId"}
        s.post("/mapi/myCoupon/v1/receive", r -> {
            User u = r.requireUser();
            Catalog.Coupon c = store.catalog.coupon(r.text("couponId"));
            if (c == null) throw ApiServer.fail("优惠券不存在");
            if (u.coupon(c.couponId) != null) throw ApiServer.fail("已领取过了");
            if (!c.canReceive || c.stocks <= 0) throw ApiServer.fail("优惠券已被领完");
            c.stocks--;
            User.MyCoupon mc = new User.MyCoupon();
            mc.couponId = c.couponId;
            mc.receiveTime = System.currentTimeMillis();
            mc.endTime = mc.receiveTime + c.validDays * DAY_MS;
            u.coupons.add(mc);
            return ApiServer.ok("领取成功", null);
        });

        // the product's share page on this server; ShareBean.obj.shareUrl
        s.get("/mapi/v1/share/ordinary/prod", r -> {
            r.requireUser();
            Catalog.Goods g = onSale(store, r.integer("prodId", 0));
            return ApiServer.ok(share(r, "prod?prodId=" + g.prodId));
        });
    }

    // ---- shared with the cart and checkout routes

    static Catalog.Goods goods(Store store, int prodId) {
        Catalog.Goods g = store.catalog.goods(prodId);
        if (g == null) throw ApiServer.fail("商品不存在");
        return g;
    }

    static Catalog.Goods onSale(Store store, int prodId) {
        Catalog.Goods g = goods(store, prodId);
        if (g.offSale) throw ApiServer.fail("商品已下线");
        return g;
    }

    static Catalog.Sku sku(Catalog.Goods g, String skuId) {
        for (Catalog.Sku k : g.skus) {
            if (k.skuId.equals(skuId)) return k;
        }
        throw ApiServer.fail("商品规格不存在");
    }

    static int totalStocks(Catalog.Goods g) {
        int n = 0;
        for (Catalog.Sku k : g.skus) n += k.stocks;
        return n;
    }

    static String price(double v) {
        return String.format("%.2f", v);
    }

    /** The fields of ShopeDetailsBean.obj. */
    static Map<String, Object> details(Catalog.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prodId", String.valueOf(g.prodId));
        m.put("shopId", String.valueOf(g.shopId));
        m.put("shopName", g.shopName);
        m.put("categoryId", String.valueOf(g.categoryId));
        m.put("prodName", g.prodName);
        m.put("brief", g.brief);
        m.put("pic", g.pic);
        m.put("imgs", String.join(",", g.imgs.isEmpty() ? java.util.Collections.singletonList(g.pic) : g.imgs));
        m.put("content", g.content);
        m.put("price", price(g.price));
        m.put("oriPrice", price(g.oriPrice));
        m.put("vipPrice", price(g.vipPrice));
        m.put("economyPrice", price(g.price - g.vipPrice));
        m.put("totalStocks", String.valueOf(totalStocks(g)));
        m.put("imports", g.imports);
        m.put("importsAddr", g.importsAddr);
        m.put("importsIcon", g.importsIcon);
        m.put("taxPrice", String.valueOf(g.taxPrice));
        List<Map<String, Object>> explain = new ArrayList<>();
        for (int i = 0; i < g.explains.size(); i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("valName", g.explains.get(i));
            e.put("valOrder", String.valueOf(i + 1));
            explain.add(e);
        }
        m.put("prodExplain", explain);
        Map<String, Object> tax = new LinkedHashMap<>();
        tax.put("valName", g.importsExplain);
        m.put("prodImportsExplain", tax);
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Catalog.Sku k : g.skus) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("skuId", k.skuId);
            e.put("skuName", k.skuName);
            e.put("properties", k.properties);
            e.put("price", price(k.price));
            e.put("oriPrice", price(k.oriPrice));
            e.put("vipPrice", price(k.vipPrice));
            e.put("stocks", String.valueOf(k.stocks));
            e.put("pic", k.pic);
            skus.add(e);
        }
        m.put("skuList", skus);
        return m;
    }

    /** Goods on sale of the category (then of its top category), without the one excluded. */
    static List<Map<String, Object>> recommend(Store store, int categoryId, int excludeProdId) {
        int parent = 0;
        for (Catalog.Category c : store.catalog.categories) {
            if (c.categoryId == categoryId) parent = c.parentId == 0 ? c.categoryId : c.parentId;
        }
        List<Map<String, Object>> same = new ArrayList<>();
        List<Map<String, Object>> near = new ArrayList<>();
        for (Catalog.Goods g : store.catalog.goods) {
            if (g.offSale || g.prodId == excludeProdId) continue;
            int top = 0;
            for (Catalog.Category c : store.catalog.categories) {
                if (c.categoryId == g.categoryId) top = c.parentId == 0 ? c.categoryId : c.parentId;
            }
            if (g.categoryId == categoryId) same.add(card(g));
            else if (top == parent) near.add(card(g));
        }
        same.addAll(near);
        return same;
    }

    /** A goods tile (GoodDetailsRecommdBean / ShopCarRecommendBean items). */
    static Map<String, Object> card(Catalog.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prodId", String.valueOf(g.prodId));
        m.put("pic", g.pic);
        m.put("prodName", g.prodName);
        m.put("price", price(g.price));
        m.put("vipPrice", price(g.vipPrice));
        m.put("oriPrice", price(g.oriPrice));
        m.put("economyPrice", price(g.price - g.vipPrice));
        m.put("totalStocks", String.valueOf(totalStocks(g)));
        return m;
    }

    /** {shareUrl}: a page of this server, by the address the app called. */
    static Map<String, Object> share(Request r, String page) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shareUrl", "http://" + r.header("Host") + "/h5/share/" + page);
        return m;
    }

    private static Map<String, Object> coupon(Catalog.Coupon c, String validTimeDesc) {
        Map<String, Object> m = CouponRoutes.describe(c, validTimeDesc);
        m.put("useDesc", c.prodIds.isEmpty() ? "全场通用" : "限指定商品使用");
        return m;
    }
}
