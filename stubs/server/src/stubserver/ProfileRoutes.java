// Part of the stand-in for the app's remote API server: the profile (file upload and serving, profile
// edits, real-name verification, the profile in userOrderInfo) and feedback.
package stubserver;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * file/upload (+ the files served back under /upload/), my/saveOrUpdate, my/authentication,
 * my/userOrderInfo (with the Mine tab's counts), opinion/list, opinion/saveOrUpdate.
 */
public class ProfileRoutes {

    /** Where uploaded files are served: resourcesUrl + filePath, filePath = "upload/NAME". */
    static final String FILES = "/upload/";

    /** The feedback types of opinion/list: id and name. */
    static final List<String[]> OPINION_TYPES = Arrays.asList(
            new String[]{"1", "功能异常"},
            new String[]{"2", "体验问题"},
            new String[]{"3", "商品问题"},
            new String[]{"4", "新功能建议"},
            new String[]{"5", "其他"});

    public static void register(ApiServer s) {
        // uploaded files of this server: name -> file part
        Map<String, Request.Part> files = new HashMap<>();

        // 图片上传 (multipart, part "file"): VerifiedBean.obj {filePath, resourcesUrl}
        s.post("/mapi/v1/file/upload", r -> {
            r.requireUser();
            Request.Part part = r.file("file");
            if (part == null || part.bytes.length == 0) throw ApiServer.fail("请选择要上传的图片");
            String name = part.filename == null ? "" : part.filename;
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? "" : name.substring(dot).toLowerCase();
            name = UUID.randomUUID().toString().replace("-", "") + ext;
            synchronized (files) {
                files.put(name, part);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("filePath", FILES.substring(1) + name);
            obj.put("resourcesUrl", "http://" + r.header("Host") + "/");
            return ApiServer.ok("上传成功", obj);
        });

        s.raw(FILES, ex -> {
            Request.Part part;
            synchronized (files) {
                part = files.get(ex.getRequestURI().getPath().substring(FILES.length()));
            }
            if (part == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", part.contentType == null ? "application/octet-stream" : part.contentType);
            ex.sendResponseHeaders(200, part.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(part.bytes);
            }
        });

        // 修改个人信息: {userId, and one of pic, nickName, sex ("M"/"F"), birthDate (yyyy-MM-dd)}
        s.post("/mapi/v1/my/saveOrUpdate", r -> {
            User u = r.requireUser();
            if (r.has("userId") && !u.userId.equals(r.text("userId"))) throw ApiServer.fail("用户信息不匹配");
            if (r.has("nickName")) {
                String nickName = r.text("nickName");
                if (nickName.isEmpty()) throw ApiServer.fail("请输入昵称");
                if (nickName.length() > 16) throw ApiServer.fail("昵称不能超过16个字");
                u.nickName = nickName;
            }
            if (r.has("sex")) {
                String sex = r.text("sex");
                if (!sex.equals("M") && !sex.equals("F")) throw ApiServer.fail("性别参数错误");
                u.sex = sex;
            }
            if (r.has("birthDate")) {
                String birthDate = r.text("birthDate");
                if (!birthDate.matches("\\d{4}-\\d{2}-\\d{2}")) throw ApiServer.fail("出生日期格式错误");
                u.birthDate = birthDate;
            }
            if (r.has("pic")) {
                String pic = r.text("pic");
                if (pic.isEmpty()) throw ApiServer.fail("请上传头像");
                u.pic = pic;
            }
            return ApiServer.ok("保存成功", null);
        });

        // 实名认证: {realName, idCard, idCardFront?, idCardContrary?}; VerifiedBean (code 1)
        s.post("/mapi/v1/my/authentication", r -> {
            User u = r.requireUser();
            String realName = r.text("realName");
            String idCard = r.text("idCard").toUpperCase();
            if (realName.isEmpty()) throw ApiServer.fail("请输入姓名");
            if (!idCard.matches("\\d{17}[\\dX]")) throw ApiServer.fail("请输入正确的身份证号");
            u.realName = realName;
            u.idCard = idCard;
            if (r.has("idCardFront")) u.idCardFront = r.text("idCardFront");
            if (r.has("idCardContrary")) u.idCardContrary = r.text("idCardContrary");
            u.userStatus = "1";
            return ApiServer.ok("提交成功", null);
        });

        // 用户信息 (Mine tab): ?type&current&size -> MyFgUserBean.obj, the profile part
        s.get("/mapi/v1/my/userOrderInfo", r -> {
            User u = r.requireUser();
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("userId", u.userId);
            obj.put("nickName", u.nickName);
            obj.put("sex", u.sex);
            obj.put("userMobile", u.mobile);
            obj.put("pic", u.pic);
            obj.put("birthDate", u.birthDate);
            obj.put("level", u.level);
            obj.put("vipType", u.vipType);
            obj.put("askCode", u.askCode);
            obj.put("vipExpireTime", u.vipExpireTime);
            obj.put("userStatus", u.userStatus);
            obj.put("realName", u.realName);
            obj.put("idCard", u.idCard);
            obj.put("idCardFront", u.idCardFront);
            obj.put("idCardContrary", u.idCardContrary);
            // the Mine tab's counts: favourites, footprints, orders to pay / ship / receive
            obj.put("collectionCount", String.valueOf(u.collections.size()));
            obj.put("footprintCount", String.valueOf(u.footprints.size()));
            obj.put("payCount", MineRoutes.count(u, Order.UNPAID));
            obj.put("noShipmentCount", MineRoutes.count(u, Order.PAID));
            obj.put("shipmentCount", MineRoutes.count(u, Order.SHIPPED));
            obj.put("economyTotalPrice", MineRoutes.saved(s.store(), u));
            return ApiServer.ok(obj);
        });

        // 意见反馈类型: obj [{id, name}]
        s.get("/mapi/v1/opinion/list", r -> {
            List<Map<String, String>> obj = new ArrayList<>();
            for (String[] t : OPINION_TYPES) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", t[0]);
                m.put("name", t[1]);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 提交意见反馈: {type, content, contact, imgs (comma-separated image addresses)}
        s.post("/mapi/v1/opinion/saveOrUpdate", r -> {
            User u = r.requireUser();
            String type = r.text("type");
            String content = r.text("content");
            boolean known = false;
            for (String[] t : OPINION_TYPES) known |= t[0].equals(type);
            if (!known) throw ApiServer.fail("请选择反馈类型");
            if (content.isEmpty()) throw ApiServer.fail("请输入反馈内容");
            if (content.length() > 200) throw ApiServer.fail("反馈内容不能超过200字");
            Map<String, String> opinion = new LinkedHashMap<>();
            opinion.put("type", type);
            opinion.put("content", content);
            opinion.put("contact", r.text("contact"));
            opinion.put("imgs", r.text("imgs"));
            opinion.put("createTime", String.valueOf(System.currentTimeMillis()));
            u.opinions.add(opinion);
            return ApiServer.ok("提交成功", null);
        });
    }
}
