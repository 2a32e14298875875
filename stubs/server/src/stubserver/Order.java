// Part of the stand-in for the app's remote API server: an order of a user, with its goods,
// delivery address, payment and shipping state, and the after-sale requests on its items.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Status as the app reads it: 1 unpaid, 2 paid (to ship), 3 shipped, 4 received (done),
 * 5 closed (cancelled); deleted orders stay for the server but are no longer listed.
 */
public class Order {

    public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, CLOSED = 5;

    /** One goods line of the order. */
    public static class Item {
        public String orderItemId;
        public int prodId;
        public int shopId;
        public String skuId;
        public String prodName;
        public String skuName;
        public String pic;
        public double price;
        public int prodCount;
        public String imports = "1";
        public String remarks = "";

        public double total() {
            return new BigDecimal(String.valueOf(price)).multiply(BigDecimal.valueOf(prodCount)).doubleValue();
        }
    }

    /** The delivery address copied into the order. */
    public static class Addr {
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
    }

    /** An after-sale request on one item: applyType 1 refund, 2 return and refund, 3 exchange. */
    public static class Refund {
        public String refundSn;
        public String orderNumber;
        public String orderItemId;
        public String applyType;
        /** 1 applied, 2 approved (return: send the goods back), 3 goods sent back, 4 received by the shop, 5 refunded, 6 withdrawn, 7 refused */
        public int returnMoneySts = 1;
        public String buyerReason;
        public String buyerDesc;
        public String buyerMobile;
        public String photoFiles;
        public double refundAmount;
        public int goodsNum;
        public String addrId;
        /** exchange: the address the goods go to, as chosen when applying */
        public Addr exchangeAddr;
        public long applyTime;
        public long updateTime;
        public String rejectMessage;
        /** the parcel the buyer sent back (submitExpress) */
        public String dvyId;
        public String dvyName;
        public String dvyFlowId;
        public String expressMobile;
        public String expressDesc;
    }

    public String orderNumber;
    public String userId;
    /** "0" ordinary goods ("1" new-user, "2" VIP goods, "3" seckill when checkout makes them) */
    public String orderType = "0";
    public int status = UNPAID;
    public boolean deleted;
    public double transfee;
    public double reduceAmount;
    /** 0 not paid, 1 WeChat, 2 Alipay */
    public int payType;
    public long createTime;
    public long payTime;
    public long dvyTime;
    public long finallyTime;
    public String cancelCause;
    /** courier (catalogue logistics id) and tracking number once shipped */
    public int dvyId;
    public String dvyFlowId;
    public Addr addr;
    public List<Item> items = new ArrayList<>();

    public double total() {
        BigDecimal t = BigDecimal.ZERO;
        for (Item i : items) t = t.add(new BigDecimal(String.valueOf(i.total())));
        return t.doubleValue();
    }

    public double actualTotal() {
        return new BigDecimal(String.valueOf(total())).add(new BigDecimal(String.valueOf(transfee)))
                .subtract(new BigDecimal(String.valueOf(reduceAmount))).max(BigDecimal.ZERO).doubleValue();
    }

    public Item item(String orderItemId) {
        for (Item i : items) {
            if (i.orderItemId.equals(orderItemId)) return i;
        }
        return null;
    }

    /** Builds an order line from the catalogue's goods and SKU (null when either is unknown). */
    public static Item line(Catalog catalog, int prodId, String skuId, int count) {
        for (Catalog.Goods g : catalog.goods) {
            if (g.prodId != prodId) continue;
            for (Catalog.Sku s : g.skus) {
                if (!s.skuId.equals(skuId)) continue;
                Item i = new Item();
                i.prodId = g.prodId;
                i.shopId = g.shopId;
                i.skuId = s.skuId;
                i.prodName = g.prodName;
                i.skuName = s.skuName;
                i.pic = s.pic != null ? s.pic : g.pic;
                i.price = s.price;
                i.prodCount = count;
                i.imports = g.imports;
                return i;
            }
        }
        return null;
    }

    static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }
}
