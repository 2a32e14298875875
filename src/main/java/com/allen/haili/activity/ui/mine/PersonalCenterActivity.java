/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and birth date. initView
 * fills the screen from values cached through SpUtils. Tapping a row opens the nickname screen, a
 * sex sheet, a date picker or an image picker. Each edit goes through setUserInfo, which sends one
 * changed field plus the user id to the presenter; for the avatar, the image is uploaded first and
 * its address is saved afterwards. flgs and the selected fields carry the pending edit to
 * showUppOrSaveUserResult, which updates the view and the cache only when the server reports
 * success.
 */
package com.allen.haili.activity.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.UppOrSaveUserContract;
import com.allen.haili.activity.presenter.UppOrSaveUserPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.PicUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.TimeUtils;
import com.allen.haili.view.dialog.ActionSheetDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalCenterActivity extends BaseMVPCompatActivity<UppOrSaveUserContract.UppOrSaveUserPresenter>
        implements UppOrSaveUserContract.UppOrSaveUserView {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.personal_center_avatar_img)
    ImageView personalCenterAvatarImg;
    @BindView(R.id.personal_center_igm1)
    ImageView personalCenterIgm1;
    @BindView(R.id.personal_center_tv2)
    TextView personalCenterTv2;
    @BindView(R.id.personal_center_igm2)
    ImageView personalCenterIgm2;
    @BindView(R.id.personal_center_relayout1)
    RelativeLayout personalCenterRelayout1;
    @BindView(R.id.personal_center_tv3)
    TextView personalCenterTv3;
    @BindView(R.id.personal_center_igm3)
    ImageView personalCenterIgm3;
    @BindView(R.id.personal_center_relayout2)
    RelativeLayout personalCenterRelayout2;
    @BindView(R.id.personal_center_tv4)
    TextView personalCenterTv4;
    @BindView(R.id.personal_center_igm4)
    ImageView personalCenterIgm4;
    @BindView(R.id.personal_center_relayout3)
    RelativeLayout personalCenterRelayout3;


    /**
     * Kind of the latest save request: 1 avatar, 2 nickname, 3 sex, 4 birth date, -1 before any
     * request. showUppOrSaveUserResult reads it to know what to update, so it must be set before
     * setUserInfo is called.
     */
    private int flgs = -1;
    /**
     * Latest image-picker result; onActivityResult replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<String> upLoadList = new ArrayList<>();
    /**
     * Sheet items in display order: index 0 is 男 and index 1 is 女. The sheet callback relies on
     * this order.
     */
    private List<String> Sexlist = new ArrayList<>();
    /**
     * Pending values, held until the server confirms the save; only then are they shown and
     * cached.
     */
    private String selectedSex;
    private String selectedBirthDate;
    private TimePickerView pvTime;
    /**
     * Full address of the avatar just uploaded, kept for the avatar branch of
     * showUppOrSaveUserResult.
     */
    private String uploadImgPath;


    @Override
    public BasePresenter initPresenter() {
        return UppOrSaveUserPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_center_activity;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Must stay true, or onReceiveEvent never gets the nickname update.
        return true;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("个人中心");
        Sexlist.add("男");
        Sexlist.add("女");
        // The picker is built once here and reused on every tap of the birth date row.
        pvTime = initPvTime(mContext, "选择出生年月");


        String myNickName = SpUtils.getValue("MY_NICK_NAME");
        // An empty cached nickname clears the text, so the layout's default text never shows.
        if (!TextUtils.isEmpty(myNickName)) {
            personalCenterTv2.setText("" + myNickName);
        } else {
            personalCenterTv2.setText("");
        }

        String sex = SpUtils.getValue("MY_USER_SEX");
        if (!TextUtils.isEmpty(sex)) {
            // Only the exact value M shows 男. Any other non-empty value shows 女, and an empty
            // value leaves the row as it is.
            if ("M".equals(sex)) {
                personalCenterTv3.setText("男");
            } else {
                personalCenterTv3.setText("女");
            }
        }


        String birthDate = SpUtils.getValue("MY_USER_Birth_Date");
        if (!TextUtils.isEmpty(birthDate)) {
            personalCenterTv4.setText(birthDate);
        }
        String pic = SpUtils.getValue("MY_USER_IMG");
        if (!TextUtils.isEmpty(pic)) {
            GlideUtils.loadCricleByUrl(mContext, personalCenterAvatarImg, "" + pic);
        }

    }


    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar pads the top bar by the status bar height so the header is not drawn under the
        // status bar; dark font sets dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }


    @OnClick({R.id.touxiang_layout, R.id.personal_center_relayout1, R.id.personal_center_relayout2, R.id.personal_center_relayout3, R.id.unified_head_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.touxiang_layout:
                PicUtils.ShowUploadOneImg(PersonalCenterActivity.this, mContext, 1, selectList);
                break;
            case R.id.personal_center_relayout1:
                // No result is awaited here; this screen shows a new nickname only when an
                // upNickName event arrives.
                startNActivity(ChangeUserNameActivity.class);
                break;
            case R.id.personal_center_relayout2:
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)
                        .addSheetItem(Sexlist, ActionSheetDialog.SheetItemColor.color33
                                , new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        LogUtils.logd("点击的是：" + which);
                                        // Set before the request so the reply is read as a sex
                                        // update.
                                        flgs = 3;
                                        // which is treated as 1-based. Tapping the first item
                                        // gives which 1, index 0, 男, sent as M; the second gives
                                        // 女, sent as F.
                                        selectedSex = "" + Sexlist.get(which - 1);
                                        if ("男".equals("" + selectedSex)) {
                                            setUserInfo(flgs, "M");
                                        } else if ("女".equals("" + selectedSex)) {
                                            setUserInfo(flgs, "F");
                                        }
                                    }
                                }).show();
                break;
            case R.id.personal_center_relayout3:
                if (pvTime != null) {
                    // The picker's own select listener performs the save, so nothing else is
                    // needed here.
                    pvTime.show();
                }
                break;
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only request code 188 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //图片视频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LogUtils.logd("返回来" + selectList.size());
                        // only the paths of the current selection are uploaded
                        urlList.clear();
                        LocalMedia media;
                        String path = "";
                        for (int i = 0; i < selectList.size(); i++) {
                            media = selectList.get(i);
                            // A compressed copy, when the picker made one, is uploaded instead of
                            // the original file.
                            if (media.isCompressed()) {
                                path = "" + media.getCompressPath();
                            } else {
                                path = "" + media.getPath();
                            }
                            if (!TextUtils.isEmpty(path)) {
                                urlList.add("" + path);
                            }

                        }
                        // Only the first path is uploaded, since one avatar is set.
                        String url = urlList.get(0);
                        if (!TextUtils.isEmpty(url)) {
                            Map<String, RequestBody> map = new HashMap<>();
                            File file = new File(url);
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // The key embeds quotes so that, placed inside a quoted form-data part
                            // name, it reads name="file"; filename="a.jpg" for a file named a.jpg.
                            map.put("file\"; filename=\"" + file.getName(), photoRequestBody);
                            mPresenter.upLoadImg(map,mContext);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds a map with one profile field, chosen by flgs, plus userId; a flgs outside 1 to 4
     * sends userId alone. Example: flgs 3 and val F give sex=F and userId set to the stored id.
     */
    private void setUserInfo(int flgs, String val) {
        Map<String, String> map = new HashMap<>();
        if (flgs == 1) {
            map.put("pic", "" + val);
        }
        if (flgs == 2) {
            map.put("nickName", "" + val);
        }
        if (flgs == 3) {
            map.put("sex", "" + val);
        }
        if (flgs == 4) {
            map.put("birthDate", "" + val);
        }
        map.put("userId", "" + SpUtils.getValue("MY_USER_IDS"));
        LogUtils.logd("map:" + map);
        // map2RequestBody from the base class converts the map before sending;
        // showUppOrSaveUserResult handles the reply.
        mPresenter.UppOrSaveUser(map2RequestBody(map),mContext);

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showUppOrSaveUserResult(BaseResBean baseResBean) {
        // Nothing is cached before this point, so a failed save leaves the stored profile
        // unchanged.
        if (baseResBean != null && baseResBean.success()) {
            switch (flgs) {
                case 1:
                    // The stored and shown value is the full image address (resource base + path).
                    GlideUtils.loadCricleByUrl(mContext, personalCenterAvatarImg, "" + uploadImgPath);
                    SpUtils.putValue("MY_USER_IMG", "" + uploadImgPath);
                    break;
                case 2:
                    // The nickname row is not updated here; onReceiveEvent does that.
                    break;
                case 3:
                    personalCenterTv3.setText("" + selectedSex);
                    // Stored as the same M or F code that initView reads back.
                    if ("男".equals(selectedSex)) {
                        SpUtils.putValue("MY_USER_SEX", "M");
                    } else {
                        SpUtils.putValue("MY_USER_SEX", "F");

                    }
                    break;
                case 4:
                    personalCenterTv4.setText("" + selectedBirthDate);
                    SpUtils.putValue("MY_USER_Birth_Date", "" + selectedBirthDate);
                    break;
            }
        } else if (baseResBean != null) {
            // A null baseResBean shows no message.
            showToast("" + baseResBean.getMsg());
        }

    }

    @Override
    public void showUppOrSaveUserError(String msg) {

    }

    @Override
    public void uploadImgResult(VerifiedBean verifiedBean) {
        if (verifiedBean != null) {
            // Only code 1 counts as a successful upload. Any other code, or a null result, ends
            // the avatar change without a message.
            if ("1".equals("" + verifiedBean.getCode())) {
                // Resource base and file path are joined with no separator; for example, base res/
                // and path a.jpg give res/a.jpg.
                String filePath = "" + verifiedBean.getObj().getResourcesUrl() + verifiedBean.getObj().getFilePath();
                // The avatar update is a second request: upload first, then save the returned address
                // as the user's picture.
                flgs = 1;
                uploadImgPath = filePath;
                setUserInfo(flgs, filePath);
            }

        }
    }

    @Override
    public void uploadImgError(String msg) {

    }


    //Dialog 模式下，在底部弹出
    private TimePickerView initPvTime(Context context, String title) {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are 0-based, with 0 for January and 11 for December, so the range set
        // below runs from 1 Jan 1950 to 31 Dec 2040.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(1950, 0, 1);
        endDate.set(2040, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Choosing a date saves it at once as a birth-date edit; TimeUtils.getTime decides
                // the text format that is sent, shown and cached.
                String startTime = TimeUtils.getTime(date);
                flgs = 4;
                selectedBirthDate = startTime;
                setUserInfo(flgs, "" + startTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(16)//按钮文字大小
                .setContentTextSize(17)
                .setTitleSize(16)//标题文字大小
                .setTitleText("" + title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(context.getResources().getColor(R.color.color_333333))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.color_333333))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.color_333333))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // When the picker is shown as a dialog, these settings pin it full width to the bottom of
        // the screen with a light dim and a slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        return pvTime;
    }

    //EventBus
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);

        // Code and data are turned into text before the checks. The nickname is shown and cached
        // together, so initView shows it on the next visit.
        if ("upNickName".equals("" + eventMessage.getCode())) {
            if (!TextUtils.isEmpty("" + eventMessage.getData())) {
                String data = "" + eventMessage.getData();
                personalCenterTv2.setText("" + data);
                SpUtils.putValue("MY_NICK_NAME", "" + data);
            }
        }
    }

}
