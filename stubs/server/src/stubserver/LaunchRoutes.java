// Part of the stand-in for the app's remote API server: the app's start (launch ad, push id).
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** GET /mapi/v1/index/list (ads by imgType), POST /mapi/v1/push/save. */
public class LaunchRoutes {

    public static void register(ApiServer s) {
        Store store = s.store();

        // 广告图片列表: imgType 1 home, 2 launch ad; AdImageBean.obj[]{imgPath, imgUrl}
        s.get("/mapi/v1/index/list", r -> {
            int imgType = r.integer("imgType", -1);
            if (imgType < 0) throw ApiServer.fail("缺少参数imgType");
            List<Catalog.Banner> banners = new ArrayList<>();
            for (Catalog.Banner b : store.catalog.banners) {
                if (b.imgType == imgType) banners.add(b);
            }
            banners.sort(Comparator.comparingInt(b -> b.seq));
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Catalog.Banner b : banners) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("imgPath", b.imgPath);
                m.put("imgUrl", b.imgUrl == null ? "" : b.imgUrl);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 当前用户设置推送唯一标识: the body's fields are kept as the user's push registration
        s.post("/mapi/v1/push/save", r -> {
            User u = r.requireUser();
            Map<String, String> push = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                String v = r.text(e.getKey());
                if (!v.isEmpty()) push.put(e.getKey(), v);
            }
            push.putAll(r.form());
            if (push.isEmpty()) throw ApiServer.fail("推送标识不能为空");
            u.push = push;
            return ApiServer.ok("保存成功", null);
        });
    }
}
