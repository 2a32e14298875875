/*
 * Lets a user ask for a refund on one order item. It shows the order data passed in the launch
 * extras, offers a fixed list of reasons through a GeneralDialog, and on submit builds a parameter
 * map for TuiKuanPresenter. The order values read in initView wait in instance fields until submit
 * reads them. The chosen reason is not stored separately; it is read back from the text view the
 * dialog fills. A success reply opens TuiHuoDetailsActivity for the returned refund number, then
 * closes OrderDetailsActivity and this screen.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.TuiKuanContract;
import com.allen.haili.activity.presenter.TuiKuanPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.GeneralDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class TuiKuanActivity extends BaseMVPCompatActivity<TuiKuanContract.TuiKuanPresenter> implements TuiKuanContract.TuiKuanView {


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
    @BindView(R.id.tuikuan_top_img)
    ImageView tuikuanTopImg;
    @BindView(R.id.tuikuan_top_tv1)
    TextView tuikuanTopTv1;
    @BindView(R.id.tuikuan_top_model_tv1)
    TextView tuikuanTopModelTv1;
    @BindView(R.id.tuikuan_tk_money_tv)
    TextView tuikuanTkMoneyTv;
    @BindView(R.id.tuikuan_tk_money2_tv)
    TextView tuikuanTkMoney2Tv;
    @BindView(R.id.tuikuan_tk_money3_tv)
    TextView tuikuanTkMoney3Tv;
    @BindView(R.id.tuikuan_sel_shouhou_relayout)
    RelativeLayout tuikuanSelShouhouRelayout;
    @BindView(R.id.tuikuan_sh_img)
    ImageView tuikuanShImg;
    @BindView(R.id.tuikuan_sh_tv1)
    TextView tuikuanShTv1;
    @BindView(R.id.tuikuan_sh_tv2)
    TextView tuikuanShTv2;
    @BindView(R.id.tuikuan_shuoming_edit)
    EditText tuikuanShuomingEdit;
    @BindView(R.id.tuikuan_submit_tv)
    TextView tuikuanSubmitTv;
    @BindView(R.id.tuikuan_address_t1)
    TextView tuikuanAddressT1;
    @BindView(R.id.tuikuan_address_t2)
    TextView tuikuanAddressT2;
    @BindView(R.id.tuikuan_address_t3)
    TextView tuikuanAddressT3;
    @BindView(R.id.tuikuan_address_layout22)
    RelativeLayout tuikuanAddressLayout22;
    @BindView(R.id.tuikuan_address_layout)
    LinearLayout tuikuanAddressLayout;
    /**
     * Holds the reason labels, filled once in initView. The dialog returns an index into this same
     * list, so the order of the add calls decides which label each choice gives.
     */
    private ArrayList<String> refundReasons = new ArrayList<>();
    /**
     * All of these come from the launch extras. If the bundle is absent they stay null, and the
     * ""+ concatenations below then produce the text null.
     */
    private String orderNum,orderTitle,orderSkuName,orderPic,orderMoney,orderProdCount,orderStatus,orderItems;


    @Override
    public BasePresenter initPresenter() {
        return TuiKuanPresenter.newInstance();
    }


    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the top bar by the status-bar height and turns the status-bar icons dark.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("申请退款");

        // Without extras the header texts and the image keep their layout defaults, but the reason
        // list is still filled below.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            //读取传入的订单数据
            orderNum = mBundle.getString("orderNum");
            orderTitle = mBundle.getString("orderTitle");
            orderSkuName = mBundle.getString("orderSkuName");
            orderPic = mBundle.getString("orderPic");
            orderMoney = mBundle.getString("orderMoney");
            orderProdCount = mBundle.getString("orderProdCount");
            orderStatus = mBundle.getString("orderStatus");
            orderItems = mBundle.getString("orderItems");

            tuikuanTopTv1.setText(""+orderTitle);
            tuikuanTopModelTv1.setText(""+orderSkuName);
            // The same amount fills two views, one with a currency sign and one bare; for example,
            // "12.50" becomes "¥12.50" and "12.50".
            tuikuanTkMoneyTv.setText("¥"+orderMoney);
            tuikuanTkMoney2Tv.setText(""+orderMoney);

            GlideUtils.loadImgByUrl(mContext,tuikuanTopImg,""+orderPic,0);
        }

        // The labels are added on every initView call, and this list is never cleared.
        refundReasons.add("地址填写错误");
        refundReasons.add("商家缺货");
        refundReasons.add("我不想买了");
        refundReasons.add("多拍/拍错商品");
        refundReasons.add("发票问题");
        refundReasons.add("其它");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuikuan;
    }

    @Override
    public void showNetworkError() {

    }

    /**
     * One handler serves three views and dispatches on view id. The back layout closes this
     * screen, the reason row opens the picker, and the submit text sends the request.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.tuikuan_sel_shouhou_relayout,R.id.tuikuan_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(TuiKuanActivity.this);
                break;
            case R.id.tuikuan_sel_shouhou_relayout:
                selectReason(refundReasons);
                break;
            case R.id.tuikuan_submit_tv:
                // applyType and refundType are the same fixed values for every request sent from
                // this screen.
                String applyType="1";//申请类型
                String refundAmount=""+orderMoney;//退款金额
                String refundType="2";//退款方式
                String orderNumber=""+orderNum;//订单号
                String buyerMobile=""+SpUtils.getValue("MY_USER_MOBILE");//发起人手机号
                // 仅在订单状态为 2 或 4 时提交 isReceiver
                Integer isReceiver = null;
                // With orderStatus "2" the value sent is 0, and with "4" it is 1. For any other
                // status, such as "3", the isReceiver key is left out of the map entirely rather
                // than sent as null.
                if ("2".equals(orderStatus)) {
                    isReceiver=0;
                }else if ("4".equals(orderStatus)){
                    isReceiver=1;
                }
                // Reads back the reason the dialog wrote. If no reason was picked, submit only
                // shows a toast and sends nothing.
                String buyerReason=tuikuanShTv2.getText().toString().trim();//申请原因
                String buyerDesc=tuikuanShuomingEdit.getText().toString().trim();//退款说明
                // No image files are ever attached from this screen; the key is always sent with
                // an empty string.
                String photoFiles="";//图片
                String goodsNum=""+orderProdCount;//购买数量
                String orderItemId=""+orderItems;//订单项id
                if (TextUtils.isEmpty(buyerReason)){
                    showToast("请选择退款原因");
                    return;
                }
                // The map is turned into a request body by the inherited map2RequestBody. The
                // replies arrive through the showTuiKuanResult and showTuiKuanError methods that
                // this class implements for the contract.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("applyType",applyType);
                hashMap.put("photoFiles",photoFiles);
                hashMap.put("buyerMobile",buyerMobile);
                hashMap.put("buyerReason",buyerReason);
                hashMap.put("buyerDesc",buyerDesc);
                hashMap.put("goodsNum",goodsNum);
                if (isReceiver != null) {
                    hashMap.put("isReceiver",isReceiver);
                }
                hashMap.put("orderNumber",orderNumber);
                hashMap.put("refundAmount",refundAmount);
                hashMap.put("refundType",refundType);
                hashMap.put("orderItemId",orderItemId);
                mPresenter.requestTuiKuan(map2RequestBody(hashMap), mContext);
                break;

        }
    }

    /**
     * Passes the dialog its back and outside-touch flags, the labels and a title in a Bundle. The
     * yes listener indexes refundReasons rather than the parameter; the two are the same list
     * because this screen's only caller passes refundReasons.
     */
    private void selectReason(ArrayList<String> listt) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bun = new Bundle();
        bun.putBoolean("dialog_back", true);
        bun.putBoolean("dialog_cancelable_touch_out_side", true);
        bun.putStringArrayList("termList", listt);
        bun.putString("titleTv", "选择原因");
        GeneralDialog generaldialog = GeneralDialog.newInstance(GeneralDialog.class, bun);
        generaldialog.show(fm, GeneralDialog.class.getName());
        generaldialog.setYesOnclickListener(new GeneralDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int id) {
                tuikuanShTv2.setText(""+refundReasons.get(id));
            }
        });

    }

    /**
     * The code is turned into a string before the comparison, so a numeric 1 and a string "1" both
     * count as success. The refund number for the details screen is read from the reply's obj.
     */
    @Override
    public void showTuiKuanResult(ApplyAfterSaleBean applyAfterSaleBean) {
        //1:成功
        if (applyAfterSaleBean != null && "1".equals("" + applyAfterSaleBean.getCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("titleName","退款详情");
            bundle.putString("orderNumber","" + applyAfterSaleBean.getObj().getRefundSn());
            startNActivity(TuiHuoDetailsActivity.class, bundle);

            // The details screen is started first, then OrderDetailsActivity is finished through
            // AppManager, then this screen closes, so the user lands on the refund details.
            AppManager.getAppManager().finishActivity(OrderDetailsActivity.class);
            closeActivity(TuiKuanActivity.this);

        }else if (applyAfterSaleBean != null) {
            // Any other code shows the server message as a toast. A null reply does nothing at
            // all.
            showToast(""+applyAfterSaleBean.getMsg());
        }

    }

    @Override
    public void showTuiKuanError(String error) {

    }
}
