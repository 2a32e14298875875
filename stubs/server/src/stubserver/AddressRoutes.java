// Part of the stand-in for the app's remote API server: delivery addresses, the region tree and
// the address suggestions (in place of the map service's place search).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /mapi/v1/my/listAddr, POST /mapi/v1/my/saveOrUpdateAddr, POST /mapi/v1/my/deleteAddr,
 * GET /mapi/v1/area/list, GET /mapi/v1/baidu/suggestion. Each user has at most one default address
 * (commonAddr "1"); ids go out as strings.
 */
public class AddressRoutes {

    /** A saved address, in the fields of the app's AddressListBean.ObjBean. */
    public static class Address {
        public String addrId;
        public String receiver;
        public String mobile;
        public String province;
        public String provinceId;
        public String city;
        public String cityId;
        public String area;
        public String areaId;
        public String addr;
        /** "1" default, "0" not */
        public String commonAddr;
    }

    /** A node of the region tree (data/regions.json): province, city, county or street. */
    public static class Region {
        public String parentId;
        public String areaId;
        public String areaName;
        public List<Region> areas;
    }

    public static void register(ApiServer s) {
        List<Region> regions = ApiServer.GSON.fromJson(ApiServer.GSON.fromJson(new InputStreamReader(
                AddressRoutes.class.getResourceAsStream("/regions.json"), StandardCharsets.UTF_8),
                JsonObject.class).get("regions"), new TypeToken<List<Region>>() { }.getType());
        int[] lastId = {0};

        // the user's addresses, the default first; AddressListBean.obj[]
        s.get("/mapi/v1/my/listAddr", r -> {
            List<Address> list = new ArrayList<>();
            for (Address a : r.requireUser().addresses) {
                if ("1".equals(a.commonAddr)) list.add(0, a); else list.add(a);
            }
            return ApiServer.ok(list);
        });

        // add (no addrId) or update (addrId); answers the saved address
        s.post("/mapi/v1/my/saveOrUpdateAddr", r -> {
            User u = r.requireUser();
            Address a;
            if (r.has("addrId")) {
                a = find(u, r.text("addrId"));
                if (a == null) throw ApiServer.fail("地址不存在");
            } else {
                a = new Address();
            }
            if (r.text("receiver").isEmpty()) throw ApiServer.fail("请输入收货人姓名");
            if (!r.text("mobile").matches("1\\d{10}")) throw ApiServer.fail("请输入正确的手机号");
            if (r.text("addr").isEmpty()) throw ApiServer.fail("请输入详细地址");
            Region p = child(regions, r.text("provinceId"));
            Region c = p == null ? null : child(p.areas, r.text("cityId"));
            Region d = c == null ? null : child(c.areas, r.text("areaId"));
            if (d == null) throw ApiServer.fail("请选择所在地区");
            a.receiver = r.text("receiver");
            a.mobile = r.text("mobile");
            a.addr = r.text("addr");
            a.province = p.areaName;
            a.provinceId = p.areaId;
            a.city = c.areaName;
            a.cityId = c.areaId;
            a.area = d.areaName;
            a.areaId = d.areaId;
            if (a.addrId == null) {
                a.addrId = String.valueOf(++lastId[0]);
                u.addresses.add(a);
            }
            // one default: the one marked so, else (none marked) the first one
            a.commonAddr = "1".equals(r.text("commonAddr")) ? "1" : "0";
            for (Address o : u.addresses) {
                if (o != a && "1".equals(a.commonAddr)) o.commonAddr = "0";
            }
            if (defaultOf(u) == null) u.addresses.get(0).commonAddr = "1";
            return ApiServer.ok("保存成功", a);
        });

        // body {addrId}; a deleted default passes to the first address left
        s.post("/mapi/v1/my/deleteAddr", r -> {
            User u = r.requireUser();
            Address a = find(u, r.text("addrId"));
            if (a == null) throw ApiServer.fail("地址不存在");
            u.addresses.remove(a);
            if (defaultOf(u) == null && !u.addresses.isEmpty()) u.addresses.get(0).commonAddr = "1";
            return ApiServer.ok("删除成功", null);
        });

        // provinces > cities > counties (the streets below ride along; the app reads three levels)
        s.get("/mapi/v1/area/list", r -> ApiServer.ok(regions));

        // ?query=: streets of the region tree and the caller's own saved addresses whose name holds
        // the text (not counties: the region picker holds the district, the name fills the detail field);
        // AssociationAddressBean.obj[] {name, district}
        s.get("/mapi/v1/baidu/suggestion", r -> {
            String q = r.text("query");
            List<Map<String, String>> obj = new ArrayList<>();
            if (q.isEmpty()) return ApiServer.ok(obj);
            User u = r.user();
            if (u != null) {
                for (Address a : u.addresses) {
                    if (a.addr.contains(q)) obj.add(suggestion(a.addr, a.city + a.area));
                }
            }
            for (Region p : regions) {
                for (Region c : p.areas) {
                    for (Region d : c.areas) {
                        for (Region t : d.areas) {
                            if (t.areaName.contains(q)) {
                                obj.add(suggestion(t.areaName, c.areaName + d.areaName));
                            }
                        }
                    }
                }
            }
            return ApiServer.ok(obj);
        });
    }

    static Address find(User u, String addrId) {
        for (Address a : u.addresses) {
            if (a.addrId.equals(addrId)) return a;
        }
        return null;
    }

    private static Address defaultOf(User u) {
        for (Address a : u.addresses) {
            if ("1".equals(a.commonAddr)) return a;
        }
        return null;
    }

    private static Region child(List<Region> list, String areaId) {
        if (list == null) return null;
        for (Region g : list) {
            if (g.areaId.equals(areaId)) return g;
        }
        return null;
    }

    private static Map<String, String> suggestion(String name, String district) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("district", district);
        return m;
    }
}
