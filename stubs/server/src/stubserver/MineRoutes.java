// Part of the stand-in for the app's remote API server: what the Mine tab (MyFragment) calls
// besides the profile (ProfileRoutes) and the message count (msg/sum).
package stubserver;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /mapi/v1/sys/text (the non-VIP card text of mine.json), /mapi/v1/prod/recommended,
 * /mapi/v1/my/myOrder/orderItemDelivery.
 */
public class MineRoutes {

    public static void register(ApiServer s) {
        Store store = s.store();
        String noVipText = ApiServer.GSON.fromJson(new InputStreamReader(
                MineRoutes.class.getResourceAsStream("/mine.json"), StandardCharsets.UTF_8), JsonObject.class)
                .get("noVipText").getAsString();

        // 非会员卡片文字: NoVipTextBean.obj
        s.get("/mapi/v1/sys/text", r -> ApiServer.ok(noVipText));

        // 为你推荐: ?current&size -> MyRecommendedBean.obj.records[], the catalogue's goods in order
        s.get("/mapi/v1/prod/recommended", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Catalog.Goods g : store.catalog.goods) {
                int stocks = 0;
                for (Catalog.Sku sku : g.skus) stocks += sku.stocks;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("prodId", String.valueOf(g.prodId));
                m.put("prodName", g.prodName);
                m.put("pic", g.pic);
                m.put("price", CouponRoutes.money(g.price));
                m.put("vipPrice", CouponRoutes.money(g.vipPrice));
                m.put("economyPrice", CouponRoutes.money(g.price - g.vipPrice));
                m.put("totalStocks", String.valueOf(stocks));
                all.add(m);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("records", WalletRoutes.page(all, r));
            return ApiServer.ok(obj);
        });

        // 最新发货的订单 (物流栏): MyShowWuliuBean.obj [{dvyType, dvyFlowId, pic, deliveryDto {ftime,
        // title, context}}], the order shipped last that is still on its way; no obj when there is none
        s.get("/mapi/v1/my/myOrder/orderItemDelivery", r -> {
            Order last = null;
            for (Order o : r.requireUser().orders) {
                if (!o.deleted && o.status == Order.SHIPPED && (last == null || o.dvyTime > last.dvyTime)) last = o;
            }
            if (last == null) return ApiServer.ok(null);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("ftime", Order.time(last.dvyTime));
            dto.put("title", "已发货");
            dto.put("context", "您的订单已由" + OrderRoutes.courier(store, last.dvyId) + "发出，运单号" + last.dvyFlowId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dvyType", String.valueOf(last.dvyId));
            m.put("dvyFlowId", last.dvyFlowId);
            m.put("pic", last.items.isEmpty() ? "" : last.items.get(0).pic);
            m.put("deliveryDto", dto);
            return ApiServer.ok(Collections.singletonList(m));
        });
    }

    /** 会员节约的钱数 (VIP card): what the member's paid orders saved at the VIP prices; "0" for others. */
    static String saved(Store store, User u) {
        double saved = 0;
        for (Order o : u.orders) {
            if (o.deleted || o.status < Order.PAID || o.status > Order.RECEIVED || "0".equals(u.vipType)) continue;
            for (Order.Item i : o.items) {
                Catalog.Goods g = store.catalog.goods(i.prodId);
                if (g != null) saved += (g.price - g.vipPrice) * i.prodCount;
            }
        }
        return CouponRoutes.money(Math.round(saved * 100) / 100.0);
    }

    /** How many of the user's orders stand at the status (not deleted). */
    static String count(User u, int status) {
        int n = 0;
        for (Order o : u.orders) {
            if (!o.deleted && o.status == status) n++;
        }
        return String.valueOf(n);
    }
}
