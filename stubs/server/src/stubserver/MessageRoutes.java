// Part of the stand-in for the app's remote API server: the message centre.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A user's messages of four kinds with their read state: GET /mapi/v1/msg/getHome (latest and
 * unread count of each kind), the paged lists getSys / getMsgInform / getEarning / getMsgDeal,
 * /mapi/v1/msg/sum, POST /mapi/v1/msg/update (read) and /mapi/v1/msg/delete. Notices and system
 * messages of data/messages.json reach every user; other routes add messages with send().
 */
public class MessageRoutes {

    public static final int SYSTEM = 1, NOTICE = 2, EARNING = 3, DEAL = 4;

    /** One message; the fields are those of TransactionLogistiBean's records. */
    public static class Message {
        public String id;
        public int type;
        public String titel;
        public String content;
        /** millisecond time, as the app's TimeUtils.stringToDate reads it */
        public long sendTime;
        /** earning: "1" order income, "2" wallet; deal: "1" order, "2" refund, "3" after-sale */
        public String page;
        public String img;
        public String orderNumber;
        public String refundSn;
        public String applyType;
        /** deal about an order: {status, orderItems[{dvyType, dvyFlowId, orderItemId}]} */
        public Map<String, Object> order;
        public boolean read;
    }

    private static class Seed {
        int type;
        String titel;
        String content;
        String sendTime;
        String page;
        String img;
    }

    private static class Seeds {
        List<Seed> broadcast = new ArrayList<>();
        Map<String, List<Seed>> users = new LinkedHashMap<>();
    }

    private static final AtomicInteger ids = new AtomicInteger(100);
    private static Seeds seeds;

    public static void register(ApiServer s) {
        // the four rows of the message centre: deal, earning, notice, system
        s.get("/mapi/v1/msg/getHome", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> obj = new ArrayList<>();
            for (int type : new int[]{DEAL, EARNING, NOTICE, SYSTEM}) {
                Message latest = null;
                int unread = 0;
                for (Message m : inbox(u)) {
                    if (m.type != type) continue;
                    if (latest == null) latest = m;
                    if (!m.read) unread++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("formatTime", latest == null ? "" : formatTime(latest.sendTime));
                row.put("content", latest == null ? "暂无消息" : latest.content);
                row.put("count", String.valueOf(unread));
                obj.add(row);
            }
            return ApiServer.ok(obj);
        });
        s.get("/mapi/v1/msg/getSys", r -> page(r, SYSTEM));
        s.get("/mapi/v1/msg/getMsgInform", r -> page(r, NOTICE));
        s.get("/mapi/v1/msg/getEarning", r -> page(r, EARNING));
        s.get("/mapi/v1/msg/getMsgDeal", r -> page(r, DEAL));

        // unread messages of all kinds
        s.get("/mapi/v1/msg/sum", r -> {
            int unread = 0;
            for (Message m : inbox(r.requireUser())) {
                if (!m.read) unread++;
            }
            return ApiServer.ok(String.valueOf(unread));
        });

        // body {id, type}: marks the message read
        s.post("/mapi/v1/msg/update", r -> {
            find(r).read = true;
            return ApiServer.ok("成功", null);
        });

        // body {id, type}
        s.post("/mapi/v1/msg/delete", r -> {
            Message m = find(r);
            r.requireUser().messages.remove(m);
            return ApiServer.ok("删除成功", null);
        });
    }

    /** Adds a message for the user (orders, earnings, refunds call this); newest first. */
    public static Message send(User u, int type, String titel, String content, String page) {
        Message m = new Message();
        m.id = String.valueOf(ids.incrementAndGet());
        m.type = type;
        m.titel = titel;
        m.content = content;
        m.page = page;
        m.sendTime = System.currentTimeMillis();
        inbox(u).add(0, m);
        return m;
    }

    /** The user's messages; the first use gives them the seeded ones. */
    static List<Message> inbox(User u) {
        if (u.messages == null) {
            u.messages = new ArrayList<>();
            Seeds sd = seeds();
            List<Seed> all = new ArrayList<>(sd.broadcast);
            if (sd.users.containsKey(u.mobile)) all.addAll(sd.users.get(u.mobile));
            for (Seed seed : all) {
                Message m = new Message();
                m.id = String.valueOf(ids.incrementAndGet());
                m.type = seed.type;
                m.titel = seed.titel;
                m.content = seed.content;
                m.page = seed.page;
                m.img = seed.img;
                try {
                    m.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(seed.sendTime).getTime();
                } catch (ParseException e) {
                    throw new IllegalStateException("messages.json: " + seed.sendTime, e);
                }
                u.messages.add(m);
            }
            u.messages.sort((a, b) -> Long.compare(b.sendTime, a.sendTime));
        }
        return u.messages;
    }

    private static synchronized Seeds seeds() {
        if (seeds == null) {
            seeds = ApiServer.GSON.fromJson(new InputStreamReader(
                    MessageRoutes.class.getResourceAsStream("/messages.json"), StandardCharsets.UTF_8),
                    new TypeToken<Seeds>() { }.getType());
        }
        return seeds;
    }

    /** Page `current` (from 1) of `size` messages of the kind, newest first. */
    private static JsonObject page(Request r, int type) {
        User u = r.requireUser();
        int current = Math.max(1, r.integer("current", 1));
        int size = Math.max(1, r.integer("size", 10));
        List<Message> ofType = new ArrayList<>();
        for (Message m : inbox(u)) {
            if (m.type == type) ofType.add(m);
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(ofType.size(), current * size); i++) {
            Message m = ofType.get(i);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", m.id);
            rec.put("status", m.read ? "1" : "0");
            rec.put("titel", m.titel);
            rec.put("content", m.content);
            rec.put("formatTime", formatTime(m.sendTime));
            rec.put("sendTime", String.valueOf(m.sendTime));
            rec.put("page", m.page == null ? "" : m.page);
            rec.put("img", m.img);
            rec.put("orderNumber", m.orderNumber);
            rec.put("refundSn", m.refundSn);
            rec.put("applyType", m.applyType);
            rec.put("order", m.order);
            records.add(rec);
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("records", records);
        obj.put("total", ofType.size());
        obj.put("current", current);
        obj.put("size", size);
        obj.put("pages", (ofType.size() + size - 1) / size);
        return ApiServer.ok(obj);
    }

    /** The caller's message named by the body's id. */
    private static Message find(Request r) {
        User u = r.requireUser();
        String id = r.text("id");
        for (Message m : inbox(u)) {
            if (m.id.equals(id)) return m;
        }
        throw ApiServer.fail("消息不存在");
    }

    private static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
    }
}
