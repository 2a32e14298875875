package com.allen.haili.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.LaunchContract;
import com.allen.haili.activity.presenter.LaunchPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class AdvertisementActivity extends BaseMVPCompatActivity<LaunchContract.LaunchPresenter> implements LaunchContract.ILaunchView {
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.ll_skip)
    LinearLayout mLlSkip;
    /**
     * Starting value of the countdown, in ticks; the label shows 3, then 3, 2, 1 as ticks arrive.
     */
    private int mTime = 3;
    @BindView(R.id.launch_ad_img)
    ImageView launchAdImg;
    /**
     * Lets the skip handler run only once, so a second tap cannot start MainActivity twice.
     */
    private boolean isClickFlag = true;
    private String imgUrl;
    private Disposable mdDisposable;
    private boolean mIsCancle;
    private AdImageBean.ObjBean aDbean;

    @Override
    public BasePresenter initPresenter() {
        return LaunchPresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // A missing "ADbean" extra leaves aDbean null, and line 60 then throws because it runs
            // outside this check.
            aDbean = (AdImageBean.ObjBean)bundle.getSerializable("ADbean");
            imgUrl = aDbean.getImgUrl();
        }
        GlidUtils.loadImage(this,aDbean.getImgPath(),launchAdImg);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTvCountDown.setText(""+mTime);
        initCountDown();
        launchAdImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the image does nothing when the ad has no target URL, and the countdown
                // keeps running.
                if (NotNull.isNotNull(imgUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putString("adImgUrl",imgUrl);
                    startActivity(MainActivity.class,bundle);
                    finish();
                }
            }
        });


    }

    /**
     * Left empty so the back key cannot leave the ad screen before the countdown or a skip does.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    public void showAdv(AdImageBean adImageBean) {
        // Only code "1" replaces the image, and it takes the first entry of getObj(); an empty
        // list would throw here.
        if (adImageBean.getCode().equals("1")){
            imgUrl = adImageBean.getObj().get(0).getImgUrl();
            GlidUtils.loadImage(this,adImageBean.getObj().get(0).getImgPath(),launchAdImg);
        }
    }

    private void initCountDown() {
        isClickFlag = true;

        // Emits 0, 1, 2 (mTime values) with the first at once and then every 2 seconds, so the
        // screen lasts about 4 seconds before completing.
        mdDisposable = Flowable.intervalRange(0, mTime, 0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The view can already be unbound when a late tick arrives, so it is
                        // checked before use.
                        if (mTvCountDown != null) {
                            // Shows 3, 2, 1 for ticks 0, 1, 2; it never reaches 0 before
                            // completion.
                            mTvCountDown.setText(mTime - aLong + "");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        startNActivity(MainActivity.class);
                        finish();
                    }
                })
                .subscribe();
    }




    @Override
    public void showNetworkError() {

    }

    @Override
    public void showAdvError(String str) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            // Stops the timer so a completion after the activity is gone does not open
            // MainActivity.
            mdDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @OnClick({R.id.ll_skip, R.id.ll_skip_tv})
    public void onMyViewClicked() {
        // Disposing first keeps doOnComplete from opening a second MainActivity after the skip.
        if (isClickFlag) {
            isClickFlag = false;
            if (mdDisposable != null) {
                mdDisposable.dispose();
            }
            startNActivity(MainActivity.class);
            finish();
        }
    }
}
