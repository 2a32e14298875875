/*
 * Collects a real name and an ID card number for identity verification, with up to two card
 * images, and hands them to the presenter to submit. Tapping an image slot records the slot in
 * myFlag, asks for storage and camera permissions, and opens the image picker with request code
 * 188. onActivityResult takes the chosen file path and uploads it through the presenter.
 * uploadImgResult then reads myFlag to decide which slot gets the returned URL, shows it, and
 * keeps it in myImgPhone1 or myImgPhone2. The save button checks both text fields, builds the form
 * from them and any stored URLs, and on a success code also stores the name and number in SpUtils.
 */
package com.allen.haili.activity.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.allen.haili.utils.LogUtils;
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
 * Acts as the view side of the verification contract: the presenter reports back through
 * showVerifiedResult and uploadImgResult, and their error callbacks.
 */
public class VerifiedActivity extends BaseMVPCompatActivity<VerifiedContract.VerifiedPresenter> implements VerifiedContract.VerifiedView {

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
    @BindView(R.id.verified_name_edit)
    EditText verifiedNameEdit;
    @BindView(R.id.verified_phone_edit)
    EditText verifiedPhoneEdit;
    @BindView(R.id.verified_card_img1)
    ImageView verifiedCardImg1;
    @BindView(R.id.verified_card_img2)
    ImageView verifiedCardImg2;
    /**
     * Holds the last picker result. It is passed back through selectionMedia so the picker opens
     * with it preselected, and it is replaced in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Full URLs of the uploaded front and back images. Each stays null until an upload for that
     * slot succeeds; while it is empty, the save form leaves out that image key.
     */
    private String myImgPhone1;
    private String myImgPhone2;
    /**
     * Slot that the next upload fills: 1 or 2, set by the tap. Before any tap it is -1, and then
     * uploadImgResult updates neither slot.
     */
    private int myFlag = -1;
    private Bitmap bitmap;
    /**
     * Local path of the last picked image. It is kept across picks and only overwritten when a new
     * path is non-empty.
     */
    private String upImgVal;

