package com.allen.haili.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按弹出的横向菜单（如"删除"），显示在按下位置的上方
 */
public class PopupList {

    private Context mContext;

    public PopupList(Context context) {
        this.mContext = context;
    }

    public interface PopupListListener {
        /**
         * 返回false时不弹出
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        /**
         * contextPosition为长按的条目下标，position为点击的菜单下标
         */
        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    /**
     * 在屏幕坐标(rawX, rawY)处弹出菜单
     */
    public void showPopupListWindow(final View anchorView, final int contextPosition, int rawX, int rawY,
                                    List<String> popupItemList, final PopupListListener listener) {
        if (listener != null && !listener.showPopupList(anchorView, anchorView, contextPosition)) {
            return;
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < popupItemList.size(); i++) {
            final int position = i;
            TextView textView = new TextView(mContext);
            textView.setText(popupItemList.get(i));
            textView.setTextColor(Color.WHITE);
            textView.setPadding(30, 20, 30, 20);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onPopupListClick(anchorView, contextPosition, position);
                    }
                }
            });
            layout.addView(textView);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP,
                rawX - layout.getMeasuredWidth() / 2, rawY - layout.getMeasuredHeight());
    }
}
