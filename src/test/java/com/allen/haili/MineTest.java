package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.login.PawssordLoginActivity;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.mine.AboutUsActivity;
import com.allen.haili.activity.ui.mine.AccountSettingActivity;
import com.allen.haili.activity.ui.mine.AfterSaleActivity;
import com.allen.haili.activity.ui.mine.BrowseFootprintActivtiy;
import com.allen.haili.activity.ui.mine.FeedBackActivity;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.activity.ui.mine.MyBillActivity;
import com.allen.haili.activity.ui.mine.MyCouponActivity;
import com.allen.haili.activity.ui.mine.MyFootPrintActivity;
import com.allen.haili.activity.ui.mine.MyMessageActivity;
import com.allen.haili.activity.ui.mine.PersonalCenterActivity;
import com.allen.haili.fragment.MyFragment;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.ServiceActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Catalog;
import stubserver.FavouriteRoutes;
import stubserver.Order;
import stubserver.OrderRoutes;
import stubserver.User;

/** The Mine tab reached from the main screen: summary, login, invitation code, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static final String PHONE = "13800138000";
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Taps a tab of the main screen; returns the Mine tab's view. */
    private View tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        app.waitFor("tab", () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The user's orders to pay / ship / receive as the three badges show them ("-" when hidden). */
    private static String badges(View mine) {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.my_fg_bill_num_t1, R.id.my_fg_bill_num_t2, R.id.my_fg_bill_num_t3}) {
            b.append(shown(mine, id) ? text(mine, id) : "-");
        }
        return b.toString();
    }

    private Intent started(Activity from, Class<?> cls) {
        Intent i = app.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = app.nextStarted(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return app.open(i);
    }

    @Test
    public void summaryFollowsTheServer() throws Exception {
        String token = app.signIn(PHONE, "abc123456");
        User user = app.server.store().userByMobile(PHONE);
        Catalog catalog = app.server.store().catalog;
        user.collections.add(1001);
        user.collections.add(1002);
        user.footprints.add(new FavouriteRoutes.Footprint());
        Order unpaid = OrderRoutes.create(user, Collections.singletonList(Order.line(catalog, 1001, "100101", 1)), null, "0");
        Order sent = OrderRoutes.create(user, Collections.singletonList(Order.line(catalog, 1001, "100101", 1)), null, "0");
        OrderRoutes.paid(sent, 1);
        OrderRoutes.ship(sent, 1, "SF2000000001");
        for (int i = 0; i < 6; i++) {   // twelve goods: two pages of recommendations
            Catalog.Goods g = new Catalog.Goods();
            g.prodId = 9001 + i;
            g.prodName = "推荐" + i;
            g.price = 10;
            catalog.goods.add(g);
        }

        MainActivity main = app.open(MainActivity.class, null);
        View mine = tab(main, R.id.main_my_rb);
        app.waitFor("the user", () -> "海狸小鹿".equals(text(mine, R.id.my_fg_phone_tv)));
        assertEquals("2", text(mine, R.id.my_fg_collection_num_tv));
        assertEquals("1", text(mine, R.id.my_fg_foot_num_tv));
        assertEquals("1-1", badges(mine));
        JsonObject sum = AppDriver.read(get("/mapi/v1/msg/sum", token));
        app.waitFor("message count", () -> sum.get("obj").getAsString().equals(text(mine, R.id.my_fg_msg_num_tv)));
        app.waitFor("non-VIP text", () -> "开通会员，购物享会员价，预计每年可省¥1200".equals(text(mine, R.id.my_no_vip_text_tv)));

        // recommendations: a page of ten, then the rest; a tap opens the goods
        RecyclerView rv = mine.findViewById(R.id.my_fg_rv);
        app.waitFor("ten recommended", () -> rv.getAdapter().getItemCount() >= 10);
        HomeTest.loadMore(mine.findViewById(R.id.my_fg_srf));
        app.waitFor("load more", () -> rv.getAdapter().getItemCount() >= 12);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.getChildAt(0).performClick();
        assertEquals(1001, started(main, GoodsDetailsActivity.class).getIntExtra("prod_id", 0));

        // the latest shipped order's strip opens its logistics
        app.waitFor("logistics strip", () -> shown(mine, R.id.my_wuliu_ll));
        assertEquals("已发货", text(mine, R.id.my_wuliu_new_state_tv));
        mine.findViewById(R.id.my_wuliu_ll).performClick();
        assertEquals("SF2000000001", started(main, LookLogisticsActivity.class).getStringExtra("dvyFlowId"));

        // the server's state changes: the unpaid order is paid, the user becomes an annual member
        OrderRoutes.paid(unpaid, 1);
        user.vipType = "1";
        tab(main, R.id.main_home_rb);
        tab(main, R.id.main_my_rb);
        app.waitFor("annual member", () -> "年度会员".equals(text(mine, R.id.vip_year_tv)));
        assertEquals("-11", badges(mine));
        assertEquals("HL8K2Q", text(mine, R.id.my_fg_yqm_tv));
        mine.findViewById(R.id.my_fg_top_yqm_layout).performClick();
        app.waitFor("clicks enabled again", () -> true);    // butterknife's debounce
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HL8K2Q", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Orders to pay over two pages: ticking "select all" again counts every loaded order and its money, and pays them all. */
    @Test
    public void selectAllUnpaidCountsEveryLoadedPage() throws Exception {
        app.signIn(PHONE, "abc123456");
        User user = app.server.store().userByMobile(PHONE);
        double total = 0;
        for (int i = 0; i < 12; i++) {
            Order o = OrderRoutes.create(user, Collections.singletonList(Order.line(app.server.store().catalog, 1001, "100101", 1)), null, "0");
            total += o.actualTotal();
        }
        MyBillActivity bills = app.open(MyBillActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class)
                .putExtra("billIndex", 1));
        Fragment toPay = ((FragmentPagerAdapter) ((ViewPager) bills.findViewById(R.id.my_bill_viewpage)).getAdapter()).getItem(1);
        app.waitFor("first page", () -> toPay.getView() != null
                && ((RecyclerView) toPay.getView().findViewById(R.id.my_bill_fg2_rv)).getAdapter().getItemCount() == 10);
        RecyclerView rv = toPay.getView().findViewById(R.id.my_bill_fg2_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        app.waitFor("second page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 12);
        View all = toPay.getView().findViewById(R.id.my_bill_fg2_click_checkbox);
        all.performClick();
        assertEquals("已选择0个订单", text(toPay.getView(), R.id.my_bill_fg2_bottom_bill_num_tv));
        all.performClick();
        assertEquals("已选择12个订单", text(toPay.getView(), R.id.my_bill_fg2_bottom_bill_num_tv));
        assertEquals(new DecimalFormat("#.##").format(total), text(toPay.getView(), R.id.my_bill_fg2_bottom_bill_money_tv));

        // most rows scrolled off a screen-high list still go into the payment
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1200);
        toPay.getView().findViewById(R.id.my_bill_fg2_bottom_delete_tv).performClick();
        app.waitFor("pay method", () -> toPay.getFragmentManager().findFragmentByTag(PayMethodDialog.class.getName()) != null);
        PayMethodDialog pay = (PayMethodDialog) toPay.getFragmentManager().findFragmentByTag(PayMethodDialog.class.getName());
        pay.getDialog().findViewById(R.id.dialog_pay_now_tv).performClick();
        assertEquals(12, ReflectionHelpers.<String>getField(toPay, "orderNumber").split(",").length);
    }

    @Test
    public void notLoggedInMineOpensLoginThenShowsTheUser() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        RadioGroup tabs = main.findViewById(R.id.main_tab_rg);
        MyFragment fragment = (MyFragment) main.getSupportFragmentManager().getFragments().get(3);
        app.waitFor("the server's no-token answer", () -> ReflectionHelpers.<Boolean>getField(fragment, "noToken"));
        View mine = tab(main, R.id.main_my_rb);
        VerificationLoginActivity login = next(main, VerificationLoginActivity.class);
        assertEquals(R.id.main_home_rb, tabs.getCheckedRadioButtonId());

        ((EditText) login.findViewById(R.id.vf_login_phone_et)).setText(PHONE);
        login.findViewById(R.id.vc_pw_login_tv).performClick();
        PawssordLoginActivity pw = next(login, PawssordLoginActivity.class);
        pw.findViewById(R.id.place_order_check_xy_img).performClick();
        app.waitFor("clicks enabled again", () -> true);    // butterknife's debounce
        ((EditText) pw.findViewById(R.id.pw_login_pw_et)).setText("abc123456");
        pw.findViewById(R.id.pw_login_login_tv).performClick();
        app.waitFor("the Mine tab with the user", () -> tabs.getCheckedRadioButtonId() == R.id.main_my_rb
                && "海狸小鹿".equals(text(mine, R.id.my_fg_phone_tv)));
    }

    @Test
    public void everyShortcutOpensItsScreen() throws Exception {
        app.signIn(PHONE, "abc123456");
        Object[][] shortcuts = {
                {R.id.my_fg_look_all_bill_relayout, MyBillActivity.class, 0},
                {R.id.my_fg_bill_layout1, MyBillActivity.class, 1},
                {R.id.my_fg_bill_layout2, MyBillActivity.class, 2},
                {R.id.my_fg_bill_layout3, MyBillActivity.class, 3},
                {R.id.my_fg_bill_layout4, AfterSaleActivity.class, null},
                {R.id.my_fg_service_layout1, ServiceActivity.class, null},
                {R.id.my_fg_service_layout5, MyCouponActivity.class, null},
                {R.id.my_fg_service_layout2, FeedBackActivity.class, null},
                {R.id.my_fg_service_layout3, MyAddressActivity.class, null},
                {R.id.my_fg_service_layout4, AboutUsActivity.class, null},
                {R.id.my_fg_set_img, AccountSettingActivity.class, null},
                {R.id.my_fg_msg_relayout, MyMessageActivity.class, null},
                {R.id.my_fg_phone_tv, PersonalCenterActivity.class, null},
                {R.id.my_fg_phone_img, PersonalCenterActivity.class, null},
                {R.id.my_fg_collection_num_layout, BrowseFootprintActivtiy.class, null},
                {R.id.my_fg_foot_num_layout, MyFootPrintActivity.class, null},
                {R.id.my_fg_vip_tv, null, null},    // null: the VIP tab
                {R.id.vip_year_look_detail_tv, null, null},
                {R.id.mint_fg_yqm_t, null, null},
        };
        MainActivity main = app.open(MainActivity.class, null);
        RadioGroup tabs = main.findViewById(R.id.main_tab_rg);
        View mine = tab(main, R.id.main_my_rb);
        app.waitFor("the user", () -> "海狸小鹿".equals(text(mine, R.id.my_fg_phone_tv)));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Object[] s : shortcuts) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) s[0]);
            mine.findViewById((Integer) s[0]).performClick();
            if (s[1] == null) {
                assertEquals(name, R.id.main_vip_rb, tabs.getCheckedRadioButtonId());
                tab(main, R.id.main_my_rb);
                continue;
            }
            Intent i = app.nextStarted(main);
            assertEquals(name, ((Class<?>) s[1]).getName(), i.getComponent().getClassName());
            assertNotNull(name, pm.getActivityInfo(i.getComponent(), 0));  // declared in the manifest
            if (s[2] != null) assertEquals(name, s[2], i.getIntExtra("billIndex", -1));
        }
    }

    private HttpURLConnection get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "bearer" + token);
        return c;
    }
}
