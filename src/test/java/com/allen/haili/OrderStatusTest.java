package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.mine.ApplyAfterSaleActivity;
import com.allen.haili.activity.ui.mine.LookLogisticsActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.activity.ui.mine.MyBillActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.activity.ui.mine.TuiHuoDetailsActivity;
import com.allen.haili.activity.ui.mine.TuiKuanActivity;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.fragment.MyFragment;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.view.dialog.BillCancelDialog;
import com.allen.haili.view.dialog.CloseDialog;
import com.allen.haili.view.dialog.GeneralDialog;
import com.allen.haili.view.dialog.MsgDialog;
import com.allen.haili.view.loopview.LoopView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.qiyukf.unicorn.api.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.AddressRoutes;
import stubserver.Order;
import stubserver.User;

/** Orders by status, order details, after-sale and refund requests, as 13588880000. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {

    private final AppDriver app = new AppDriver();
    /** the main screen, when a test starts from its Mine tab (paused while a screen it opened shows) */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debouncer is static: a screen closed before it re-enabled blocks clicks
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        app.start();
        app.signIn("13588880000", "order666666");
    }

    @After
    public void tearDown() {
        if (main != null && !main.get().isDestroyed()) main.pause().stop().destroy();
        app.stop();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private void waitToast(String text) {
        app.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Order order(String orderNumber) {
        User u = app.server.store().userByMobile("13588880000");
        for (Order o : u.orders) {
            if (o.orderNumber.equals(orderNumber)) return o;
        }
        throw new AssertionError(orderNumber);
    }

    private MyBillActivity bills(int billIndex) {
        return app.open(MyBillActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class)
                .putExtra("billIndex", billIndex));
    }

    private static Fragment tab(MyBillActivity a, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.my_bill_viewpage)).getAdapter()).getItem(i);
    }

    /** The orders the tab's list holds. */
    private static List<?> rows(Fragment f, int rvId) {
        RecyclerView r = f.getView().findViewById(rvId);
        return ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData();
    }

    /** The row of the order, laid out on a phone-sized area. */
    private static View row(Fragment f, int rvId, String orderNumber) {
        RecyclerView r = f.getView().findViewById(rvId);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 9000);
        List<?> data = rows(f, rvId);
        for (int i = 0; i < data.size(); i++) {
            if (orderNumber.equals(((MyBillBean.ObjBean.RecordsBean) data.get(i)).getOrderNumber())) {
                return r.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + orderNumber);
    }

    /** The tab lists the order with this status (status null: does not list it). */
    private boolean shows(Fragment f, int rvId, String orderNumber, String status) {
        if (f.getView() == null) return false;
        for (Object o : rows(f, rvId)) {
            MyBillBean.ObjBean.RecordsBean b = (MyBillBean.ObjBean.RecordsBean) o;
            if (orderNumber.equals(b.getOrderNumber())) return status.equals(b.getStatus());
        }
        return status == null;
    }

    /** The tab shows its "no orders" block. */
    private static boolean empty(Fragment f) {
        return f.getView().findViewById(R.id.my_bill_no_msg_relayout).getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> c) {
        app.waitFor(c.getSimpleName(), () -> fm.findFragmentByTag(c.getName()) != null
                && ((DialogFragment) fm.findFragmentByTag(c.getName())).getDialog() != null);
        return (T) fm.findFragmentByTag(c.getName());
    }

    private static void click(DialogFragment d, int id) {
        d.getDialog().findViewById(id).performClick();
    }

    /** Picks a reason on the wheel: drags it up by rows row heights, then confirms. */
    private void pickReason(FragmentActivity a, int rows) {
        GeneralDialog d = dialog(a.getSupportFragmentManager(), GeneralDialog.class);
        LoopView wheel = d.getDialog().findViewById(R.id.qx_loop_view);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        float row = wheel.getMeasuredHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 3 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, (3 - rows / 2f) * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, (3 - rows) * row, 0));
        click(d, R.id.general_ok_tv);
    }

    @Test
    public void payAnUnpaidOrderAndDeleteAClosedOne() {
        MyBillActivity a = bills(0);
        Fragment all = tab(a, 0);
        int rv = R.id.my_bill_fg1_rv;
        app.waitFor("all orders", () -> all.getView() != null && rows(all, rv).size() == 7);

        // pay: the payment service answers unpaid, the order stays to pay
        row(all, rv, "202612180006").findViewById(R.id.my_bill_rv_item_bot_layout2).performClick();
        click(dialog(a.getSupportFragmentManager(), PayMethodDialog.class), R.id.dialog_pay_now_tv);
        waitToast("支付失败");
        assertEquals(Order.UNPAID, order("202612180006").status);
        assertEquals("待付款", text(row(all, rv, "202612180006"), R.id.my_bill_rv_item_status_tv));

        // delete the closed order
        assertEquals("删除订单", text(row(all, rv, "202612010001"), R.id.my_bill_rv_item_bot_layout1_tv));
        row(all, rv, "202612010001").findViewById(R.id.my_bill_rv_item_bot_layout1).performClick();
        click(dialog(all.getChildFragmentManager(), CloseDialog.class), R.id.exit_info_ljgx);
        waitToast("删除成功");
        app.waitFor("deleted", () -> rows(all, rv).size() == 6 && shows(all, rv, "202612010001", null));
    }

    /** The Mine tab of the main screen, with its order counts loaded. */
    private Fragment mineTab() {
        MainActivity m = main.get();
        m.findViewById(R.id.main_my_rb).performClick();
        Fragment mine = null;
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) mine = f;
        }
        Fragment f = mine;
        app.waitFor("Mine tab", () -> f.getView() != null
                && f.getView().findViewById(R.id.my_fg_bill_num_t1).getVisibility() == View.VISIBLE);
        return f;
    }

    @Test
    public void fromTheMineTabCancelAnUnpaidOrderTheCountsFollow() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment mine = mineTab();
        assertEquals("1", text(mine.getView(), R.id.my_fg_bill_num_t1));
        mine.getView().findViewById(R.id.my_fg_bill_layout1).performClick();
        Intent i = app.nextStarted(main.get());
        assertEquals(1, i.getIntExtra("billIndex", -1));
        main.pause();
        MyBillActivity a = app.open(i);
        Fragment toPay = tab(a, 1);
        app.waitFor("to pay", () -> toPay.getView() != null && rows(toPay, R.id.my_bill_fg2_rv).size() == 1);

        // refused without a reason, then closed
        row(toPay, R.id.my_bill_fg2_rv, "202612180006").findViewById(R.id.my_bill_rv_item_bot_layout1).performClick();
        BillCancelDialog cancel = dialog(a.getSupportFragmentManager(), BillCancelDialog.class);
        click(cancel, R.id.dialog_cancel_bill_submit_btn);
        waitToast("请选择取消订单的原因");
        ((RadioButton) cancel.getDialog().findViewById(R.id.dialog_cancel_bill_radio_btn2)).setChecked(true);
        click(cancel, R.id.dialog_cancel_bill_submit_btn);
        waitToast("取消成功");
        app.waitFor("nothing to pay", () -> empty(toPay));
        assertEquals(Order.CLOSED, order("202612180006").status);

        // the all tab shows it closed; back on the Mine tab the to-pay count is gone
        ((ViewPager) a.findViewById(R.id.my_bill_viewpage)).setCurrentItem(0);
        app.waitFor("closed in all", () -> shows(tab(a, 0), R.id.my_bill_fg1_rv, "202612180006", "5"));
        a.findViewById(R.id.unified_head_back_layout).performClick();
        assertTrue(a.isFinishing());
        main.resume();
        app.waitFor("count gone", () -> mine.getView().findViewById(R.id.my_fg_bill_num_t1).getVisibility() == View.INVISIBLE);
    }

    /** Rebuilt after a rotation, the orders screen still reloads the tab the user switches to. */
    @Test
    public void aTabSwitchAfterTheOrdersScreenIsRebuilt() {
        ActivityController<MyBillActivity> c = Robolectric.buildActivity(MyBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBillActivity.class).putExtra("billIndex", 0)).setup();
        app.waitFor("all orders", () -> tab(c.get(), 0).getView() != null && rows(tab(c.get(), 0), R.id.my_bill_fg1_rv).size() == 7);
        c.recreate();
        MyBillActivity a = c.get();
        ((ViewPager) a.findViewById(R.id.my_bill_viewpage)).setCurrentItem(1);
        app.waitFor("to pay", () -> tab(a, 1).getView() != null && rows(tab(a, 1), R.id.my_bill_fg2_rv).size() == 1);
        c.pause().stop().destroy();
    }

    @Test
    public void confirmReceiptMovesTheOrderToDone() {
        MyBillActivity a = bills(3);
        Fragment toReceive = tab(a, 3), done = tab(a, 4);
        int rv4 = R.id.my_bill_fg4_rv, rv5 = R.id.my_bill_fg5_rv;
        app.waitFor("to receive", () -> toReceive.getView() != null && rows(toReceive, rv4).size() == 1);
        row(toReceive, rv4, "202612150004").findViewById(R.id.my_bill_rv_item_bot_layout2).performClick();
        click(dialog(toReceive.getChildFragmentManager(), MsgDialog.class), R.id.exit_info_ljgx);
        waitToast("收货成功");
        app.waitFor("none to receive", () -> empty(toReceive));
        ((ViewPager) a.findViewById(R.id.my_bill_viewpage)).setCurrentItem(4);
        app.waitFor("done", () -> done.getView() != null && rows(done, rv5).size() == 4
                && shows(done, rv5, "202612150004", "4"));
    }

    private OrderDetailsActivity details(String orderNumber) {
        MyBillActivity a = bills(0);
        Fragment all = tab(a, 0);
        app.waitFor("all orders", () -> all.getView() != null && rows(all, R.id.my_bill_fg1_rv).size() == 7);
        View goods = ((android.view.ViewGroup) row(all, R.id.my_bill_fg1_rv, orderNumber)
                .findViewById(R.id.my_bill_rv_item_shop_layout)).getChildAt(0);
        goods.performClick();
        Intent i = app.nextStarted(a);
        assertEquals(orderNumber, i.getStringExtra("orderNumber"));
        return app.open(i);
    }

    @Test
    public void orderDetailsAndCustomerService() {
        OrderDetailsActivity d = details("202612050002");
        app.waitFor("details", () -> "交易完成".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        View v = d.getWindow().getDecorView();
        assertEquals(2, ((android.view.ViewGroup) d.findViewById(R.id.order_des_pro_layout)).getChildCount());
        assertEquals("张三", text(v, R.id.order_des_sale_address_t1));
        assertEquals("浙江省杭州市西湖区文三路 100 号", text(v, R.id.order_des_sale_address_t3));
        assertEquals("246", text(v, R.id.order_des_actual_money_tv));   // 2 x 89 + 68
        assertEquals("支付宝支付", text(v, R.id.order_des_d_t3_tv2));
        assertEquals(View.VISIBLE, d.findViewById(R.id.order_des_bottom_layout_tv3).getVisibility());
        app.tap(d.findViewById(R.id.order_des_kefu_layout));
        assertEquals(ServiceActivity.class.getName(), app.nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void applyForAfterSaleWithAReasonFromTheWheel() throws Exception {
        OrderDetailsActivity d = details("202612080007");
        app.waitFor("details", () -> "交易完成".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv3));
        ApplyAfterSaleActivity a = app.open(app.nextStarted(d));
        assertEquals("浙江省杭州市西湖区文三路 100 号", text(a.getWindow().getDecorView(), R.id.apply_after_sale_address_t3));

        // refused without a type, then without a reason
        a.findViewById(R.id.apply_after_sale_submit_tv).performClick();
        waitToast("请选择售后类型");
        ((RadioButton) a.findViewById(R.id.apply_after_sale_radio1)).setChecked(true);
        a.findViewById(R.id.apply_after_sale_submit_tv).performClick();
        waitToast("请选择售后原因");

        // two photos uploaded as picked: an empty one the server refuses, then one it takes;
        // the refused one is deleted and the other one's link stays
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        a.findViewById(R.id.apply_after_sale_add_img).performClick();
        Intent selector = app.nextStarted(a);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String content : new String[]{"", "broken box"}) {
            File f = File.createTempFile("damage", content.isEmpty() ? ".jpg" : ".png");
            Files.write(f.toPath(), content.getBytes("UTF-8"));
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        shadowOf(a).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Field pending = ApplyAfterSaleActivity.class.getDeclaredField("pendingUploads");
        pending.setAccessible(true);
        app.waitFor("uploaded", () -> {
            try {
                return pending.getInt(a) == 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView photos = a.findViewById(R.id.apply_after_sale_add_rv);
        app.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_del));

        // return and refund, the second reason on the wheel
        a.findViewById(R.id.apply_after_sale_sel_shouhou_relayout).performClick();
        pickReason(a, 1);
        assertEquals("质量问题", text(a.getWindow().getDecorView(), R.id.apply_after_sale_sh_tv2));
        a.findViewById(R.id.apply_after_sale_submit_tv).performClick();
        Intent i = app.nextStarted(a);
        assertEquals("退货详情", i.getStringExtra("titleName"));
        TuiHuoDetailsActivity t = app.open(i);
        app.waitFor("applied", () -> "已提交申请".equals(text(t.getWindow().getDecorView(), R.id.tui_huo_top_tv1)));
        Order.Refund sent = app.server.store().userByMobile("13588880000").refunds.get(3);
        assertEquals("质量问题", sent.buyerReason);
        assertTrue(sent.photoFiles, sent.photoFiles.startsWith("http://") && sent.photoFiles.endsWith(".png")
                && !sent.photoFiles.contains(","));
    }

    /** After-sale on a completed order that has no address: the apply screen opens asking for one. */
    @Test
    public void applyForAfterSaleOnAnOrderWithoutAnAddress() {
        order("202612080007").addr = null;
        OrderDetailsActivity d = details("202612080007");
        app.waitFor("details", () -> "交易完成".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv3));
        ApplyAfterSaleActivity a = app.open(app.nextStarted(d));
        assertEquals(View.VISIBLE, a.findViewById(R.id.adress_no_tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.apply_after_sale_address_layout).getVisibility());
    }

    /** An exchange goes to the address picked on the apply screen; its request still opens once the order is deleted. */
    @Test
    public void exchangeToThePickedAddressThenDeleteTheOrder() {
        app.server.store().userByMobile("13588880000").addresses.add(new Gson().fromJson("{'addrId':'9','receiver':'赵六','mobile':"
                + "'13600000006','province':'广东省','city':'深圳市','area':'南山区','addr':'科技园1栋','commonAddr':'1'}", AddressRoutes.Address.class));
        OrderDetailsActivity d = details("202612080007");
        app.waitFor("details", () -> "交易完成".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        d.findViewById(R.id.order_des_bottom_layout_tv3).performClick();
        ApplyAfterSaleActivity a = app.open(app.nextStarted(d));
        ((RadioButton) a.findViewById(R.id.apply_after_sale_radio3)).setChecked(true);
        app.tap(a.findViewById(R.id.apply_after_sale_address_layout));
        Intent pick = app.nextStarted(a);
        MyAddressActivity addresses = app.open(pick);
        RecyclerView rv = addresses.findViewById(R.id.address_rv);
        app.waitFor("addresses", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_address_select_layout).performClick();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        a.findViewById(R.id.apply_after_sale_sel_shouhou_relayout).performClick();
        pickReason(a, 1);
        a.findViewById(R.id.apply_after_sale_submit_tv).performClick();
        Intent exchange = app.nextStarted(a);
        View v = app.<TuiHuoDetailsActivity>open(exchange).getWindow().getDecorView();
        app.waitFor("picked address", () -> "赵六".equals(text(v, R.id.apply_after_sale_my_address_t1)));

        d.findViewById(R.id.order_des_bottom_layout_tv1).performClick();
        click(dialog(d.getSupportFragmentManager(), CloseDialog.class), R.id.exit_info_ljgx);
        waitToast("删除成功");
        View again = app.<TuiHuoDetailsActivity>open(exchange).getWindow().getDecorView();
        app.waitFor("still opens", () -> "赵六".equals(text(again, R.id.apply_after_sale_my_address_t1)));
    }

    @Test
    public void refundAnUnshippedOrder() {
        OrderDetailsActivity d = details("202612170005");
        app.waitFor("details", () -> "买家已付款".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv7));
        TuiKuanActivity a = app.open(app.nextStarted(d));
        a.findViewById(R.id.tuikuan_submit_tv).performClick();
        waitToast("请选择退款原因");
        a.findViewById(R.id.tuikuan_sel_shouhou_relayout).performClick();
        pickReason(a, 2);
        assertEquals("我不想买了", text(a.getWindow().getDecorView(), R.id.tuikuan_sh_tv2));
        a.findViewById(R.id.tuikuan_submit_tv).performClick();
        Intent i = app.nextStarted(a);
        assertEquals("退款详情", i.getStringExtra("titleName"));
        assertTrue(a.isFinishing() && d.isFinishing());
        TuiHuoDetailsActivity t = app.open(i);
        app.waitFor("applied", () -> "已提交申请".equals(text(t.getWindow().getDecorView(), R.id.tui_huo_top_tv1)));
    }

    @Test
    public void payThenCancelAnUnpaidOrderFromItsDetails() {
        OrderDetailsActivity d = details("202612180006");
        app.waitFor("details", () -> "等待买家付款".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv6));
        click(dialog(d.getSupportFragmentManager(), PayMethodDialog.class), R.id.dialog_pay_now_tv);
        waitToast("支付失败");
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv5));
        BillCancelDialog cancel = dialog(d.getSupportFragmentManager(), BillCancelDialog.class);
        ((RadioButton) cancel.getDialog().findViewById(R.id.dialog_cancel_bill_radio_btn2)).setChecked(true);
        click(cancel, R.id.dialog_cancel_bill_submit_btn);
        waitToast("取消成功");
        assertTrue(d.isFinishing());
        assertEquals(Order.CLOSED, order("202612180006").status);
    }

    @Test
    public void confirmReceiptInDetailsOfImportedGoods() {
        OrderDetailsActivity d = details("202612150004");
        app.waitFor("details", () -> "卖家已发货".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv4));
        click(dialog(d.getSupportFragmentManager(), MsgDialog.class), R.id.exit_info_ljgx);
        waitToast("确认收货成功");
        app.waitFor("done", () -> "交易完成".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        // imported goods (imports 2) get no after-sale; logistics stays
        assertEquals(View.GONE, d.findViewById(R.id.order_des_bottom_layout_tv3).getVisibility());
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv2));
        assertEquals(LookLogisticsActivity.class.getName(), app.nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void deleteAClosedOrderFromItsDetails() {
        OrderDetailsActivity d = details("202612010001");
        app.waitFor("details", () -> "交易关闭".equals(text(d.getWindow().getDecorView(), R.id.order_des_top_tv1)));
        app.tap(d.findViewById(R.id.order_des_bottom_layout_tv1));
        click(dialog(d.getSupportFragmentManager(), CloseDialog.class), R.id.exit_info_ljgx);
        waitToast("删除成功");
        assertTrue(d.isFinishing());
    }
}
