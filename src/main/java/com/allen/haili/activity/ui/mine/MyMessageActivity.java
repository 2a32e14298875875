package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyMessageContract;
import com.allen.haili.activity.presenter.MyMessagePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.MyMessageBean;
import com.allen.haili.utils.NotNull;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.msg.MsgTypeEnum;
import com.qiyukf.unicorn.api.msg.OnPushMessageListener;
import com.qiyukf.unicorn.api.msg.PushMessageExtension;
import com.qiyukf.unicorn.api.msg.UnicornMessage;

public class MyMessageActivity extends BaseMVPCompatActivity<MyMessageContract.Presenter> implements MyMessageContract.IView {


    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.transaction_log_tv)
    TextView transactionLogTv;
    @BindView(R.id.profit_content_tv)
    TextView profitContentTv;
    @BindView(R.id.msg_hd_img2)
    TextView msgHdImg2;
    @BindView(R.id.notice_content_tv)
    TextView noticeContentTv;
    @BindView(R.id.sys_content_tv)
    TextView sysContentTv;
    @BindView(R.id.msg_hd_img4)
    TextView msgHdImg4;
    @BindView(R.id.msg_time_tv5)
    TextView msgTimeTv5;
    @BindView(R.id.msg_hd_img1)
    TextView msgHdImg1;
    @BindView(R.id.msg_hd_img3)
    TextView msgHdImg3;
    @BindView(R.id.msg_hd_img5)
    TextView msgHdImg5;
    @BindView(R.id.msg_layout1)
    LinearLayout msgLayout1;
    @BindView(R.id.msg_layout2)
    LinearLayout msgLayout2;
    @BindView(R.id.msg_layout3)
    LinearLayout msgLayout3;
    @BindView(R.id.msg_layout4)
    LinearLayout msgLayout4;
    @BindView(R.id.msg_layout5)
    LinearLayout msgLayout5;
    @BindView(R.id.msg_time_tv1)
    TextView msgTimeTv1;
    @BindView(R.id.msg_time_tv2)
    TextView msgTimeTv2;
    @BindView(R.id.msg_time_tv3)
    TextView msgTimeTv3;
    @BindView(R.id.msg_time_tv4)
    TextView msgTimeTv4;
    @BindView(R.id.msg_r_img1)
    ImageView msgRImg1;
    @BindView(R.id.msg_r_img2)
    ImageView msgRImg2;
    @BindView(R.id.msg_r_img3)
    ImageView msgRImg3;
    @BindView(R.id.msg_r_img4)
    ImageView msgRImg4;
    @BindView(R.id.msg_r_img5)
    ImageView msgRImg5;
    @BindView(R.id.my_message_kefu_tv)
    TextView my_message_kefu_tv;
    private UnicornMessage qiyuPushMessage;
    private PushMessageExtension pushMessageExtension;
    private OnPushMessageListener qiyuPushMessageListener;

    private int unreadCount;
    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int i) {
            unreadCount = Unicorn.getUnreadCount();
            if (unreadCount > 0) {
                // 显示小红点
                msgHdImg5.setVisibility(View.VISIBLE);
                msgHdImg5.setText(unreadCount + "");
            } else { //不显示小红点
                msgHdImg5.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return MyMessagePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initData() {
        super.initData();
        addUnreadCountChangeListener(true);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("消息中心");
        showProgressDialog("正在加载中", true);
        mPresenter.getMyMessageInfo();
        addPushMessageListener();
    }

    private void addPushMessageListener() {
        if (qiyuPushMessageListener == null) {
            qiyuPushMessageListener = new OnPushMessageListener() {
                @Override
                public void onReceive(UnicornMessage message, PushMessageExtension pushMessageExtension) {
                    qiyuPushMessage = message;
                    MyMessageActivity.this.pushMessageExtension = pushMessageExtension;
                    showMessageContent(qiyuPushMessage);
                }
            };
            Unicorn.addPushMessageListener(qiyuPushMessageListener);
        }
    }

    private void showMessageContent(UnicornMessage qiyuPushMessage) {
        String showContent = "新消息";
        if (NotNull.isNotNull(qiyuPushMessage)) {
            com.qiyukf.unicorn.api.msg.MsgTypeEnum messageType = qiyuPushMessage.getMsgType();
            if (messageType.getValue() == com.qiyukf.unicorn.api.msg.MsgTypeEnum.text.getValue()) {
                my_message_kefu_tv.setText(qiyuPushMessage.getContent());
            } else if (messageType.getValue() == com.qiyukf.unicorn.api.msg.MsgTypeEnum.image.getValue()) {
                my_message_kefu_tv.setText("图片");
            } else {
                my_message_kefu_tv.setText(showContent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMyMessageInfo();
    }

    @OnClick({R.id.unified_head_back_layout, R.id.msg_layout1, R.id.msg_layout2, R.id.msg_layout3, R.id.msg_layout4, R.id.msg_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.msg_layout1:
                startActivity(TransactionLogisticActivity.class);
                break;
            case R.id.msg_layout2:
                startActivity(ProfitServiceActivity.class);
                break;
            case R.id.msg_layout3:
                startActivity(NoticeServiceActivity.class);
                break;
            case R.id.msg_layout4:
                startActivity(SystemMessageActivity.class);
                break;
            case R.id.msg_layout5:
                startKefu();
                break;
        }
    }

    private void startKefu() {
        ConsultSource source = new ConsultSource(null, "海狸客服", "custom information string");
        Unicorn.openServiceActivity(mContext, "海狸客服", source);
    }

    @Override
    public void showgetMyMessageInfo(MyMessageBean bean) {
        hideProgressDialog();
        msgTimeTv1.setText(bean.getObj().get(0).getFormatTime());
        transactionLogTv.setText(bean.getObj().get(0).getContent());
        msgTimeTv2.setText(bean.getObj().get(1).getFormatTime());
        profitContentTv.setText(bean.getObj().get(1).getContent());
        if (!bean.getObj().get(0).getCount().equals("0")) {
            msgHdImg1.setVisibility(View.VISIBLE);
            msgHdImg1.setText(bean.getObj().get(0).getCount());
        } else {
            msgHdImg1.setVisibility(View.GONE);
        }
        if (!bean.getObj().get(1).getCount().equals("0")) {
            msgHdImg2.setVisibility(View.VISIBLE);
            msgHdImg2.setText(bean.getObj().get(1).getCount());
        } else {
            msgHdImg2.setVisibility(View.GONE);
        }
        if (!bean.getObj().get(2).getCount().equals("0")) {
            msgHdImg3.setVisibility(View.VISIBLE);
            msgHdImg3.setText(bean.getObj().get(2).getCount());
        } else {
            msgHdImg3.setVisibility(View.GONE);
        }
        if (!bean.getObj().get(3).getCount().equals("0")) {
            msgHdImg4.setVisibility(View.VISIBLE);
            msgHdImg4.setText(bean.getObj().get(3).getCount());
        } else {
            msgHdImg4.setVisibility(View.GONE);
        }
        msgTimeTv3.setText(bean.getObj().get(2).getFormatTime());
        noticeContentTv.setText(bean.getObj().get(2).getContent());

        msgTimeTv4.setText(bean.getObj().get(3).getFormatTime());
        sysContentTv.setText(bean.getObj().get(3).getContent());


    }

    @Override
    public void showgetMyMessageInfoError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showNetworkError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addUnreadCountChangeListener(false);
    }

    private void addUnreadCountChangeListener(boolean flag) {
        Unicorn.addUnreadCountChangeListener(listener, flag);
    }
}
