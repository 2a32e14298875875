/*
 * Shows a contract page in a WebView, loading the URL passed in the intent extras, and lets that
 * page upload photos or short videos captured on the device. initView reads "contractUrl", loads
 * it, attaches the JavaScript bridge and both clients, then applies the WebView settings. When the
 * page asks for a file, the chrome client stores the page's callback in one of three fields and
 * starts a camera or gallery chooser or a video recorder under its own request code.
 * onActivityResult picks the stored callback by that code, answers it and clears it. The hardware
 * back key walks the WebView history first, and onDestroy detaches and destroys the WebView.
 */
package com.allen.haili.activity.ui.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.presenter.NullPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.NotNull;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GongMallSingActivity extends BaseMVPCompatActivity<NullContract.Presenter> implements NullContract.IView{

    @BindView(R.id.activity_gongmall_pb)
    ProgressBar activityGongmallPb;
    @BindView(R.id.gongmall_wb)
    WebView gongmallWb;
    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_category_name_tv)
    TextView beautyCategoryNameTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;

    /**
     * Stays null when no extras were sent or the key is absent, and is passed to loadUrl
     * unchanged.
     */
    private String contractUrl;
    /**
     * The request codes are matched in onActivityResult: this one comes from take, VIDEO_REQUEST
     * from recordVideo, and REQUEST_SELECT_FILE is answered through FileChooserParams.parseResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Single-Uri callback stored by the openFileChooser overloads. It is answered and cleared by
     * either the image branch or the video branch of onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * File URI that each camera app is told to write to. It becomes the answer when the image
     * request returns OK without an intent, because the photo is then in this file rather than in
     * the result.
     */
    private Uri imageUri;
    /**
     * Multi-Uri callback for image requests from onShowFileChooser. It is answered in the
     * FILECHOOSER_RESULTCODE and REQUEST_SELECT_FILE branches.
     */
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Multi-Uri callback for video requests from onShowFileChooser. It is answered only in the
     * VIDEO_REQUEST branch.
     */
    private ValueCallback<Uri[]>  mUploadCallbackAboveL;
    private final static int VIDEO_REQUEST = 120;

    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    public BasePresenter initPresenter() {
        // The screen has no presenter logic, so NullPresenter fills the base class's slot.
        return NullPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gongmall;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar makes the toolbar account for the status bar height, and the dark font keeps
        // status icons readable on a light bar.
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (NotNull.isNotNull(bundle)){
            contractUrl = bundle.getString("contractUrl");
        }
        gongmallWb.loadUrl(contractUrl);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // "android"; getClient is the one shown.
        gongmallWb.addJavascriptInterface(this, "android");
        gongmallWb.setWebChromeClient(webChromeClient);
        gongmallWb.setWebViewClient(webViewClient);

        WebSettings webSettings = gongmallWb.getSettings();
        // Without JavaScript the page could not call the interface registered above.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //显示网页缩放
        webSettings.setSupportZoom(true);
        //允许使用内置缩放机制
        webSettings.setBuiltInZoomControls(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The wide viewport with overview mode, plus the SINGLE_COLUMN layout, fits the page to
        // the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        //解决图片不显示
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0需要设置为允许https和http混合，否则会出现html里的http图片加载不了
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置缓存模式(无缓存)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
    }


    /**
     * Handles alerts, the page title, load progress and file requests coming from the page.
     */
    private WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The dialog only shows the message. result.confirm() runs right after show, so the
            // page's script resumes without waiting for the button. Returning true suppresses the
            // WebView's own dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(gongmallWb.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }
        /**
         * 获取网页标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("ansen", "网页标题:" + title);
            // The toolbar title follows each title the page reports, including after navigations
            // inside the WebView.
            beautyCategoryNameTv.setText(title);

        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100. The bar's visibility is handled separately by the view
            // client's page start and finish.
            activityGongmallPb.setProgress(newProgress);
        }
        // These openFileChooser overloads route the single-Uri callback to the camera or video
        // intent by exact accept type; the three-argument one is public, as in WebChromeClient.
        protected void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            // Any other accept type, including an empty string, stores the callback without
            // starting an activity, so it stays unanswered until a later request replaces it.
            if (acceptType.equals("image/*")){
                take();
            }else if (acceptType.equals("video/*")){
                recordVideo();
            }


        }
        public void openFileChooser(ValueCallback<Uri> valueCallback, String typeId, String capture) {
            mUploadMessage = valueCallback;
            if (typeId.equals("image/*")){
                take();
            }else if (typeId.equals("video/*")){
                recordVideo();
            }
        }
        // The one-argument form carries no type and always opens the image chooser.
        protected void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            take();
        }
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // Types are compared as exact strings, so an entry such as "image/jpeg" matches
            // neither branch and ends in the null answer below.
            String[] strings = fileChooserParams.getAcceptTypes();
            // The first matching accept type launches its intent, so only one activity starts.
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals("image/*")){
                    // A still-pending earlier callback is answered with null first, so the older
                    // request ends before the field is overwritten.
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    uploadMessage = filePathCallback;
                    take();
                    // Returning true tells the WebView that this code now owns filePathCallback
                    // and will answer it.
                    return true;
                }else if (strings[i].equals("video/*")){
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                    mUploadCallbackAboveL = filePathCallback;
                    recordVideo();
                    return true;
                }
            }
            // No type matched and nothing was launched, so filePathCallback is answered with null.
            filePathCallback.onReceiveValue(null);
            return true;
        }


    };

    /**
     * Records with a camera app. Quality 0 asks for low quality, and the duration limit is in
     * seconds, so recordings are capped at 2 seconds.
     */
    private void recordVideo() {
        Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        i.putExtra(MediaStore.EXTRA_DURATION_LIMIT,  2);
        // The result comes back in onActivityResult under VIDEO_REQUEST.
        startActivityForResult(i, VIDEO_REQUEST);
    }
    private void take() {
        // Builds a target file in the shared Pictures folder, named IMG_ plus the current time in
        // milliseconds plus .jpg, so each call gets a fresh name.
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HaiLi");
        if (!imageStorageDir.exists()){
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        imageUri = Uri.fromFile(file);

        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        // Creates one explicit intent per installed camera activity. Each carries EXTRA_OUTPUT, so
        // a photo taken there is written to imageUri instead of being returned in the result.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for(ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        // The chooser offers the gallery pick as its main target and the camera intents as extra
        // entries. Either path returns under FILECHOOSER_RESULTCODE.
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[] {}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Routes results by request code. Each branch answers its stored callback at most once and
     * then nulls it, and it returns early when no matching callback is waiting. Any other request
     * code shows a failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode)
        {
            case FILECHOOSER_RESULTCODE:
                if (Build.VERSION.SDK_INT >= 21)
                {
                    // Nothing is answered when no multi-Uri image request is waiting.
                    if (uploadMessage == null)
                        return;

                    Uri[] results = null;
                    // Check that the response is a good one
                    if (resultCode != RESULT_OK) {
                        // A cancelled chooser or camera is answered with null.
                        results = null;
                    } else if (intent == null) {
                        // A result that is OK but has no intent is the camera case, so the photo
                        // is the file at imageUri.
                        results = new Uri[]{imageUri};
                    } else {
                        String dataString = intent.getDataString();
                        // Multiple picks arrive as ClipData; for example, 3 items give a 3-element
                        // array. A non-null dataString then replaces that array with its single
                        // Uri, so dataString wins when both are present.
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }

                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }

                    }

                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                }
                else
                {
                    // Before API 21 the single-Uri callback gets the gallery pick, or imageUri
                    // when no Uri came back.
                    if (mUploadMessage == null)
                        return;

                    Uri pickedUri = intent == null ? null : intent.getData();
                    mUploadMessage.onReceiveValue(pickedUri != null ? pickedUri : imageUri);
                    mUploadMessage = null;
                }
                break;
            case REQUEST_SELECT_FILE:
                if (Build.VERSION.SDK_INT >= 21)
                {
                    if (uploadMessage == null)
                        return;
                    // parseResult gives null unless resultCode is RESULT_OK, and otherwise the
                    // Uris carried by the intent.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadMessage = null;
                }
                break;
            // A cancelled recording answers with an empty array rather than null. mUploadMessage
            // gets the recorded Uri, or null when cancelled.
            case VIDEO_REQUEST:
                if (mUploadMessage == null && mUploadCallbackAboveL == null)
                    return;

                // result is null for a cancel or a missing intent. So an OK result without an
                // intent answers mUploadCallbackAboveL with a one-element array holding null.
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                if (mUploadCallbackAboveL != null)
                {
                    if (resultCode == RESULT_OK)
                    {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                        mUploadCallbackAboveL = null;
                    }
                    else
                    {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                        mUploadCallbackAboveL = null;
                    }


                }
                // If both callbacks were stored, one recording answers both of them.
                if (mUploadMessage != null)
                {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                break;
            default:
                // Reached for request codes this screen did not start, including results meant for
                // other requests.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
                break;
        }

    }


    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bar hides on each finish and shows again on each start, so redirects and in-page
            // navigations bring it back.
            activityGongmallPb.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            activityGongmallPb.setVisibility(View.VISIBLE);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("ansen","拦截url:" + url);
            // One exact URL is blocked with a toast, and returning true stops the WebView from
            // loading it. Other URLs go to the default, which lets the WebView load them itself.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(GongMallSingActivity.this,"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
                return true;//返回true表示拦截
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //改写物理按键——返回的逻辑
        Log.e("ansen","是否有上一个页面:" +gongmallWb.canGoBack());
        // Back is consumed only while the WebView has history. Otherwise the key goes to the
        // default handling.
        if (gongmallWb.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            gongmallWb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 供html中的js调用
     * @param datahtml
     */
    @JavascriptInterface
    public void getClient(String datahtml){
        // Only logs what the page sends. JavaScript interface methods run on a WebView background
        // thread, not the UI thread, so touching views here would need to be posted to the UI
        // thread.
        Log.e("ansen","html调用客户端:" +datahtml);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy is called, so it is detached from
        // the window first.
        if (gongmallWb != null) {
            ViewParent viewParent = gongmallWb.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(gongmallWb);
            }
            gongmallWb.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        // The toolbar back icon closes the screen at once and skips the WebView history, unlike
        // the hardware back key.
        finish();
    }
}
