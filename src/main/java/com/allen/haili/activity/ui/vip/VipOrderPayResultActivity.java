/*
 * Shows the result screen after a VIP purchase. It reads the paid amount and end time from the
 * intent extras, shows the amount and a membership message, and fills a two-column grid with
 * member-exclusive goods. initView starts two presenter requests, one for the goods list and one
 * for a topic id, and their callbacks fill the adapter and the topicId field. A grid tap opens the
 * goods detail page in VIP mode, and the look-more link opens the exclusive list only once the
 * topic id has arrived.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VipOrderPayResultContract;
import com.allen.haili.activity.presenter.VipOrderPayResultPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsNewPersonActivity;
import com.allen.haili.activity.ui.main.NewMembershipExclusiveActivity;
import com.allen.haili.adapter.VipOrderGoodsRvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.VipOrderResultTopidBean;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 开通VIP会员——支付成功页面
 */

public class VipOrderPayResultActivity extends BaseMVPCompatActivity<VipOrderPayResultContract.Presenter> implements VipOrderPayResultContract.IView {

    private VipOrderGoodsRvAdapter vipOrderGoodsRvAdapter;

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_second_title_tv)
    TextView beautySecondTitleTv;
    @BindView(R.id.vip_order_result_complete_tv)
    TextView vipOrderResultCompleteTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.order_result_money_tv)
    TextView orderResultMoneyTv;
    @BindView(R.id.vip_order_result_type_tv)
    TextView vipOrderResultTypeTv;
    @BindView(R.id.vip_order_result_endtime_tv)
    TextView vipOrderResultEndtimeTv;
    @BindView(R.id.vip_order_result_look_more_tv)
    TextView vipOrderResultLookMoreTv;
    @BindView(R.id.vip_order_result_goods_rv)
    RecyclerView vipOrderResultGoodsRv;

    /**
     * Filled from the starting intent's extras; a key that is absent leaves its field null.
     */
    private String payMoney;
    private String orderNumber;
    private String vipEndTime;
    /**
     * Stays null until showpostNewVipTopId stores the server's id, and the look-more link checks
     * it before use.
     */
    private String topicId;


    @Override
    public BasePresenter initPresenter() {
        return VipOrderPayResultPresenter.newInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_order_result;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle mBundle) {
        // The extras come from the intent, not from the mBundle parameter; with no extras, none of
        // the text views are filled.
        Bundle mBundle1 = getIntent().getExtras();
        if (mBundle1 != null) {
            payMoney = mBundle1.getString("payMoney");
            orderNumber = mBundle1.getString("orderNumber");
            vipEndTime = mBundle1.getString("vipEndTime");
            // A missing payMoney shows as ￥null, because string concatenation turns null into the
            // text null.
            orderResultMoneyTv.setText("￥" + payMoney);
            // An end time that NotNull.isNotNull accepts shows the annual-membership message with
            // that date; otherwise the exclusive-membership message is shown with permanent
            // validity.
            if (NotNull.isNotNull(vipEndTime)) {
                vipOrderResultTypeTv.setText("恭喜您成为海狸年度VIP");
                vipOrderResultEndtimeTv.setText("有效期至：" + vipEndTime);
            } else {
                vipOrderResultTypeTv.setText("恭喜您成为海狸尊享VIP");
                vipOrderResultEndtimeTv.setText("有效期至：永久");
            }
        }
        // The adapter must exist before the goods request goes out, because
        // showgetNewMembershipExclusiveData writes straight into it.
        initOrderRv();
        // The dialog is hidden in both the success and the error callback of the goods request.
        showProgressDialog("正在加载中", true); // 加载框
        mPresenter.getNewMembershipExclusiveData("1");
        HashMap<String, String> map = new HashMap<>();
        // The topic-id request is sent with an empty map turned into a request body.
        mPresenter.postNewVipTopId(map2RequestBody(map));
    }

    private void initOrderRv() {
        vipOrderGoodsRvAdapter = new VipOrderGoodsRvAdapter();
        // 宫格布局
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                // Returning false turns off the grid's own vertical scrolling.
                return false;
            }
        };
        vipOrderResultGoodsRv.setLayoutManager(layoutManager);
        vipOrderResultGoodsRv.setAdapter(vipOrderGoodsRvAdapter);
        vipOrderGoodsRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // The item's new-people id is a string, converted to an int for prod_id; setting
                // newUserOrNewVip to 1 opens the detail page in its VIP mode.
                mBundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(((NewPersonBean.ObjBean) vipOrderGoodsRvAdapter.getData().get(position)).getNewPeopleId()));
                mBundle.putString("newUserOrNewVip", "1"); // 说明为VIP
                startNewActivity(GoodsDetailsNewPersonActivity.class, mBundle);
            }
        });
    }

    @Override
    public void showgetNewMembershipExclusiveData(NewPersonBean newMembershipExclusiveBean) {
        hideProgressDialog();
        // setNewData replaces whatever list the adapter held with the returned items.
        vipOrderGoodsRvAdapter.setNewData(newMembershipExclusiveBean.getObj());
    }

    @Override
    public void showgetNewMembershipExclusiveDataError(String err) {
        hideProgressDialog();
    }

    @Override
    public void showpostNewVipTopId(VipOrderResultTopidBean vipOrderResultTopidBean) {
        // 获取NewVipTopId的信息
        topicId = vipOrderResultTopidBean.getObj().getId();
    }

    @Override
    public void showpostNewVipTopIdError(String err) {

    }

    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.vip_order_result_complete_tv, R.id.vip_order_result_look_more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.vip_order_result_complete_tv:
                // 完成
                finish();
                break;
            case R.id.vip_order_result_look_more_tv:
                // Until the topic id has arrived, or if its request failed, tapping look more does
                // nothing.
                if (NotNull.isNotNull(topicId)) {
                    // topic_id
                    Bundle mBundle = new Bundle();
                    // The topic id is passed on as an int under category_id.
                    mBundle.putInt("category_id", BasTypeTransformationUtil.stringToInt(topicId));
                    startNewActivity(NewMembershipExclusiveActivity.class, mBundle);
                }
                break;
        }
    }
}
