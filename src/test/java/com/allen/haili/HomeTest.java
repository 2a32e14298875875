package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.AllCategoriesActivity;
import com.allen.haili.activity.ui.main.BeautyNursingActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.main.GoodsLimitedTimeActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.activity.ui.main.NewPersonVipActivity;
import com.allen.haili.activity.ui.main.NewProductsOverActivity;
import com.allen.haili.activity.ui.main.SeckillSimilarActivity;
import com.allen.haili.activity.ui.main.TuanyouTipsActivity;
import com.allen.haili.activity.ui.web.TuanYouWebActivity;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.fragment.HomeFragment;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.MessageRoutes;
import stubserver.User;

/** The Home tab: feed, topic tiles, flash sale; started from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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

    @Test
    public void homeFeedLoadsPagesAndShowsTheBadge() throws Exception {
        app.signIn("13800138000", "abc123456");
        User u = app.server.store().user("13800138000");
        MessageRoutes.send(u, MessageRoutes.SYSTEM, "到货通知", "您关注的商品已到货", "");
        long unread = u.messages.stream().filter(m -> !m.read).count();
        View home = home();
        java.util.List<?> banners = ReflectionHelpers.getField(home.findViewById(R.id.item_banner), "imageUrls");
        assertEquals(2, banners.size());
        // the banner's page opens its goods
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.item_banner)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            int position = ReflectionHelpers.getField(pager.getChildAt(i).getLayoutParams(), "position");
            if (position == pager.getCurrentItem()) pager.getChildAt(i).performClick();
        }
        Intent goods = app.nextStarted((Activity) home.getContext());
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1001, goods.getIntExtra("prod_id", 0));
        assertEquals(7, ((GridView) home.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(3, rv(home, R.id.home_baokuan_rv).getAdapter().getItemCount());
        assertEquals(2, ((TabLayout) home.findViewById(R.id.card_seckill_tb)).getTabCount());
        assertEquals(String.valueOf(unread), ((TextView) home.findViewById(R.id.home_msg_number_tv)).getText().toString());

        // recommendations: 20 goods on sale, 10 a page; the third page is empty and ends the list
        BaseQuickAdapter<?, ?> recommend = (BaseQuickAdapter<?, ?>) rv(home, R.id.card_recommend_rv).getAdapter();
        app.waitFor("page 1", () -> recommend.getData().size() == 10);
        SmartRefreshLayout refresh = home.findViewById(R.id.home_refresh);
        loadMore(refresh);
        app.waitFor("page 2", () -> recommend.getData().size() == 20);
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Object g : recommend.getData()) ids.add(((com.allen.haili.bean.RecommendBean.ObjBean.RecordsBean) g).getProdId());
        assertEquals(20, ids.size());
        loadMore(refresh);
        app.waitFor("no more", () -> recommend.getItemCount() == 21);
        assertEquals(20, recommend.getData().size());
        pullToRefresh(refresh);
        app.waitFor("page 1 again", () -> recommend.getItemCount() == 10);
    }

    @Test
    public void topicTilesOpenTheirPages() throws Exception {
        View home = home();
        assertEquals(NewPersonVipActivity.class.getName(), tap(home, "新人专享").getComponent().getClassName());
        Intent beauty = tap(home, "美妆个护");
        assertEquals(BeautyNursingActivity.class.getName(), beauty.getComponent().getClassName());
        assertEquals(4, beauty.getIntExtra("category_id", 0));
        assertEquals("美妆个护", beauty.getStringExtra("category_name"));
        assertEquals(NewProductsOverActivity.class.getName(), tap(home, "新品好物").getComponent().getClassName());
        assertEquals(AllCategoriesActivity.class.getName(), tap(home, "全部分类").getComponent().getClassName());
        // a guest may buy new-user goods: both tabs; a user of long standing: member goods only
        Intent member = tap(home, "新会员专享");
        assertEquals(NewPersonVipActivity.class.getName(), member.getComponent().getClassName());
        assertEquals("新会员专享", member.getStringExtra("title"));
        assertEquals(VerificationLoginActivity.class.getName(), tap(home, "加油权益").getComponent().getClassName());

        app.signIn("13800138000", "abc123456");
        SpUtils.putValue("user_level", "0");
        assertEquals(NewMembershipExclusiveActivity.class.getName(), tap(home, "新会员专享").getComponent().getClassName());
        assertEquals(TuanyouTipsActivity.class.getName(), tap(home, "加油权益").getComponent().getClassName());

        app.signIn("13900139000", "vip888888");
        SpUtils.putValue("user_level", "1");
        SpUtils.putValue("MY_USER_MOBILE", "13900139000");
        Intent fuel = tap(home, "加油权益");
        assertEquals(TuanYouWebActivity.class.getName(), fuel.getComponent().getClassName());
        assertTrue(fuel.getStringExtra("tuanyouUrl").endsWith("13900139000"));
        TuanYouWebActivity web = app.open(fuel);
        assertEquals(fuel.getStringExtra("tuanyouUrl"), ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.tuanyou_web)).getUrl());
    }

    @Test
    public void flashSaleSessionsReminderAndSoldOut() throws Exception {
        View home = home();
        Activity main = (Activity) home.getContext();
        RecyclerView list = rv(home, R.id.seckill_rv);
        // the running session: one item on sale, one sold out ("看相似")
        app.waitFor("running session", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_seckill_look_similar_tv).performClick();
        Intent similar = shadowOf(main).getNextStartedActivity();
        assertEquals(SeckillSimilarActivity.class.getName(), similar.getComponent().getClassName());
        assertEquals("1101", ((LimitedSeckillBean.ObjBean.ListBean) similar.getSerializableExtra("seckillSimilarProduct")).getProdId());
        // goods of the same category first, then of its top category
        RecyclerView alike = app.open(similar).findViewById(R.id.find_similar_shixiao_rv);
        app.waitFor("similar goods", () -> alike.getAdapter().getItemCount() == 13);

        // the next session: a guest is sent to log in, a user sets the reminder
        ((TabLayout) home.findViewById(R.id.card_seckill_tb)).getTabAt(1).select();
        app.waitFor("next session", () -> row(list, 0) != null && "802".equals(
                ((LimitedSeckillBean.ObjBean.ListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getSeckillId()));
        View remind = row(list, 0).findViewById(R.id.item_home_seckill_remind_tv);
        assertEquals("提醒我", ((TextView) remind).getText().toString());
        remind.performClick();
        assertEquals(VerificationLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        app.signIn("13800138000", "abc123456");
        remind.performClick();
        app.waitFor("reminded", () -> "已设置提醒".equals(((TextView) row(list, 0).findViewById(R.id.item_home_seckill_remind_tv)).getText().toString()));
        assertEquals("设置提醒成功", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsLimitedTimeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(802, details.getIntExtra("seckillId", 0));

        // the server keeps it: a reload shows the reminder
        pullToRefresh(home.findViewById(R.id.home_refresh));
        app.waitFor("reloaded", () -> row(list, 0) != null
                && "已设置提醒".equals(((TextView) row(list, 0).findViewById(R.id.item_home_seckill_remind_tv)).getText().toString()));
    }

    /** The flash-sale countdown's seconds run 59..00; leaving the main screen stops it. */
    @Test
    public void flashSaleCountdownSecondsAndLeaving() throws Exception {
        View home = home();
        while (System.currentTimeMillis() % 1000 > 100) Thread.sleep(5);   // early in a second, so the tick below falls in it
        long second = System.currentTimeMillis() / 1000 * 1000;
        // the session ends 5 min 59.9 s after this whole second
        ReflectionHelpers.setField(androidx.fragment.app.FragmentManager.findFragment(home), "activityTime", String.valueOf(second + 359_900));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("00:05:59", ((TextView) home.findViewById(R.id.tv_miaosha_shi)).getText() + ":"
                + ((TextView) home.findViewById(R.id.tv_miaosha_minter)).getText() + ":" + ((TextView) home.findViewById(R.id.tv_miaosha_second)).getText());

        app.closeAll();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // no tick left to run
    }

    // ---- helpers

    /** The main screen's Home tab, loaded. */
    private View home() {
        MainActivity main = app.open(MainActivity.class, null);
        HomeFragment f = null;
        for (androidx.fragment.app.Fragment x : main.getSupportFragmentManager().getFragments()) {
            if (x instanceof HomeFragment) f = (HomeFragment) x;
        }
        View v = f.getView();
        app.waitFor("home loaded", () -> v.findViewById(R.id.gridView) != null
                && rv(v, R.id.card_recommend_rv).getAdapter().getItemCount() > 0
                && ((TabLayout) v.findViewById(R.id.card_seckill_tb)).getTabCount() > 0);
        return v;
    }

    /** Taps the topic tile with the name; the screen it starts. */
    private Intent tap(View home, String name) {
        GridView gv = home.findViewById(R.id.gridView);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            View cell = gv.getAdapter().getView(i, null, gv);
            if (name.equals(((TextView) cell.findViewById(R.id.item_sort_name_tv)).getText().toString())) {
                gv.performItemClick(cell, i, i);
                return app.nextStarted((Activity) home.getContext());
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private static RecyclerView rv(View v, int id) {
        return v.findViewById(id);
    }

    private static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    static void pullToRefresh(SmartRefreshLayout layout) {
        OnRefreshListener l = ReflectionHelpers.getField(layout, "refreshListener");
        l.onRefresh(layout);
    }

    static void loadMore(SmartRefreshLayout layout) {
        OnLoadMoreListener l = ReflectionHelpers.getField(layout, "loadMoreListener");
        l.onLoadMore(layout);
    }
}
