package com.allen.haili;

import static com.allen.haili.HomeTest.loadMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.ui.main.AllCategoriesActivity;
import com.allen.haili.activity.ui.main.BeautyNursingActivity;
import com.allen.haili.activity.ui.main.BeautySecondActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsNewPersonActivity;
import com.allen.haili.activity.ui.main.GoodsStarDiscountActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.activity.ui.main.NewPersonVipActivity;
import com.allen.haili.activity.ui.main.NewProductsOverActivity;
import com.allen.haili.activity.ui.main.SearchActivity;
import com.allen.haili.bean.BeautySecondBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.ui.dialog.DeleteConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Browsing from the Home tab: categories, topic page, sub-category list, new goods, search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSearchTest {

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
    public void allCategoriesLeftListRightGridThenSubCategory() {
        AllCategoriesActivity all = app.open(new Intent(RuntimeEnvironment.getApplication(), AllCategoriesActivity.class));
        RecyclerView left = all.findViewById(R.id.left_rv);
        RecyclerView right = all.findViewById(R.id.right_rv);
        app.waitFor("both sides", () -> left.getAdapter().getItemCount() == 3 && row(right, 0) != null);
        assertEquals("美妆护肤", text(right, 0, R.id.item_right_title_tv));
        row(left, 1).performClick();
        app.waitFor("food", () -> row(right, 0) != null && "食品生鲜".equals(text(right, 0, R.id.item_right_title_tv)));
        GridView cells = row(right, 0).findViewById(R.id.item_right_gv);
        assertEquals(2, cells.getAdapter().getCount());
        cells.getAdapter().getView(1, null, cells).performClick();
        Intent second = shadowOf(all).getNextStartedActivity();
        assertEquals(BeautySecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(22, second.getIntExtra("category_id_beauty_second", 0));
        assertEquals("茶饮冲调", second.getStringExtra("category_name_beauty_second"));
        BeautySecondActivity list = app.open(second);
        RecyclerView goods = list.findViewById(R.id.search_result_rv);
        app.waitFor("tea", () -> goods.getAdapter().getItemCount() == 2 && row(goods, 0) != null);
        // a guest sees the guest prices
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.no_vip_price_ll).getVisibility());
    }

    @Test
    public void topicPageStarDiscountsAndSortedPagesOfASubCategory() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BeautyNursingActivity.class)
                .putExtra("category_id", 4).putExtra("category_name", "美妆个护");
        BeautyNursingActivity topic = app.open(i);
        RecyclerView grass = topic.findViewById(R.id.beauty_nursing_cao_rv);
        app.waitFor("topic loaded", () -> grass.getAdapter().getItemCount() == 10 && topic.findViewById(R.id.gridView) != null);
        // the star-discount tiles open their goods (the page loaded their data)
        app.tap(topic.findViewById(R.id.beauty_category_right_two_ni));
        Intent star = shadowOf(topic).getNextStartedActivity();
        assertEquals(GoodsStarDiscountActivity.class.getName(), star.getComponent().getClassName());
        assertEquals(1101, star.getIntExtra("seckillId", 0));

        GridView sub = topic.findViewById(R.id.gridView);
        assertEquals(2, sub.getAdapter().getCount());
        sub.performItemClick(sub.getAdapter().getView(0, null, sub), 0, 0);
        Intent second = shadowOf(topic).getNextStartedActivity();
        assertEquals(11, second.getIntExtra("category_id_beauty_second", 0));
        BeautySecondActivity list = app.open(second);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<BeautySecondBean.ObjBean.RecordsBean, ?> goods =
                (BaseQuickAdapter<BeautySecondBean.ObjBean.RecordsBean, ?>) ((RecyclerView) list.findViewById(R.id.search_result_rv)).getAdapter();
        app.waitFor("page 1", () -> goods.getData().size() == 10);
        // price, high first; the next page keeps that order
        list.findViewById(R.id.search_result_price_tv).performClick();
        app.waitFor("by price", () -> goods.getData().size() == 10 && goods.getData().get(0).getProdId() == 1105);
        loadMore(list.findViewById(R.id.search_refresh));
        app.waitFor("page 2", () -> goods.getData().size() == 11);
        for (int k = 1; k < 11; k++) {
            assertTrue(Double.parseDouble(goods.getData().get(k - 1).getPrice()) >= Double.parseDouble(goods.getData().get(k).getPrice()));
        }
    }

    @Test
    public void newProductsAndNewUserAndNewMemberGoods() {
        NewProductsOverActivity news = app.open(new Intent(RuntimeEnvironment.getApplication(), NewProductsOverActivity.class).putExtra("category_id", 3));
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) ((RecyclerView) news.findViewById(R.id.fragment_new_products_rv)).getAdapter();
        app.waitFor("new goods", () -> grid.getData().size() == 6);
        loadMore(news.findViewById(R.id.home_refresh));
        app.waitFor("no more", () -> grid.getItemCount() == 8);
        assertEquals(6, grid.getData().size());

        NewPersonVipActivity vip = app.open(new Intent(RuntimeEnvironment.getApplication(), NewPersonVipActivity.class).putExtra("category_id", 1));
        RecyclerView rows = vip.findViewById(R.id.new_person_rv);
        app.waitFor("new-user goods", () -> goodsRow(rows) != null);
        assertEquals("每日坚果混合装 750g(30袋)", ((TextView) goodsRow(rows).findViewById(R.id.item_grass_goods_name_tv)).getText().toString());
        vip.findViewById(R.id.new_person_vip_membership_ll).performClick();
        app.waitFor("new-member goods", () -> goodsRow(rows) != null
                && ((TextView) goodsRow(rows).findViewById(R.id.item_grass_goods_name_tv)).getText().toString().startsWith("玻尿酸"));
        goodsRow(rows).performClick();
        Intent detail = shadowOf(vip).getNextStartedActivity();
        assertEquals(GoodsDetailsNewPersonActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(902, detail.getIntExtra("prod_id", 0));
        assertEquals("1", detail.getStringExtra("newUserOrNewVip"));

        NewMembershipExclusiveActivity member = app.open(new Intent(RuntimeEnvironment.getApplication(), NewMembershipExclusiveActivity.class).putExtra("category_id", 2));
        RecyclerView memberRows = member.findViewById(R.id.new_person_rv);
        app.waitFor("member goods", () -> goodsRow(memberRows) != null);
        goodsRow(memberRows).performClick();
        assertEquals(902, shadowOf(member).getNextStartedActivity().getIntExtra("prod_id", 0));
    }

    @Test
    public void searchHistoryHotWordsSuggestionsResultsAndANewKeyword() {
        MainActivity main = app.open(MainActivity.class, null);
        app.waitFor("home", () -> main.findViewById(R.id.home_search_ll) != null);
        main.findViewById(R.id.home_search_ll).performClick();
        SearchActivity search = app.open(app.nextStarted(main));
        ViewGroup hot = search.findViewById(R.id.search_recommend_tf);
        app.waitFor("hot words", () -> hot.getChildCount() == 4);
        assertEquals(View.GONE, search.findViewById(R.id.search_history_rl).getVisibility());

        // typing suggests names; the search pages through 11 results, in a grid or a list
        EditText et = search.findViewById(R.id.search_et);
        et.setText("面");
        RecyclerView vague = search.findViewById(R.id.search_vague_rv);
        app.waitFor("suggestions", () -> vague.getAdapter().getItemCount() == 10);
        et.setText("面膜");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView grid = search.findViewById(R.id.search_result_rv);
        app.waitFor("page 1", () -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 10);
        SmartRefreshLayout refresh = search.findViewById(R.id.search_refresh);
        loadMore(refresh);
        app.waitFor("page 2", () -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 11);
        search.findViewById(R.id.search_result_sort_img).performClick();
        RecyclerView simple = search.findViewById(R.id.sedarch_result_simple_rv);
        assertEquals(View.VISIBLE, simple.getVisibility());
        assertEquals(11, ((BaseQuickAdapter<?, ?>) simple.getAdapter()).getData().size());
        // by sales: best sellers first, from page 1 again
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<SearchResultBean.ObjBean.RecordsBean, ?> rows = (BaseQuickAdapter<SearchResultBean.ObjBean.RecordsBean, ?>) simple.getAdapter();
        app.waitFor("click re-enabled", () -> true);
        search.findViewById(R.id.search_result_sales_tv).performClick();
        app.waitFor("by sales", () -> rows.getData().size() == 10 && rows.getData().get(0).getProdId() == 1102);

        // a hot word is a new keyword: page 1, a fresh list
        hot.getChildAt(1).performClick();
        app.waitFor("nuts", () -> ((BaseQuickAdapter<?, ?>) simple.getAdapter()).getData().size() == 1);
        assertEquals("坚果", et.getText().toString());

        // the history keeps both words, newest first, until it is cleared
        search.findViewById(R.id.search_edit_delete_img).performClick();
        ViewGroup history = search.findViewById(R.id.search_history_tf);
        app.waitFor("history", () -> history.getChildCount() == 2);
        assertEquals("坚果", ((TextView) history.getChildAt(0).findViewById(R.id.text_tag_hot_search)).getText().toString());
        assertEquals("面膜", ((TextView) ((ViewGroup) hot).getChildAt(0).findViewById(R.id.text_tag_hot_search)).getText().toString());
        app.tap(search.findViewById(R.id.search_delete_img));
        app.waitFor("confirm", () -> search.getSupportFragmentManager().findFragmentByTag(DeleteConfirmDialog.class.getName()) != null);
        ((DialogFragment) search.getSupportFragmentManager().findFragmentByTag(DeleteConfirmDialog.class.getName()))
                .getDialog().findViewById(R.id.confirm_tv).performClick();
        app.waitFor("cleared", () -> search.findViewById(R.id.search_history_rl).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptySearchIsRefused() {
        SearchActivity search = app.open(SearchActivity.class, null);
        search.findViewById(R.id.search_search_tv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_ll).getVisibility());
    }

    private static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    private static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }

    /** The first goods row, under the list's header. */
    private static View goodsRow(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty() ? null : row(rv, 1);
    }
}
