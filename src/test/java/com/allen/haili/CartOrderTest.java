package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.mine.AddMyAdressActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.activity.ui.mine.OrderResultActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.activity.ui.shop.ShopCarActivity;
import com.allen.haili.fragment.ShopCarFragment;
import com.allen.haili.fragment.VipFragmentTwo;
import com.allen.haili.ui.dialog.AddReceivingAdressDialog;
import com.allen.haili.ui.dialog.ClearShixiaoConfirmDialog;
import com.allen.haili.ui.dialog.CrossBorderAuthDialog;
import com.allen.haili.ui.dialog.DeleteShopItemConfirmDialog;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.ui.dialog.PaymentRemindDialog;
import com.allen.haili.ui.dialog.PlaceOrderSelectCouponDialog;
import com.allen.haili.ui.dialog.ShopCarDeletDialog;
import com.allen.haili.ui.sku.SkuDialogFragment;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.pay.PayTestSwitch;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AddressRoutes;
import stubserver.Order;
import stubserver.User;

/** Cart, order confirmation in each form, payment and its result, as 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {

    private final AppDriver app = new AppDriver();
    private User user;
    private String token;

    @Before
    public void setUp() throws Exception {
        app.start();
        user = app.server.store().userByMobile("13800138000");
        SpUtils.putValue("user_level", "0");
    }

    @After
    public void tearDown() {
        PayTestSwitch.setPaid(false);
        app.stop();
    }

    private void signIn() throws Exception {
        token = app.signIn("13800138000", "abc123456");
    }

    private void put(int prodId, String skuId, int count) {
        User.CartItem c = new User.CartItem();
        c.basketId = 900 + user.cart.size();
        c.prodId = prodId;
        c.skuId = skuId;
        c.count = count;
        user.cart.add(c);
    }

    private void addAddress() {
        addAddress("1", "张三", "1");
    }

    private void addAddress(String id, String receiver, String commonAddr) {
        AddressRoutes.Address a = new AddressRoutes.Address();
        a.addrId = id;
        a.receiver = receiver;
        a.mobile = "13800138000";
        a.province = "浙江省";
        a.city = "杭州市";
        a.area = "西湖区";
        a.addr = "文三路" + id + "号";
        a.commonAddr = commonAddr;
        user.addresses.add(a);
    }

    // ---- driving the screens

    private void click(View v) {
        v.performClick();
        app.waitFor("click handled", () -> true);
    }

    private void waitToast(String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> c) {
        app.waitFor(c.getSimpleName(), () -> fm.findFragmentByTag(c.getName()) != null
                && ((DialogFragment) fm.findFragmentByTag(c.getName())).getDialog() != null);
        return c.cast(fm.findFragmentByTag(c.getName()));
    }

    private static View in(DialogFragment d, int id) {
        return d.getDialog().findViewById(id);
    }

    /** The row's view, after laying the list out on a phone-sized area. */
    private static View row(RecyclerView r, int i) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row's view as its screen lays it out (for a tap). */
    private View shownRow(RecyclerView r, int i) {
        r.requestLayout();
        app.waitFor("row " + i, () -> r.findViewHolderForAdapterPosition(i) != null);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(RecyclerView r) {
        return r.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size();
    }

    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen with its cart tab shown. */
    private ShopCarFragment cartTab(MainActivity main) {
        click(main.findViewById(R.id.main_car_rb));
        return (ShopCarFragment) main.getSupportFragmentManager().findFragmentByTag(ShopCarFragment.class.getName());
    }

    /** The screen that from starts next of the class c (other screens started meanwhile are passed over). */
    private Intent started(Activity from, Class<?> c) {
        app.waitFor(c.getSimpleName() + " started", () -> {
            Intent i;
            while ((i = shadowOf(from).peekNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(c.getName())) return true;
                shadowOf(from).getNextStartedActivity();
            }
            return false;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private PlaceOrderActivity placeOrder(Intent i) {
        PlaceOrderActivity p = app.open(i);
        app.waitFor("quote", () -> text(p, R.id.place_order_shifu_price_tv).startsWith("￥"));
        return p;
    }

    /** PlaceOrderActivity as a buy-now caller opens it (the extras its caller puts). */
    private PlaceOrderActivity buyNow(int type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class);
        i.putExtra("goodDetails_type", type);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k].toLowerCase().endsWith("count") || extras[k].equals("prodId")) {
                i.putExtra(extras[k], Integer.parseInt(extras[k + 1]));
            } else {
                i.putExtra(extras[k], extras[k + 1]);
            }
        }
        return placeOrder(i);
    }

    private Order lastOrder() {
        return user.orders.get(user.orders.size() - 1);
    }

    // ---- tests

    @Test
    public void fromHomeThroughDetailsCartAndCheckoutByTouch() throws Exception {
        signIn();
        addAddress();
        MainActivity main = app.open(MainActivity.class, null);
        RecyclerView hot = main.findViewById(R.id.home_baokuan_rv);
        app.waitFor("hot goods", () -> count(hot) > 0);
        app.tap(shownRow(hot, 0));
        GoodsDetailsActivity g = app.open(started(main, GoodsDetailsActivity.class));
        app.waitFor("details", () -> text(g, R.id.goods_detail_goods_name_tv).length() > 0);
        app.tap(g.findViewById(R.id.goods_detail_add_car_rv));
        app.tap(in(dialog(g.getSupportFragmentManager(), SkuDialogFragment.class), R.id.dialog_gd_confirm_tv));
        waitToast("添加购物车成功");
        app.tap(g.findViewById(R.id.goods_details_shopcar_number_rl));
        ShopCarActivity cart = app.open(started(g, ShopCarActivity.class));
        app.waitFor("cart line", () -> count(cart.findViewById(R.id.fragment_shop_car_item_rv)) == 1);
        app.tap(cart.findViewById(R.id.fragment_shop_car_all_select_tv));
        app.tap(cart.findViewById(R.id.fragment_shop_car_settle_tv));
        PlaceOrderActivity p = placeOrder(started(cart, PlaceOrderActivity.class));
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        PayMethodDialog pay = dialog(p.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals(Order.UNPAID, lastOrder().status);
        app.tap(in(pay, R.id.dialog_wechat_select_relayout));
        app.tap(in(pay, R.id.dialog_pay_now_tv));
        waitToast("支付取消");
        assertEquals(Order.UNPAID, lastOrder().status);
    }

    @Test
    public void cartChangeSelectDeleteAndClearExpired() throws Exception {
        signIn();
        put(1001, "100101", 1);
        put(2002, "200201", 2);
        put(3002, "300201", 1);   // off sale: expired
        app.server.store().catalog.goods(2002).skus.get(0).stocks = 2;
        MainActivity main = app.open(MainActivity.class, null);
        ShopCarFragment f = cartTab(main);
        RecyclerView rv = f.getView().findViewById(R.id.fragment_shop_car_item_rv);
        app.waitFor("cart lines", () -> count(rv) == 2);

        // nothing selected: refused
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_settle_tv));
        waitToast("请选择商品");
        // +1; +1 over the stock is refused by the server
        app.tap(shownRow(rv, 0).findViewById(R.id.tv_add));
        app.waitFor("count changed", () -> "2".equals(((TextView) row(rv, 0).findViewById(R.id.tv_num)).getText().toString()));
        assertEquals(2, user.cart.get(0).count);
        app.tap(shownRow(rv, 1).findViewById(R.id.tv_add));
        waitToast("修改失败");
        assertEquals(2, user.cart.get(1).count);
        // one line selected, then all: 89 x 2 + 68 x 2
        app.tap(shownRow(rv, 0).findViewById(R.id.item_can_buy_img));
        assertEquals("¥178.0", ((TextView) f.getView().findViewById(R.id.fragment_shop_car_total_tv)).getText().toString());
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_all_select_tv));
        assertEquals("¥314.0", ((TextView) f.getView().findViewById(R.id.fragment_shop_car_total_tv)).getText().toString());

        // the expired line is listed apart and cleared on confirm
        app.waitFor("expired line", () -> count(row(rv, 2).findViewById(R.id.shop_car_shixiao_rv)) == 1);
        click(row(rv, 2).findViewById(R.id.shopcar_clear_shixiao_tv));
        app.tap(in(dialog(f.getChildFragmentManager(), ClearShixiaoConfirmDialog.class), R.id.confirm_tv));
        app.waitFor("expired cleared", () -> user.cart.size() == 2);

        // long press → delete → confirm
        row(rv, 0).performLongClick();
        app.tap(in(dialog(f.getChildFragmentManager(), ShopCarDeletDialog.class), R.id.dialog_delete_shop_car_item_tv));
        app.tap(in(dialog(f.getChildFragmentManager(), DeleteShopItemConfirmDialog.class), R.id.confirm_tv));
        app.waitFor("deleted", () -> user.cart.size() == 1 && count(rv) == 1);
        assertEquals(2002, user.cart.get(0).prodId);
    }

    @Test
    public void cartEditMovesToFavouritesAndDeletes() throws Exception {
        signIn();
        put(1001, "100101", 1);
        put(2002, "200201", 1);
        MainActivity main = app.open(MainActivity.class, null);
        ShopCarFragment f = cartTab(main);
        RecyclerView rv = f.getView().findViewById(R.id.fragment_shop_car_item_rv);
        app.waitFor("cart lines", () -> count(rv) == 2);
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_edit_tv));
        app.tap(shownRow(rv, 0).findViewById(R.id.item_can_buy_img));
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_collection_all_tv));
        app.waitFor("moved to favourites", () -> user.cart.size() == 1 && count(rv) == 1);
        assertEquals(Integer.valueOf(1001), user.collections.get(0));
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_all_select_tv));
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_delete_rv));
        app.waitFor("deleted", () -> user.cart.isEmpty());
    }

    @Test
    public void cartScreenOfGoodsDetailsSettlesThroughTheServer() throws Exception {
        signIn();
        put(2001, "200101", 1);
        ShopCarActivity a = app.open(ShopCarActivity.class, null);
        app.waitFor("cart lines", () -> count(a.findViewById(R.id.fragment_shop_car_item_rv)) == 1);
        app.tap(a.findViewById(R.id.fragment_shop_car_all_select_tv));
        app.tap(a.findViewById(R.id.fragment_shop_car_settle_tv));
        PlaceOrderActivity p = placeOrder(started(a, PlaceOrderActivity.class));
        assertEquals("￥99.00", text(p, R.id.place_order_shifu_price_tv));   // free freight from 99
        app.tap(a.findViewById(R.id.beauty_nursing_back_img));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cartWhenNotLoggedInOpensLogin() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        ShopCarFragment f = (ShopCarFragment) main.getSupportFragmentManager().findFragmentByTag(ShopCarFragment.class.getName());
        app.waitFor("cart refused", () -> (boolean) field(f, "noToken"));
        cartTab(main);
        started(main, VerificationLoginActivity.class);
    }

    @Test
    public void checkoutFromCartWithCouponAndAnUnpaidPayment() throws Exception {
        signIn();
        addAddress();
        addAddress("2", "李四", "0");
        put(1001, "100101", 2);
        put(2002, "200201", 1);
        User.MyCoupon mc = new User.MyCoupon();
        mc.couponId = "503";                      // 8.5折 on 1001/1002 from 99
        mc.endTime = System.currentTimeMillis() + 86_400_000L;
        user.coupons.add(mc);
        MainActivity main = app.open(MainActivity.class, null);
        ShopCarFragment f = cartTab(main);
        app.waitFor("cart lines", () -> count(f.getView().findViewById(R.id.fragment_shop_car_item_rv)) == 2);
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_all_select_tv));
        app.tap(f.getView().findViewById(R.id.fragment_shop_car_settle_tv));

        // the server's quote: 178 + 68, the recommended coupon takes 26.70 off
        PlaceOrderActivity p = placeOrder(started(main, PlaceOrderActivity.class));
        assertEquals("张三", text(p, R.id.place_order_address_name_tv));
        assertEquals("￥246.00", text(p, R.id.place_order_total_price_tv));
        assertEquals("已选推荐优惠", text(p, R.id.have_coupon_select_tv));
        assertEquals("￥219.30", text(p, R.id.place_order_shifu_price_tv));
        // another address picked on the address screen; it is kept for the next quotes and the order
        app.tap(p.findViewById(R.id.place_order_modify_address_ll));
        Intent pick = started(p, MyAddressActivity.class);
        MyAddressActivity list = app.open(pick);
        RecyclerView addrs = list.findViewById(R.id.address_rv);
        app.waitFor("addresses", () -> count(addrs) == 2);
        click(row(addrs, 1).findViewById(R.id.add_address_select_layout));
        Object firstQuote = field(p, "mCoupons");
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        app.waitFor("quote for the address", () -> "李四".equals(text(p, R.id.place_order_address_name_tv))
                && field(p, "mCoupons") != firstQuote);
        // the coupon taken off in the dialog: quoted again without it
        app.tap(p.findViewById(R.id.place_order_coupon_select_ll));
        RecyclerView coupons = (RecyclerView) in(dialog(p.getSupportFragmentManager(), PlaceOrderSelectCouponDialog.class),
                R.id.dialog_place_order_coupon_select_rv);
        app.tap(shownRow(coupons, 0).findViewById(R.id.item_dialog_place_order_coupon_check_img));
        app.waitFor("quote without coupon", () -> "￥246.00".equals(text(p, R.id.place_order_shifu_price_tv)));

        // submit: an unpaid order, the lines out of the cart; closing the payment asks first
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        PayMethodDialog pay = dialog(p.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals(Order.UNPAID, lastOrder().status);
        assertEquals("246.0", String.valueOf(lastOrder().actualTotal()));
        assertTrue(user.cart.isEmpty());
        assertEquals("李四", lastOrder().addr.receiver);
        app.tap(in(pay, R.id.dialog_close));
        app.tap(in(dialog(p.getSupportFragmentManager(), PaymentRemindDialog.class), R.id.confirm_tv));
        // Alipay (preset): the payment stand-in answers cancelled → the order's details, unpaid
        app.tap(in(dialog(p.getSupportFragmentManager(), PayMethodDialog.class), R.id.dialog_pay_now_tv));
        Intent details = started(p, OrderDetailsActivity.class);
        assertEquals("1", details.getStringExtra("isStatus"));
        assertEquals(lastOrder().orderNumber, details.getStringExtra("orderNumber"));
        assertEquals(Order.UNPAID, lastOrder().status);
    }

    @Test
    public void submitWithoutAnAddressIsRefused() throws Exception {
        signIn();
        PlaceOrderActivity p = buyNow(0, "prodId", "2001", "skuId", "200101", "shopId", "1", "prodCount", "1");
        assertEquals("￥99.00", text(p, R.id.place_order_total_price_tv));
        app.tap(p.findViewById(R.id.place_order_add_address_ll));
        assertEquals("add", started(p, AddMyAdressActivity.class).getStringExtra("adsFlag"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the app opens a screen once a second at most
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        app.tap(in(dialog(p.getSupportFragmentManager(), AddReceivingAdressDialog.class), R.id.confirm_tv));
        assertEquals("add", started(p, AddMyAdressActivity.class).getStringExtra("adsFlag"));
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void submitAfterAFailedQuoteAsksForTheQuoteAgain() throws Exception {
        signIn();
        addAddress();
        // buy-now of a sold-out SKU: the server refuses the quote
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class);
        i.putExtra("goodDetails_type", 0);
        i.putExtra("prodId", 1002);
        i.putExtra("skuId", "100202");
        i.putExtra("shopId", "2");
        i.putExtra("prodCount", 1);
        PlaceOrderActivity p = app.open(i);
        app.waitFor("quote refused", () -> ShadowToast.shownToastCount() > 0 && ShadowToast.getTextOfLatestToast().contains("库存不足"));
        int toasts = ShadowToast.shownToastCount();
        // submit: no crash, the quote is asked for again (and refused again), no order
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        app.waitFor("quote refused again", () -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("库存不足"));
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void cartTotalOfADecimalPriceIsExact() throws Exception {
        signIn();
        put(3001, "300101", 9);
        MainActivity main = app.open(MainActivity.class, null);
        ShopCarFragment f = cartTab(main);
        RecyclerView rv = f.getView().findViewById(R.id.fragment_shop_car_item_rv);
        app.waitFor("cart line", () -> count(rv) == 1);
        app.tap(shownRow(rv, 0).findViewById(R.id.item_can_buy_img));
        // 49.9 x 9
        assertEquals("¥449.1", ((TextView) f.getView().findViewById(R.id.fragment_shop_car_total_tv)).getText().toString());
    }

    @Test
    public void buyNowNewUserMemberAndCrossBorderGoods() throws Exception {
        signIn();
        addAddress();
        // new-user goods at the activity price: 9.9 x 2 + freight 8
        PlaceOrderActivity p = buyNow(1, "newPeopleSkuId", "90101", "prodCount", "2");
        assertEquals("￥27.80", text(p, R.id.place_order_shifu_price_tv));
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        dialog(p.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals("1", lastOrder().orderType);
        assertEquals(98, app.server.store().catalog.newPeople.get(0).skus.get(0).stocks);

        // VIP member goods
        PlaceOrderActivity vip = buyNow(2, "newPeopleSkuId", "95101", "prodCount", "1");
        assertEquals("￥365.00", text(vip, R.id.place_order_shifu_price_tv));
        app.tap(vip.findViewById(R.id.place_order_submit_tv));
        PayMethodDialog pay = dialog(vip.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals("2", lastOrder().orderType);
        // a paid member gift order makes the buyer a premium member
        PayTestSwitch.setPaid(true);
        app.tap(in(pay, R.id.dialog_pay_now_tv));
        app.waitFor("premium member", () -> "2".equals(user.vipType));
        PayTestSwitch.setPaid(false);

        // cross-border goods: the agreement first, then the real-name check, then the order
        int orders = user.orders.size();
        PlaceOrderActivity cb = buyNow(0, "prodId", "1002", "skuId", "100201", "shopId", "2", "prodCount", "1");
        app.tap(cb.findViewById(R.id.place_order_submit_tv));
        waitToast("请同意相关协议");
        app.tap(cb.findViewById(R.id.place_order_check_xy_img));
        app.tap(cb.findViewById(R.id.place_order_submit_tv));
        CrossBorderAuthDialog auth = dialog(cb.getSupportFragmentManager(), CrossBorderAuthDialog.class);
        ((TextView) in(auth, R.id.dialog_cross_pay_man_name_et)).setText("张三");
        ((TextView) in(auth, R.id.dialog_cross_id_et)).setText("330106199001011234");
        app.tap(in(auth, R.id.confirm_tv));
        dialog(cb.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals("张三", user.realName);
        assertEquals(orders + 1, user.orders.size());
    }

    @Test
    public void flashSaleOrderArrivesOverTheWebsocket() throws Exception {
        signIn();
        addAddress();
        // the order path the flash-sale screen asks for before opening the order screen
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "/mapi/v1/seckill/order/orderPath").openConnection();
        c.setRequestProperty("Authorization", "bearer" + token);
        String path = AppDriver.read(c).get("obj").getAsString();
        PlaceOrderActivity p = buyNow(3, "seckillSkuId", "80101", "seckillprodCount", "1", "seckillOrderUrl", path);
        assertEquals("￥67.00", text(p, R.id.place_order_shifu_price_tv));   // 59 + freight 8
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        dialog(p.getSupportFragmentManager(), PayMethodDialog.class);
        assertEquals("3", lastOrder().orderType);
        assertEquals(29, app.server.store().catalog.seckills.get(0).skus.get(0).stocks);
    }

    @Test
    public void paidPaymentShowsTheResultAndTheOrder() throws Exception {
        signIn();
        addAddress();
        PayTestSwitch.setPaid(true);
        PlaceOrderActivity p = buyNow(0, "prodId", "1001", "skuId", "100101", "shopId", "1", "prodCount", "1");
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        app.tap(in(dialog(p.getSupportFragmentManager(), PayMethodDialog.class), R.id.dialog_pay_now_tv));
        Intent result = started(p, OrderResultActivity.class);
        Order o = lastOrder();
        assertEquals(Order.PAID, o.status);
        assertEquals(2, o.payType);

        OrderResultActivity r = app.open(result);
        assertEquals("￥97.00", text(r, R.id.order_result_money_tv));   // 89 + freight 8
        app.waitFor("recommended goods and the order's item", () -> count(r.findViewById(R.id.order_result_rv)) > 0
                && (int) field(r, "toOrderDetail") == 1);
        click(r.findViewById(R.id.order_result_look_tv));
        Intent details = started(r, OrderDetailsActivity.class);
        assertEquals(o.orderNumber, details.getStringExtra("orderNumber"));
    }

    /**
     * A cancelled WeChat payment is handled once, by its order screen: not by the VIP
     * tab beneath (which pays by WeChat too), and the next order screen opens as usual.
     */
    @Test
    public void cancelledWechatPaymentIsHandledOnce() throws Exception {
        signIn();
        addAddress();
        MainActivity main = app.open(MainActivity.class, null);
        app.tap(main.findViewById(R.id.main_vip_rb));
        FragmentManager vipTab = main.getSupportFragmentManager().findFragmentByTag(VipFragmentTwo.class.getName()).getChildFragmentManager();
        app.waitFor("VIP year page", () -> !vipTab.getFragments().isEmpty() && vipTab.getFragments().get(0).getView() != null);
        PlaceOrderActivity p = buyNow(0, "prodId", "1001", "skuId", "100101", "shopId", "1", "prodCount", "1");
        app.tap(p.findViewById(R.id.place_order_submit_tv));
        PayMethodDialog pay = dialog(p.getSupportFragmentManager(), PayMethodDialog.class);
        click(in(pay, R.id.dialog_wechat_select_relayout));   // the dialog's rows have no size yet (its layout is bare)
        click(in(pay, R.id.dialog_pay_now_tv));
        assertEquals(lastOrder().orderNumber, started(p, OrderDetailsActivity.class).getStringExtra("orderNumber"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(vipTab.getFragments().get(0).getChildFragmentManager().getFragments().isEmpty());   // no VIP payment reminder

        ShadowToast.reset();
        PlaceOrderActivity next = buyNow(0, "prodId", "1001", "skuId", "100101", "shopId", "1", "prodCount", "1");
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
