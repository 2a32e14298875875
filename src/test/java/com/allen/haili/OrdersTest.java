package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.LookLogisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Orders, logistics, after-sale and coupons (issue 10), as the seeded user 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("13800138000", "abc123456");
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
        app.waitFor("signed for", () -> done.findViewById(R.id.look_logistics_qianshou_layout).getVisibility() == View.VISIBLE);
        assertTrue(text(done, R.id.look_logistics_qianshou_title_tv).startsWith("快件已签收"));

        // a tracking number the user has no parcel for is refused
        logistics("SF0000000000");
        app.waitFor("refusal", () -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
