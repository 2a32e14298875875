// Part of the stand-in for the app's remote API server: the Home tab (banner, topic tiles, hot
// goods, flash-sale sessions and reminders, recommendations, fuel page link; the message badge's
// count is MessageRoutes').
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GET /mapi/v1/home/indexImgs, /mapi/v1/topic/getTopic, /mapi/v1/home/fashionProd,
 * /mapi/v1/seckill/prod/limitSnapUp, /mapi/v1/home/recommended,
 * /mapi/v1-2-1/newPeople/newPeopleCommonBuyCheck, /mapi/v1/czb365/url;
 * POST /mapi/v1/seckill/prod/remind.
 */
public class HomeRoutes {

    /** Users registered this recently count as new people (may buy new-user goods too). */
    static final long NEW_PERSON_MS = 30L * 24 * 60 * 60 * 1000;

    public static void register(ApiServer s) {
        Store store = s.store();
        Catalog c = store.catalog;
        // the sessions' times are relative to the server's start; the seckills take them
        long now = System.currentTimeMillis();
        for (Catalog.SeckillSession ss : c.seckillSessions) {
            for (int id : ss.seckillIds) {
                Catalog.Special sp = seckill(c, id);
                sp.startTime = now + ss.startOffsetMinutes * 60_000L;
                sp.endTime = sp.startTime + ss.minutes * 60_000L;
            }
        }
        // reminders set, by userId: prodId + "@" + startTime
        Map<String, Set<String>> reminds = new HashMap<>();

        // 首页 banner: HomeBannerBean.obj[]{imgUrl (the picture), link, relation}
        s.get("/mapi/v1/home/indexImgs", r -> {
            List<Catalog.Banner> banners = new ArrayList<>();
            for (Catalog.Banner b : c.banners) {
                if (b.imgType == 1) banners.add(b);
            }
            banners.sort(Comparator.comparingInt(b -> b.seq));
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Banner b : banners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("imgUrl", b.imgPath);
                m.put("link", b.imgUrl == null ? "" : b.imgUrl);
                m.put("relation", b.relation);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 首页专题入口: HomeCategorysBean.obj[]{id, topicName, icon}
        s.get("/mapi/v1/topic/getTopic", r -> {
            List<Catalog.Topic> topics = new ArrayList<>(c.topics);
            topics.sort(Comparator.comparingInt(t -> t.seq));
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Topic t : topics) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("topicName", t.topicName);
                m.put("icon", t.icon);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 爆款: BaokuanBean.obj[] (prodId as a string)
        s.get("/mapi/v1/home/fashionProd", r -> {
            List<Map<String, Object>> obj = new ArrayList<>();
            for (int id : c.hotGoods) {
                Catalog.Goods g = CatalogRoutes.goods(c, id);
                if (g == null || g.offSale) continue;
                Map<String, Object> m = CatalogRoutes.card(g);
                m.put("prodId", String.valueOf(g.prodId));
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 限时秒杀: the sessions that have not ended, each with its goods and the user's reminders
        s.get("/mapi/v1/seckill/prod/limitSnapUp", r -> {
            User u = r.user();
            Set<String> mine = u == null ? new HashSet<>() : reminds.getOrDefault(u.userId, new HashSet<>());
            long t = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.SeckillSession ss : c.seckillSessions) {
                long start = now + ss.startOffsetMinutes * 60_000L;
                long end = start + ss.minutes * 60_000L;
                if (t >= end) continue;
                boolean running = t >= start;
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : ss.seckillIds) {
                    Catalog.Special sp = seckill(c, id);
                    Catalog.Goods g = CatalogRoutes.goods(c, sp.prodId);
                    int left = 0, origin = 0;
                    for (Catalog.SpecialSku k : sp.skus) {
                        left += k.stocks;
                        origin += k.originStocks;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("seckillId", String.valueOf(sp.id));
                    m.put("prodId", String.valueOf(g.prodId));
                    m.put("prodName", g.prodName);
                    m.put("pic", g.pic);
                    m.put("price", CatalogRoutes.money(g.price));
                    m.put("economyPrice", CatalogRoutes.money(g.price - sp.skus.get(0).vipPrice));
                    m.put("seckillPrice", CatalogRoutes.money(sp.skus.get(0).price));
                    m.put("seckillVipPrice", CatalogRoutes.money(sp.skus.get(0).vipPrice));
                    m.put("seckillOriginStocks", String.valueOf(origin));
                    m.put("salePercent", String.valueOf(origin == 0 ? 100 : (origin - left) * 100 / origin));
                    m.put("activityStatus", running ? "2" : "1");
                    m.put("startTime", f.format(new Date(start)));
                    m.put("endTime", f.format(new Date(end)));
                    m.put("remindStatus", mine.contains(g.prodId + "@" + f.format(new Date(start))) ? "1" : "0");
                    list.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("text", ss.text);
                m.put("startTime", f.format(new Date(start)));
                m.put("activityTime", String.valueOf(running ? end : start));
                m.put("activityHint", ss.hint);
                m.put("list", list);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 秒杀提醒: body {prodId, startTime, endTime} of a session that has not started
        s.post("/mapi/v1/seckill/prod/remind", r -> {
            User u = r.requireUser();
            String prodId = r.text("prodId");
            String startTime = r.text("startTime");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            boolean found = false;
            for (Catalog.SeckillSession ss : c.seckillSessions) {
                long start = now + ss.startOffsetMinutes * 60_000L;
                if (!f.format(new Date(start)).equals(startTime)) continue;
                for (int id : ss.seckillIds) {
                    if (String.valueOf(seckill(c, id).prodId).equals(prodId)) found = true;
                }
                if (found && System.currentTimeMillis() >= start) throw ApiServer.fail("活动已开始");
            }
            if (!found) throw ApiServer.fail("秒杀活动不存在");
            reminds.computeIfAbsent(u.userId, k -> new HashSet<>()).add(prodId + "@" + startTime);
            return ApiServer.ok("设置提醒成功", null);
        });

        // 推荐好货: goods on sale, best sellers first, paged; RecommendBean.obj.records[]
        s.get("/mapi/v1/home/recommended", r -> {
            List<Catalog.Goods> list = CatalogRoutes.onSale(c);
            list.sort(Comparator.comparingInt((Catalog.Goods g) -> CatalogRoutes.sales(c, g)).reversed());
            List<Map<String, Object>> records = new ArrayList<>();
            for (Catalog.Goods g : CatalogRoutes.page(r, list)) {
                Map<String, Object> m = CatalogRoutes.card(g);
                m.put("totalStocks", CatalogRoutes.stocks(g));
                records.add(m);
            }
            return ApiServer.ok(CatalogRoutes.paged(r, records, list.size()));
        });

        // 新人还是老会员: commonBuy true for a guest or a user registered within 30 days
        s.get("/mapi/v1-2-1/newPeople/newPeopleCommonBuyCheck", r -> {
            User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("commonBuy", u == null || System.currentTimeMillis() - u.createTime < NEW_PERSON_MS);
            return ApiServer.ok(m);
        });

        // 团油（加油权益）页面地址: VIP only, for the user's own phone
        s.get("/mapi/v1/czb365/url", r -> {
            User u = r.requireUser();
            if (!"1".equals(u.level)) throw ApiServer.fail("加油权益仅限会员使用");
            String mobile = r.text("mobile");
            if (mobile.isEmpty()) throw ApiServer.fail("手机号不能为空");
            if (!mobile.equals(u.mobile)) throw ApiServer.fail("手机号与当前账号不一致");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", "https://open.czb365.com/redirection/todo/?platformType=haili&platformCode=" + mobile);
            return ApiServer.ok(m);
        });
    }

    static Catalog.Special seckill(Catalog c, int id) {
        for (Catalog.Special sp : c.seckills) {
            if (sp.id == id) return sp;
        }
        throw ApiServer.fail("秒杀活动不存在");
    }
}
