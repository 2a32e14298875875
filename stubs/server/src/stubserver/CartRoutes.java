// Part of the stand-in for the app's remote API server: the shopping cart of a user.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GET /mapi/v1/shopCart/prodCount, /recommended, /expiryProdList, /cleanExpiryProdList,
 * /expiryProdRecommended; POST /mapi/v1/shopCart/changeItem, /info, /deleteItem. A line whose goods went off sale or whose SKU has no stock left is
 * expired: it is listed apart and cannot be bought.
 */
public class CartRoutes {

    private static final AtomicInteger BASKET_IDS = new AtomicInteger(100000);

    public static void register(ApiServer s) {
        Store store = s.store();

        // the number of goods (sum of counts) in the cart; ShopCarNumber.obj
        s.get("/mapi/v1/shopCart/prodCount", r -> {
            User u = r.requireUser();
            int n = 0;
            for (User.CartItem c : u.cart) n += c.count;
            return ApiServer.ok(n);
        });

        // adds count (a change, may be negative) of the SKU; the total may not pass the stock
        s.post("/mapi/v1/shopCart/changeItem", r -> {
            User u = r.requireUser();
            int count = r.integer("count", 0);
            Catalog.Goods g = GoodsRoutes.onSale(store, r.integer("prodId", 0));
            Catalog.Sku k = GoodsRoutes.sku(g, r.text("skuId"));
            User.CartItem line = null;
            for (User.CartItem c : u.cart) {
                if (c.prodId == g.prodId && c.skuId.equals(k.skuId)) line = c;
            }
            int now = (line == null ? 0 : line.count) + count;
            if (count == 0 || now < 1) throw ApiServer.fail("商品数量不能少于1件");
            if (now > k.stocks) throw ApiServer.fail("商品库存不足");
            if (line == null) {
                line = new User.CartItem();
                line.basketId = BASKET_IDS.incrementAndGet();
                line.prodId = g.prodId;
                line.skuId = k.skuId;
                u.cart.add(line);
            }
            line.count = now;
            return ApiServer.ok(null);
        });

        // the lines that can be bought, in one shop group; obj null when there are none
        s.post("/mapi/v1/shopCart/info", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> items = new ArrayList<>();
            for (User.CartItem c : u.cart) {
                if (!expired(store, c)) items.add(item(store, c));
            }
            if (items.isEmpty()) return ApiServer.ok(null);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("shopCartItems", items);
            List<Object> groups = new ArrayList<>();
            groups.add(group);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("shopCartItemDiscounts", groups);
            List<Object> list = new ArrayList<>();
            list.add(obj);
            return ApiServer.ok(list);
        });

        // the expired lines; ShopCarShixiaoBean.obj[0].shopCartItemDtoList (obj [] when none)
        s.get("/mapi/v1/shopCart/expiryProdList", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> items = new ArrayList<>();
            for (User.CartItem c : u.cart) {
                if (!expired(store, c)) continue;
                Map<String, Object> m = item(store, c);
                m.put("invalidNotifi", store.catalog.goods(c.prodId).offSale ? "商品已下架" : "商品已售罄");
                items.add(m);
            }
            List<Object> list = new ArrayList<>();
            if (!items.isEmpty()) {
                Map<String, Object> obj = new LinkedHashMap<>();
                obj.put("shopCartItemDtoList", items);
                list.add(obj);
            }
            return ApiServer.ok(list);
        });

        // removes every expired line
        s.get("/mapi/v1/shopCart/cleanExpiryProdList", r -> {
            User u = r.requireUser();
            for (Iterator<User.CartItem> it = u.cart.iterator(); it.hasNext(); ) {
                if (expired(store, it.next())) it.remove();
            }
            return ApiServer.ok("清除成功", null);
        });

        // removes lines by basketId: body {"ids":[...]}
        s.post("/mapi/v1/shopCart/deleteItem", r -> {
            User u = r.requireUser();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : r.array("ids")) ids.add(e.getAsInt());
            if (ids.isEmpty()) throw ApiServer.fail("请选择商品");
            u.cart.removeIf(c -> ids.contains(c.basketId));
            return ApiServer.ok("删除成功", null);
        });

        // goods for the cart's recommendation grid: the categories of the cart's goods first
        s.get("/mapi/v1/shopCart/recommended", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (User.CartItem c : u.cart) {
                for (Map<String, Object> m : GoodsRoutes.recommend(store, store.catalog.goods(c.prodId).categoryId, c.prodId)) {
                    if (!seen.contains(m.get("prodId"))) {
                        seen.add(m.get("prodId"));
                        list.add(m);
                    }
                }
            }
            for (Catalog.Goods g : store.catalog.goods) {
                String id = String.valueOf(g.prodId);
                if (!g.offSale && !seen.contains(id)) {
                    seen.add(id);
                    list.add(GoodsRoutes.card(g));
                }
            }
            for (Map<String, Object> m : list) m.put("prodId", Integer.parseInt((String) m.get("prodId")));
            return ApiServer.ok(list);
        });

        // goods like an expired one (same category); FindSimilarRecoBean.obj[]
        s.get("/mapi/v1/shopCart/expiryProdRecommended", r -> {
            Catalog.Goods g = GoodsRoutes.goods(store, r.integer("prodId", 0));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("recommendedProd", GoodsRoutes.recommend(store, g.categoryId, g.prodId));
            return ApiServer.ok(obj);
        });
    }

    static boolean expired(Store store, User.CartItem c) {
        Catalog.Goods g = store.catalog.goods(c.prodId);
        if (g == null || g.offSale) return true;
        for (Catalog.Sku k : g.skus) {
            if (k.skuId.equals(c.skuId)) return k.stocks <= 0;
        }
        return true;
    }

    /** A cart line as ShopCarCanBuyBeanTwo's ShopCartItemsBean. */
    static Map<String, Object> item(Store store, User.CartItem c) {
        Catalog.Goods g = store.catalog.goods(c.prodId);
        Catalog.Sku k = GoodsRoutes.sku(g, c.skuId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("basketId", c.basketId);
        m.put("prodId", g.prodId);
        m.put("shopId", String.valueOf(g.shopId));
        m.put("skuId", k.skuId);
        m.put("prodCount", c.count);
        m.put("price", k.price);
        m.put("vipPrice", k.vipPrice);
        m.put("pic", k.pic != null ? k.pic : g.pic);
        m.put("prodName", g.prodName);
        m.put("skuName", k.skuName);
        m.put("importNotifi", "1".equals(g.imports) ? "" : "跨境商品，需实名认证");
        m.put("depreciateNotifi", "");
        return m;
    }
}
