package com.allen.haili.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.FeedBackContract;
import com.allen.haili.activity.presenter.FeedBackPresenter;
import com.allen.haili.adapter.GridImageAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.FeedBackOptionBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.PicUtils;
import com.allen.haili.view.dialog.ActionSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈：反馈类型、内容（计数）、QQ/微信、最多3张图片（选后逐张上传），提交
 */
public class FeedBackActivity extends BaseMVPCompatActivity<FeedBackContract.FeedBackPresenter>
        implements FeedBackContract.FeedBackView {

    /**
     * 内容最多字数（与布局的maxLength一致）
     */
    private static final int MAX_NUM = 200;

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
    @BindView(R.id.feed_back_type_relayout)
    RelativeLayout feedBackTypeRelayout;
    @BindView(R.id.feed_back_content_edit)
    EditText feedBackContentEdit;
    @BindView(R.id.feed_back_num_tv)
    TextView feedBackNumTv;
    @BindView(R.id.feed_back_qq_wx_edit)
    EditText feedBackQqWxEdit;
    @BindView(R.id.feed_back_add_img)
    ImageView feedBackAddImg;
    @BindView(R.id.feed_back_rv)
    RecyclerView feedBackRv;
    @BindView(R.id.feed_back_submit_tv)
    TextView feedBackSubmitTv;
    @BindView(R.id.feed_back_top_leixing)
    TextView feedBackLeiXingTv;

    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private List<String> urlList = new ArrayList<>();//选中图片的本地路径
    private List<String> upLoadList = new ArrayList<>();//按选中顺序的上传链接地址，上传失败为""
    private String uploadingPath;//正在上传的图片本地路径，没有时为null
    private List<FeedBackOptionBean.ObjBean> options = new ArrayList<>();//反馈类型
    private String selectedTypeId;

    @Override
    public BasePresenter initPresenter() {
        return FeedBackPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("意见反馈");
        feedBackNumTv.setText("0/" + MAX_NUM);
        feedBackContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                feedBackNumTv.setText(s.length() + "/" + MAX_NUM);
            }
        });

        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PicUtils.ShowUploadSelImg(FeedBackActivity.this, mContext, 3, selectList);
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        feedBackRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        feedBackRv.setAdapter(adapter);
        adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(int position, View v) {
                if (position < urlList.size()) {
                    urlList.remove(position);
                }
                if (position < upLoadList.size()) {
                    upLoadList.remove(position);
                }
            }
        });

        mPresenter.getFeedBackOption();
    }

    @OnClick({R.id.unified_head_back_layout, R.id.feed_back_type_relayout, R.id.feed_back_add_img, R.id.feed_back_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.feed_back_type_relayout://反馈类型
                if (options.isEmpty()) {
                    mPresenter.getFeedBackOption();
                    return;
                }
                List<String> names = new ArrayList<>();
                for (FeedBackOptionBean.ObjBean option : options) {
                    names.add("" + option.getName());
                }
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .addSheetItem(names, ActionSheetDialog.SheetItemColor.color33,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        FeedBackOptionBean.ObjBean option = options.get(which - 1);
                                        selectedTypeId = option.getId();
                                        feedBackLeiXingTv.setText("" + option.getName());
                                    }
                                }).show();
                break;
            case R.id.feed_back_add_img:
                PicUtils.ShowUploadSelImg(FeedBackActivity.this, mContext, 3, selectList);
                break;
            case R.id.feed_back_submit_tv://提交
                String content = feedBackContentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(selectedTypeId)) {
                    showToast("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("type", selectedTypeId);
                map.put("content", content);
                map.put("contact", feedBackQqWxEdit.getText().toString().trim());
                List<String> imgs = new ArrayList<>(upLoadList);
                imgs.removeAll(Collections.singleton(""));
                map.put("imgs", TextUtils.join(",", imgs));
                mPresenter.postFeedBackInfo(map2RequestBody(map), mContext);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // 新选择的一组图片重新上传
                urlList.clear();
                upLoadList.clear();
                AppUtils.setMyViewIsGone(feedBackAddImg);
                AppUtils.setMyViewIsVisibity(feedBackRv);
                for (LocalMedia media : selectList) {
                    String path = media.isCompressed() ? "" + media.getCompressPath() : "" + media.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        urlList.add(path);
                    }
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                uploadNext();
            }
        }
    }

    /** 逐张上传：每张的回复再带出下一张，链接按选中顺序落位 */
    private void uploadNext() {
        if (uploadingPath == null && upLoadList.size() < urlList.size()) {
            uploadingPath = urlList.get(upLoadList.size());
            Map<String, RequestBody> params = new HashMap<>();
            File file = new File(uploadingPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("file\"; filename=\"" + file.getName(), requestBody);
            mPresenter.upLoadImg(params, mContext);
        }
    }


    @Override
    public void showFeedBackResult(BaseResBean baseResBean) {
        if (baseResBean != null && baseResBean.success()) {
            showToast("提交成功");
            closeActivity(this);
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }
    }

    @Override
    public void showFeedBackError(String error) {
        showToast("网络异常");
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void feedBackOptionResult(FeedBackOptionBean bean) {
        if (bean != null && "1".equals(bean.getCode()) && bean.getObj() != null) {
            options = bean.getObj();
        }
    }

    @Override
    public void feedBackOptionError(String error) {
    }

    @Override
    public void uploadImgResult(VerifiedBean verifiedBean) {
        String link = "";
        if (verifiedBean != null && verifiedBean.getCode() == 1) {
            link = verifiedBean.getObj().getResourcesUrl() + verifiedBean.getObj().getFilePath();
        } else if (verifiedBean != null) {
            showToast("" + verifiedBean.getMsg());
        }
        // 链接（失败为""）放到其图片的位置，除非那张图片已被删除或重选
        if (upLoadList.size() < urlList.size() && urlList.get(upLoadList.size()).equals(uploadingPath)) {
            upLoadList.add(link);
        }
        uploadingPath = null;
        uploadNext();
    }

    @Override
    public void uploadImgError(String msg) {
        uploadImgResult(null);
    }
}
