/*
 * Builds a product share card from intent extras: photo, prices, name, a QR code for the share
 * link and, for VIP users, an invitation code. The user can then send the card to WeChat or save
 * it as an image. initData reads the extras, registers the WeChat API and draws the QR code;
 * initView fills the rest of the card and prepares two runnables. A share button records the
 * target in share, shows a progress dialog and posts runnable, which renders share_sv to a bitmap
 * and hands it to shareWechat. The save button posts mRunnableSave, which writes share_sv to an
 * image file.
 */
package com.allen.haili.activity.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.ShareImageContract;
import com.allen.haili.activity.presenter.ShareImagePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.constant.Constants;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.utils.QRCodeUtil;
import com.allen.haili.utils.ShareImageUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.allen.haili.utils.Util;
import com.allen.haili.utils.YouMengUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareImageActivity extends BaseMVPCompatActivity<ShareImageContract.Presenter> implements ShareImageContract.IView {

    /**
     * These five strings come straight from the extras and stay null if the bundle or key is
     * missing; string concatenation then shows, for example, "￥null" in the price views.
     */
    private String imgUrl;
    private String shareUrl;
    private String redPrice;
    private String linePrice;
    private String productName;
    @BindView(R.id.share_phone_tv)
    TextView mSharePhoneTv;
    @BindView(R.id.share_img_img)
    ImageView mShareImgImg;
    @BindView(R.id.share_er_code_img)
    ImageView mShareErCodeImg;
    @BindView(R.id.share_price_tv)
    TextView mSharePriceTv;
    @BindView(R.id.share_price_line_tv)
    TextView mSharePriceLineTv;
    @BindView(R.id.share_name_tv)
    TextView mShareNameTv;
    @BindView(R.id.share_sv)
    ScrollView share_sv;

    @BindView(R.id.share_invitation_code_ll)
    LinearLayout share_invitation_code_ll;
    @BindView(R.id.share_invitation_code_tv)
    TextView share_invitation_code_tv;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    //保存分享图片截图
    private Runnable mRunnableSave;

    /**
     * Share task: captures share_sv as it looks when the task runs and sends it to the scene held
     * in share.
     */
    private Runnable runnable;

    /**
     * Last generated QR bitmap, kept after it is set on mShareErCodeImg.
     */
    private Bitmap qrcode_bitmap;
    private int width = 300;// 默认二维码的图片宽度
    private int height = 300;// 默认二维码的图片高度
    /**
     * Neither bitmap is assigned anywhere in this class, so generateQrcodeAndDisplay always passes
     * null for both.
     */
    private Bitmap logoBitmap = null;
    private Bitmap blackBitmap = null;

    /**
     * The share task reads this when it runs, not when it is posted, so the value from the latest
     * click is the one used.
     */
    int share; //0微信好友 1微信朋友圈


    @Override
    public BasePresenter initPresenter() {
        return ShareImagePresenter.newInstance();
    }


    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.share_img_tb)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgUrl = bundle.getString("imgUrl");
            shareUrl = bundle.getString("shareUrl");
            redPrice = bundle.getString("redPrice");
            linePrice = bundle.getString("linePrice");
            productName = bundle.getString("productName");
        }

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // 将应用的appId注册到微信
        api.registerApp(Constants.APP_ID);
