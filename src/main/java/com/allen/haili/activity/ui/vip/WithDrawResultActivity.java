/*
 * Shows the result screen for an earnings withdrawal. It sets the header title, fills four bottom
 * text views from string extras of the launching Intent, and closes itself from either of two
 * clickable views. initView reads fields that the binding class fills, so binding must run before
 * it. The base activity's hooks supply the layout, the presenter and the status bar setup.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.gyf.immersionbar.ImmersionBar;

public class WithDrawResultActivity extends BaseMVPCompatActivity {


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
    @BindView(R.id.with_draw_status_tv1)
    TextView withDrawStatusTv1;
    @BindView(R.id.with_draw_status_tv2)
    TextView withDrawStatusTv2;
    @BindView(R.id.with_draw_status_tv3)
    TextView withDrawStatusTv3;
    @BindView(R.id.with_draw_diam_img1)
    ImageView withDrawDiamImg1;
    @BindView(R.id.with_draw_diam_img11)
    ImageView withDrawDiamImg11;
    @BindView(R.id.with_draw_result_r1)
    RelativeLayout withDrawResultR1;
    @BindView(R.id.with_draw_result_v1)
    View withDrawResultV1;
    @BindView(R.id.with_draw_diam_img2)
    ImageView withDrawDiamImg2;
    @BindView(R.id.with_draw_diam_img22)
    ImageView withDrawDiamImg22;
    @BindView(R.id.with_draw_result_r2)
    RelativeLayout withDrawResultR2;
    @BindView(R.id.with_draw_result_v2)
    View withDrawResultV2;
    @BindView(R.id.with_draw_diam_img3)
    ImageView withDrawDiamImg3;
    @BindView(R.id.with_draw_diam_img33)
    ImageView withDrawDiamImg33;
    @BindView(R.id.with_draw_result_r3)
    RelativeLayout withDrawResultR3;
    @BindView(R.id.with_draw_bot_tv1)
    TextView withDrawBotTv1;
    @BindView(R.id.with_draw_bot_tv2)
    TextView withDrawBotTv2;
    @BindView(R.id.with_draw_bot_tv3)
    TextView withDrawBotTv3;
    @BindView(R.id.with_draw_bot_tv4)
    TextView withDrawBotTv4;
    @BindView(R.id.with_draw_submit_bot_tv)
    TextView withDrawSubmitBotTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_result;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is returned, so this screen runs without one.
        return null;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Runs after the base setup, so these settings are applied last. titleBar pads the head
        // bar clear of the status bar, and dark font gives the status bar dark icons.
        ImmersionBar.with(this)
                .titleBar(R.id.unified_head_bar_layout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("收益提现");
        // Without extras, the four bottom fields keep whatever text the layout gives them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key makes getString return null, and string concatenation shows it as the
            // text null; for example, an absent m2 shows ¥null.
            String withdrawMoney = bundle.getString("m2");
            String bCard = bundle.getString("bCard");
            String feeMoney = bundle.getString("m3");
            String netMoney = bundle.getString("m1");
            // Keys fill the rows out of order: m2 goes to the first row, bCard to the second, m3
            // to the third and m1 to the fourth.
            withDrawBotTv1.setText("¥" + withdrawMoney);
            withDrawBotTv2.setText(bCard + "");
            withDrawBotTv3.setText("¥" + feeMoney);
            withDrawBotTv4.setText("¥" + netMoney);
        }
    }

    /**
     * Both ids end the screen the same way. Clicks arrive here through the debounced listeners set
     * up by the binding class.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.with_draw_submit_bot_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.with_draw_submit_bot_tv:
                closeActivity(this);
                break;
        }
    }
}
