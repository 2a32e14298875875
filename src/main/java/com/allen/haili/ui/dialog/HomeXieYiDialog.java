/*
 * Centered consent dialog for the user agreement and the privacy policy, whose cancel and confirm
 * views report 0 and 1 to the listener set by setOnConfirmClcik. initEvent also builds the notice
 * text and makes the two bracketed titles in it clickable and recolored. Each title opens its
 * document in ZxWebViewActivity. onStart sizes the window to full width and wrapped height and
 * centers it, without an animation style.
 */
package com.allen.haili.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.utils.DisplayUtil;

/**
 * 用户协议与隐私政策确认弹框
 */
public class HomeXieYiDialog extends BaseDialogFragment {

    private TextView confirmDetes;
    private TextView cancleTv;
    private TextView dialog_xieyi_tv;
    private TextView confirmTitle;
    /**
     * Must be set before either button is tapped, since both listeners call it directly.
     */
    private IonConfirmClick ionConfirmClick;

    @Override
    protected int getLayoutResId() {
        return R.layout.home_xieyi;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        confirmDetes = view.findViewById(R.id.confirm_tv);
        cancleTv = view.findViewById(R.id.cancle_tv);
        dialog_xieyi_tv = view.findViewById(R.id.dialog_xieyi_tv);
        confirmTitle = view.findViewById(R.id.dialog_delete_confirm_title_tv);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Unlike the other dialogs in this package, which anchor to the bottom, this one is
        // centered and sets no windowAnimations.
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0 and then dismisses, whereas confirm below dismisses first and
                // then reports 1.
                ionConfirmClick.onClcik(0);
                dismiss();
            }
        });
        confirmDetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ionConfirmClick.onClcik(1);
            }
        });

        // A transparent highlight hides the background a tapped link would otherwise show; both
        // span click handlers set it again after opening the page.
        dialog_xieyi_tv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String tip1 = "• " + "您点击同意即表示您已阅读并同意《示例商城用户协议》与《隐私政策》内容。我们将尽全力保护您的个人信息及合法权益，感谢您的信任。";
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ZxWebViewActivity.startWebViewActivity(activity, "http://api.shop.example/#/protocol/service", "服务协议");
                dialog_xieyi_tv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super leaves out the default link color and underline, so the
                // visible color comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        spannableString.append(tip1);
        // The span runs from the first 《 through the first 》 inclusive, hence the +1 on the
        // exclusive end. For "《A》与《B》" that is 0 to 3, covering 《A》.
        spannableString.setSpan(clickSpan1, tip1.indexOf("《"), tip1.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ZxWebViewActivity.startWebViewActivity(activity, "http://api.shop.example/#/protocol/privacy", "隐私政策");
                dialog_xieyi_tv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // lastIndexOf picks the second title, 4 to 7 in the same example. This pairing relies on
        // the text holding exactly two bracketed titles; with only one pair, both spans would
        // cover the same range.
        spannableString.setSpan(clickSpan2, tip1.lastIndexOf("《"), tip1.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F39800")), tip1.indexOf("《"), tip1.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F39800")), tip1.lastIndexOf("《"), tip1.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        dialog_xieyi_tv.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
        dialog_xieyi_tv.setText(spannableString);
    }

    @Override
    protected void onCancel() {

    }

    public void setOnConfirmClcik(IonConfirmClick dialogConfirmClcik) {
        ionConfirmClick = dialogConfirmClcik;
    }

    public interface IonConfirmClick {
        void onClcik(int type);
    }
}
