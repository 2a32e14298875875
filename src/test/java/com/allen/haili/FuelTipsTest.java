package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioGroup;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.main.TuanyouTipsActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The fuel tile's page for a member who is not VIP: its rules, and "buy" leads to the VIP tab. */
@RunWith(RobolectricTestRunner.class)
public class FuelTipsTest {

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
    public void rulesPageAndBuyLeadsToTheVipTab() {
        MainActivity main = app.open(MainActivity.class, null);
        TuanyouTipsActivity tips = app.open(TuanyouTipsActivity.class, null);
        tips.findViewById(R.id.tuanyou_tips_introduce_tv).performClick();
        assertEquals("http://api.app.example/#/protocol/refuel", shadowOf(tips).getNextStartedActivity().getStringExtra("URL"));
        app.waitFor("click re-enabled", () -> true);
        tips.findViewById(R.id.vip_zunxiang_buy_tv).performClick();
        app.waitFor("closed", tips::isFinishing);
        assertEquals(R.id.main_vip_rb, ((RadioGroup) main.findViewById(R.id.main_tab_rg)).getCheckedRadioButtonId());
    }
}
