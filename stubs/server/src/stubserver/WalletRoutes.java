// Part of the stand-in for the app's remote API server: the wallet, bank cards, withdrawals, and a
// stand-in for GongMall (工猫), the outside e-signing service a card must be signed with before a
// withdrawal (its contract page is served here).
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * distributionCard/{list, discern, saveOrUpdate, check, delete}, money/wallet, money/cash,
 * distribution/seting, distribution/record, gongMall/{check, contract} and the contract page
 * /gongMall/sign. The balance is the user's earnings minus the withdrawals not refused.
 */
public class WalletRoutes {

    /** A bank card bound for withdrawals. */
    public static class Card {
        public String id;
        /** the holder's name */
        public String cardName;
        public String cardMobile;
        public String idCard;
        public String cardNum;
        public String bankName;
        public String bankLogo;
        public String whiteBankLogo;
        /** signed with GongMall (contract page confirmed) */
        public boolean signed;
        /** the key of the contract page that signs this card */
        public String signKey;
    }

    /** An earning credited to the wallet (distribution record). */
    public static class Income {
        public String id;
        /** 1 single purchase, 0 gift */
        public int type = 1;
        /** 1 invitation reward, other values share commission */
        public int recordType;
        public int memberType;
        public int isCancel;
        public String money;
        public String userMobile;
        public String pic;
        public String payTime;
        public String settlementTime;
    }

    /** A withdrawal: status "1" in progress, "2" paid, "3" refused. */
    public static class Cash {
        public String cardId;
        public String money;
        public String fee;
        public String status = "1";
        public String createTime;
    }

    /** Withdrawal settings: rate in whole percent (the app rounds rate / 100 to two places), the smallest and largest amount of one withdrawal. */
    public static class Setting {
        public String rate;
        public String minMoney;
        public String maxMoney;
        public String cashRemark;
    }

    private static class Seed {
        Setting setting;
        Map<String, SeedUser> users = new LinkedHashMap<>();
    }

    private static class SeedUser {
        List<Card> cards = new ArrayList<>();
        List<Income> incomes = new ArrayList<>();
        List<Cash> cashes = new ArrayList<>();
    }