// QR - CODE 二维码的生成
        generateQrcodeAndDisplay(shareUrl);

    }


    /**
     * 生成二维码 并显示到界面上
     */
    private void generateQrcodeAndDisplay(String url) {
        // A null or empty url shows a toast and leaves the QR image unset, while the rest of the
        // card still fills in.
        if (url == null || url.length() <= 0) {
            Toast.makeText(this, "你没有输入二维码内容哟！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Size comes from width and height, 300 by 300 by default, drawn in the black and white
        // colors from resources.
        qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(url, width, height, "UTF-8", "H", "1",
                getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorWhite), logoBitmap,
                0.2F, blackBitmap);
        // Called from initData, so the image views must already be bound by the time initData
        // runs.
        mShareErCodeImg.setImageBitmap(qrcode_bitmap);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        GlidUtils.loadImage(this, imgUrl, mShareImgImg);
        // The sender line takes the mobile number stored under MY_USER_MOBILE and passes it
        // through patternHidePhone before showing it.
        mSharePhoneTv.setText("来自" + PatternUtil.patternHidePhone(SpUtils.getValue("MY_USER_MOBILE")) + "的分享");
        mSharePriceTv.setText("￥" + redPrice);
        // The line price is shown struck through, so a linePrice of "99" appears as "￥99" with a
        // line across it, next to the plain red price.
        SpannableStringBuilder stringBuilder = new SpannableStringUtils
                .Builder()
                .setStrikethrough()
                .append("￥" + linePrice)
                .create();
        mSharePriceLineTv.setText(stringBuilder);
        mShareNameTv.setText(productName);


        // VIP users get their stored invitation code on the card. For other users the whole
        // invitation row is hidden, so it is also left out of the captured image.
        if(AppUtils.isVip(this)){
            share_invitation_code_tv.setText(SpUtils.getValue("user_askcode"));
        }else {
            share_invitation_code_ll.setVisibility(View.GONE);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.activity_share_imge, null, false);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ShareImageUtils.layoutView(view, metrics.widthPixels, metrics.heightPixels);

        runnable = new Runnable() {
            @Override
            public void run() {
                // The capture reflects whatever the card views hold at that moment, including the
                // QR image and the VIP-dependent invitation row.
                Bitmap bitmap = ShareImageUtils.viewToBitmap(share_sv);
                shareWechat(share, bitmap);
            }
        };
        //保存图片
        mRunnableSave = new Runnable() {
            @Override
            public void run() {
                // The timestamp gives each save a new file name. A non-null result shows a toast
                // and closes the activity; a null result leaves it open with no message.
                if (NotNull.isNotNull(ShareImageUtils.viewSaveToImage(share_sv, "haili_" + System.currentTimeMillis()))) {
                    showToast("保存成功");
                    finish();
                }
            }
        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the fields and the four click targets; those fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_imge;
    }

    @Override
    public void showNetError(String error) {

    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.share_weixin_tv, R.id.share_weixin_circle_tv, R.id.share_download_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.share_weixin_tv:
                YouMengUtil.onEvent(ShareImageActivity.this, "130_SPXQ_FXTP_FXZWX");
                showProgressDialog("正在加载", true);
                share = 0;
                // Posting runs the capture on the main thread after this click handler returns,
                // rather than inside it.
                new Handler().post(runnable);
                break;
            case R.id.share_weixin_circle_tv:
                YouMengUtil.onEvent(ShareImageActivity.this, "130_SPXQ_FXTP_FXZPYQ");
                showProgressDialog("正在加载", true);
                share = 1;
                new Handler().post(runnable);
                break;
            case R.id.share_download_tv:
                YouMengUtil.onEvent(ShareImageActivity.this, "130_SPXQ_FXTP_BC");
                // Saving shows no progress dialog, unlike the two share buttons.
                new Handler().post(mRunnableSave);
                break;
            default:
                break;
        }
    }

    //将图片分享
    private void shareWechat(int share, Bitmap scaledBitmap) {
        // The dialog is dismissed first, so it also closes when WeChat is missing and the method
        // returns early.
        hideProgressDialog();
        if (!api.isWXAppInstalled()) {
            showToast("您手机尚未安装微信，请安装后再登录");
            return;
        }
        WXImageObject imageObject = new WXImageObject(scaledBitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        // The 150 by 150 thumbnail is scaled from the full bitmap, so this line must stay before
        // the recycle that follows; the image object above is also built from that bitmap before
        // the recycle.
        Bitmap bitmap = Bitmap.createScaledBitmap(scaledBitmap, 150, 150, true);
        scaledBitmap.recycle();
        mediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request uses the same fixed transaction tag.
        req.transaction = "img";
        req.message = mediaMessage;
        //0 好友会话，1 朋友圈
        if (share == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            // Any value other than 0 goes to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
