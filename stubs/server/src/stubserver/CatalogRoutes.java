// Part of the stand-in for the app's remote API server: categories, topic pages, sub-category
// lists, new products and new-user / new-member goods.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /mapi/v1/home/categoryInfo, /mapi/v1/home/categoryItemInfo, /mapi/v1/topic/getTopicBanner,
 * /mapi/v1/topic/getTopicCategory, /mapi/v1/prod/querySalesVolumeProd,
 * /mpai/v1/topicStarDiscount/page, /mapi/v1/prod/queryProdBycategoryId, /mpai/v1/marketNewProd/page,
 * /mapi/v1-2-0/newPeople/prod/prodItems. Also the helpers the Home and search routes share.
 */
public class CatalogRoutes {

    public static void register(ApiServer s) {
        Store store = s.store();
        Catalog c = store.catalog;
        // the extra goods of the data file join the catalogue
        c.goods.addAll(c.homeGoods);
        c.homeGoods.clear();

        // 全部分类左侧: top-level categories (parentId); HomeCategoryBean.obj[]{categoryId, categoryName, selected}
        s.get("/mapi/v1/home/categoryInfo", r -> {
            int parentId = r.integer("parentId", 0);
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Category k : children(c, parentId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryId", k.categoryId);
                m.put("categoryName", k.categoryName);
                m.put("selected", false);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 全部分类右侧: one group (the category) with its sub-categories as cells
        s.get("/mapi/v1/home/categoryItemInfo", r -> {
            Catalog.Category top = category(c, r.integer("categoryId", -1));
            List<Map<String, Object>> cells = new ArrayList<>();
            for (Catalog.Category k : children(c, top.categoryId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryId", String.valueOf(k.categoryId));
                m.put("categoryName", k.categoryName);
                m.put("icon", k.icon);
                cells.add(m);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("categoryName", top.categoryName);
            group.put("categoryDto", cells);
            List<Object> obj = new ArrayList<>();
            obj.add(group);
            return ApiServer.ok(obj);
        });

        // 专题页 banner: TopicBannerBean.obj[]{bannerPath}
        s.get("/mapi/v1/topic/getTopicBanner", r -> {
            List<Map<String, Object>> obj = new ArrayList<>();
            for (String b : topic(c, r.text("topicId")).banners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bannerPath", b);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 专题页二级分类: BeautyCategoryBean.obj[]{categoryId, categoryName, icon}
        s.get("/mapi/v1/topic/getTopicCategory", r -> {
            List<Map<String, Object>> obj = new ArrayList<>();
            for (int id : topic(c, r.text("topicId")).categoryIds) {
                Catalog.Category k = category(c, id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryId", k.categoryId);
                m.put("categoryName", k.categoryName);
                m.put("icon", k.icon);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 种草榜: the topic's 10 best sellers; BeautyGrassBean.obj[]
        s.get("/mapi/v1/prod/querySalesVolumeProd", r -> {
            Catalog.Topic t = topic(c, r.text("topicId"));
            List<Catalog.Goods> list = new ArrayList<>();
            for (Catalog.Goods g : onSale(c)) {
                if (inAny(c, g, t.categoryIds)) list.add(g);
            }
            list.sort(Comparator.comparingInt((Catalog.Goods g) -> sales(c, g)).reversed());
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Goods g : list.subList(0, Math.min(10, list.size()))) {
                Map<String, Object> m = card(g);
                m.put("prodId", String.valueOf(g.prodId));
                m.put("oriPrice", money(g.oriPrice));
                m.put("totalStocks", String.valueOf(stocks(g)));
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 明星折扣: BeautyStartDisscountBean.obj[]{prodId, discountPic}
        s.get("/mpai/v1/topicStarDiscount/page", r -> ApiServer.ok(topic(c, r.text("topicId")).starDiscounts));

        // 二级分类商品: goods of the category (or of its sub-categories), sorted, paged
        s.get("/mapi/v1/prod/queryProdBycategoryId", r -> {
            int categoryId = r.integer("categoryId", -1);
            category(c, categoryId);
            List<Catalog.Goods> list = new ArrayList<>();
            for (Catalog.Goods g : onSale(c)) {
                if (inCategory(c, g, categoryId)) list.add(g);
            }
            sort(c, list, r.text("sort"), r.text("orderBy"));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Catalog.Goods g : page(r, list)) {
                Map<String, Object> m = card(g);
                m.put("totalStocks", stocks(g));
                records.add(m);
            }
            return ApiServer.ok(paged(r, records, list.size()));
        });

        // 新品好物: NewProductsBean.obj.records[]{prodId, pic, brief, prices}
        s.get("/mpai/v1/marketNewProd/page", r -> {
            List<Catalog.Goods> list = new ArrayList<>();
            for (int id : c.newProducts) {
                Catalog.Goods g = goods(c, id);
                if (g != null && !g.offSale) list.add(g);
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (Catalog.Goods g : page(r, list)) {
                Map<String, Object> m = card(g);
                m.put("prodId", String.valueOf(g.prodId));
                m.put("brief", g.brief);
                records.add(m);
            }
            return ApiServer.ok(paged(r, records, list.size()));
        });

        // 新人 / 新会员专享商品: type "0" new users, "1" new members; NewPersonBean.obj[]
        s.get("/mapi/v1-2-0/newPeople/prod/prodItems", r -> {
            String type = r.text("type");
            if (!type.equals("0") && !type.equals("1")) throw ApiServer.fail("参数错误: type");
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Special sp : c.newPeople) {
                Catalog.Goods g = goods(c, sp.prodId);
                if (!sp.type.equals(type) || g == null || g.offSale) continue;
                int left = 0;
                for (Catalog.SpecialSku k : sp.skus) left += k.stocks;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("newPeopleId", String.valueOf(sp.id));
                m.put("pic", g.pic);
                m.put("prodName", g.prodName);
                m.put("activityName", g.prodName);
                m.put("activityPrice", money(sp.skus.get(0).price));
                m.put("oriPrice", money(g.price));
                m.put("vipPrice", money(sp.skus.get(0).vipPrice));
                m.put("totalStocks", String.valueOf(left));
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });
    }

    // ---- helpers shared by HomeRoutes and SearchRoutes

    static List<Catalog.Category> children(Catalog c, int parentId) {
        List<Catalog.Category> list = new ArrayList<>();
        for (Catalog.Category k : c.categories) {
            if (k.parentId == parentId) list.add(k);
        }
        list.sort(Comparator.comparingInt(k -> k.seq));
        return list;
    }

    static Catalog.Category category(Catalog c, int id) {
        for (Catalog.Category k : c.categories) {
            if (k.categoryId == id) return k;
        }
        throw ApiServer.fail("分类不存在");
    }

    static Catalog.Topic topic(Catalog c, String id) {
        for (Catalog.Topic t : c.topics) {
            if (t.id.equals(id)) return t;
        }
        throw ApiServer.fail("专题不存在");
    }

    static Catalog.Goods goods(Catalog c, int prodId) {
        for (Catalog.Goods g : c.goods) {
            if (g.prodId == prodId) return g;
        }
        return null;
    }

    /** Goods on sale, in catalogue order. */
    static List<Catalog.Goods> onSale(Catalog c) {
        List<Catalog.Goods> list = new ArrayList<>();
        for (Catalog.Goods g : c.goods) {
            if (!g.offSale) list.add(g);
        }
        return list;
    }

    /** The goods' category is the given one or one of its sub-categories. */
    static boolean inCategory(Catalog c, Catalog.Goods g, int categoryId) {
        if (g.categoryId == categoryId) return true;
        for (Catalog.Category k : c.categories) {
            if (k.categoryId == g.categoryId) return k.parentId == categoryId;
        }
        return false;
    }

    static boolean inAny(Catalog c, Catalog.Goods g, List<Integer> categoryIds) {
        for (int id : categoryIds) {
            if (inCategory(c, g, id)) return true;
        }
        return false;
    }

    static int sales(Catalog c, Catalog.Goods g) {
        Integer n = c.goodsSales.get(String.valueOf(g.prodId));
        return n == null ? 0 : n;
    }

    static int stocks(Catalog.Goods g) {
        int n = 0;
        for (Catalog.Sku k : g.skus) n += k.stocks;
        return n;
    }

    /** sort "0" catalogue order, "1" sales (most first), "2" price: orderBy "0" low first, "1" high first. */
    static void sort(Catalog c, List<Catalog.Goods> list, String sort, String orderBy) {
        if (sort.equals("1")) {
            list.sort(Comparator.comparingInt((Catalog.Goods g) -> sales(c, g)).reversed());
        } else if (sort.equals("2")) {
            Comparator<Catalog.Goods> byPrice = Comparator.comparingDouble(g -> g.price);
            list.sort(orderBy.equals("1") ? byPrice.reversed() : byPrice);
        }
    }

    /** The page the request asks for (current from 1, size 10 unless given). */
    static <T> List<T> page(Request r, List<T> list) {
        int current = Math.max(1, r.integer("current", 1));
        int size = Math.max(1, r.integer("size", 10));
        int from = Math.min(list.size(), (current - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static Map<String, Object> paged(Request r, List<?> records, int total) {
        int size = Math.max(1, r.integer("size", 10));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", records);
        m.put("total", total);
        m.put("size", size);
        m.put("current", Math.max(1, r.integer("current", 1)));
        m.put("pages", (total + size - 1) / size);
        return m;
    }

    /** A goods card: prodId (int), name, picture, price, VIP price and the VIP's saving (economyPrice). */
    static Map<String, Object> card(Catalog.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prodId", g.prodId);
        m.put("prodName", g.prodName);
        m.put("pic", g.pic);
        m.put("price", money(g.price));
        m.put("vipPrice", money(g.vipPrice));
        m.put("economyPrice", money(g.price - g.vipPrice));
        return m;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
