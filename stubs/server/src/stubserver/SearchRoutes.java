// Part of the stand-in for the app's remote API server: goods search, suggestions and hot words.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GET /mapi/v1/home/searchProdPage (by name, sorted, paged), /mapi/v1/home/prodInfo (suggestions
 * while typing), /mapi/v1/home/searchNumInfo (hot words: the words searched most, then the data
 * file's). Search replies carry a numeric code (SearchResultBean, VagueBean read it as an int).
 */
public class SearchRoutes {

    /** Hot words shown at most. */
    static final int HOT_WORDS = 10;

    public static void register(ApiServer s) {
        Store store = s.store();
        Catalog c = store.catalog;
        // how often each keyword was searched (a first page counts as one search)
        Map<String, Integer> searched = new LinkedHashMap<>();

        s.get("/mapi/v1/home/searchProdPage", r -> {
            String word = r.text("prodName");
            if (word.isEmpty()) throw ApiServer.fail("请输入搜索内容");
            if (r.integer("current", 1) == 1) searched.merge(word, 1, Integer::sum);
            List<Catalog.Goods> list = new ArrayList<>();
            for (Catalog.Goods g : CatalogRoutes.onSale(c)) {
                if (g.prodName.toLowerCase().contains(word.toLowerCase())) list.add(g);
            }
            CatalogRoutes.sort(c, list, r.text("sort"), r.text("orderBy"));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Catalog.Goods g : CatalogRoutes.page(r, list)) {
                Map<String, Object> m = CatalogRoutes.card(g);
                m.put("totalStocks", String.valueOf(CatalogRoutes.stocks(g)));
                Map<String, Object> coupons = new LinkedHashMap<>();
                coupons.put("receiveCoupon", coupons(c, g));
                m.put("prodListCouponDto", coupons);
                records.add(m);
            }
            return ApiServer.ok(CatalogRoutes.paged(r, records, list.size()));
        });

        // 输入联想: VagueBean.obj[]{searchName}: goods names and searched words containing the text
        s.get("/mapi/v1/home/prodInfo", r -> {
            String word = r.text("prodName").toLowerCase();
            Set<String> names = new LinkedHashSet<>();
            if (!word.isEmpty()) {
                for (String w : searched.keySet()) {
                    if (w.toLowerCase().contains(word)) names.add(w);
                }
                for (Catalog.Goods g : CatalogRoutes.onSale(c)) {
                    if (g.prodName.toLowerCase().contains(word)) names.add(g.prodName);
                }
            }
            List<Map<String, Object>> obj = new ArrayList<>();
            for (String n : names) {
                if (obj.size() == HOT_WORDS) break;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("searchName", n);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 热门搜索: SearchRecommendBean.obj (words)
        s.get("/mapi/v1/home/searchNumInfo", r -> {
            List<String> words = new ArrayList<>(searched.keySet());
            words.sort((a, b) -> searched.get(b) - searched.get(a));
            Set<String> obj = new LinkedHashSet<>(words);
            obj.addAll(c.hotWords);
            return ApiServer.ok(new ArrayList<>(obj).subList(0, Math.min(HOT_WORDS, obj.size())));
        });
    }

    /** Coupons that may be claimed and apply to the goods: {couponId, couponName}. */
    static List<Map<String, Object>> coupons(Catalog c, Catalog.Goods g) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog.Coupon k : c.coupons) {
            if (!k.canReceive || k.stocks <= 0 || !(k.prodIds.isEmpty() || k.prodIds.contains(g.prodId))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponId", k.couponId);
            m.put("couponName", k.couponName);
            list.add(m);
        }
        return list;
    }
}
