package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.mine.AddLogisticsActivity;
import com.allen.haili.activity.ui.mine.AfterSaleActivity;
import com.allen.haili.activity.ui.mine.CouponUseActivity;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.MyCouponActivity;
import com.allen.haili.activity.ui.mine.MyMessageActivity;
import com.allen.haili.activity.ui.mine.TuiHuoDetailsActivity;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.view.dialog.MsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Order;

/** Orders, logistics, after-sale and coupons, as the seeded user 13588880000. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("13588880000", "order666666");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private LookLogisticsActivity logistics(String flowId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LookLogisticsActivity.class);
        i.putExtra("dvyType", "1");
        i.putExtra("dvyFlowId", flowId);
        return app.open(LookLogisticsActivity.class, i);
    }

    @Test
    public void trackAParcel() {
        // shipped 20 hours ago: picked up and in transit, not yet signed for
        LookLogisticsActivity a = logistics("SF1000000004");
        app.waitFor("tracking events", () -> "SF1000000004".equals(text(a, R.id.look_logistics_wuliu_num_tv)));
        assertEquals("顺丰速运", text(a, R.id.look_logistics_wuliu_name_tv));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.look_logistics_rv)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.look_logistics_wuliu_rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.look_logistics_wuliu_layout).getVisibility());
        assertTrue(text(a, R.id.look_logistics_qianshou_title_tv).contains("转运中心"));

        // a received order shows the signed-for block
        LookLogisticsActivity done = logistics("ZTO2000000002");
        app.waitFor("signed for", () -> done.findViewById(R.id.look_logistics_qianshou_layout).getVisibility() == View.VISIBLE
                && text(done, R.id.look_logistics_qianshou_title_tv).startsWith("快件已签收"));

        // a tracking number the user has no parcel for is refused
        logistics("SF0000000000");
        app.waitFor("refusal", () -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row's view, after laying the list out on a phone-sized area. */
    private static View row(RecyclerView r, int i) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int count(RecyclerView r) {
        return ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData().size();
    }

    private static String firstGoods(CouponUseActivity a) {
        return ((CouponCanUseGoodsBean.ObjBean.RecordsBean) ((BaseQuickAdapter<?, ?>) rv(a, R.id.search_result_rv).getAdapter()).getData().get(0)).getProdId();
    }

    private static RecyclerView rv(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    private void waitToast(String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private TuiHuoDetailsActivity openRequest(AfterSaleActivity list, String refundSn) {
        RecyclerView r = rv(list, R.id.after_sale_rv);
        app.waitFor("requests", () -> count(r) > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (refundSn.equals(((com.allen.haili.bean.AfterSaleBean.ObjBean.RecordsBean) rows.get(i)).getRefundSn())) {
                row(r, i).performClick();
            }
        }
        Intent i = app.nextStarted(list);
        assertEquals(refundSn, i.getStringExtra("orderNumber"));
        return app.open(i);
    }

    @Test
    public void followAReturnAndSendTheGoodsBack() {
        AfterSaleActivity list = app.open(AfterSaleActivity.class, null);
        app.waitFor("requests", () -> count(rv(list, R.id.after_sale_rv)) == 3);

        // an approved return: the shop's address and "go return it"
        TuiHuoDetailsActivity d = openRequest(list, "R202612120001");
        app.waitFor("details", () -> text(d, R.id.tui_huo_top_tv1).startsWith("商家已同意退货申请"));
        assertEquals("海狸售后中心", text(d, R.id.apply_after_sale_address_t1));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tui_huo_bottom_layout3).getVisibility());
        d.findViewById(R.id.tui_huo_bottom_layout3).performClick();
        Intent send = app.nextStarted(d);
        assertEquals("R202612120001", send.getStringExtra("refundSn"));
        AddLogisticsActivity a = app.open(send);
        assertEquals("玻尿酸补水保湿面膜 10片装", text(a, R.id.add_logistics_top_tv1));

        // refused without a courier; then courier picked, number and phone given
        a.findViewById(R.id.add_logistics_submit_tv).performClick();
        waitToast("请选择物流公司");
        a.findViewById(R.id.add_logistics_sel_shouhou_relayout).performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 1, 1);
        assertEquals("中通快递", text(a, R.id.add_logistics_sh_tv2));
        ((TextView) a.findViewById(R.id.add_logistics_shuoming_edit)).setText("ZTO9000000001");
        ((TextView) a.findViewById(R.id.add_logistics_phone_tv)).setText("13588880000");
        app.waitFor("click debounce", () -> true);
        a.findViewById(R.id.add_logistics_submit_tv).performClick();
        waitToast("提交成功");
        assertTrue(a.isFinishing());
        TuiHuoDetailsActivity after = app.open(TuiHuoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TuiHuoDetailsActivity.class).putExtra("orderNumber", "R202612120001"));
        app.waitFor("sent back", () -> "商品已寄出".equals(text(after, R.id.tui_huo_top_tv1)));
    }

    /** Back on an approved return after the goods went back, the reloaded screen no longer offers to send them. */
    @Test
    public void aSentBackReturnNoLongerOffersToSendTheGoods() {
        ActivityController<TuiHuoDetailsActivity> c = Robolectric.buildActivity(TuiHuoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TuiHuoDetailsActivity.class).putExtra("orderNumber", "R202612120001")).setup();
        TuiHuoDetailsActivity d = c.get();
        app.waitFor("approved", () -> text(d, R.id.tui_huo_top_tv1).startsWith("商家已同意退货申请"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tui_huo_bottom_layout3).getVisibility());

        // the goods went back meanwhile; the screen reloads when the user comes back to it
        for (Order.Refund r : app.server.store().userByMobile("13588880000").refunds) {
            if ("R202612120001".equals(r.refundSn)) r.returnMoneySts = 3;
        }
        c.pause().resume();
        app.waitFor("sent back", () -> "商品已寄出".equals(text(d, R.id.tui_huo_top_tv1)));
        assertEquals(View.GONE, d.findViewById(R.id.tui_huo_bottom_layout3).getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void withdrawARefundRequest() {
        AfterSaleActivity list = app.open(AfterSaleActivity.class, null);
        app.waitFor("requests", () -> count(rv(list, R.id.after_sale_rv)) == 3);
        TuiHuoDetailsActivity d = openRequest(list, "R202612150003");
        app.waitFor("details", () -> "已提交申请".equals(text(d, R.id.tui_huo_top_tv1)));
        d.findViewById(R.id.tui_huo_bottom_layout_tv2).performClick();
        app.waitFor("confirm", () -> d.getSupportFragmentManager().findFragmentByTag(MsgDialog.class.getName()) != null);
        MsgDialog confirm = (MsgDialog) d.getSupportFragmentManager().findFragmentByTag(MsgDialog.class.getName());
        confirm.getDialog().findViewById(R.id.exit_info_ljgx).performClick();
        waitToast("成功");
        assertTrue(d.isFinishing());

        // withdrawn: the list shows it closed; a second withdrawal is refused by the server
        TuiHuoDetailsActivity again = openRequest(app.open(AfterSaleActivity.class, null), "R202612150003");
        app.waitFor("closed", () -> "退款关闭".equals(text(again, R.id.tui_huo_top_tv1)));
        assertEquals(View.GONE, again.findViewById(R.id.tui_huo_bottom_layout_tv2).getVisibility());
    }

    @Test
    public void myCouponsByStateAndTheGoodsOneAppliesTo() {
        MyCouponActivity a = app.open(MyCouponActivity.class, null);
        ViewPager pager = a.findViewById(R.id.my_bill_viewpage);
        Fragment usableTab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        app.waitFor("usable coupons", () -> usableTab.getView() != null
                && count(usableTab.getView().findViewById(R.id.search_result_rv)) == 2);   // 503 + 502
        RecyclerView usable = usableTab.getView().findViewById(R.id.search_result_rv);
        CouponTypeBean.ObjBean.RecordsBean first = (CouponTypeBean.ObjBean.RecordsBean)
                ((BaseQuickAdapter<?, ?>) usable.getAdapter()).getData().get(0);
        assertEquals("503", first.getCouponId());
        row(usable, 0).findViewById(R.id.coupon_go_use_tv).performClick();

        // the cosmetics coupon applies to two goods; searching for others finds none
        CouponUseActivity use = app.open(app.nextStarted(a));
        app.waitFor("goods", () -> count(rv(use, R.id.search_result_rv)) == 2);
        assertEquals("8.5折", text(use, R.id.coupon_use_money_tv));
        // a goods item opens its details, the message icon the message centre
        app.tap(rv(use, R.id.search_result_rv).findViewHolderForAdapterPosition(0).itemView);
        Intent details = app.nextStarted(use);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1001, details.getIntExtra("prod_id", 0));
        app.tap(use.findViewById(R.id.my_fg_msg_relayout));
        assertEquals(MyMessageActivity.class.getName(), app.nextStarted(use).getComponent().getClassName());
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv(use, R.id.search_result_rv).getAdapter()).getData();
        use.findViewById(R.id.search_result_price_tv).performClick();
        app.waitFor("price low to high", () -> ((BaseQuickAdapter<?, ?>) rv(use, R.id.search_result_rv).getAdapter()).getData() != shown);
        use.findViewById(R.id.search_result_price_tv).performClick();
        app.waitFor("price high to low", () -> "1002".equals(firstGoods(use)));
        ((TextView) use.findViewById(R.id.search_et)).setText("坚果");
        ((TextView) use.findViewById(R.id.search_et)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        app.waitFor("none found", () -> count(rv(use, R.id.search_result_rv)) == 0);

        // the all-goods coupon (502) by sales: the best seller first
        row(usable, 1).findViewById(R.id.coupon_go_use_tv).performClick();
        CouponUseActivity any = app.open(app.nextStarted(a));
        app.waitFor("all goods", () -> count(rv(any, R.id.search_result_rv)) == 10);
        app.tap(any.findViewById(R.id.search_result_sales_tv));
        app.waitFor("by sales", () -> "3001".equals(firstGoods(any)));

        // used (504) and expired (501) tabs
        int[] expected = {0, 1, 1};
        for (int p = 1; p < 3; p++) {
            pager.setCurrentItem(p);
            Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(p);
            final int want = expected[p];
            app.waitFor("coupons of tab " + p, () -> f.getView() != null
                    && count(f.getView().findViewById(R.id.search_result_rv)) == want);
        }
        // back on the first tab, its rebuilt page loads again
        pager.setCurrentItem(0);
        app.waitFor("usable coupons again", () -> usableTab.getView() != null
                && count(usableTab.getView().findViewById(R.id.search_result_rv)) == 2);
    }
}
