// Part of the stand-in for the app's remote API server: favourites (collections) and footprints.
package stubserver;

import com.google.gson.JsonElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Favourites: GET /mapi/v1/collection/page and /check, POST /mapi/v1/collection/add, /addOrCancel,
 * /delete. Footprints: POST /mapi/v1/footprint/save, GET /mapi/v1/footprint/getFootprint (grouped
 * by day, paged by time), POST /mapi/v1/footprint/empty.
 */
public class FavouriteRoutes {

    /** Days of footprints per page. */
    private static final int DAYS_PER_PAGE = 10;

    /** A goods viewed at a time. */
    public static class Footprint {
        public int prodId;
        public long time;
    }

    public static void register(ApiServer s) {
        Store store = s.store();

        // query {current, size}: getBrowseFootprintBean.obj.records
        s.get("/mapi/v1/collection/page", r -> {
            User u = r.requireUser();
            int current = Math.max(1, r.integer("current", 1));
            int size = Math.max(1, r.integer("size", 10));
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = (current - 1) * size; i < Math.min(u.collections.size(), current * size); i++) {
                Catalog.Goods g = goods(store, u.collections.get(i));
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("prodId", String.valueOf(g.prodId));
                rec.put("prodName", g.prodName);
                rec.put("pic", g.pic);
                rec.put("price", CouponRoutes.money(g.price));
                rec.put("vipPrice", CouponRoutes.money(g.vipPrice));
                rec.put("oriPrice", CouponRoutes.money(g.oriPrice));
                rec.put("economyPrice", CouponRoutes.money(g.price - g.vipPrice));
                records.add(rec);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("records", records);
            obj.put("total", u.collections.size());
            obj.put("current", current);
            obj.put("size", size);
            return ApiServer.ok(obj);
        });

        // query prodId: 1 collected, 0 not
        s.get("/mapi/v1/collection/check", r -> {
            User u = r.requireUser();
            return ApiServer.ok(u.collections.contains(goods(store, r.integer("prodId", 0)).prodId) ? 1 : 0);
        });

        // body {prodIds:[...]}: collects the goods not collected yet
        s.post("/mapi/v1/collection/add", r -> {
            User u = r.requireUser();
            List<Integer> ids = prodIds(store, r);
            for (Integer id : ids) {
                if (!u.collections.contains(id)) u.collections.add(0, id);
            }
            return ApiServer.ok("收藏成功", null);
        });

        // body {prodId}: collects the goods, or cancels it when collected
        s.post("/mapi/v1/collection/addOrCancel", r -> {
            User u = r.requireUser();
            Integer id = goods(store, r.integer("prodId", 0)).prodId;
            if (u.collections.remove(id)) return ApiServer.ok("取消收藏成功", null);
            u.collections.add(0, id);
            return ApiServer.ok("收藏成功", null);
        });

        // body {prodIds:[...]}
        s.post("/mapi/v1/collection/delete", r -> {
            User u = r.requireUser();
            u.collections.removeAll(prodIds(store, r));
            return ApiServer.ok("删除成功", null);
        });

        // body {prodId}: the goods was viewed now
        s.post("/mapi/v1/footprint/save", r -> {
            User u = r.requireUser();
            int id = goods(store, r.integer("prodId", 0)).prodId;
            u.footprints.removeIf(f -> f.prodId == id);
            Footprint f = new Footprint();
            f.prodId = id;
            f.time = System.currentTimeMillis();
            u.footprints.add(0, f);
            return ApiServer.ok("成功", null);
        });

        // query endTime "yyyy-MM-dd HH:mm": the footprints up to that minute, by day, newest
        // first, DAYS_PER_PAGE days; ZuJiBean.obj[{date, formatDate, products}]
        s.get("/mapi/v1/footprint/getFootprint", r -> {
            User u = r.requireUser();
            long end;
            try {
                end = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(r.text("endTime")).getTime() + 60_000L;
            } catch (ParseException e) {
                throw ApiServer.fail("参数错误: endTime");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Footprint f : u.footprints) {
                String date = day.format(f.time);
                if (f.time >= end || (!byDay.containsKey(date) && byDay.size() == DAYS_PER_PAGE)) continue;
                Catalog.Goods g = goods(store, f.prodId);
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("prodId", String.valueOf(g.prodId));
                p.put("pic", g.pic);
                p.put("price", CouponRoutes.money(g.price));
                p.put("vipPrice", CouponRoutes.money(g.vipPrice));
                p.put("status", "1");
                byDay.computeIfAbsent(date, k -> new ArrayList<>()).add(p);
            }
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", e.getKey());
                group.put("formatDate", formatDate(e.getKey()));
                group.put("products", e.getValue());
                obj.add(group);
            }
            return ApiServer.ok(obj);
        });

        s.post("/mapi/v1/footprint/empty", r -> {
            r.requireUser().footprints.clear();
            return ApiServer.ok("清空成功", null);
        });
    }

    private static Catalog.Goods goods(Store store, int prodId) {
        for (Catalog.Goods g : store.catalog.goods) {
            if (g.prodId == prodId) return g;
        }
        throw ApiServer.fail("商品不存在");
    }

    private static List<Integer> prodIds(Store store, Request r) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : r.array("prodIds")) ids.add(goods(store, e.getAsInt()).prodId);
        if (ids.isEmpty()) throw ApiServer.fail("请选择商品");
        return ids;
    }

    /** "今天", "昨天" or "MM月dd日". */
    private static String formatDate(String date) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        if (date.equals(day.format(c.getTime()))) return "今天";
        c.add(Calendar.DAY_OF_MONTH, -1);
        if (date.equals(day.format(c.getTime()))) return "昨天";
        return date.substring(5, 7) + "月" + date.substring(8) + "日";
    }
}
