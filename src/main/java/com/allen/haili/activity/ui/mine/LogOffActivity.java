/*
 * Account deletion screen. The back icon closes it, and the log-out text opens a ZhuxiaoDialog
 * whose confirm button shows a progress dialog and asks the presenter to post the request. The
 * presenter answers through showpostLoginout or showpostLoginoutError, and both hide the progress
 * dialog first. On a response code of "1", the stored preferences are wiped, two first-run flags
 * are written back as false, MainActivity is started and an EventMessagePost of type 3 is sent on
 * the default EventBus.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.LogOffContract;
import com.allen.haili.activity.presenter.LogOffPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.dialog.ZhuxiaoDialog;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class LogOffActivity extends BaseMVPCompatActivity<LogOffContract.Presenter> implements LogOffContract.IView {


    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.log_out_tv)
    TextView logOutTv;

    @Override
    public BasePresenter initPresenter() {
        return LogOffPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Lets ImmersionBar place the toolbar under the status bar and switch the status icons to
        // dark.
        ImmersionBar.with(this).titleBar(beautyNursingTb).statusBarDarkFont(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.log_out_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
              finish();
                break;
            case R.id.log_out_tv:
                // The dialog is built with an empty Bundle and shown before its listener is set.
                // The request is sent only from the yes callback.
                ZhuxiaoDialog zhuxiaoDialog = ZhuxiaoDialog.newInstance(ZhuxiaoDialog.class, new Bundle());
                zhuxiaoDialog.show(getSupportFragmentManager(), ZhuxiaoDialog.class.getName());
                zhuxiaoDialog.setYesOnclickListener(new ZhuxiaoDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        showProgressDialog("正在注销", true);
                        mPresenter.postLoginout();
                    }
                });
                break;
        }
    }

    @Override
    public void showpostLoginout(BaseJson baseJson) {
        hideProgressDialog();
        // A null response only hides the progress dialog, and a code other than "1" leaves the
        // screen as it is, with no message.
        if (NotNull.isNotNull(baseJson)) {
            if (baseJson.getCode().equals("1")) {
                showToast("注销成功");
                // Preferences are cleared first and the two flags are written afterwards, so those
                // keys end up holding an explicit false rather than being absent.
                SpUtils.clearShardInfo();
                SpUtils.putValue("isFirstEnter", false);
                SpUtils.put(this, "isFirstXiyi", false);
                // MainActivity is started before the event is posted, and this activity is not
                // finished here.
                startActivity(MainActivity.class);
                EventMessagePost eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(eventMessagePost);
            }
        }
    }

    @Override
    public void showpostLoginoutError(String msg) {
        hideProgressDialog();
        // The presenter's message is shown unchanged after the progress dialog is hidden.
        showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_out;
    }

}
