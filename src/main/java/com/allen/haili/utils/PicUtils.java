/*
 * Permission-gated launchers for the PictureSelector image gallery. Each method asks RxPermissions
 * for storage-write, camera and storage-read permission; only when all are granted does it open an
 * image-only picker. The picker has a camera button, compression, and the caller's earlier
 * selection preloaded. Results go to the activity's onActivityResult under request code 188, so
 * that handler must check this code. The methods differ in selection mode and cropping, and in how
 * denial is reported: activity toast, EToastUtils toast, or a dialog leading to settings.
 */
package com.allen.haili.utils;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.etoast.etoast2.EToastUtils;
import com.allen.haili.view.dialog.MsgDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 图片
 */
public class PicUtils {

    /**
     * Opens a multi-select picker allowing at most size images. selectList is handed to the picker
     * as the already-chosen items, so reopening keeps earlier picks marked.
     */
    public static void ShowUpload(BaseMVPCompatActivity activity, Context context, int size, List selectList) {
        // The request prompts for any permission not yet granted, then emits one combined Boolean
        // to the consumer below.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions' request emits true only when every requested permission
                        // is granted; denying any one of the three leads to the else branch.
                        if (aBoolean) {
                            // minSelectNum(0) lets the user confirm with nothing chosen.
                            // Compression applies only to images of 100 KB or more, and photos
                            // taken with the camera are saved with a .PNG suffix.
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())// 仅图片
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .maxSelectNum(size)// 最大图片选择数量
                                    .minSelectNum(0)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .isSingleDirectReturn(false)//单选模式下是否直接返回
                                    .isOpenStyleCheckNumMode(true) //设置数字还是对钩
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(false)// 是否可预览图片
                                    .previewVideo(false)// 是否可预览视频
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .imageFormat(".PNG")// 拍照保存图片格式后缀
                                    .isZoomAnim(true) // 图片列表点击 缩放效果
                                    .sizeMultiplier(0.5f)// glide 加载图片大小
                                    .enableCrop(false)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .openClickSound(false)// 是否开启点击声音 true or false
                                    .selectionMedia(selectList)// 是否传入已选图片
                                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于多少kb的图片不压缩 100kb 单位kb
                                    .videoQuality(1)// 视频录制质量 0 or 1
                                    .videoMaxSecond(15)// 显示多少秒以内的视频
                                    .videoMinSecond(10)// 显示多少秒以内的视频
                                    .recordVideoSecond(15)//视频秒数录制
                                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                    .forResult(188);//结果回调onActivityResult code

                        } else {
                            // On denial the message goes through the activity's own showToast, and
                            // no picker is opened.
                            activity.showToast("请打开访问相册权限");
                        }
                    }
                });

    }

    /**
     * Single-selection picker that crops the chosen image: crop is enabled with a 1:1 aspect
     * ratio, and rotation and scaling are off while cropping. Because the mode is SINGLE, size
     * sets the maximum but at most one image is returned.
     */
    public static void ShowUploadOneImg(BaseMVPCompatActivity activity, Context context, int size, List selectList) {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // True only if all three permissions were granted.
                        if (aBoolean) {
                            // freeStyleCropEnabled is set alongside withAspectRatio(1, 1), and
                            // crop output quality is 90. The same request code 188 is used as in
                            // the other launchers, so onActivityResult cannot tell them apart by
                            // code alone.
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())// 仅图片
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .maxSelectNum(size)// 最大图片选择数量
                                    .minSelectNum(0)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .isSingleDirectReturn(false)//单选模式下是否直接返回
                                    .isOpenStyleCheckNumMode(true) //设置数字还是对钩
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(false)// 是否可预览图片
                                    .previewVideo(false)// 是否可预览视频
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .imageFormat(".PNG")// 拍照保存图片格式后缀
                                    .isZoomAnim(true) // 图片列表点击 缩放效果
                                    .sizeMultiplier(0.5f)// glide 加载图片大小
                                    .enableCrop(true)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .circleDimmedLayer(false)
                                    .withAspectRatio(1, 1)
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .freeStyleCropEnabled(true)
                                    .openClickSound(false)// 是否开启点击声音 true or false
                                    .selectionMedia(selectList)// 是否传入已选图片
                                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于多少kb的图片不压缩 100kb 单位kb
                                    .rotateEnabled(false) // 裁剪是否可旋转图片
                                    .scaleEnabled(false)// 裁剪是否可放大缩小图片
                                    .videoQuality(1)// 视频录制质量 0 or 1
                                    .videoMaxSecond(15)// 显示多少秒以内的视频
                                    .videoMinSecond(10)// 显示多少秒以内的视频
                                    .recordVideoSecond(15)//视频秒数录制
                                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                    .forResult(188);//结果回调onActivityResult code
                        } else {
                            // Denial is reported through EToastUtils rather than the activity's
                            // showToast.
                            EToastUtils.show("请打开访问相册权限");
                        }
                    }
                });

    }

    /**
     * Opens the same multi-select picker as ShowUpload. On denial, instead of a toast, it shows a
     * dialog offering to go to settings.
     */
    public static void ShowUploadSelImg(BaseMVPCompatActivity activity, Context context, int size, List selectList) {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())// 仅图片
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .maxSelectNum(size)// 最大图片选择数量
                                    .minSelectNum(0)// 最小选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .isSingleDirectReturn(false)//单选模式下是否直接返回
                                    .isOpenStyleCheckNumMode(true) //设置数字还是对钩
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(false)// 是否可预览图片
                                    .previewVideo(false)// 是否可预览视频
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .imageFormat(".PNG")// 拍照保存图片格式后缀
                                    .isZoomAnim(true) // 图片列表点击 缩放效果
                                    .sizeMultiplier(0.5f)// glide 加载图片大小
                                    .enableCrop(false)// 是否裁剪 true or false
                                    .compress(true)// 是否压缩 true or false
                                    .isGif(false)// 是否显示gif图片 true or false
                                    .openClickSound(false)// 是否开启点击声音 true or false
                                    .selectionMedia(selectList)// 是否传入已选图片
                                    .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                                    .cutOutQuality(90)// 裁剪输出质量
                                    .minimumCompressSize(100)// 小于多少kb的图片不压缩 100kb 单位kb
                                    .videoQuality(1)// 视频录制质量 0 or 1
                                    .videoMaxSecond(15)// 显示多少秒以内的视频
                                    .videoMinSecond(10)// 显示多少秒以内的视频
                                    .recordVideoSecond(15)//视频秒数录制
                                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                    .forResult(188);//结果回调onActivityResult code

                        } else {

                            // The dialog is configured only through this Bundle of string keys: a
                            // title asking whether to enable album and camera access in settings,
                            // and a right button labelled 设置.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("dialog_back", true);
                            bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                            bundle.putString("titleInfo", "您还没有开启相册/相机访问权限，是否去设置中开启");
                            bundle.putString("btnRightTv", "设置");
                            MsgDialog dialog = MsgDialog.newInstance(MsgDialog.class, bundle);
                            // Shown through the activity's support fragment manager, using the
                            // dialog class name as the fragment tag.
                            dialog.show(activity.getSupportFragmentManager(), MsgDialog.class.getName());
                            // The confirm listener is attached after show(). It hands the activity
                            // to NotificationsUtils.openPush when the right button is tapped.
                            dialog.setYesOnclickListener(new MsgDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    NotificationsUtils.openPush(activity);
                                }
                            });

                        }
                    }
                });

    }
}
