/*
 * Shows one message record passed in the launching intent (title, send time and content), with a
 * back button that closes the screen. initData reads the record from the extras under the key
 * "msgDetail", and initView writes its fields into the text views. initView therefore relies on
 * initData having set msgDetail first.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.presenter.NullPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDetailActivity extends BaseMVPCompatActivity<NullContract.Presenter> implements NullContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.msg_detail_title_tv)
    TextView msgDetailTitleTv;
    @BindView(R.id.msg_detail_time_tv)
    TextView msgDetailTimeTv;
    @BindView(R.id.msg_detail_content_tv)
    TextView msgDetailContentTv;

    /**
     * Record read from the intent; stays null when the intent carried no extras.
     */
    private TransactionLogistiBean.ObjBean.RecordsBean msgDetail;

    @Override
    public BasePresenter initPresenter() {
        return NullPresenter.newInstance();
    }


    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The stored extra must be a Serializable RecordsBean, since any other type under this
            // key fails the cast.
            msgDetail = (TransactionLogistiBean.ObjBean.RecordsBean) bundle.getSerializable("msgDetail");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        msgDetailTitleTv.setText(msgDetail.getTitel());
        // The raw send time is handed to TimeUtils together with the pattern it is written in.
        msgDetailTimeTv.setText(TimeUtils.stringToDate(msgDetail.getSendTime(),"yyyy-MM-dd HH:mm:ss"));
        msgDetailContentTv.setText(msgDetail.getContent());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定到该activity
        ButterKnife.bind(this);
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        // Closes the screen without setting any result for the caller.
        this.finish();
    }

    /**
     * Parses time with the given pattern and reformats it as year年month月day日 hour:minute, so
     * seconds are dropped. Returns null when parsing fails, after printing the stack trace.
     */
    public String stringToDate(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

}
