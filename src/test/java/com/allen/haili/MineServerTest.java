package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allen.haili.activity.contract.MyFgContract;
import com.allen.haili.activity.presenter.MyFgPresenter;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.NoVipTextBean;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.FavouriteRoutes;
import stubserver.Order;
import stubserver.OrderRoutes;
import stubserver.User;

/**
 * The Mine tab's data through its presenter and model from the stub server. MyFragment
 * itself is still excluded from the build (screens it opens are not in yet).
 */
@RunWith(RobolectricTestRunner.class)
public class MineServerTest {

    private final AppDriver app = new AppDriver();
    /** what the presenter showed: view method name -> argument */
    private final Map<String, Object> shown = new HashMap<>();
    private final MyFgPresenter presenter = MyFgPresenter.newInstance();

    @Before
    public void setUp() throws Exception {
        app.start();
        presenter.attachMV((MyFgContract.MyFgView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyFgContract.MyFgView.class}, (proxy, m, args) -> {
                    shown.put(m.getName(), args == null ? null : args[0]);
                    return null;
                }));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void summaryCountsTextAndRecommendationsFollowTheServer() throws Exception {
        app.signIn("13800138000", "abc123456");
        User user = app.server.store().userByMobile("13800138000");
        user.collections.add(1001);
        user.collections.add(1002);
        user.footprints.add(new FavouriteRoutes.Footprint());
        Order unpaid = OrderRoutes.create(user, Collections.singletonList(Order.line(app.server.store().catalog, 1001, "100101", 1)), null, "0");
        presenter.getShippedInfo();
        app.waitFor("nothing shipped", () -> shown.containsKey("showgetShippedInfo"));
        assertNull(((MyShowWuliuBean) shown.remove("showgetShippedInfo")).getObj());
        OrderRoutes.paid(unpaid, 1);
        OrderRoutes.ship(unpaid, 1, "SF2000000001");
        presenter.getShippedInfo();
        presenter.getUserInfo("1", 1, 10);
        presenter.getNoVipInfo();
        HashMap<String, Object> page = new HashMap<>();
        page.put("current", "1");
        page.put("size", "10");
        presenter.getRecommendedInfo(page);
        app.waitFor("four answers", () -> shown.size() == 4);

        MyFgUserBean.ObjBean me = ((MyFgUserBean) shown.get("showGetUserInfoResult")).getObj();
        assertEquals("海狸小鹿", me.getNickName());
        assertEquals("2", me.getCollectionCount());
        assertEquals("1", me.getFootprintCount());
        assertEquals("0", me.getPayCount());
        assertEquals("1", me.getShipmentCount());
        MyShowWuliuBean.ObjBean parcel = ((MyShowWuliuBean) shown.get("showgetShippedInfo")).getObj().get(0);
        assertEquals("1", parcel.getDvyType());
        assertEquals("SF2000000001", parcel.getDvyFlowId());
        assertEquals("开通会员，购物享会员价，预计每年可省¥1200", ((NoVipTextBean) shown.get("showgetNoVipInfo")).getObj());
        MyRecommendedBean recommended = (MyRecommendedBean) shown.get("showRecommendedResult");
        assertEquals(Math.min(10, app.server.store().catalog.goods.size()), recommended.getObj().getRecords().size());
        assertEquals("1001", recommended.getObj().getRecords().get(0).getProdId());
    }

    @Test
    public void notLoggedInIsToldNoToken() {
        presenter.getUserInfo("1", 1, 10);
        app.waitFor("answer", () -> shown.containsKey("showGetUserInfoError"));
        assertEquals("noToken", shown.get("showGetUserInfoError"));
    }
}
