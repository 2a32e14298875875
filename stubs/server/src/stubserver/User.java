// Part of the stand-in for the app's remote API server: an account and what belongs to it.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user, keyed by phone; seeded from users.json, created by a first SMS-code login. */
public class User {

    /** A coupon the user has claimed. */
    public static class MyCoupon {
        public String couponId;
        /** 0 unused, 1 used, 2 expired */
        public int status;
        public long receiveTime;
        public long endTime;
    }

    /** A line of the shopping cart. */
    public static class CartItem {
        public int basketId;
        public int prodId;
        public String skuId;
        public int count;
    }

    public String userId;
    public String mobile;
    /** null: registered by SMS code, no password set yet */
    public String password;
    public String nickName;
    public String pic;
    /** "M" male, "F" female (the values the app sends), null not set */
    public String sex;
    public String birthDate;
    /** "0" ordinary member, "1" VIP */
    public String level = "0";
    /** "0" none, "1" annual, "2" exclusive (尊享) */
    public String vipType = "0";
    /** the user's own invitation code */
    public String askCode;
    /** WeChat openId bound to the account */
    public String openId;
    public long createTime;
    /** real-name verification (/mapi/v1/my/authentication): userStatus "1" verified, "0" not */
    public String userStatus = "0";
    public String realName;
    public String idCard;
    public String idCardFront;
    public String idCardContrary;
    /** feedback sent (/mapi/v1/opinion/saveOrUpdate) */
    public List<Map<String, String>> opinions = new ArrayList<>();

    public List<MyCoupon> coupons = new ArrayList<>();
    /** the shopping cart (CartRoutes) */
    public List<CartItem> cart = new ArrayList<>();
    /** orders and after-sale requests (OrderRoutes, RefundRoutes) */
    public List<Order> orders = new ArrayList<>();
    public List<Order.Refund> refunds = new ArrayList<>();
    /** the push registration the app saved (/mapi/v1/push/save) */
    public Map<String, String> push = new LinkedHashMap<>();
    /** the four kinds of messages (MessageRoutes), newest first; null until first used */
    public List<MessageRoutes.Message> messages;
    /** collected goods, newest first (FavouriteRoutes) */
    public List<Integer> collections = new ArrayList<>();
    /** goods viewed, newest first, one entry per goods (FavouriteRoutes) */
    public List<FavouriteRoutes.Footprint> footprints = new ArrayList<>();
    /** bank cards for withdrawals, earnings credited to the wallet, withdrawals (WalletRoutes) */
    public List<WalletRoutes.Card> cards = new ArrayList<>();
    public List<WalletRoutes.Income> incomes = new ArrayList<>();
    public List<WalletRoutes.Cash> cashes = new ArrayList<>();
    /** delivery addresses (AddressRoutes), at most one with commonAddr "1" */
    public List<AddressRoutes.Address> addresses = new ArrayList<>();

    public MyCoupon coupon(String couponId) {
        for (MyCoupon c : coupons) {
            if (c.couponId.equals(couponId)) return c;
        }
        return null;
    }
}
