package com.allen.haili.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.LaunchContract;
import com.allen.haili.activity.presenter.LaunchPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.net.RxHelper;
import com.allen.haili.ui.dialog.HomeXieYiDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LaunchActivity extends BaseMVPCompatActivity<LaunchContract.LaunchPresenter> implements LaunchContract.ILaunchView {
    /**
     * Not used by getPermissions, which requests only SMS and the two location permissions.
     */
    private static final String[] permissionsGroup = {
            Manifest.permission.READ_CONTACTS,  //联系人
            Manifest.permission.WRITE_CONTACTS, //联系人
            Manifest.permission.READ_SMS,   //短信
            Manifest.permission.ACCESS_FINE_LOCATION,   //GPS定位
            Manifest.permission.ACCESS_COARSE_LOCATION  //网络定位
    };
    /**
     * Base value for the countdown map; the values it yields are not displayed.
     */
    private int mTime =2;
    /**
     * Navigation waits on two gates: the permission result and the ad decision.
     */
    private boolean isPermission = false;
    private boolean isCompleteAd = false;
    private boolean isAd = false;
    private boolean mIsCancle;
    private AdImageBean.ObjBean objBean;

    @BindView(R.id.launch_img)
    ImageView launchImg;

    private Boolean mIsFirstEnter;
    private Boolean mIsFirstXieYi;

    @Override
    public BasePresenter initPresenter() {
        return LaunchPresenter.newInstance();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        AppUtils.setChannidInfo(this);
        // Both flags default to true when nothing is stored, so a first install sees the dialog
        // and then the guide.
        mIsFirstXieYi = (Boolean) SpUtils.getParam(this, "isFirstXiyi", true);
        mIsFirstEnter = (Boolean) SpUtils.getParam(this, "isFirstEnter", true);

        if (mIsFirstXieYi){
            xieyiDialog();
            // Set right after showing, so the dialog is not shown again even if the app closes
            // before confirming.
            SpUtils.put(this,"isFirstXiyi",false);
        }else {
            permissionAndOther();
        }



    }

    private void permissionAndOther() {
        getPermissions();//获取权限
        // First entry skips the ad request and marks the ad gate done immediately.
        if (mIsFirstEnter){
            isCompleteAd =true;
            initCountDown();
        }else {
            // The presenter reports back through showAdv or showAdvError, each of which opens the
            // ad gate.
            mPresenter.getAdvDatas(2);
        }
    }

    private void xieyiDialog() {
        Bundle bundle = new Bundle();

        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        HomeXieYiDialog dialog = HomeXieYiDialog.newInstance(HomeXieYiDialog.class,bundle);
        dialog.show(getSupportFragmentManager(), HomeXieYiDialog.class.getName());
        dialog.setOnConfirmClcik(new HomeXieYiDialog.IonConfirmClick() {
            @Override
            public void onClcik(int type) {
                // Permissions and the ad request start only after the dialog is confirmed.
                permissionAndOther();
            }
        });
    }
    /**
     * app权限申请
     */
    private void getPermissions() {
        new RxPermissions(LaunchActivity.this).request(Manifest.permission.READ_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A refusal only shows a toast; startup continues either way.
                        if (!aBoolean) {
                            ToastUtils.showToast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.");
                        }
                        isPermission =true;
                        initCountDown();

                    }
                });
    }

    @Override
    public void showAdv(AdImageBean imageBean) {
        // Only a success code with a non-empty list counts as an ad; the first entry is passed on.
        if (imageBean.getCode().equals("1") && NotNull.isNotNull(imageBean.getObj())){
            isAd =true;
            objBean = imageBean.getObj().get(0);
        }else {
            isAd = false;
        }
        isCompleteAd =true;
        initCountDown();
    }

    @Override
    public void showAdvError(String erroStr) {
        // A failed ad request still lets startup continue, straight to MainActivity.
        isAd = false;
        isCompleteAd =true;
        initCountDown();
    }

    private void initCountDown() {

        // Runs only once both gates are set, whichever of the two callbacks arrives last.
        if (!isPermission||!isCompleteAd){
            return;
        }
        // Two ticks one second apart, so navigation happens about 2 seconds after both gates open.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(2)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return mTime - aLong;
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String.valueOf(aLong);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // First entry goes to the guide; otherwise to the ad screen if one was
                        // found, or to MainActivity.
                        if (mIsFirstEnter){
                            startActivity(new Intent(LaunchActivity.this,GuideActivity.class));
                            finish();
                        }else{
                            if (isAd){
                                //跳转广告界面
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("ADbean",objBean);
                                startActivity(AdvertisementActivity.class,bundle);
                                finish();

                            }else {
                                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                                finish();
                            }
                        }

                    }
                });
    }

    /**
     * Empty so the back key cannot leave the launch screen during startup.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    public void showNetworkError() {

    }







    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }


}
