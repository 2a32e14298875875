/*
 * Shows the user's stored real-name verification in masked form and offers a way to redo it.
 * initView reads saved values through SpUtils, and only when the status is "1" does it mask the
 * name and card number and load both stored card images blurred. The header back item closes the
 * screen, and the right-hand text opens VerifiedActivity and closes this one. A separate image
 * path runs from ShowUpload's permission request and single-image picker, through
 * onActivityResult, to uploadImgToService and the presenter. uploadImgResult then uses myFlag to
 * choose which card slot receives the returned URL.
 */
package com.allen.haili.activity.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.VerifiedContract;
import com.allen.haili.activity.presenter.VerifiedPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.NotificationsUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.MsgDialog;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 实名认证展示
 */
public class VerifiedShowActivity extends BaseMVPCompatActivity<VerifiedContract.VerifiedPresenter>
        implements VerifiedContract.VerifiedView {
    @BindView(R.id.verified_name_edit)
    TextView verifiedNameEdit;
    /**
     * Despite its name, this view shows the masked card number that initView builds from
     * MY_USER_CARD.
     */
    @BindView(R.id.verified_phone_edit)
    TextView verifiedPhoneEdit;
    /**
     * Shows the first stored card image, blurred when loaded from storage and sharp after an
     * upload while myFlag is 1.
     */
    @BindView(R.id.verified_card_img1)
    ImageView verifiedCardImg1;
    @BindView(R.id.verified_card_img2)
    ImageView verifiedCardImg2;

    /**
     * The last picker result; it is handed back to the picker as the preselection and replaced in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//上传图片的数据

    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    /**
     * Chooses the slot an upload result fills: 1 for the first image, 2 for the second. With the
     * initial -1, only the success toast appears.
     */
    private int myFlag = -1;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;


    @Override
    public BasePresenter initPresenter() {
        return VerifiedPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar pads the header's top layout by the status bar height so it is not drawn under
        // it, and statusBarDarkFont(true) makes the status bar icons dark.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified_show;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("实名认证");
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
        unifiedHeadTitleRightTx.setText("重新认证");
        // With any other status the fields are left as the layout defines them.
        if (SpUtils.getValue("MY_USER_STATUS").equals("1")) {
            String realName = SpUtils.getValue("MY_USER_REALNAME");
            if (NotNull.isNotNull(realName)) {
                if (realName.length() > 0) {
                    // Only the first character survives, followed by exactly two stars whatever
                    // the length, so "ABCD" shows as "A**".
                    verifiedNameEdit.setText(realName.substring(0, 1) + "**");
                }
            }
            String cardNo = SpUtils.getValue("MY_USER_CARD");
            if (NotNull.isNotNull(cardNo)) {
                // A fixed sixteen stars sit between the first and last characters, so an
                // 18-character number "1xxxxxxxxxxxxxxxx7" shows as "1****************7", and a
                // 3-character one also gets sixteen stars.
                if (cardNo.length() > 2) {
                    verifiedPhoneEdit.setText(cardNo.substring(0, 1) + "****************" + cardNo.substring(cardNo.length() - 1, cardNo.length()));
                }
            }
            String cardImg1 = SpUtils.getValue("MY_USER_CARD_IMG1");
            String cardImg2 = SpUtils.getValue("MY_USER_CARD_IMG2");
            // An empty or null path skips the load and leaves myImgPhone1 or myImgPhone2 null.
            if (!TextUtils.isEmpty(cardImg1)) {
                myImgPhone1 = cardImg1;
                GlidUtils.loadBlurImage(mContext, myImgPhone1, verifiedCardImg1, 15);//加载高斯模糊图片
            }
            if (!TextUtils.isEmpty(cardImg2)) {
                myImgPhone2 = cardImg2;
                GlidUtils.loadBlurImage(mContext, myImgPhone2, verifiedCardImg2, 15);//加载高斯模糊图片
            }
        }
    }


    @Override
    public void showNetworkError() {

    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout://关闭
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx://重新认证
                // Opens the verification form and then closes this screen through closeActivity.
                startNActivity(VerifiedActivity.class);
                closeActivity(this);//关闭
                break;
        }
    }

    @Override
    public void showVerifiedResult(VerifiedBean verifiedBean) {
        if (verifiedBean != null) {
            // The code is turned into text before comparing, so both a numeric and a string 1
            // count as success. Any other code shows the server's message.
            if ("1".equals("" + verifiedBean.getCode())) {
                showToast("提交成功");
            } else {
                showToast("" + verifiedBean.getMsg());
            }
        }
    }

    @Override
    public void showVerifiedError(String message) {

    }

    @Override
    public void uploadImgResult(VerifiedBean verifiedBean) {
        if (verifiedBean != null) {
            if ("1".equals("" + verifiedBean.getCode())) {
                showToast("上传成功");
                // The URL is the resource base joined to the file path with no separator added, so
                // "A/" plus "b.jpg" gives "A/b.jpg".
                String imgUrl = verifiedBean.getObj().getResourcesUrl() + verifiedBean.getObj().getFilePath();
                // When myFlag is neither 1 nor 2, the URL is built but neither image nor field
                // changes.
                if (myFlag == 1) {
                    myImgPhone1 = imgUrl;
                    Glide.with(mContext).load(imgUrl).into(verifiedCardImg1);
                } else if (myFlag == 2) {
                    Glide.with(mContext).load(imgUrl).into(verifiedCardImg2);
                    myImgPhone2 = imgUrl;
                }

            } else {
                showToast("" + verifiedBean.getMsg());
            }
        }
    }

    @Override
    public void uploadImgError(String message) {

    }

    /**
     * 选择照片
     */
    private void ShowUpload() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only when all three permissions are
        // granted.
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // The picker allows one image, shows a camera button and compresses the result.
                // Its choice comes back to onActivityResult under request code 188.
                if (granted) {
                    //相册
                    PictureSelector.create(VerifiedShowActivity.this)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(0)// 最小选择数量 int
                            .imageSpanCount(3)// 每行显示个数 int
                            .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .previewImage(false)// 是否可预览图片 true or false
                            .previewVideo(false)// 是否可预览视频 true or false
                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效 float
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                            .isGif(false)// 是否显示gif图片 true or false
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                            .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .cropCompressQuality(90)// 裁剪压缩质量 默认为100 int
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                            .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                            .videoQuality(0)// 视频录制质量 0 or 1 int
                            .isDragFrame(false)// 是否可拖动裁剪框(固定)
                            .forResult(188);//结果回调onActivityResult code
                } else {
                    //配置dialog
                    Bundle args = new Bundle();
                    // The dialog can be dismissed with the back key or by touching outside it.
                    args.putBoolean("dialog_back", true);//后退键是否关闭
                    args.putBoolean("dialog_cancelable_touch_out_side", true);//点外围是否关闭
                    args.putString("titleInfo", "您还没有开启相册/相机访问权限，是否去设置中开启");//提示语
                    args.putString("btnRightTv", "确定");//确定提示语
                    MsgDialog myWindowsDialog = MsgDialog.newInstance(MsgDialog.class, args);
                    myWindowsDialog.show(getSupportFragmentManager(), MsgDialog.class.getName());

                    //点击“确定”监听
                    myWindowsDialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Confirming hands this activity to NotificationsUtils.openPush.
                            NotificationsUtils.openPush(VerifiedShowActivity.this);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                //图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // An empty or null selection uploads nothing.
                if (selectList != null && selectList.size() > 0) {
                    LogUtils.logd("返回来" + selectList.size());
                    // Each item with a non-empty path overwrites upImgVal, so only the last such
                    // path is uploaded. The picker's limit of one keeps that to a single image.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        String fileType = media.getMimeType();
                        String finalPath = "";
                        // The compressed copy is preferred when the picker compressed the image,
                        // since it is the smaller file.
                        if (media.isCompressed()) {
                            finalPath = "" + media.getCompressPath();
                        } else {
                            finalPath = "" + media.getPath();
                        }
                        if (finalPath.length() > 0 && !TextUtils.isEmpty(finalPath)) {
                            upImgVal = finalPath;
                        }
                        LogUtils.logd("fileType:" + fileType);
                        LogUtils.logd("finalPath:" + finalPath);
                        LogUtils.logd("isCompressed:" + media.isCompressed());
                    }
                    // There is one upload per result, made after the loop has chosen the path.
                    uploadImgToService(upImgVal);
                }
            }
        }
    }

    private Bitmap bitmap;
    /**
     * The current URL or path of each card image, set in initView or uploadImgResult.
     */
    private String myImgPhone1;
    private String myImgPhone2;
    /**
     * The path most recently chosen in onActivityResult.
     */
    private String upImgVal;

    private void uploadImgToService(String upImgVal) {
        Map<String, RequestBody> mPartMap = new HashMap<>();
        File file = new File(upImgVal);
        // The whole file becomes one body with media type multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key embeds the file name, so a header written as name="key" comes out as
        // name="file"; filename="a.jpg" for a file named a.jpg.
        String myStr = "file\"; filename=\"" + file.getName();
        mPartMap.put(myStr, requestFile);

        // Nothing is recorded about the target slot here; uploadImgResult reads myFlag when the
        // response arrives.
        mPresenter.upLoadImg(mPartMap, mContext);
    }
}
