package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.main.ShareImageActivity;
import com.allen.haili.activity.ui.main.VipGoodDetailActivity;
import com.allen.haili.activity.ui.vip.OrderIncomeActivity;
import com.allen.haili.activity.ui.vip.OrderRevenueActivity;
import com.allen.haili.activity.ui.vip.VipGoodsActivity;
import com.allen.haili.activity.ui.vip.VipOrderPayResultActivity;
import com.allen.haili.activity.ui.vip.VipYearRenewActivity;
import com.allen.haili.adapter.VipFgBotRvAdapter;
import com.allen.haili.fragment.VipEnjoyFragment;
import com.allen.haili.fragment.VipFragmentTwo;
import com.allen.haili.fragment.VipYearFragment;
import com.allen.haili.ui.dialog.BindRecommdeDialog;
import com.allen.haili.ui.dialog.GoodsShareDialog;
import com.allen.haili.ui.dialog.HaveBindRecommdeDialog;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.ui.dialog.PaymentVipRemindDialog;
import com.allen.haili.ui.dialog.VipZxIntroduceDialog;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.pay.PayTestSwitch;
import com.allen.haili.view.dialog.ShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/** VIP tab, VIP purchase and renewal, premium goods, sharing, team and earnings, from the main screen's VIP tab. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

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
        PayTestSwitch.setPaid(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Signs in as the app's login does (token and user id), opens the main screen and taps the VIP tab. */
    private VipFragmentTwo vipTab(String mobile, String password, String userId) throws Exception {
        app.signIn(mobile, password);
        SpUtils.putValue("MY_USER_IDS", userId);
        MainActivity main = app.open(MainActivity.class, null);
        main.findViewById(R.id.main_vip_rb).performClick();
        VipFragmentTwo f = find(main.getSupportFragmentManager(), VipFragmentTwo.class);
        app.waitFor("VIP tab loaded", () -> f.getView() != null
                && f.getView().findViewById(R.id.vip_no_rl).getVisibility() != f.getView().findViewById(R.id.vip_vip_ns).getVisibility());
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment x : fm.getFragments()) {
            if (cls.isInstance(x)) return (T) x;
        }
        return null;
    }

    /** The dialog of the class once it is shown in fm. */
    private <T extends Fragment> T dialog(FragmentManager fm, Class<T> cls) {
        app.waitFor(cls.getSimpleName(), () -> {
            T d = find(fm, cls);
            return d != null && d.getView() != null;
        });
        return find(fm, cls);
    }

    private void click(View root, int id) {
        app.waitFor("click re-enabled", () -> true);
        root.findViewById(id).performClick();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and waits until it shows n rows (any, n < 0); returns the text of a row's view. */
    private String row(RecyclerView rv, int n, int pos, int id) {
        app.waitFor(n + " rows", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return n < 0 ? rv.getChildCount() > 0 : rv.getAdapter().getItemCount() == n;
        });
        return ((TextView) rv.getChildAt(pos).findViewById(id)).getText().toString();
    }

    /** The team of the annual member 13900139000 (a direct member and a sub-member) and a member's referrer. */
    @Test
    public void teamAndReferrer() throws Exception {
        VipFragmentTwo tab = vipTab("13900139000", "vip888888", "10002");
        click(tab.getView(), R.id.vip_my_team_look_more_tv);
        Activity team = app.open(app.nextStarted(tab.getActivity()));
        app.waitFor("team total", () -> "成员人数2".equals(text(team, R.id.my_team_top_num_tv)));
        RecyclerView rv = team.findViewById(R.id.my_team_rv);
        assertEquals("直属", row(rv, 2, 0, R.id.my_team_rv_tv2));
        assertEquals("子成员", row(rv, 2, 1, R.id.my_team_rv_tv2));

        app.signIn("13800138000", "abc123456");
        team.findViewById(R.id.unified_head_title_right_tx).performClick();
        Activity referrer = app.open(app.nextStarted(team));
        app.waitFor("referrer", () -> "VIP7Z3".equals(text(referrer, R.id.my_refer_yqm_tv)));
        assertEquals("Allen", text(referrer, R.id.my_refer_name));
    }

    /** From the VIP tab, the earnings records by tab and the earnings summary. */
    @Test
    public void earnings() throws Exception {
        VipFragmentTwo tab = vipTab("13900139000", "vip888888", "10002");
        app.waitFor("tiles", () -> !"".equals(text(tab.getView(), R.id.vip_fg_sy_tv4)));
        click(tab.getView(), R.id.vip_fg_ddsy_layout);
        OrderIncomeActivity income = app.open(app.nextStarted(tab.getActivity()));
        RecyclerView rv = income.findViewById(R.id.order_income_rv);
        assertEquals("+¥520.00", row(rv, 2, 0, R.id.order_income_rv_item1_tv5));
        income.findViewById(R.id.order_income_radio2).performClick();
        app.waitFor("gift tab", () -> rv.getAdapter().getItemCount() == 1);

        click(tab.getView(), R.id.vip_fg_income_layout);
        OrderRevenueActivity revenue = app.open(app.nextStarted(tab.getActivity()));
        app.waitFor("sum", () -> "1500.00".equals(text(revenue, R.id.order_revenue_layout1_tv1)));
        assertEquals("1500.00", text(revenue, R.id.order_revenue_layout1_tv2));
    }

    /** An annual member's VIP tab: member card, revenue tiles and team counts. */
    @Test
    public void vipTabMemberCard() throws Exception {
        View tab = vipTab("13900139000", "vip888888", "10002").getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vip_vip_ns).getVisibility());
        assertEquals("13900139000", text(tab, R.id.vip_phone_number_tv));
        assertEquals("年度会员", text(tab, R.id.vip_type_tv));
        assertEquals("2027-03-01", text(tab, R.id.vip_limited_tv));
        assertEquals("VIP7Z3", text(tab, R.id.vip_invitation_code_tv));
        app.waitFor("team counts", () -> "2".equals(text(tab, R.id.vip_my_team_fans_number_tv)));
        app.waitFor("revenue tiles", () -> "0.00".equals(text(tab, R.id.vip_fg_sy_tv3)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vip_renew_tv).getVisibility());
    }

    /**
     * A non-member buys the annual VIP on the VIP tab: the bound recommender changed and
     * kept, the order submitted, Alipay answers unpaid and the retry dialog shows; the retry paid opens the result
     * and, once the payment service confirms it, the refreshed tab shows the member card.
     */
    @Test
    public void buyAnnualVipUnpaidThenPaid() throws Exception {
        VipFragmentTwo tab = vipTab("13800138000", "abc123456", "10001");
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.vip_no_rl).getVisibility());
        VipYearFragment year = find(tab.getChildFragmentManager(), VipYearFragment.class);
        app.waitFor("product", () -> year.getView() != null
                && "￥99.00 开通年度会员".equals(text(year.getView(), R.id.vip_zunxiang_buy_tv)));
        FragmentManager fm = year.getChildFragmentManager();
        click(year.getView(), R.id.vip_zunxiang_buy_tv);
        HaveBindRecommdeDialog old = dialog(fm, HaveBindRecommdeDialog.class);
        assertEquals("VIP7Z3", text(old.getView(), R.id.recommend_code_tv));
        app.tap(old.getView().findViewById(R.id.dialog_modify_bind_tv));
        ((TextView) old.getView().findViewById(R.id.bind_recommend_et)).setText("OD4N8P");
        app.tap(old.getView().findViewById(R.id.dialog_have_recommend_confirm_tv));
        app.waitFor("rebound", () -> find(fm, HaveBindRecommdeDialog.class) != old
                && find(fm, HaveBindRecommdeDialog.class) != null && find(fm, HaveBindRecommdeDialog.class).getView() != null);
        HaveBindRecommdeDialog bound = find(fm, HaveBindRecommdeDialog.class);
        assertEquals("OD4N8P", text(bound.getView(), R.id.recommend_code_tv));
        app.tap(bound.getView().findViewById(R.id.dialog_have_confirm_tv));
        pay(fm, R.id.dialog_zhifubao_select_relayout);
        PaymentVipRemindDialog remind = dialog(fm, PaymentVipRemindDialog.class);

        PayTestSwitch.setPaid(true);
        click(remind.getView(), R.id.dialog_pa_vip_continue_tv);
        pay(fm, R.id.dialog_zhifubao_select_relayout);
        VipOrderPayResultActivity result = app.open(app.nextStarted(tab.getActivity()));
        assertEquals("￥99.00", text(result, R.id.order_result_money_tv));
        assertEquals("恭喜您成为海狸年度VIP", text(result, R.id.vip_order_result_type_tv));

        HomeTest.pullToRefresh(tab.getView().findViewById(R.id.my_fg_srf));
        app.waitFor("member card", () -> "年度会员".equals(text(tab.getView(), R.id.vip_type_tv)));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.vip_vip_ns).getVisibility());
    }

    /** Picks the pay method in the shown PayMethodDialog and pays. */
    private void pay(FragmentManager fm, int method) {
        PayMethodDialog d = dialog(fm, PayMethodDialog.class);
        app.tap(d.getView().findViewById(method));
        app.tap(d.getView().findViewById(R.id.dialog_pay_now_tv));
    }

    /**
     * An annual member renews: an empty recommender code is refused, a code is bound and
     * kept; WeChat answers unpaid and the renew screen shows the retry dialog; paid by Alipay, the
     * result opens and the confirmed payment adds a year.
     */
    @Test
    public void renewAnnualVip() throws Exception {
        VipFragmentTwo tab = vipTab("13900139000", "vip888888", "10002");
        click(tab.getView(), R.id.vip_renew_tv);
        VipYearRenewActivity renew = app.open(app.nextStarted(tab.getActivity()));
        FragmentManager fm = renew.getSupportFragmentManager();
        app.waitFor("product", () -> "￥99.00 开通年度会员".equals(text(renew, R.id.vip_zunxiang_buy_tv)));
        click(renew.getWindow().getDecorView(), R.id.vip_zunxiang_buy_tv);
        BindRecommdeDialog bind = dialog(fm, BindRecommdeDialog.class);
        app.tap(bind.getView().findViewById(R.id.dialog_bind_confirm_tv));
        app.waitFor("refused", () -> "请填写推荐人".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) bind.getView().findViewById(R.id.bind_recommend_et)).setText("OD4N8P");
        app.tap(bind.getView().findViewById(R.id.dialog_bind_confirm_tv));
        HaveBindRecommdeDialog bound = dialog(fm, HaveBindRecommdeDialog.class);
        assertEquals("OD4N8P", text(bound.getView(), R.id.recommend_code_tv));
        app.tap(bound.getView().findViewById(R.id.dialog_have_confirm_tv));
        pay(fm, R.id.dialog_wechat_select_relayout);
        PaymentVipRemindDialog remind = dialog(fm, PaymentVipRemindDialog.class);

        PayTestSwitch.setPaid(true);
        click(remind.getView(), R.id.dialog_pa_vip_continue_tv);
        pay(fm, R.id.dialog_zhifubao_select_relayout);
        VipOrderPayResultActivity result = app.open(app.nextStarted(renew));
        assertEquals("2028-03-01", app.server.store().userByMobile("13900139000").vipExpireTime);
    }

    /** A non-member's premium page (the premium membership) leads to the member gift goods, their introduction and a gift's details. */
    @Test
    public void premiumVipGoods() throws Exception {
        VipFragmentTwo tab = vipTab("13800138000", "abc123456", "10001");
        ((com.flyco.tablayout.SlidingTabLayout) tab.getView().findViewById(R.id.vip_no_title_tab)).setCurrentTab(1);
        VipEnjoyFragment enjoy = find(tab.getChildFragmentManager(), VipEnjoyFragment.class);
        app.waitFor("premium page", () -> enjoy.getView() != null
                && "尊享会员".equals(text(enjoy.getView(), R.id.vip_type_name_tv)));
        assertEquals("永久有效", text(enjoy.getView(), R.id.vip_time_tv));
        click(enjoy.getView(), R.id.vip_no_zx_open_img);
        VipGoodsActivity goods = app.open(app.nextStarted(tab.getActivity()));
        RecyclerView rv = goods.findViewById(R.id.search_result_rv);
        assertEquals("尊享会员礼包·护肤套装", row(rv, 4, 0, R.id.item_vip_goods_name_tv));   // three gifts, "no more" footer

        click(goods.getWindow().getDecorView(), R.id.vip_goods_introduce_img);
        VipZxIntroduceDialog intro = dialog(goods.getSupportFragmentManager(), VipZxIntroduceDialog.class);
        intro.getView().findViewById(R.id.dialog_zx_introduce_close_tv).performClick();
        app.waitFor("introduction closed", () -> find(goods.getSupportFragmentManager(), VipZxIntroduceDialog.class) == null);

        rv.getChildAt(0).performClick();
        Intent detail = app.nextStarted(goods);
        assertEquals(VipGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getIntExtra("prod_id", 0));
        VipGoodDetailActivity gift = app.open(detail);
        app.waitFor("gift details", () -> "尊享会员礼包·护肤套装".equals(text(gift, R.id.goods_detail_goods_name_tv)));
        assertEquals("￥399.00", text(gift, R.id.vip_vip_price_tv));
    }

    /**
     * A premium member's invitation (link copied; WeChat share without the WeChat app) and a
     * shared product's poster.
     */
    @Test
    public void inviteAndShareGoods() throws Exception {
        app.server.store().userByMobile("13900139000").vipType = "2";   // premium, as a paid gift order makes
        VipFragmentTwo tab = vipTab("13900139000", "vip888888", "10002");
        FragmentManager main = tab.getActivity().getSupportFragmentManager();
        click(tab.getView(), R.id.vip_fg_share_layout);
        click(dialog(main, ShareDialog.class).getView(), R.id.fx_layout3);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(app.server.url() + "/share/member?askCode=VIP7Z3", cm.getPrimaryClip().getItemAt(0).getText().toString());
        app.waitFor("dialog closed", () -> find(main, ShareDialog.class) == null);
        click(tab.getView(), R.id.vip_fg_share_layout);
        click(dialog(main, ShareDialog.class).getView(), R.id.fx_layout1);
        app.waitFor("no WeChat", () -> "您手机尚未安装微信，请安装后再登录".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView rv = tab.getView().findViewById(R.id.vip_share_rv);
        String name = row(rv, -1, 0, R.id.vip_fg_rv_name_tv);
        rv.getChildAt(0).findViewById(R.id.vip_fg_share_tv).performClick();
        GoodsShareDialog share = dialog(tab.getChildFragmentManager(), GoodsShareDialog.class);
        click(share.getView(), R.id.share_img_tv);
        Intent poster = app.nextStarted(tab.getActivity());
        assertEquals(ShareImageActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(name, poster.getStringExtra("productName"));
        assertTrue(poster.getStringExtra("shareUrl").startsWith(app.server.url()));
        assertNotNull(app.open(poster));
    }

    /**
     * A premium member's shared goods (more than one page): the load-more lost to the
     * network is asked for again once the network is back, so the 11th goods follow the first page.
     */
    @Test
    public void shareGoodsLoadMoreAfterNetworkLoss() throws Exception {
        app.server.store().userByMobile("13900139000").vipType = "2";
        VipFragmentTwo tab = vipTab("13900139000", "vip888888", "10002");
        RecyclerView rv = tab.getView().findViewById(R.id.vip_share_rv);
        row(rv, 10, 0, R.id.vip_fg_rv_name_tv);
        long settled = System.currentTimeMillis() + 1_000;   // the tab asks for the first page twice (first view, shown)
        app.waitFor("first page replies", () -> System.currentTimeMillis() > settled);
        SmartRefreshLayout srf = tab.getView().findViewById(R.id.my_fg_srf);

        // network lost; the request runs at once on this thread, so its failure is handled below
        System.setProperty("haili.api", "http://127.0.0.1:1");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        HomeTest.loadMore(srf);
        app.waitFor("failure handled", () -> true);
        RxJavaPlugins.setIoSchedulerHandler(null);
        System.setProperty("haili.api", app.server.url());

        HomeTest.loadMore(srf);
        VipFgBotRvAdapter adapter = (VipFgBotRvAdapter) rv.getAdapter();
        app.waitFor("second page", () -> adapter.getData().size() > 10);
        assertEquals(app.server.store().catalog.goods.get(10).prodName, adapter.getData().get(10).getProdName());
    }

    /**
     * A non-member whose login has expired taps to buy the annual VIP: the loading
     * dialog closes and the server's message shows.
     */
    @Test
    public void buyAnnualVipWithExpiredLogin() throws Exception {
        VipFragmentTwo tab = vipTab("13800138000", "abc123456", "10001");
        VipYearFragment year = find(tab.getChildFragmentManager(), VipYearFragment.class);
        app.waitFor("product", () -> year.getView() != null
                && "￥99.00 开通年度会员".equals(text(year.getView(), R.id.vip_zunxiang_buy_tv)));
        SpUtils.put(RuntimeEnvironment.getApplication(), "my_token", "bearerexpired");   // no longer known to the server
        click(year.getView(), R.id.vip_zunxiang_buy_tv);
        app.waitFor("message", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
