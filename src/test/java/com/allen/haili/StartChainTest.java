package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.AdvertisementActivity;
import com.allen.haili.activity.GuideActivity;
import com.allen.haili.activity.LaunchActivity;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.GlideViewPager;
import com.allen.haili.ui.dialog.CouponHomeDialog;
import com.allen.haili.ui.dialog.HomeXieYiDialog;
import com.allen.haili.utils.SpUtils;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Catalog;
import stubserver.User;

/** The app's start: launch screen, agreement, guide, launch ad, main screen, coupon pop-up. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private final AppDriver app = new AppDriver();
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void firstRunAgreementThenGuideThenMainScreen() {
        LaunchActivity launch = app.open(LaunchActivity.class, null);
        app.waitFor("agreement dialog", () -> launch.getSupportFragmentManager()
                .findFragmentByTag(HomeXieYiDialog.class.getName()) != null);
        HomeXieYiDialog dialog = (HomeXieYiDialog) launch.getSupportFragmentManager()
                .findFragmentByTag(HomeXieYiDialog.class.getName());

        // the two 《》 links open the service agreement and the privacy policy
        TextView text = dialog.getDialog().findViewById(R.id.dialog_xieyi_tv);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent web = shadowOf(launch).getNextStartedActivity();
        assertEquals(ZxWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.shop.example/#/protocol/service", web.getStringExtra("URL"));
        ZxWebViewActivity page = app.open(web);
        page.findViewById(R.id.iv_title_close).performClick();
        assertTrue(page.isFinishing());
        links[1].onClick(text);
        assertEquals("http://api.shop.example/#/protocol/privacy",
                shadowOf(launch).getNextStartedActivity().getStringExtra("URL"));

        dialog.getDialog().findViewById(R.id.confirm_tv).performClick();
        Intent guide = app.nextStarted(launch);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = app.open(guide);
        GlideViewPager pager = guideActivity.findViewById(R.id.splase_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        guideActivity.findViewById(R.id.splase_start_btn).performClick();
        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(false, SpUtils.getParam(context, "isFirstEnter", true));

        MainActivity mainActivity = app.open(main);
        RadioGroup tabs = mainActivity.findViewById(R.id.main_tab_rg);
        assertEquals(R.id.main_home_rb, tabs.getCheckedRadioButtonId());
        String[] titles = {"首页", "会员", "购物车", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : mainActivity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_fl_container) pages.add(f);
        }
        assertEquals(4, pages.size());
        assertShown(pages, 0);

        // the Mine tab's "open VIP" and the messages other screens send switch the tabs
        mainActivity.showVipFg();
        assertEquals(R.id.main_vip_rb, tabs.getCheckedRadioButtonId());
        assertShown(pages, 1);
        post(EventMessagePost.EMPTY_IN_HOME);
        assertShown(pages, 0);
        post(EventMessagePost.MAIN_HOME_VIP);
        assertShown(pages, 1);
    }

    @Test
    public void laterRunShowsTheServersAdThenMainScreen() {
        SpUtils.put(context, "isFirstXiyi", false);
        SpUtils.put(context, "isFirstEnter", false);
        Catalog.Banner served = null;
        for (Catalog.Banner b : app.server.store().catalog.banners) {
            if (b.imgType == 2) served = b;
        }

        LaunchActivity launch = app.open(LaunchActivity.class, null);
        Intent ad = app.nextStarted(launch);
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        AdImageBean.ObjBean bean = (AdImageBean.ObjBean) ad.getSerializableExtra("ADbean");
        assertEquals(served.imgPath, bean.getImgPath());
        assertEquals(served.imgUrl, bean.getImgUrl());

        AdvertisementActivity adActivity = app.open(ad);
        assertEquals("跳过", ((TextView) adActivity.findViewById(R.id.ll_skip_tv)).getText().toString());
        Intent main = app.nextStarted(adActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", ((TextView) adActivity.findViewById(R.id.tv_count_down)).getText().toString());
        app.open(main);

        // a tap on the ad opens the main screen, which opens the ad's link
        AdvertisementActivity again = app.open(ad);
        again.findViewById(R.id.launch_ad_img).performClick();
        MainActivity withAd = app.open(shadowOf(again).getNextStartedActivity());
        Intent link = shadowOf(withAd).getNextStartedActivity();
        assertEquals(ZxWebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(served.imgUrl, link.getStringExtra("URL"));
    }

    @Test
    public void failingAdRequestStillReachesMainScreen() {
        SpUtils.put(context, "isFirstXiyi", false);
        SpUtils.put(context, "isFirstEnter", false);
        app.server.stop();
        app.server = null;

        LaunchActivity launch = app.open(LaunchActivity.class, null);
        Intent main = app.nextStarted(launch);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        app.open(main);
    }

    @Test
    public void couponPopupClaimsAllCouponsOnTheServer() throws Exception {
        String token = app.signIn("13800138000", "abc123456");
        User user = app.server.store().userByMobile("13800138000");
        assertEquals(0, user.coupons.size());

        MainActivity main = app.open(MainActivity.class, null);
        app.waitFor("coupon pop-up", () -> main.getSupportFragmentManager()
                .findFragmentByTag(CouponHomeDialog.class.getName()) != null);
        CouponHomeDialog dialog = (CouponHomeDialog) main.getSupportFragmentManager()
                .findFragmentByTag(CouponHomeDialog.class.getName());
        RecyclerView list = dialog.getDialog().findViewById(R.id.coupon_dialog_rv);
        int offered = list.getAdapter().getItemCount();
        assertTrue(offered > 1);

        dialog.getDialog().findViewById(R.id.coupon_dialog_get_tv).performClick();
        app.waitFor("claim answer", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(offered, user.coupons.size());
        assertFalse(dialog.isAdded());
        JsonObject left = get("/mapi/coupon/v1/listCanReceiveCoupon", token);
        assertEquals(0, left.getAsJsonArray("obj").size());

        // after a login the main screen registers the device for push messages
        post(EventMessagePost.LOGIN_PUSH_BIND);
        app.waitFor("push registration", () -> !user.push.isEmpty());
        assertEquals("Android", user.push.get("deviceType"));
    }

    private void post(int type) {
        EventMessagePost message = new EventMessagePost();
        message.setType(type);
        EventBus.getDefault().post(message);
    }

    private void assertShown(List<Fragment> pages, int index) {
        app.waitFor("tab " + index, () -> true);
        for (int i = 0; i < pages.size(); i++) {
            assertEquals("page " + i + " hidden", i != index, pages.get(i).isHidden());
        }
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "bearer" + token);
        return AppDriver.read(c);
    }
}
