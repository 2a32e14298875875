package com.allen.haili.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AddLogisiticsContract;
import com.allen.haili.activity.presenter.AddLogisiticsPresenter;
import com.allen.haili.adapter.GridImageAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddLogisiticsBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.bean.WuLiuCompanyBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.PicUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 退货：填写寄回的物流公司、物流单号、联系电话、说明和凭证图片，提交后售后单进入"商品已寄出"
 */
public class AddLogisticsActivity extends BaseMVPCompatActivity<AddLogisiticsContract.AddLogisiticsPresenter> implements AddLogisiticsContract.AddLogisiticsView {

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
    @BindView(R.id.add_logistics_top_img)
    ImageView addLogisticsTopImg;
    @BindView(R.id.add_logistics_top_tv1)
    TextView addLogisticsTopTv1;
    @BindView(R.id.add_logistics_top_model_tv1)
    TextView addLogisticsTopModelTv1;
    @BindView(R.id.add_logistics_sh_tv1)
    TextView addLogisticsShTv1;
    @BindView(R.id.add_logistics_sh_tv2)
    TextView addLogisticsShTv2;
    @BindView(R.id.add_logistics_sh_img)
    ImageView addLogisticsShImg;
    @BindView(R.id.add_logistics_sel_shouhou_relayout)
    RelativeLayout addLogisticsSelShouhouRelayout;
    @BindView(R.id.add_logistics_shuoming_edit)
    EditText addLogisticsShuomingEdit;//物流单号
    @BindView(R.id.add_logistics_phone_tv)
    EditText addLogisticsPhoneTv;//联系电话
    @BindView(R.id.add_logistics_des_shuoming_tv)
    EditText addLogisticsDesShuomingTv;//退货说明
    @BindView(R.id.add_logistics_add_img)
    ImageView addLogisticsAddImg;
    @BindView(R.id.add_logistics_add_rv)
    RecyclerView addLogisticsAddRv;
    @BindView(R.id.add_logistics_address_t1)
    TextView addLogisticsAddressT1;
    @BindView(R.id.add_logistics_address_t2)
    TextView addLogisticsAddressT2;
    @BindView(R.id.add_logistics_address_t3)
    TextView addLogisticsAddressT3;
    @BindView(R.id.add_logistics_address_layout)
    LinearLayout addLogisticsAddressLayout;
    @BindView(R.id.add_logistics_address_layout22)
    RelativeLayout addLogisticsAddressLayout22;
    @BindView(R.id.add_logistics_submit_tv)
    TextView addLogisticsSubmitTv;

    private String refundSn;
    private List<WuLiuCompanyBean.ObjBean.RecordsBean> companyList = new ArrayList<>();
    private WuLiuCompanyBean.ObjBean.RecordsBean company;//选中的物流公司
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> upLoadList = new ArrayList<>();//已上传的图片地址
    private GridImageAdapter adapter;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return AddLogisiticsPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_logistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("填写退货物流");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refundSn = bundle.getString("refundSn");
            addLogisticsTopTv1.setText("" + bundle.getString("ProdName"));
            addLogisticsTopModelTv1.setText("" + bundle.getString("SkuName"));
            GlideUtils.loadImgByUrl(mContext, addLogisticsTopImg, "" + bundle.getString("Pic"), 0);
        }
        AppUtils.setMyViewIsGone(addLogisticsAddressLayout22);

        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PicUtils.ShowUploadSelImg(AddLogisticsActivity.this, mContext, 3, selectList);
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        addLogisticsAddRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        addLogisticsAddRv.setAdapter(adapter);

        HashMap<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 50);
        mPresenter.getWuLiuCompany(map, mContext);
    }

    @OnClick({R.id.unified_head_back_layout, R.id.add_logistics_sel_shouhou_relayout, R.id.add_logistics_add_img, R.id.add_logistics_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.add_logistics_sel_shouhou_relayout:
                selectCompany();
                break;
            case R.id.add_logistics_add_img:
                PicUtils.ShowUploadSelImg(this, mContext, 3, selectList);
                break;
            case R.id.add_logistics_submit_tv:
                HashMap<String, Object> map = new HashMap<>();
                map.put("refundSn", "" + refundSn);
                map.put("dvyId", company == null ? "" : company.getDvyId());
                map.put("dvyName", company == null ? "" : company.getDvyName());
                map.put("dvyFlowId", addLogisticsShuomingEdit.getText().toString().trim());
                map.put("mobile", addLogisticsPhoneTv.getText().toString().trim());
                map.put("remarks", addLogisticsDesShuomingTv.getText().toString().trim());
                map.put("photoFiles", TextUtils.join(",", upLoadList));
                mPresenter.getAddLogisitics(map2RequestBody(map), mContext);
                break;
        }
    }

    private void selectCompany() {
        String[] names = new String[companyList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = companyList.get(i).getDvyName();
        }
        new AlertDialog.Builder(this).setTitle("选择物流公司").setItems(names, (dialog, which) -> {
            company = companyList.get(which);
            addLogisticsShTv2.setText(company.getDvyName());
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            upLoadList.clear();
            AppUtils.setMyViewIsGone(addLogisticsAddImg);
            AppUtils.setMyViewIsVisibity(addLogisticsAddRv);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
            for (LocalMedia media : selectList) {
                File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
                Map<String, RequestBody> params = new HashMap<>();
                params.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                mPresenter.upLoadImg(params, mContext);
            }
        }
    }

    @Override
    public void showAddLogisiticsResult(AddLogisiticsBean bean) {
        if (bean == null) return;
        showToast("" + bean.getMsg());
        if ("1".equals(bean.getCode())) {
            closeActivity(this);
        }
    }

    @Override
    public void showAddLogisiticsError(String error) {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void uploadImgResult(VerifiedBean bean) {
        if (bean != null && "1".equals("" + bean.getCode())) {
            upLoadList.add(bean.getObj().getResourcesUrl() + bean.getObj().getFilePath());
        }
    }

    @Override
    public void uploadImgError(String errorMsg) {
    }

    @Override
    public void WuLiuCompanyResult(WuLiuCompanyBean bean) {
        if (bean != null && "1".equals(bean.getCode()) && bean.getObj() != null) {
            companyList = bean.getObj().getRecords();
        }
    }

    @Override
    public void WuLiuCompanyError(String errorMsg) {
    }
}
