package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.MessageDetailActivity;
import com.allen.haili.activity.ui.mine.MyMessageActivity;
import com.allen.haili.activity.ui.mine.NoticeServiceActivity;
import com.allen.haili.activity.ui.mine.ProfitServiceActivity;
import com.allen.haili.activity.ui.mine.SystemMessageActivity;
import com.allen.haili.activity.ui.mine.TransactionLogisticActivity;
import com.qiyukf.unicorn.api.ServiceActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.MessageRoutes;
import stubserver.User;

/** Message centre and customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    static final String PHONE = "13800138000";
    private final AppDriver app = new AppDriver();
    private User user;

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn(PHONE, "abc123456");
        user = app.server.store().user(PHONE);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The four rows of the message centre; the service row opens the customer service. */
    @Test
    public void messageCentreShowsLatestAndUnreadAndOpensService() {
        MyMessageActivity centre = app.open(MyMessageActivity.class, null);
        app.waitFor("rows", () -> text(centre, R.id.profit_content_tv).startsWith("您申请的提现"));
        assertEquals("12", text(centre, R.id.msg_hd_img3));
        assertEquals("3", text(centre, R.id.msg_hd_img4));
        assertEquals(View.GONE, centre.findViewById(R.id.msg_hd_img1).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.msg_hd_img5).getVisibility());

        centre.findViewById(R.id.msg_layout5).performClick();
        Intent service = app.nextStarted(centre);
        assertEquals(ServiceActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("海狸客服", service.getStringExtra("com.qiyukf.unicorn.title"));
    }

    /** Notices page by 10: scrolling to the end loads more, pulling down reloads page 1. */
    @Test
    public void noticesPageLoadMoreAndRefresh() {
        NoticeServiceActivity notices = app.open(NoticeServiceActivity.class, null);
        RecyclerView rv = notices.findViewById(R.id.transtion_rv);
        app.waitFor("first page", () -> count(rv) == 10 && rv.canScrollVertically(1));
        rv.scrollBy(0, 100_000);
        app.waitFor("second page", () -> count(rv) == 12);
        rv.scrollBy(0, -100_000);
        pullDown(notices.findViewById(R.id.search_refresh));
        app.waitFor("page 1 again", () -> count(rv) == 10);
    }

    /** From the centre's system row: tapping an unread message marks it read and opens its detail. */
    @Test
    public void systemMessageTapMarksReadAndOpensDetail() {
        SystemMessageActivity list = fromCentre(R.id.msg_layout4);
        RecyclerView rv = list.findViewById(R.id.transtion_rv);
        app.waitFor("list", () -> count(rv) == 3);
        MessageRoutes.Message first = message("隐私政策更新");
        assertFalse(first.read);
        row(rv, 0).performClick();
        Intent detail = app.nextStarted(list);
        app.waitFor("marked read", () -> first.read);
        app.waitFor("read marker off", () -> !row(rv, 0).findViewById(R.id.item_have_read_view).isShown());

        MessageDetailActivity shown = app.open(detail);
        assertEquals(first.titel, text(shown, R.id.msg_detail_title_tv));
        assertEquals(first.content, text(shown, R.id.msg_detail_content_tv));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(first.sendTime)),
                text(shown, R.id.msg_detail_time_tv));
    }

    /** From the centre's profit row: tapping a message marks it read and opens the wallet; long-press deletes it. */
    @Test
    public void profitMessageReadThenDelete() {
        ProfitServiceActivity profit = fromCentre(R.id.msg_layout2);
        RecyclerView rv = profit.findViewById(R.id.transtion_rv);
        app.waitFor("list", () -> count(rv) == 2);
        MessageRoutes.Message wallet = message("提现成功");
        row(rv, 0).performClick();
        assertEquals("com.allen.haili.activity.ui.vip.CashWalletActivity",
                app.nextStarted(profit).getComponent().getClassName());
        app.waitFor("marked read", () -> wallet.read);

        row(rv, 0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        app.waitFor("deleted", () -> count(rv) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(user.messages.contains(wallet));
    }

    /** A long press on a profit message opens its delete menu; lifting the finger opens no other screen. */
    @Test
    public void profitMessageLongPressOnlyOpensTheMenu() {
        ProfitServiceActivity profit = fromCentre(R.id.msg_layout2);
        RecyclerView rv = profit.findViewById(R.id.transtion_rv);
        app.waitFor("list", () -> count(rv) == 2);
        View v = row(rv, 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        app.waitFor("finger lifted", () -> true);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        assertNull(shadowOf(profit).getNextStartedActivity());
    }

    /** The deal row and list show what the server sent about the user's orders. */
    @Test
    public void dealMessagesListed() {
        MessageRoutes.send(user, MessageRoutes.DEAL, "订单已发货", "您的订单已发货", "3");
        TransactionLogisticActivity deals = fromCentre(R.id.msg_layout1);
        RecyclerView rv = deals.findViewById(R.id.transtion_rv);
        app.waitFor("list", () -> count(rv) == 1);
        assertEquals("订单已发货", ((TextView) row(rv, 0).findViewById(R.id.item_titile_name_tv)).getText().toString());
        assertTrue(row(rv, 0).findViewById(R.id.item_have_read_view).isShown());
    }

    /** Opens the message centre, waits for its rows and opens the list of the row tapped. */
    private <T extends Activity> T fromCentre(int rowId) {
        MyMessageActivity centre = app.open(MyMessageActivity.class, null);
        app.waitFor("rows", () -> text(centre, R.id.profit_content_tv).length() > 0);
        centre.findViewById(rowId).performClick();
        return app.open(app.nextStarted(centre));
    }

    private MessageRoutes.Message message(String titel) {
        for (MessageRoutes.Message m : user.messages) {
            if (m.titel.equals(titel)) return m;
        }
        throw new AssertionError(titel);
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger drags the refresh layout down from its top. */
    static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
    }
}