    @Override
    public BasePresenter initPresenter() {
        return VerifiedPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Fits the head bar below the status bar and switches the status bar text to dark.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("实名认证");
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
        unifiedHeadTitleRightTx.setText("保存");

        // Asks for storage and camera permissions as soon as the screen is built; ShowUpload asks
        // again before each pick and acts on the answer.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });

        SpUtils.getValue("MY_USER_STATUS");
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx, R.id.verified_card_img1
            , R.id.verified_card_img2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_title_right_tx:
                String verifiedNameEditStr = verifiedNameEdit.getText().toString().trim();
                String verifiedPhoneEditStr = verifiedPhoneEdit.getText().toString().trim();
                // Both fields must be non-empty after trimming. The first empty one shows its
                // prompt and returns, so nothing is sent.
                if (TextUtils.isEmpty(verifiedNameEditStr)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(verifiedPhoneEditStr)) {
                    showToast("请输入身份证号");
                    return;
                }
                // realName and idCard are always sent; idCardFront and idCardContrary are added
                // only when that slot holds an uploaded URL.
                Map<String, String> map = new HashMap<>();
                map.put("realName", "" + verifiedNameEditStr);
                map.put("idCard", "" + verifiedPhoneEditStr);
                if (!TextUtils.isEmpty(myImgPhone1)) {
                    map.put("idCardFront", "" + myImgPhone1);
                }
                if (!TextUtils.isEmpty(myImgPhone2)) {
                    map.put("idCardContrary", "" + myImgPhone2);
                }
                // The image URLs are stored before the request returns, and they are null for any
                // slot never uploaded.
                SpUtils.putValue("MY_USER_CARD_IMG1", myImgPhone1);
                SpUtils.putValue("MY_USER_CARD_IMG2", myImgPhone2);
                mPresenter.reqVerified(map2RequestBody(map), mContext);
                break;

            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.verified_card_img1:
                // The slot must be recorded before the picker opens, because the upload result
                // arrives later and uses myFlag to know which image view to fill.
                myFlag = 1;
                ShowUpload();
                break;
            case R.id.verified_card_img2:
                myFlag = 2;
                ShowUpload();
                break;
        }
    }

    @Override
    public void showVerifiedResult(VerifiedBean response) {
        // The code is compared as text, so a numeric 1 and the string "1" both count as success.
        // Only then are the trimmed name and number stored and the screen closed.
        if (response != null && "1".equals("" + response.getCode())) {
            SpUtils.putValue("MY_USER_REALNAME", "" + verifiedNameEdit.getText().toString().trim());
            SpUtils.putValue("MY_USER_CARD", "" + verifiedPhoneEdit.getText().toString().trim());
            showToast("提交成功");
            closeActivity(this);
        } else {
            showToast("" + response.getMsg());
        }
    }

    @Override
    public void showVerifiedError(String errorMsg) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void uploadImgResult(VerifiedBean response) {
        if (response != null && "1".equals("" + response.getCode())) {
            showToast("上传成功");
            // The base and path are joined with no separator, so resourcesUrl must end where
            // filePath begins; for example "base/" plus "a.jpg" gives "base/a.jpg".
            String imgpath = "" + response.getObj().getResourcesUrl() + response.getObj().getFilePath();
            // A tap on image 1 leads here with myFlag 1, so the URL fills the front slot; myFlag 2
            // fills the back slot.
            if (myFlag == 1) {
                myImgPhone1 = imgpath;
                Glide.with(mContext).load(imgpath).into(verifiedCardImg1);
            } else if (myFlag == 2) {
                Glide.with(mContext).load(imgpath).into(verifiedCardImg2);
                myImgPhone2 = imgpath;
            }
        } else {
            showToast("" + response.getMsg());
        }
    }

    @Override
    public void uploadImgError(String errorMgs) {
    }

    private void ShowUpload() {
        RxPermissions rxPermissions = new RxPermissions(VerifiedActivity.this);
        // The single Boolean emitted is true only when all three permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 在android 6.0之前会默认返回true
                            // Opens a one-image picker with the camera allowed, compression on and
                            // cropping off. The result comes back to onActivityResult under
                            // request code 188.
                            PictureSelector.create(VerifiedActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style)
                                    .maxSelectNum(1)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(2)
                                    .previewImage(false)
                                    .previewVideo(false)
                                    .enablePreviewAudio(false)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .sizeMultiplier(0.5f)
                                    .enableCrop(false)
                                    .compress(true)
                                    .glideOverride(160, 160)
                                    .hideBottomControls(false)
                                    .isGif(false)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(false)
                                    .showCropGrid(false)
                                    .openClickSound(false)
                                    .selectionMedia(selectList)
                                    .previewEggs(false)
                                    .cropCompressQuality(90)
                                    .minimumCompressSize(100)
                                    .synOrAsy(true)
                                    .rotateEnabled(false)
                                    .scaleEnabled(false)
                                    .videoQuality(0)
                                    .isDragFrame(false)
                                    .forResult(188);

                        } else {
                            // 没有相册/相机权限，提示去设置中开启
                            Bundle bundle = new Bundle();
                            // On denial, shows a dialog whose confirm button calls
                            // NotificationsUtils.openPush for this activity.
                            bundle.putBoolean("dialog_back", true);
                            bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                            bundle.putString("titleInfo", "您还没有开启相册/相机访问权限，是否去设置中开启");
                            bundle.putString("btnRightTv", "确定");
                            MsgDialog openDialogCall = MsgDialog.newInstance(MsgDialog.class, bundle);
                            openDialogCall.show(getSupportFragmentManager(), MsgDialog.class.getName());
                            openDialogCall.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    NotificationsUtils.openPush(VerifiedActivity.this);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            // Only an OK result with request code 188 is handled. Cancelling the picker leaves the
            // slots, myFlag and upImgVal unchanged.
            if (requestCode == 188) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath(); 为裁剪后path，需判断media.isCut();切勿直接使用
                // 3.media.getCompressPath(); 为压缩后path，需判断media.isCompressed();切勿直接使用
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                if (selectList != null && selectList.size() > 0) {
                    LogUtils.logd("返回来" + selectList.size());
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);

                        String fileType = localMedia.getMimeType();
                        String finalPath;
                        // Uses the compressed file when compression ran, otherwise the original.
                        // Prefixing with an empty string turns a null path into the text "null",
                        // so the check below skips only a truly empty path.
                        if (localMedia.isCompressed()) {
                            finalPath = "" + localMedia.getCompressPath();
                        } else {
                            finalPath = "" + localMedia.getPath();
                        }
                        if (!TextUtils.isEmpty(finalPath)) {
                            upImgVal = finalPath;
                        }
                        LogUtils.logd("fileType:" + fileType);
                        LogUtils.logd("finalPath:" + finalPath);
                        LogUtils.logd("isCompressed:" + localMedia.isCompressed());
                    }
                    // Uploads once after the loop, using the last kept path; the picker is set to
                    // one image, so normally one entry is looped.
                    uploadImgToService(upImgVal);
                }
            }
        }
    }

    /**
     * Wraps the local file as a multipart form body and passes it to the presenter, whose reply
     * reaches uploadImgResult.
     */
    private void uploadImgToService(String upImgPremit) {
        Map<String, RequestBody> maplogo = new HashMap<>();
        // 创建RequestBody，以表单文件字段的形式上传图片
        File file = new File(upImgPremit);// 图片地址
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key carries its own quote marks. Placed inside a quoted part name, it reads as name
        // file plus a filename; for /sdcard/a.jpg the key is file"; filename="a.jpg.
        maplogo.put("file\"; filename=\"" + file.getName(), requestFile);
        mPresenter.upLoadImg(maplogo, mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }
}
