package com.allen.haili.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MainContract;
import com.allen.haili.activity.presenter.MainPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.HomeFragment;
import com.allen.haili.fragment.MyFragment;
import com.allen.haili.fragment.ShopCarFragment;
import com.allen.haili.fragment.VipFragmentTwo;
import com.allen.haili.ui.dialog.CouponHomeDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.YouMengUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页：底部四个选项卡（首页、会员、购物车、我的）切换显示各自页面，
 * 登录用户进入时弹出可领取优惠券，登录后绑定推送
 */
public class MainActivity extends BaseMVPCompatActivity<MainContract.Presenter> implements MainContract.IView {

    @BindView(R.id.main_tab_rg)
    RadioGroup mainTabRg;

    /**
     * 选项卡按钮，下标即页面下标：0 首页、1 会员、2 购物车、3 我的
     */
    private static final int[] TAB_IDS = {R.id.main_home_rb, R.id.main_vip_rb, R.id.main_car_rb, R.id.main_my_rb};
    private final SupportFragment[] mFragments = new SupportFragment[TAB_IDS.length];
    private CouponHomeDialog mCouponHomeDialog;

    @Override
    public BasePresenter initPresenter() {
        return MainPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            for (int i = 0; i < mFragments.length; i++) {
                mFragments[i] = createTabFragment(i);
            }
            loadMultipleRootFragment(R.id.main_fl_container, 0, mFragments);
        } else {
            // 重建时沿用系统恢复的页面（按添加顺序）
            int i = 0;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.main_fl_container && i < mFragments.length) {
                    mFragments[i++] = (SupportFragment) fragment;
                }
            }
        }
        mainTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        // 显示选中的页面，隐藏其余页面（页面通过 onHiddenChanged 得知切换）
                        showHideFragment(mFragments[i], null);
                    }
                }
            }
        });
        mainTabRg.check(R.id.main_home_rb);

        // 广告页点击广告图带来的链接
        String adImgUrl = getIntent().getStringExtra("adImgUrl");
        if (NotNull.isNotNull(adImgUrl)) {
            ZxWebViewActivity.startWebViewActivity(this, adImgUrl);
        }

        // 首页优惠券弹框
        if (AppUtils.isLogin()) {
            mPresenter.getCouponDialogInfo(new HashMap<String, Object>());
        }
    }

    /**
     * 选项卡页面：0 HomeFragment、1 VipFragmentTwo、2 ShopCarFragment、3 MyFragment
     */
    private SupportFragment createTabFragment(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return VipFragmentTwo.newInstance();
            case 2:
                return ShopCarFragment.newInstance();
            default:
                return MyFragment.newInstance();
        }
    }

    /**
     * 切换到会员页（我的页面"开通会员"等）
     */
    public void showVipFg() {
        mainTabRg.check(R.id.main_vip_rb);
    }

    /**
     * 其他页面发来的通知：切换选项卡、登录后绑定推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusDefalult(EventMessagePost event) {
        switch (event.getType()) {
            case EventMessagePost.MY_LOGIN_SUCCESS:
                mainTabRg.check(R.id.main_my_rb);
                break;
            case EventMessagePost.WE_CHAT_LOGIN_CLICK_TAB:
                // 粘性事件，处理后移除，免得下次注册时再收到
                EventBus.getDefault().removeStickyEvent(event);
                mainTabRg.check(R.id.main_my_rb);
                break;
            case EventMessagePost.EMPTY_IN_HOME:
                mainTabRg.check(R.id.main_home_rb);
                break;
            case EventMessagePost.LOGIN_PUSH_BIND:
                HashMap<String, Object> pushMap = new HashMap<>();
                pushMap.put("deviceId", Constants.IMEI);
                pushMap.put("deviceType", "Android");
                mPresenter.postPushSave(map2RequestBody(pushMap));
                break;
            case EventMessagePost.MAIN_HOME_VIP:
                showVipFg();
                break;
            default:
                break;
        }
    }

    @Override
    public void showgetCouponDialogInfo(final CouponHomeDialgoBean bean) {
        if (NotNull.isNotNull(bean.getObj()) && bean.getObj().size() > 0) {
            Bundle couponBundle = new Bundle();
            couponBundle.putSerializable("couponListData", (Serializable) bean.getObj());
            mCouponHomeDialog = CouponHomeDialog.newInstance(CouponHomeDialog.class, couponBundle);
            mCouponHomeDialog.show(getSupportFragmentManager(), CouponHomeDialog.class.getName());
            mCouponHomeDialog.setOnConfirmClcik(new CouponHomeDialog.IonReceiveClick() {
                @Override
                public void onClcik() {
                    // 一次领取弹框里的全部优惠券
                    HashMap<String, Object> couponHashMap = new HashMap<>();
                    List<String> couponIdsDatas = new ArrayList<>();
                    for (int i = 0; i < bean.getObj().size(); i++) {
                        couponIdsDatas.add(bean.getObj().get(i).getCouponId());
                    }
                    YouMengUtil.onEvent(mContext, "130_SY_YHQTC_KXSX_QBSX");
                    couponHashMap.put("couponIds", couponIdsDatas);
                    mPresenter.postReceiveCouponList(map2RequestBody(couponHashMap));
                }
            });
        }
    }

    @Override
    public void showgetCouponDialogInfoError(String msg) {

    }

    @Override
    public void showpostReceiveCouponList(BaseJson resCode) {
        showToast("领取成功");
        mCouponHomeDialog.dismiss();
    }

    @Override
    public void showpostReceiveCouponListError(String msg) {
        showToast(msg);
    }

    @Override
    public void showpostPushSave(BaseJson resCode) {

    }

    @Override
    public void showpostPushSaveError(String msg) {

    }
}
