// Part of the stand-in for the app's remote API server: the details and share links of goods sold
// at an activity price (flash sale, new-user / new-member, VIP member products).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * GET /mapi/v1/seckill/prod/info, /mapi/v1/newPeople/prod/prodInfo,
 * /mapi/v1/memberProduct/prod/prodInfo, /mapi/v1/share/vipExclusiveProd, /mapi/v1/share/memberProduct,
 * /mapi/v1/seckill/prod/Recommended.
 * The product's own fields come from its goods; prices and stocks from the activity's SKUs.
 */
public class SpecialRoutes {

    public static void register(ApiServer s) {
        Store store = s.store();

        // SeckillDetailsBean.obj; activityStatus "1" not started, "2" running; a finished one is refused
        s.get("/mapi/v1/seckill/prod/info", r -> {
            Catalog.Special sp = find(store.catalog.seckills, r.integer("seckillId", 0));
            long now = System.currentTimeMillis();
            if (now > sp.endTime) throw ApiServer.fail("当前活动已经结束");
            Catalog.Goods g = GoodsRoutes.onSale(store, sp.prodId);
            Map<String, Object> m = GoodsRoutes.details(g);
            int stocks = 0, origin = 0;
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Catalog.SpecialSku k : sp.skus) {
                Map<String, Object> e = sku(g, k);
                e.put("seckillSkuId", k.id);
                e.put("seckillStocks", String.valueOf(k.stocks));
                e.put("seckillPrice", GoodsRoutes.price(k.price));
                e.put("seckillVipPrice", GoodsRoutes.price(k.vipPrice));
                skus.add(e);
                stocks += k.stocks;
                origin += k.originStocks;
            }
            m.put("skuList", skus);
            m.put("seckillPrice", GoodsRoutes.price(sp.skus.get(0).price));
            m.put("seckillVipPrice", GoodsRoutes.price(sp.skus.get(0).vipPrice));
            m.put("seckillOriginStocks", String.valueOf(origin));
            m.put("salePercent", String.valueOf(origin == 0 ? 100 : (origin - stocks) * 100 / origin));
            boolean running = now >= sp.startTime;
            m.put("activityStatus", running ? "2" : "1");
            m.put("remindStatus", "0");
            m.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sp.startTime)));
            m.put("activityTime", String.valueOf(running ? sp.endTime : sp.startTime));
            return ApiServer.ok(m);
        });

        // ShopeDetailsBean.obj with activityPrice, newPeopleId and skuList[].newPeopleSkuId
        s.get("/mapi/v1/newPeople/prod/prodInfo", r -> {
            Catalog.Special sp = find(store.catalog.newPeople, r.integer("newPeopleId", 0));
            Map<String, Object> m = special(store, sp);
            m.put("newPeopleId", String.valueOf(sp.id));
            for (Object e : (List<?>) m.get("skuList")) {
                @SuppressWarnings("unchecked") Map<String, Object> k = (Map<String, Object>) e;
                k.put("newPeopleSkuId", k.get("activitySkuId"));
            }
            return ApiServer.ok(m);
        });

        // ShopeDetailsBean.obj with activityPrice, memberProductId and skuList[].memberProductSkuId
        s.get("/mapi/v1/memberProduct/prod/prodInfo", r -> {
            Catalog.Special sp = find(store.catalog.memberProducts, r.integer("memberProductId", 0));
            Map<String, Object> m = special(store, sp);
            m.put("memberProductId", String.valueOf(sp.id));
            m.put("activityName", sp.activityName);
            for (Object e : (List<?>) m.get("skuList")) {
                @SuppressWarnings("unchecked") Map<String, Object> k = (Map<String, Object>) e;
                k.put("memberProductSkuId", k.get("activitySkuId"));
            }
            return ApiServer.ok(m);
        });

        // goods like a sold-out flash-sale one (same category); FindSimilarRecoBean.obj.recommendedProd
        s.get("/mapi/v1/seckill/prod/Recommended", r -> {
            Catalog.Goods g = GoodsRoutes.goods(store, r.integer("prodId", 0));
            Map<String, Object> obj = new java.util.LinkedHashMap<>();
            obj.put("recommendedProd", GoodsRoutes.recommend(store, g.categoryId, g.prodId));
            return ApiServer.ok(obj);
        });

        s.get("/mapi/v1/share/vipExclusiveProd", r -> {
            r.requireUser();
            Catalog.Special sp = find(store.catalog.newPeople, r.integer("newPeopleId", 0));
            return ApiServer.ok(GoodsRoutes.share(r, "newPeople?newPeopleId=" + sp.id));
        });

        s.get("/mapi/v1/share/memberProduct", r -> {
            r.requireUser();
            Catalog.Special sp = find(store.catalog.memberProducts, r.integer("memberProductId", 0));
            return ApiServer.ok(GoodsRoutes.share(r, "memberProduct?memberProductId=" + sp.id));
        });
    }

    static Catalog.Special find(List<Catalog.Special> list, int id) {
        for (Catalog.Special sp : list) {
            if (sp.id == id) return sp;
        }
        throw ApiServer.fail("活动商品不存在");
    }

    static Catalog.SpecialSku specialSku(Catalog.Special sp, String id) {
        for (Catalog.SpecialSku k : sp.skus) {
            if (k.id.equals(id)) return k;
        }
        throw ApiServer.fail("商品规格不存在");
    }

    /** The goods' details with the activity's price, SKUs and stock. */
    private static Map<String, Object> special(Store store, Catalog.Special sp) {
        Catalog.Goods g = GoodsRoutes.onSale(store, sp.prodId);
        Map<String, Object> m = GoodsRoutes.details(g);
        List<Map<String, Object>> skus = new ArrayList<>();
        int stocks = 0;
        for (Catalog.SpecialSku k : sp.skus) {
            Map<String, Object> e = sku(g, k);
            e.put("activitySkuId", k.id);
            e.put("activityPrice", GoodsRoutes.price(k.price));
            e.put("activityStocks", String.valueOf(k.stocks));
            e.put("stocks", String.valueOf(k.stocks));
            skus.add(e);
            stocks += k.stocks;
        }
        m.put("skuList", skus);
        m.put("activityPrice", GoodsRoutes.price(sp.skus.get(0).price));
        m.put("totalStocks", String.valueOf(stocks));
        return m;
    }

    private static Map<String, Object> sku(Catalog.Goods g, Catalog.SpecialSku k) {
        Catalog.Sku base = GoodsRoutes.sku(g, k.skuId);
        Map<String, Object> e = new java.util.LinkedHashMap<>();
        e.put("skuId", base.skuId);
        e.put("skuName", base.skuName);
        e.put("properties", base.properties);
        e.put("pic", base.pic);
        e.put("price", GoodsRoutes.price(base.price));
        e.put("oriPrice", GoodsRoutes.price(base.oriPrice));
        e.put("vipPrice", GoodsRoutes.price(base.vipPrice));
        return e;
    }
}
