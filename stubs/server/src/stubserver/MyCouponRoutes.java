// Part of the stand-in for the app's remote API server: the user's own coupons by state and the
// goods a coupon applies to.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** GET /mapi/myCoupon/v1/getCouponList, GET /mapi/coupon/v1/prodListByCouponId. */
public class MyCouponRoutes {

    public static void register(ApiServer s) {
        Store store = s.store();

        // ?status 1 usable, 2 used, 0 expired; current, size; CouponTypeBean.obj
        s.get("/mapi/myCoupon/v1/getCouponList", r -> {
            User u = r.requireUser();
            String status = r.text("status");
            long now = System.currentTimeMillis();
            List<Object> rows = new ArrayList<>();
            for (int i = u.coupons.size() - 1; i >= 0; i--) {
                User.MyCoupon mc = u.coupons.get(i);
                Catalog.Coupon c = store.catalog.coupon(mc.couponId);
                String st = mc.status == 1 ? "2" : mc.status == 2 || mc.endTime < now ? "0" : "1";
                if (c == null || !st.equals(status)) continue;
                Map<String, Object> m = CouponRoutes.describe(c, CouponRoutes.validTime(mc));
                m.put("status", st);
                m.put("useDesc", c.prodIds.isEmpty() ? "全场通用" : "限指定商品使用");
                rows.add(m);
            }
            return ApiServer.ok(OrderRoutes.page(rows, r.integer("current", 1), r.integer("size", 10)));
        });

        // ?couponId, prodName (optional filter), sort 0 default | 1 sales | 2 price, orderBy (price)
        // 0 ascending | 1 descending, current, size; CouponCanUseGoodsBean.obj
        s.get("/mapi/coupon/v1/prodListByCouponId", r -> {
            Catalog.Coupon c = store.catalog.coupon(r.text("couponId"));
            if (c == null) throw ApiServer.fail("优惠券不存在");
            String name = r.text("prodName");
            List<Catalog.Goods> goods = new ArrayList<>();
            for (Catalog.Goods g : store.catalog.goods) {
                if ((c.prodIds.isEmpty() || c.prodIds.contains(g.prodId)) && g.prodName.contains(name)) goods.add(g);
            }
            CatalogRoutes.sort(store.catalog, goods, r.text("sort"), r.text("orderBy"));
            List<Object> rows = new ArrayList<>();
            for (Catalog.Goods g : goods) {
                Map<String, Object> m = new java.util.LinkedHashMap<>();
                m.put("prodId", String.valueOf(g.prodId));
                m.put("prodName", g.prodName);
                m.put("pic", g.pic);
                m.put("price", CouponRoutes.money(g.price));
                m.put("vipPrice", CouponRoutes.money(g.vipPrice));
                m.put("economyPrice", CouponRoutes.money(Math.max(0, g.price - g.vipPrice)));
                m.put("totalStocks", String.valueOf(stocks(g)));
                rows.add(m);
            }
            return ApiServer.ok(OrderRoutes.page(rows, r.integer("current", 1), r.integer("size", 10)));
        });
    }

    private static int stocks(Catalog.Goods g) {
        int n = 0;
        for (Catalog.Sku k : g.skus) n += k.stocks;
        return n;
    }
}
