// Part of the stand-in for the app's remote API server: after-sale requests (refund, return,
// exchange) on order items, withdrawing them and recording the parcel sent back.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /mapi/v1/orderRefund/*. The shop's side (approving, receiving, paying back) has no route in the
 * app; requests seeded in orders.json stand at those states.
 */
public class RefundRoutes {

    /** the shop's return address shown once a return is approved */
    private static final String[] SHOP_ADDR = {"海狸售后中心", "4008001234", "浙江省杭州市余杭区仓前街道 海狸仓 3 号门"};
    private static final String[] TYPES = {"", "仅退款", "退货退款", "换货"};
    private static final String[] STS = {"", "已提交申请", "商家已同意", "商品已寄出", "商家已收货", "退款成功", "已撤销", "商家已拒绝"};

    public static void register(ApiServer s) {
        Store store = s.store();

        // the user's requests, newest first, paged; AfterSaleBean.obj
        s.get("/mapi/v1/orderRefund/list", r -> {
            User u = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (int i = u.refunds.size() - 1; i >= 0; i--) {
                Order.Refund f = u.refunds.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("applyType", f.applyType);
                m.put("refundSn", f.refundSn);
                m.put("returnMoneySts", String.valueOf(f.returnMoneySts));
                m.put("orderItems", items(u, f));
                rows.add(m);
            }
            return ApiServer.ok(OrderRoutes.page(rows, r.integer("current", 1), r.integer("size", 10)));
        });

        // body {applyType, buyerReason, buyerDesc, photoFiles, buyerMobile, goodsNum, orderNumber,
        // orderItemId, refundAmount, refundType, isReceiver, addrId}; ApplyAfterSaleBean.obj {refundSn}
        s.post("/mapi/v1/orderRefund/apply", r -> {
            User u = r.requireUser();
            Order o = OrderRoutes.order(u, r.text("orderNumber"));
            Order.Item item = o.item(r.text("orderItemId"));
            if (item == null) throw ApiServer.fail("订单商品不存在");
            String type = r.text("applyType");
            if (!type.matches("[123]")) throw ApiServer.fail("请选择售后类型");
            if (r.text("buyerReason").isEmpty()) throw ApiServer.fail("请选择售后原因");
            boolean ok = "1".equals(type) ? o.status == Order.PAID || o.status == Order.RECEIVED : o.status == Order.RECEIVED;
            if (!ok) throw ApiServer.fail("该订单当前不能申请" + TYPES[Integer.parseInt(type)]);
            if ("3".equals(type) && r.text("addrId").isEmpty()) throw ApiServer.fail("请选择收货地址");
            for (Order.Refund f : u.refunds) {
                if (f.orderItemId.equals(item.orderItemId) && f.returnMoneySts != 6 && f.returnMoneySts != 7) {
                    throw ApiServer.fail("该商品已有售后申请");
                }
            }
            double amount;
            try {
                amount = r.text("refundAmount").isEmpty() ? item.total() : Double.parseDouble(r.text("refundAmount"));
            } catch (NumberFormatException e) {
                throw ApiServer.fail("退款金额不正确");
            }
            if (amount < 0 || amount > item.total()) throw ApiServer.fail("退款金额不能超过商品实付金额");
            Order.Refund f = new Order.Refund();
            f.refundSn = "R" + System.currentTimeMillis() + u.refunds.size();
            f.orderNumber = o.orderNumber;
            f.orderItemId = item.orderItemId;
            f.applyType = type;
            f.buyerReason = r.text("buyerReason");
            f.buyerDesc = r.text("buyerDesc");
            f.buyerMobile = r.text("buyerMobile");
            f.photoFiles = r.text("photoFiles");
            f.refundAmount = amount;
            f.goodsNum = r.integer("goodsNum", item.prodCount);
            f.addrId = r.text("addrId");
            if ("3".equals(type)) {
                // the new goods go to the saved address chosen, else to the order's (the apply screen's default)
                AddressRoutes.Address chosen = AddressRoutes.find(u, f.addrId);
                f.exchangeAddr = ApiServer.GSON.fromJson(ApiServer.GSON.toJson(chosen != null ? chosen : o.addr), Order.Addr.class);
            }
            f.applyTime = f.updateTime = System.currentTimeMillis();
            u.refunds.add(f);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("refundSn", f.refundSn);
            return ApiServer.ok("提交成功", m);
        });

        // ?refundSn; TuiHuoDesBean.obj
        s.get("/mapi/v1/orderRefund/info", r -> {
            User u = r.requireUser();
            Order.Refund f = refund(u, r.text("refundSn"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("refundSn", f.refundSn);
            m.put("applyType", f.applyType);
            m.put("returnMoneySts", String.valueOf(f.returnMoneySts));
            m.put("buyerReason", f.buyerReason);
            m.put("orderAmount", CouponRoutes.money(f.refundAmount));
            m.put("applyTime", Order.time(f.applyTime));
            m.put("updateTime", Order.time(f.updateTime));
            m.put("rejectMessage", f.rejectMessage == null ? "" : f.rejectMessage);
            m.put("orderItems", items(u, f));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("receiverName", SHOP_ADDR[0]);
            d.put("receiverMobile", SHOP_ADDR[1]);
            d.put("receiverAddr", SHOP_ADDR[2]);
            m.put("refundDelivery", d);
            if (f.dvyFlowId != null) {
                m.put("shopAgainDvyName", f.dvyName);
                m.put("shopAgainDvyFlowId", f.dvyFlowId);
            }
            if (f.exchangeAddr != null) m.put("exchangeUserAddrDto", f.exchangeAddr);
            List<Object> process = new ArrayList<>();
            int[] path = f.returnMoneySts == 6 || f.returnMoneySts == 7 ? new int[]{1, f.returnMoneySts}
                    : "2".equals(f.applyType) ? new int[]{1, 2, 3, 4, 5} : new int[]{1, 2, 5};
            for (int st : path) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("disposeName", STS[st]);
                p.put("disposeTime", st <= f.returnMoneySts ? Order.time(st == 1 ? f.applyTime : f.updateTime) : "");
                p.put("arrive", st <= f.returnMoneySts ? "1" : "0");
                process.add(p);
            }
            m.put("refundProcess", process);
            return ApiServer.ok(m);
        });

        // body {refundSn}: withdraw while the shop has not yet acted
        s.post("/mapi/v1/orderRefund/cancel", r -> {
            Order.Refund f = refund(r.requireUser(), r.text("refundSn"));
            if (f.returnMoneySts != 1 && f.returnMoneySts != 2) throw ApiServer.fail("当前状态不能撤销");
            f.returnMoneySts = 6;
            f.updateTime = System.currentTimeMillis();
            return ApiServer.reply("1", "成功");
        });

        // body {refundSn, dvyId, dvyName, dvyFlowId, mobile, remarks, photoFiles}: the parcel sent back
        s.post("/mapi/v1/orderRefund/submitExpress", r -> {
            Order.Refund f = refund(r.requireUser(), r.text("refundSn"));
            if (!"2".equals(f.applyType) && !"3".equals(f.applyType) || f.returnMoneySts != 2) {
                throw ApiServer.fail("当前状态不能填写退货物流");
            }
            String name = OrderRoutes.courier(store, r.integer("dvyId", 0));
            if (name.isEmpty()) throw ApiServer.fail("请选择物流公司");
            if (r.text("dvyFlowId").isEmpty()) throw ApiServer.fail("请填写物流单号");
            if (!r.text("mobile").matches("1\\d{10}")) throw ApiServer.fail("请填写正确的手机号");
            f.dvyId = r.text("dvyId");
            f.dvyName = name;
            f.dvyFlowId = r.text("dvyFlowId");
            f.expressMobile = r.text("mobile");
            f.expressDesc = r.text("remarks");
            f.returnMoneySts = 3;
            f.updateTime = System.currentTimeMillis();
            return ApiServer.reply("1", "提交成功");
        });
    }

    private static Order.Refund refund(User u, String refundSn) {
        for (Order.Refund f : u.refunds) {
            if (f.refundSn.equals(refundSn)) return f;
        }
        throw ApiServer.fail("售后单不存在");
    }

    private static List<Object> items(User u, Order.Refund f) {
        List<Object> list = new ArrayList<>();
        for (Order o : u.orders) {
            Order.Item i = o.orderNumber.equals(f.orderNumber) ? o.item(f.orderItemId) : null;
            if (i == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("prodName", i.prodName);
            m.put("skuName", i.skuName);
            m.put("pic", i.pic);
            m.put("prodCount", String.valueOf(f.goodsNum));
            m.put("actualTotal", new BigDecimal(String.valueOf(f.refundAmount)).stripTrailingZeros().toPlainString());
            list.add(m);
        }
        return list;
    }
}
