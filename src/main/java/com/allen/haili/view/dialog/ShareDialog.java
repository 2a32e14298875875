/*
 * Bottom-sheet dialog offering four option rows plus a close text. Tapping a row dismisses the
 * dialog and passes that row's code (1 to 4) to the yes listener, if one is set. Tapping the close
 * text only dismisses. Window placement and the slide animation are set in onStart.
 */
package com.allen.haili.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.ScreenUtil;

public class ShareDialog extends BaseDialogFragment {


    private TextView closeImg;
    /**
     * The rows map in order to the codes 1 to 4 passed to onYesClick.
     */
    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout layout4;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);

        // Full width, wrapped height, bottom gravity and the slide animation style, applied
        // together by setAttributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes(); //获取dialog布局params
        //设置窗口宽度为充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口显示于底部
        params.gravity = Gravity.BOTTOM;
        //设置窗口动画
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params); //设置生效
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fen_xiang_dialog;
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.fen_xiang_close_tv);
        layout1 = view.findViewById(R.id.fx_layout1);
        layout2 = view.findViewById(R.id.fx_layout2);
        layout3 = view.findViewById(R.id.fx_layout3);
        layout4 = view.findViewById(R.id.fx_layout4);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // Closing sends no code, so the listener cannot tell a close from an outside dismissal.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each row handler dismisses first and then reports its fixed code. For example, tapping
        // layout3 calls onYesClick(3).
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick(1);
                }
            }
        });

        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick(2);
                }
            }
        });

        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick(3);
                }
            }
        });

        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick(4);
                }
            }
        });

    }

    @Override
    protected void onCancel() {

    }

    /**
     * No-argument constructor needed by Android to re-create the fragment.
     */
    public ShareDialog() {
    }

    /**
     * Public field, which can also be assigned directly instead of through the setter.
     */
    public onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        /**
         * type is the tapped row's code, always 1, 2, 3 or 4.
         */
        void onYesClick(int type);
    }

}
