package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsNewPersonActivity;
import com.allen.haili.activity.ui.main.GoodsLimitedTimeActivity;
import com.allen.haili.activity.ui.main.GoodsStarDiscountActivity;
import com.allen.haili.activity.ui.main.SeckillSimilarActivity;
import com.allen.haili.activity.ui.main.ShareImageActivity;
import com.allen.haili.activity.ui.main.VipGoodDetailActivity;
import com.allen.haili.activity.ui.shop.FindSimilarActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.activity.ui.shop.ShopCarActivity;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.ui.dialog.HaveBindRecommdeDialog;
import com.allen.haili.ui.sku.SeckillSkuDialogFragment;
import com.allen.haili.ui.sku.SkuNewPersonDialogFragment;
import com.allen.haili.ui.sku.SkuVipGoodsDialogFragment;
import com.allen.haili.ui.dialog.GoodsDetailCouponDialog;
import com.allen.haili.ui.dialog.GoodsDetailExplainDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.sku.SkuDialogFragment;
import com.allen.haili.utils.SpUtils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ServiceActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.User;

/** Goods details: view, favourite, spec and cart, coupons, share, customer service, photos, buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    static final String PHONE = "13800138000";
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debouncer is static: a screen closed before it re-enabled blocks clicks
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Signs in as the seed user (ordinary member) as the login screen would leave it. */
    static void signIn(AppDriver app) throws Exception {
        app.signIn(PHONE, "abc123456");
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_level", "0");
        SpUtils.put(RuntimeEnvironment.getApplication(), "vip_type", "0");
    }

    static GoodsDetailsActivity openGoods(AppDriver app, int prodId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        i.putExtra(GoodsDetailsActivity.PROD_ID, prodId);
        GoodsDetailsActivity a = app.open(GoodsDetailsActivity.class, i);
        app.waitFor("details shown", () -> text(a, R.id.goods_detail_goods_name_tv).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static <T extends DialogFragment> T dialog(AppDriver app, FragmentActivity a, Class<T> cls) {
        app.waitFor(cls.getSimpleName(), () -> a.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
        return cls.cast(a.getSupportFragmentManager().findFragmentByTag(cls.getName()));
    }

    static void click(AppDriver app, View v) {
        v.performClick();
        app.waitFor("click handled", () -> true);
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void waitToast(AppDriver app, String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void viewProductRecordsFootprintAndShowsRecommendations() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        assertEquals("玻尿酸补水保湿面膜 10片装", text(a, R.id.goods_detail_goods_name_tv));
        assertEquals("￥89.00", text(a, R.id.no_vip_red_price_tv));
        assertEquals("10片装 ", text(a, R.id.goods_xinghao_tv));
        RecyclerView rv = a.findViewById(R.id.goods_detail_recommend_rv);
        app.waitFor("recommendations", () -> rv.getAdapter().getItemCount() > 1);
        User u = app.server.store().user(PHONE);
        app.waitFor("footprint", () -> !u.footprints.isEmpty() && u.footprints.get(0).prodId == 1001);

        // the service notes open in the explain dialog
        app.tap(a.findViewById(R.id.goods_details_shuoming_rl));
        assertNotNull(dialog(app, a, GoodsDetailExplainDialog.class));
    }

    @Test
    public void favouriteAndUnfavourite() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        User u = app.server.store().user(PHONE);
        app.tap(a.findViewById(R.id.goods_details_shoucang_img));
        waitToast(app, "收藏成功");
        assertTrue(u.collections.contains(1001));
        app.tap(a.findViewById(R.id.goods_details_shoucang_img));
        waitToast(app, "取消收藏成功");
        assertTrue(u.collections.isEmpty());
    }

    @Test
    public void guestIsSentToLogin() {
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.tap(a.findViewById(R.id.goods_details_shoucang_img));
        assertEquals(VerificationLoginActivity.class.getName(), app.nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void chooseSpecAndAddToCartRefusingCountOverStock() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.tap(a.findViewById(R.id.goods_detail_add_car_rv));
        SkuDialogFragment d = dialog(app, a, SkuDialogFragment.class);
        View root = d.getDialog().findViewById(R.id.scroll_sku_list);
        app.tap(withText(root, "20片装"));
        EditText count = d.getDialog().findViewById(R.id.et_sku_quantity_input);

        // 45 in stock: 46 is refused by the dialog
        count.setText("46");
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        waitToast(app, "商品数量超出库存，请修改数量");
        User u = app.server.store().user(PHONE);
        assertTrue(u.cart.isEmpty());

        count.setText("2");
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        waitToast(app, "添加购物车成功");
        assertEquals(1, u.cart.size());
        assertEquals("100102", u.cart.get(0).skuId);
        assertEquals(2, u.cart.get(0).count);
        assertEquals("2", text(a, R.id.goods_details_shopcar_number_tv));

        // the spec row adds to the cart as well; the cart icon opens the cart
        app.tap(a.findViewById(R.id.goods_details_select_rl));
        d = dialog(app, a, SkuDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_add_car_tv));
        app.waitFor("added from the spec row", () -> u.cart.stream().mapToInt(c -> c.count).sum() == 3);
        app.tap(a.findViewById(R.id.goods_details_shopcar_number_rl));
        assertEquals(ShopCarActivity.class.getName(), app.nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void claimProductCoupon() throws Exception {
        signIn(app);
        User u = app.server.store().user(PHONE);
        u.coupons.clear();
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.waitFor("coupon row", () -> a.findViewById(R.id.goods_details_discount_rl).getVisibility() == View.VISIBLE
                && org.robolectric.util.ReflectionHelpers.getField(a, "mCouponList") != null);
        app.tap(a.findViewById(R.id.goods_details_discount_rl));
        GoodsDetailCouponDialog d = dialog(app, a, GoodsDetailCouponDialog.class);
        RecyclerView rv = d.getDialog().findViewById(R.id.dialog_goods_detail_rv);
        app.waitFor("coupon list laid out", () -> rv.getChildCount() > 1);
        app.tap(rv.getChildAt(1).findViewById(R.id.coupon_go_use_tv));
        app.waitFor("coupon claimed", () -> u.coupons.size() == 1);
    }

    @Test
    public void shareToWeChatCopiesLinkAndMakesPoster() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.tap(a.findViewById(R.id.good_details_share_img));
        GoodsShareDialog d = dialog(app, a, GoodsShareDialog.class);
        app.tap(d.getDialog().findViewById(R.id.share_weixin_tv));
        waitToast(app, "您手机尚未安装微信，请安装后再登录");

        app.tap(a.findViewById(R.id.good_details_share_img));
        d = dialog(app, a, GoodsShareDialog.class);
        app.tap(d.getDialog().findViewById(R.id.share_link_tv));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link.startsWith(app.server.url() + "/h5/share/"));

        app.tap(a.findViewById(R.id.good_details_share_img));
        d = dialog(app, a, GoodsShareDialog.class);
        app.tap(d.getDialog().findViewById(R.id.share_img_tv));
        Intent poster = app.nextStarted(a);
        assertEquals(ShareImageActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(link, poster.getStringExtra("shareUrl"));
        assertEquals("玻尿酸补水保湿面膜 10片装", poster.getStringExtra("productName"));
    }

    @Test
    public void askCustomerServiceAboutTheProduct() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.tap(a.findViewById(R.id.goods_details_kefu_img));
        assertEquals(ServiceActivity.class.getName(), app.nextStarted(a).getComponent().getClassName());
        app.tap(a.findViewById(R.id.good_details_back_img));
        assertTrue(a.isFinishing());
    }

    @Test
    public void importedGoodsExplainTheirTax() {
        GoodsDetailsActivity a = openGoods(app, 1002);
        app.tap(a.findViewById(R.id.goods_tax_tv));
        GoodsDetailExplainDialog d = dialog(app, a, GoodsDetailExplainDialog.class);
        assertEquals("税费说明", text(d.getDialog(), R.id.dialog_goods_title_tv));
    }

    @Test
    public void buyNowOpensOrderConfirmation() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 2001);
        app.tap(a.findViewById(R.id.goods_detail_buy_now_rv));
        SkuDialogFragment d = dialog(app, a, SkuDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        Intent order = app.nextStarted(a);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("goodDetails_type", -1));
        assertEquals(2001, order.getIntExtra("prodId", 0));
        assertEquals("200101", order.getStringExtra("skuId"));
        assertEquals(1, order.getIntExtra("prodCount", 0));
    }

    @Test
    public void flashSaleDetailsAndBuyNow() throws Exception {
        signIn(app);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsLimitedTimeActivity.class);
        i.putExtra("seckillId", 801);
        i.putExtra("startTime", "2023-11-15 06:13:20");
        i.putExtra("endTime", "2100-01-01 00:00:00");
        GoodsLimitedTimeActivity a = app.open(GoodsLimitedTimeActivity.class, i);
        app.waitFor("details shown", () -> text(a, R.id.goods_detail_goods_name_tv).length() > 0);
        assertEquals("云南古树滇红茶 200g", text(a, R.id.goods_detail_goods_name_tv));
        assertEquals("￥59.00", text(a, R.id.now_price_tv));
        app.tap(a.findViewById(R.id.goods_detail_buy_now_newperson_vip_rv));
        SeckillSkuDialogFragment d = dialog(app, a, SeckillSkuDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        Intent order = app.nextStarted(a);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("goodDetails_type", -1));
        assertEquals("80101", order.getStringExtra("seckillSkuId"));
        assertEquals(1, order.getIntExtra("seckillprodCount", 0));
        assertNotNull(order.getStringExtra("seckillOrderUrl"));
    }

    @Test
    public void newUserGoodsBuyNowAndNewMemberGoodsRefusedToNonMember() throws Exception {
        signIn(app);
        GoodsDetailsNewPersonActivity a = openNewPerson(901, "0");
        assertEquals("每日坚果混合装 750g(30袋)", text(a, R.id.goods_detail_goods_name_tv));
        app.tap(a.findViewById(R.id.goods_detail_buy_now_newperson_vip_rv));
        SkuNewPersonDialogFragment d = dialog(app, a, SkuNewPersonDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        Intent order = app.nextStarted(a);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("goodDetails_type", -1));
        assertEquals("90101", order.getStringExtra("newPeopleSkuId"));
        assertEquals(1, order.getIntExtra("prodCount", 0));

        // a new-member product is for members only
        GoodsDetailsNewPersonActivity m = openNewPerson(902, "1");
        app.tap(m.findViewById(R.id.goods_detail_buy_now_newperson_vip_rv));
        d = dialog(app, m, SkuNewPersonDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        waitToast(app, "开通会员即可购买更多专享商品");
        assertTrue(shadowOf(m).peekNextStartedActivity() == null);
    }

    @Test
    public void starDiscountBuyNowGoesStraightToOrder() throws Exception {
        signIn(app);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsStarDiscountActivity.class);
        i.putExtra("seckillId", 1001);
        GoodsStarDiscountActivity a = app.open(GoodsStarDiscountActivity.class, i);
        app.waitFor("details shown", () -> text(a, R.id.goods_detail_goods_name_tv).length() > 0);
        assertEquals("玻尿酸补水保湿面膜 10片装", text(a, R.id.goods_detail_goods_name_tv));
        app.tap(a.findViewById(R.id.goods_detail_buy_now_newperson_vip_rv));
        SkuDialogFragment d = dialog(app, a, SkuDialogFragment.class);
        app.tap(withText(d.getDialog().findViewById(R.id.scroll_sku_list), "20片装"));
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        Intent order = app.nextStarted(a);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("goodDetails_type", -1));
        assertEquals(1001, order.getIntExtra("prodId", 0));
        assertEquals("100102", order.getStringExtra("skuId"));
    }

    @Test
    public void vipGoodsBuyNowConfirmedWithTheReferrer() throws Exception {
        signIn(app);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VipGoodDetailActivity.class);
        i.putExtra("prod_id", 951);
        VipGoodDetailActivity a = app.open(VipGoodDetailActivity.class, i);
        app.waitFor("details shown", () -> text(a, R.id.goods_detail_goods_name_tv).length() > 0);
        assertEquals("￥365.00", text(a, R.id.vip_vip_price_tv));
        app.tap(a.findViewById(R.id.goods_detail_buy_now_newperson_vip_rv));
        SkuVipGoodsDialogFragment d = dialog(app, a, SkuVipGoodsDialogFragment.class);
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));

        // the referrer bound: the purchase is confirmed in its dialog
        HaveBindRecommdeDialog bound = dialog(app, a, HaveBindRecommdeDialog.class);
        click(app, bound.getDialog().findViewById(R.id.dialog_have_confirm_tv));
        Intent order = app.nextStarted(a);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getIntExtra("goodDetails_type", -1));
        assertEquals("95101", order.getStringExtra("newPeopleSkuId"));
    }

    @Test
    public void findSimilarToAnExpiredCartItem() throws Exception {
        signIn(app);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FindSimilarActivity.class);
        i.putExtra("similarProduct", new Gson().fromJson("{\"prodId\":\"3002\",\"prodName\":\"竹浆卷纸 4层200g*10卷\",\"skuName\":\"10卷\"}",
                ShopCarShixiaoBean.ObjBean.ShopCartItemDtoListBean.class));
        FindSimilarActivity a = app.open(FindSimilarActivity.class, i);
        RecyclerView rv = a.findViewById(R.id.find_similar_shixiao_rv);
        app.waitFor("similar goods", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals("竹浆卷纸 4层200g*10卷", text(a, R.id.item_can_buy_name_tv));
    }

    @Test
    public void seckillSimilarToASoldOutItem() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SeckillSimilarActivity.class);
        i.putExtra("seckillSimilarProduct", new Gson().fromJson("{\"seckillId\":\"803\",\"prodId\":\"1101\",\"prodName\":\"水润面膜 5片装\",\"seckillPrice\":\"19.90\",\"seckillVipPrice\":\"17.90\",\"salePercent\":\"100\"}",
                LimitedSeckillBean.ObjBean.ListBean.class));
        SeckillSimilarActivity a = app.open(SeckillSimilarActivity.class, i);
        RecyclerView rv = a.findViewById(R.id.find_similar_shixiao_rv);
        app.waitFor("similar goods", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals("￥19.90", text(a, R.id.seckill_sell_out_price_tv));
    }

    @Test
    public void aSpecPickedAgainShowsItsPriceAndAnUnpickedSpecIsNotAdded() throws Exception {
        signIn(app);
        GoodsDetailsActivity a = openGoods(app, 1001);
        app.tap(a.findViewById(R.id.goods_detail_add_car_rv));
        SkuDialogFragment d = dialog(app, a, SkuDialogFragment.class);
        View root = d.getDialog().findViewById(R.id.scroll_sku_list);
        // the 20-piece box costs 169, not the 89 of the 10-piece box shown first
        app.tap(withText(root, "20片装"));
        assertTrue(text(d.getDialog(), R.id.tv_sku_selling_price), text(d.getDialog(), R.id.tv_sku_selling_price).startsWith("¥169"));

        // picked off again, no spec is chosen: confirm adds nothing, closing just closes
        app.tap(withText(root, "20片装"));
        app.tap(d.getDialog().findViewById(R.id.dialog_gd_confirm_tv));
        app.waitFor("a while", () -> true);
        assertTrue(app.server.store().user(PHONE).cart.isEmpty());
        app.tap(d.getDialog().findViewById(R.id.sku_delete_img));
        app.waitFor("closed", () -> a.getSupportFragmentManager().findFragmentByTag(SkuDialogFragment.class.getName()) == null);
    }

    @Test
    public void specRowOfGoodsThatFailedToLoadDoesNotCrash() throws Exception {
        signIn(app);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        i.putExtra(GoodsDetailsActivity.PROD_ID, 999999);
        GoodsDetailsActivity a = app.open(GoodsDetailsActivity.class, i);
        app.waitFor("wait dialog gone", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(app, a.findViewById(R.id.goods_details_select_rl));
        assertTrue(!a.isFinishing());
    }

    GoodsDetailsNewPersonActivity openNewPerson(int newPeopleId, String newUserOrNewVip) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsNewPersonActivity.class);
        i.putExtra("prod_id", newPeopleId);
        i.putExtra("newUserOrNewVip", newUserOrNewVip);
        GoodsDetailsNewPersonActivity a = app.open(GoodsDetailsNewPersonActivity.class, i);
        app.waitFor("details shown", () -> text(a, R.id.goods_detail_goods_name_tv).length() > 0);
        return a;
    }
}
