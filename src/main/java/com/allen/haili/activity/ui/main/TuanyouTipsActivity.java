/*
 * Gives a refuelling tips screen three click targets: the back image closes the screen, the
 * introduce text opens a web page, and the buy text posts an EventBus event and then closes.
 * ButterKnife.bind runs right after super.onCreate, so the layout from getLayoutId must already be
 * in place by then or the required-view lookups throw. ImmersionBar styles the status bar around
 * the toolbar. The presenter is a NullPresenter and takes no part in these actions.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.presenter.NullPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.constant.EventMessagePost;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class TuanyouTipsActivity extends BaseMVPCompatActivity<NullContract.Presenter> implements NullContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.vip_zunxiang_buy_tv)
    TextView vipZunxiangBuyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_tuanyou_tips;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies a NullPresenter so the MVP base class has a presenter object; nothing in this
        // screen calls it.
        return NullPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar with the toolbar id has ImmersionBar push that toolbar below the status bar,
        // and dark font gives dark status-bar icons.
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because the @BindView fields and @OnClick methods
        // are resolved against views that already exist.
        ButterKnife.bind(this);
    }

    /**
     * The back image is bound to this method and also to onViewClicked(View); the generated
     * listener calls this one first and then the other, and both call finish().
     */
    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.tuanyou_tips_introduce_tv, R.id.vip_zunxiang_buy_tv})
    public void onViewClicked(View view) {
        // Only the three ids in the @OnClick list reach this switch, so the default branch does
        // nothing.
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.tuanyou_tips_introduce_tv:
                //打开加油协议页面
                ZxWebViewActivity.startWebViewActivity(this, "http://api.app.example/#/protocol/refuel");
                break;
            case R.id.vip_zunxiang_buy_tv:
                //发送类型为7的事件后关闭页面
                EventMessagePost eventMessagePost = new EventMessagePost();
                // Type 7 is the only value this screen sets, and subscribers tell this event apart
                // by it; finish() runs after the post.
                eventMessagePost.setType(EventMessagePost.MAIN_HOME_VIP);
                EventBus.getDefault().post(eventMessagePost);
                finish();
                break;
            default:
                break;
        }
    }
}