    public static void register(ApiServer s) {
        Store store = s.store();
        Seed seed = ApiServer.GSON.fromJson(new InputStreamReader(
                WalletRoutes.class.getResourceAsStream("/wallet.json"), StandardCharsets.UTF_8),
                new TypeToken<Seed>() { }.getType());
        Setting setting = seed.setting;
        int[] lastCardId = {0};
        Map<String, Card> contracts = new HashMap<>();   // contract page key -> card
        for (Map.Entry<String, SeedUser> e : seed.users.entrySet()) {
            User u = store.userByMobile(e.getKey());
            if (u == null) continue;
            u.cards.addAll(e.getValue().cards);
            u.incomes.addAll(e.getValue().incomes);
            u.cashes.addAll(e.getValue().cashes);
            for (Card c : u.cards) lastCardId[0] = Math.max(lastCardId[0], Integer.parseInt(c.id));
        }

        // 我的银行卡: MyBankListBean.obj[]
        s.get("/mapi/v1/distributionCard/list", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> obj = new ArrayList<>();
            for (Card c : u.cards) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("cardNum", c.cardNum);
                m.put("cardOpenName", c.bankName);
                m.put("cardName", c.cardName);
                m.put("bankName", c.bankName);
                m.put("bankLogo", c.bankLogo);
                m.put("whiteBankLogo", c.whiteBankLogo);
                obj.add(m);
            }
            return ApiServer.ok(obj);
        });

        // 卡号识别所属银行 (BIN prefix): BankCardInfoBean.obj {bankName, bankLogo}
        s.get("/mapi/v1/distributionCard/discern", r -> {
            r.requireUser();
            Catalog.Bank b = bank(store, r.text("cardNum"));
            if (b == null) throw ApiServer.fail("未识别到所属银行");
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("bankName", b.bankName);
            obj.put("bankLogo", b.bankLogo);
            return ApiServer.ok(obj);
        });

        // 绑定/修改银行卡: {cardName, cardMobile, idCard, cardNum, bankLogo, bankName, userId}
        s.post("/mapi/v1/distributionCard/saveOrUpdate", r -> {
            User u = r.requireUser();
            String cardName = r.text("cardName");
            String mobile = r.text("cardMobile");
            String idCard = r.text("idCard");
            String cardNum = r.text("cardNum").replace(" ", "");
            if (cardName.isEmpty()) throw ApiServer.fail("请输入姓名");
            if (!mobile.matches("1\\d{10}")) throw ApiServer.fail("请输入正确的手机号");
            if (!idCard.matches("\\d{17}[\\dXx]|\\d{15}")) throw ApiServer.fail("请输入正确的身份证号");
            if (!cardNum.matches("\\d{12,19}")) throw ApiServer.fail("请输入正确的银行卡号");
            Catalog.Bank b = bank(store, cardNum);
            if (b == null) throw ApiServer.fail("暂不支持该银行的银行卡");
            Card c = null;
            for (Card k : u.cards) {
                if (k.cardNum.equals(cardNum)) c = k;
            }
            if (c == null) {
                c = new Card();
                c.id = String.valueOf(++lastCardId[0]);
                c.cardNum = cardNum;
                u.cards.add(c);
            }
            c.cardName = cardName;
            c.cardMobile = mobile;
            c.idCard = idCard;
            c.bankName = b.bankName;
            c.bankLogo = b.bankLogo;
            c.whiteBankLogo = b.whiteBankLogo;
            return ApiServer.ok("绑定成功", null);
        });

        // 是否绑定过银行卡: UserIsBindBankBean.obj {status "0" none / "1", card (the first)}
        s.get("/mapi/v1/distributionCard/check", r -> {
            User u = r.requireUser();
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("status", u.cards.isEmpty() ? "0" : "1");
            if (!u.cards.isEmpty()) {
                Card c = u.cards.get(0);
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("id", c.id);
                card.put("bankName", c.bankName);
                card.put("cardNum", c.cardNum);
                card.put("whiteBankLogo", c.whiteBankLogo);
                card.put("idCard", c.idCard);
                obj.put("card", card);
            }
            return ApiServer.ok(obj);
        });

        // 删除银行卡: {id, userId}
        s.post("/mapi/v1/distributionCard/delete", r -> {
            User u = r.requireUser();
            u.cards.remove(card(u, r.text("id")));
            return ApiServer.ok("删除成功", null);
        });

        // 我的钱包: CashWalletBean.obj {userMoney, cashList[] newest first, paged by current/size}
        s.get("/mapi/v1/money/wallet", r -> {
            User u = r.requireUser();
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = u.cashes.size() - 1; i >= 0; i--) {
                Cash k = u.cashes.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("createTime", k.createTime);
                m.put("money", k.money);
                m.put("status", k.status);
                all.add(m);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("userMoney", text(balance(u)));
            obj.put("cashList", page(all, r));
            return ApiServer.ok(obj);
        });

        // 提现设置: WithDrawSetBean.obj; totalMoney is the most one withdrawal may take
        s.get("/mapi/v1/distribution/seting", r -> {
            User u = r.requireUser();
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("rate", setting.rate);
            obj.put("minMoney", setting.minMoney);
            obj.put("maxMoney", setting.maxMoney);
            obj.put("cashRemark", setting.cashRemark);
            obj.put("userMoney", text(balance(u)));
            obj.put("totalMoney", setting.maxMoney);
            return ApiServer.ok(obj);
        });

        // 收益记录: OrderIncomeBean.obj.records[], by type (1 single purchase, 0 gift), paged
        s.get("/mapi/v1/distribution/record", r -> {
            User u = r.requireUser();
            List<Income> all = new ArrayList<>();
            for (int i = u.incomes.size() - 1; i >= 0; i--) {
                Income in = u.incomes.get(i);
                if (!r.has("type") || r.integer("type", 1) == in.type) all.add(in);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("records", page(all, r));
            return ApiServer.ok(obj);
        });

        // 提现: {cardId, money}; the card must be signed with GongMall
        s.post("/mapi/v1/money/cash", r -> {
            User u = r.requireUser();
            Card c = card(u, r.text("cardId"));
            if (!c.signed) throw ApiServer.fail("请先完成电子签约");
            BigDecimal money;
            try {
                money = new BigDecimal(r.text("money")).setScale(2, RoundingMode.DOWN);
            } catch (NumberFormatException e) {
                throw ApiServer.fail("请输入提现金额");
            }
            if (money.signum() <= 0) throw ApiServer.fail("请输入提现金额");
            if (money.compareTo(new BigDecimal(setting.minMoney)) < 0) throw ApiServer.fail("最低提现金额为" + setting.minMoney);
            if (money.compareTo(new BigDecimal(setting.maxMoney)) > 0) throw ApiServer.fail("提现金额超过上限");
            if (money.compareTo(balance(u)) > 0) throw ApiServer.fail("输入金额超过可提现金额");
            Cash k = new Cash();
            k.cardId = c.id;
            k.money = text(money);
            // the fee the app shows: the amount times the rate as a fraction rounded to two places (Arith.div)
            k.fee = money.multiply(new BigDecimal(setting.rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)).stripTrailingZeros().toPlainString();
            k.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            u.cashes.add(k);
            MessageRoutes.send(u, MessageRoutes.EARNING, "提现申请已提交", "您申请提现" + k.money + "元，已提交", "2");
            return ApiServer.ok("提现申请已提交", null);
        });

        // 工猫签约状态: ElectricsignBean.obj.status "1" signed, "0" not yet
        s.get("/mapi/v1/gongMall/check", r -> {
            Card c = card(r.requireUser(), r.text("cardId"));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("status", c.signed ? "1" : "0");
            return ApiServer.ok(obj);
        });

        // 工猫电子合同: GongMallContractBean.obj.url, the contract page on this server
        s.get("/mapi/v1/gongMall/contract", r -> {
            Card c = card(r.requireUser(), r.text("cardId"));
            if (c.signKey == null) {
                c.signKey = UUID.randomUUID().toString().replace("-", "");
                contracts.put(c.signKey, c);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("url", "http://" + r.header("Host") + "/gongMall/sign?key=" + c.signKey);
            return ApiServer.ok(obj);
        });

        // the contract page (opened in the app's WebView, so found by its key, not a token);
        // confirming it (POST) signs the card
        s.raw("/gongMall/sign", ex -> {
            String page;
            synchronized (store) {
                Request r = new Request(ex, new LinkedHashMap<>(), store);
                Card c = contracts.get(r.text("key"));
                if (c == null) {
                    page = html("合同不存在", "<p>合同链接已失效，请返回重新获取。</p>");
                } else if (c.signed || r.method.equals("POST")) {
                    c.signed = true;
                    page = html("签约成功", "<p>您已完成电子签约，可返回App提现。</p>");
                } else {
                    page = html("电子签约",
                            "<p>甲方（服务平台）与乙方" + esc(c.cardName) + "（身份证号 " + esc(mask(c.idCard)) + "）约定："
                                    + "乙方通过平台获得的收益，经乙方申请，提现至乙方名下" + esc(c.bankName) + "尾号"
                                    + esc(c.cardNum.substring(c.cardNum.length() - 4)) + "的银行卡。</p>"
                                    + "<form method=\"post\" action=\"/gongMall/sign\">"
                                    + "<input type=\"hidden\" name=\"key\" value=\"" + esc(c.signKey) + "\">"
                                    + "<button type=\"submit\">确认签约</button></form>");
                }
            }
            System.out.println(ex.getRequestMethod() + " /gongMall/sign -> page");
            byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The bank whose BIN prefix the card number starts with, or null. */
    static Catalog.Bank bank(Store store, String cardNum) {
        for (Catalog.Bank b : store.catalog.banks) {
            for (String bin : b.bins) {
                if (cardNum.startsWith(bin)) return b;
            }
        }
        return null;
    }

    static Card card(User u, String id) {
        for (Card c : u.cards) {
            if (c.id.equals(id)) return c;
        }
        throw ApiServer.fail("银行卡不存在");
    }

    /** Earnings not cancelled, minus withdrawals not refused. */
    static BigDecimal balance(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Income in : u.incomes) {
            if (in.isCancel == 0) sum = sum.add(new BigDecimal(in.money));
        }
        for (Cash k : u.cashes) {
            if (!"3".equals(k.status)) sum = sum.subtract(new BigDecimal(k.money));
        }
        return sum;
    }

    static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The page "current" (from 1) of "size" rows. */
    static <T> List<T> page(List<T> all, Request r) {
        int size = Math.max(1, r.integer("size", 10));
        int from = (Math.max(1, r.integer("current", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String mask(String idCard) {
        return idCard.length() < 8 ? idCard : idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
