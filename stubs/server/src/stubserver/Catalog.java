// Part of the stand-in for the app's remote API server: the plain catalogue data of catalog.json.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Categories, goods with SKUs, banners, coupons, banks, logistics companies, the app version. */
public class Catalog {

    public static class Category {
        public int categoryId;
        /** 0 for a top-level category */
        public int parentId;
        public String categoryName;
        public String icon;
        public int seq;
    }

    public static class Sku {
        public String skuId;
        public String skuName;
        /** "key:value;key:value" */
        public String properties;
        public double price;
        public double oriPrice;
        public double vipPrice;
        public int stocks;
        public String pic;
    }

    public static class Goods {
        public int prodId;
        public int shopId;
        public String shopName;
        public int categoryId;
        public String prodName;
        public String brief;
        public String pic;
        public List<String> imgs = new ArrayList<>();
        public String content;
        public double price;
        public double oriPrice;
        public double vipPrice;
        /** "1" domestic; "2"/"3"/"5" cross-border */
        public String imports = "1";
        /** origin country and its flag (cross-border goods), tax per item */
        public String importsAddr = "";
        public String importsIcon = "";
        public double taxPrice;
        /** service notes shown under the price, and the cross-border tax note */
        public List<String> explains = new ArrayList<>();
        public String importsExplain = "";
        /** taken off sale: details refused, cart lines expire */
        public boolean offSale;
        public List<Sku> skus = new ArrayList<>();
    }

    /** A product sold at an activity price: flash sale, new-user / new-member or VIP member product. */
    public static class Special {
        /** seckillId, newPeopleId or memberProductId */
        public int id;
        public int prodId;
        /** new-user goods: "0" for new users, "1" for new members */
        public String type = "0";
        /** VIP member product: its own name (尊享会员礼包·…) */
        public String activityName;
        /** flash sale: when it runs */
        public long startTime;
        public long endTime;
        public List<SpecialSku> skus = new ArrayList<>();
    }

    public static class SpecialSku {
        /** seckillSkuId, newPeopleSkuId or memberProductSkuId */
        public String id;
        public String skuId;
        public double price;
        public double vipPrice;
        public int stocks;
        /** flash sale: stock at the start (for the sold percentage) */
        public int originStocks;
    }

    public static class Banner {
        public int id;
        /** 1 home banner, 2 launch advertisement */
        public int imgType;
        public String imgPath;
        /** link opened on tap, may be empty */
        public String imgUrl;
        /** prodId opened on tap when there is no link */
        public int relation;
        public int seq;
    }

    public static class Coupon {
        public String couponId;
        public String couponName;
        /** "0" everybody, "1" new users */
        public String userType = "0";
        /** 1 money off, 2 discount (折) */
        public int couponType = 1;
        /** order amount needed, 0 = no threshold */
        public double cashCondition;
        /** money off (type 1) or discount rate such as 8.5 (type 2) */
        public double reduceAmount;
        /** days valid after claiming */
        public int validDays;
        /** may be claimed from the coupon centre / home pop-up */
        public boolean canReceive = true;
        /** how many may still be claimed */
        public int stocks;
        /** goods it applies to; empty = all goods */
        public List<Integer> prodIds = new ArrayList<>();
    }

    public static class Bank {
        public String bankName;
        public String bankLogo;
        public String whiteBankLogo;
        /** card-number prefixes (BIN) of the bank's cards */
        public List<String> bins = new ArrayList<>();
    }

    public static class Logistics {
        public int id;
        public String dvyName;
        public String dvyCode;
    }

    public static class AppVersion {
        public String version;
        public String content;
        public String downloadUrl;
        /** the version under store review in a market, if any */
        public String auditVersion;
    }

    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Special> seckills = new ArrayList<>();
    public List<Special> newPeople = new ArrayList<>();
    public List<Special> memberProducts = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Bank> banks = new ArrayList<>();
    public List<Logistics> logistics = new ArrayList<>();
    public AppVersion appVersion = new AppVersion();

    // ---- Home tab, topics, flash-sale sessions, search (HomeRoutes, CatalogRoutes, SearchRoutes)

    /** A Home topic tile and its page: banners, sub-categories, star-discount tiles. */
    public static class Topic {
        public String id;
        public String topicName;
        public String icon;
        public int seq;
        public List<Integer> categoryIds = new ArrayList<>();
        public List<String> banners = new ArrayList<>();
        public List<StarDiscount> starDiscounts = new ArrayList<>();
    }

    public static class StarDiscount {
        public int prodId;
        public String discountPic;
    }

    /** A flash-sale session: its time relative to the server's start, its seckills. */
    public static class SeckillSession {
        public String text;
        public String hint;
        public int startOffsetMinutes;
        public int minutes;
        public List<Integer> seckillIds = new ArrayList<>();
    }

    /** More goods, added to goods when the server starts */
    public List<Goods> homeGoods = new ArrayList<>();
    /** units sold, by prodId */
    public Map<String, Integer> goodsSales = new HashMap<>();
    /** 爆款 and 新品 prodIds, in display order */
    public List<Integer> hotGoods = new ArrayList<>();
    public List<Integer> newProducts = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<SeckillSession> seckillSessions = new ArrayList<>();
    /** hot search words shown before the words users searched */
    public List<String> hotWords = new ArrayList<>();

    public Goods goods(int prodId) {
        for (Goods g : goods) {
            if (g.prodId == prodId) return g;
        }
        return null;
    }

    public Coupon coupon(String couponId) {
        for (Coupon c : coupons) {
            if (c.couponId.equals(couponId)) return c;
        }
        return null;
    }
}
