package com.allen.haili;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.vip.MyTeamActivity;
import com.allen.haili.activity.ui.vip.OrderIncomeActivity;
import com.allen.haili.activity.ui.vip.OrderRevenueActivity;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.ui.dialog.BindRecommdeDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VIP tab, VIP purchase and renewal, team and earnings (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and waits until it shows n rows; returns the text of a row's view. */
    private String row(RecyclerView rv, int n, int pos, int id) {
        app.waitFor(n + " rows", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getAdapter().getItemCount() == n;
        });
        return ((TextView) rv.getChildAt(pos).findViewById(id)).getText().toString();
    }

    /** Job 6: the team of the annual member 13900139000 (a direct member and a sub-member) and a member's referrer. */
    @Test
    public void teamAndReferrer() throws Exception {
        app.signIn("13900139000", "vip888888");
        MyTeamActivity team = app.open(MyTeamActivity.class, null);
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

    /** Job 7: the earnings records by tab and the earnings summary. */
    @Test
    public void earnings() throws Exception {
        app.signIn("13800138000", "abc123456");
        OrderIncomeActivity income = app.open(OrderIncomeActivity.class, null);
        RecyclerView rv = income.findViewById(R.id.order_income_rv);
        assertEquals("+¥50.00", row(rv, 2, 0, R.id.order_income_rv_item1_tv5));
        income.findViewById(R.id.order_income_radio2).performClick();
        app.waitFor("gift tab empty", () -> income.findViewById(R.id.order_income_no_data_layout).getVisibility() == View.VISIBLE);

        OrderRevenueActivity revenue = app.open(OrderRevenueActivity.class, null);
        app.waitFor("sum", () -> "86.50".equals(text(revenue, R.id.order_revenue_layout1_tv1)));
        assertEquals("86.50", text(revenue, R.id.order_revenue_layout1_tv2));
    }

    /** The recommender dialog refuses an empty code and keeps open; a code is passed on. */
    @Test
    public void emptyRecommenderCodeRefused() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        BindRecommdeDialog d = BaseDialogFragment.newInstance(BindRecommdeDialog.class, args);
        List<String> codes = new ArrayList<>();
        d.setOnConfirmClcik(codes::add);
        d.show(host.getSupportFragmentManager(), BindRecommdeDialog.class.getName());
        app.waitFor("dialog", () -> d.getView() != null);
        d.getView().findViewById(R.id.dialog_bind_confirm_tv).performClick();
        app.waitFor("toast", () -> "请填写推荐人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, codes.size());
        ((TextView) d.getView().findViewById(R.id.bind_recommend_et)).setText("VIP7Z3");
        d.getView().findViewById(R.id.dialog_bind_confirm_tv).performClick();
        assertEquals("VIP7Z3", codes.get(0));
    }
}
