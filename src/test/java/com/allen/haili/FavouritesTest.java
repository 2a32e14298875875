package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.BrowseFootprintActivtiy;
import com.allen.haili.activity.ui.mine.MyFootPrintActivity;
import com.allen.haili.ui.dialog.ClearFootDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.FavouriteRoutes;
import stubserver.User;

/** My favourites and my footprints. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final AppDriver app = new AppDriver();
    private User user;

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn(MessagesTest.PHONE, "abc123456");
        user = app.server.store().user(MessagesTest.PHONE);
        user.collections.addAll(Arrays.asList(1001, 2001, 3001));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Edit mode: tick one and delete it, then select all and delete the rest; a tap opens the goods. */
    @Test
    public void favouritesSelectAndDelete() {
        BrowseFootprintActivtiy favourites = app.open(BrowseFootprintActivtiy.class, null);
        RecyclerView rv = favourites.findViewById(R.id.browse_footprint_rv1);
        app.waitFor("list", () -> rows(rv) == 3);
        row(rv, 0).performClick();
        Intent details = app.nextStarted(favourites);
        assertEquals(1001, details.getExtras().getInt("prod_id"));

        tap(favourites, R.id.unified_head_title_right_tx);
        row(rv, 0).performClick();
        app.waitFor("ticked", () -> ((CheckBox) row(rv, 0).findViewById(R.id.browse_footprint_rv_checkbox)).isChecked());
        tap(favourites, R.id.browse_footprint_bottom_delete_tv);
        app.waitFor("one deleted", () -> rows(rv) == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2001, 3001), user.collections);

        tap(favourites, R.id.unified_head_title_right_tx);
        tap(favourites, R.id.browse_footprint_bottom_qx_layout2);
        tap(favourites, R.id.browse_footprint_bottom_delete_tv);
        app.waitFor("empty view", () -> favourites.findViewById(R.id.browse_footprint_no_msg_relayout).isShown());
        assertTrue(user.collections.isEmpty());
    }

    /** Delete in edit mode with nothing ticked: the screen refuses and sends nothing. */
    @Test
    public void favouritesDeleteWithNothingSelectedRefused() {
        BrowseFootprintActivtiy favourites = app.open(BrowseFootprintActivtiy.class, null);
        RecyclerView rv = favourites.findViewById(R.id.browse_footprint_rv1);
        app.waitFor("list", () -> rows(rv) == 3);
        tap(favourites, R.id.unified_head_title_right_tx);
        tap(favourites, R.id.browse_footprint_bottom_delete_tv);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        app.waitFor("nothing sent", () -> true);
        assertEquals(3, user.collections.size());
        assertEquals(3, rows(rv));
    }

    /** Footprints by day, 10 days a page: scrolling to the end loads older days; clear all empties them. */
    @Test
    public void footprintsPageByDayThenClear() {
        long now = System.currentTimeMillis();
        int[] goods = {1001, 1002, 2001, 2002, 3001};
        for (int d = 0; d < 11; d++) {
            FavouriteRoutes.Footprint f = new FavouriteRoutes.Footprint();
            f.prodId = goods[d % goods.length];
            f.time = now - d * DAY - 1_000;
            user.footprints.add(f);
        }
        MyFootPrintActivity footprints = app.open(MyFootPrintActivity.class, null);
        RecyclerView rv = footprints.findViewById(R.id.zu_ji_rv1);
        app.waitFor("10 days", () -> rows(rv) == 10);
        assertEquals("今天", ((TextView) row(rv, 0).findViewById(R.id.shoucang_rv_item2_rv_tv)).getText().toString());
        NestedScrollView scroll = (NestedScrollView) rv.getParent().getParent().getParent();
        app.waitFor("laid out", () -> scroll.canScrollVertically(1));
        scroll.scrollBy(0, 100_000);
        app.waitFor("day 11", () -> rows(rv) == 11);

        footprints.findViewById(R.id.unified_head_title_right_tx).performClick();
        app.waitFor("confirm dialog", () -> footprints.getSupportFragmentManager()
                .findFragmentByTag(ClearFootDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) footprints.getSupportFragmentManager()
                .findFragmentByTag(ClearFootDialog.class.getName());
        dialog.getDialog().findViewById(R.id.confirm_tv).performClick();
        app.waitFor("emptied", () -> footprints.findViewById(R.id.browse_footprint_no_msg_relayout).isShown());
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.footprints.isEmpty());
        assertEquals(View.GONE, footprints.findViewById(R.id.unified_head_title_right_tx).getVisibility());
    }

    /** A tap on a bound view; the looper runs after it, as ButterKnife's clicks are debounced until then. */
    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        app.waitFor("tap handled", () -> true);
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, int position) {
        return MessagesTest.row(rv, position);
    }
}
