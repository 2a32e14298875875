package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.AddMyAdressActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.view.dialog.CloseDialog;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AddressRoutes;

/** Delivery addresses: list and pick, add with the region picker, edit / default / delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private final AppDriver app = new AppDriver();
    private List<AddressRoutes.Address> saved;

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("13800138000", "abc123456");
        saved = app.server.store().user("13800138000").addresses;
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listShowsDefaultFirstAndPickReturnsTheRow() {
        seed("1", "张三", "0");
        seed("2", "李四", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("getAddress", 1);
        MyAddressActivity list = app.open(MyAddressActivity.class, intent);
        RecyclerView rv = rows(list, 2);
        assertEquals("李四", text(rv, 0, R.id.myadress_rv_item_name_tv));
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myadress_rv_item_default_tv).getVisibility());
        assertEquals("广东省广州市天河区石牌路1号", text(rv, 1, R.id.myadress_rv_item_conten_tv));

        click(rv, 1, R.id.add_address_select_layout);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressListBean.ObjBean picked = (AddressListBean.ObjBean) shadowOf(list).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("1", picked.getAddrId());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addWithRegionPickerAndSuggestion() {
        MyAddressActivity list = app.open(MyAddressActivity.class, null);
        app.waitFor("empty state", () -> list.findViewById(R.id.my_address_no_data_relayout).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.my_address_no_data_add_tv).performClick();
        AddMyAdressActivity add = app.open(app.nextStarted(list));

        type(add, R.id.add_ads_name_edit, "王五");
        type(add, R.id.add_ads_phone_edit, "13812345678");
        add.findViewById(R.id.add_ads_city_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "南山区");
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.add_ads_city_tv)).getText().toString());
        assertTrue(!picker.isShowing());

        // the suggestion list offers streets, not the district the picker holds; tapping one fills the detail
        type(add, R.id.add_ads_details_edit, "南");
        RecyclerView suggestions = rows(add, R.id.association_address_rv, 1);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("南头街道", ((TextView) add.findViewById(R.id.add_ads_details_edit)).getText().toString());
        type(add, R.id.add_ads_details_edit, "南头街道8号");

        add.findViewById(R.id.add_bottom_submit_tv).performClick();
        app.waitFor("saved", add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        AddressRoutes.Address a = saved.get(0);
        assertEquals("王五 13812345678 440000 440300 440305 南头街道8号 1",
                a.receiver + " " + a.mobile + " " + a.provinceId + " " + a.cityId + " " + a.areaId + " " + a.addr + " " + a.commonAddr);
    }

    @Test
    public void editSetDefaultAndDelete() {
        seed("1", "张三", "1");
        seed("2", "李四", "0");
        MyAddressActivity list = app.open(MyAddressActivity.class, null);
        RecyclerView rv = rows(list, 2);

        // swipe menu: make the second one the default
        click(rv, 1, R.id.tv_default);
        app.waitFor("new default first", () -> "李四".equals(text(rv, 0, R.id.myadress_rv_item_name_tv)));
        assertEquals("0 1", saved.get(0).commonAddr + " " + saved.get(1).commonAddr);

        // swipe menu: delete the other one after confirming
        click(rv, 1, R.id.tv_delete);
        CloseDialog confirm = (CloseDialog) dialog(list, CloseDialog.class);
        confirm.getDialog().findViewById(R.id.exit_info_ljgx).performClick();
        app.waitFor("deleted", () -> rv.getAdapter().getItemCount() == 1 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, saved.size());

        // edit icon: change the receiver
        click(rv, 0, R.id.st_myadress_rv_item_add_img);
        AddMyAdressActivity edit = app.open(app.nextStarted(list));
        assertEquals("浙江省 杭州市 西湖区", ((TextView) edit.findViewById(R.id.add_ads_city_tv)).getText().toString());
        type(edit, R.id.add_ads_name_edit, "李四四");
        edit.findViewById(R.id.add_bottom_submit_tv).performClick();
        app.waitFor("updated", edit::isFinishing);
        assertEquals("李四四 2 1", saved.get(0).receiver + " " + saved.get(0).addrId + " " + saved.get(0).commonAddr);
    }

    @Test
    public void addRefusesMissingFields() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMyAdressActivity.class).putExtra("adsFlag", "add");
        AddMyAdressActivity add = app.open(AddMyAdressActivity.class, intent);
        View submit = add.findViewById(R.id.add_bottom_submit_tv);
        type(add, R.id.add_ads_name_edit, "王五");
        type(add, R.id.add_ads_phone_edit, "1381234");
        submit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_ads_phone_edit, "13812345678");
        type(add, R.id.add_ads_name_edit, "");
        submit.performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_ads_name_edit, "王五");
        submit.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        app.waitFor("nothing sent", () -> true);
        assertTrue(!add.isFinishing() && saved.isEmpty());
    }

    // ---- helpers

    private void seed(String id, String receiver, String common) {
        AddressRoutes.Address a = new AddressRoutes.Address();
        a.addrId = id;
        a.receiver = receiver;
        a.mobile = "1380000000" + id;
        boolean gz = "1".equals(id);
        a.province = gz ? "广东省" : "浙江省";
        a.provinceId = gz ? "440000" : "330000";
        a.city = gz ? "广州市" : "杭州市";
        a.cityId = gz ? "440100" : "330100";
        a.area = gz ? "天河区" : "西湖区";
        a.areaId = gz ? "440106" : "330106";
        a.addr = gz ? "石牌路1号" : "西溪路2号";
        a.commonAddr = common;
        saved.add(a);
    }

    private RecyclerView rows(Activity a, int count) {
        return rows(a, R.id.address_rv, count);
    }

    private RecyclerView rows(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        app.waitFor(count + " rows", () -> rv.getAdapter().getItemCount() >= count && rv.findViewHolderForAdapterPosition(count - 1) != null);
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(row);
        return h == null ? null : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    private void click(RecyclerView rv, int row, int id) {
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        app.waitFor("click", () -> true);
    }

    private void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        app.waitFor("typing", () -> true);
    }

    private DialogFragment dialog(FragmentActivity a, Class<?> cls) {
        app.waitFor(cls.getSimpleName(), () -> a.getSupportFragmentManager().findFragmentByTag(cls.getName()) != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    /** Taps the named entry of the region picker once its list shows it. */
    private void pick(Dialog picker, String name) {
        ListView lv = listIn(picker.getWindow().getDecorView());
        app.waitFor(name + " listed", () -> position(lv, name) >= 0);
        int p = position(lv, name);
        lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, p);
        app.waitFor("picked " + name, () -> true);
    }

    private static int position(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(lv.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView lv = listIn(((ViewGroup) v).getChildAt(i));
                if (lv != null) return lv;
            }
        }
        return null;
    }
}
