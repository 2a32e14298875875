package com.allen.haili.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项列表，点击选项回调其序号（从1开始）
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        color33("#333333");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    private final List<String> items = new ArrayList<>();
    private SheetItemColor color;
    private OnSheetItemClickListener listener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        itemsLayout = view.findViewById(R.id.action_sheet_items);
        view.findViewById(R.id.action_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    /**
     * 返回键、点外部是否关闭
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(List<String> list, SheetItemColor color, OnSheetItemClickListener listener) {
        items.addAll(list);
        this.color = color;
        this.listener = listener;
        return this;
    }

    public void show() {
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int which = i + 1;
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_action_sheet, itemsLayout, false);
            item.setText(items.get(i));
            item.setTextColor(Color.parseColor((color == null ? SheetItemColor.color33 : color).getName()));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(which);
                    }
                    dialog.dismiss();
                }
            });
            itemsLayout.addView(item);
        }
        dialog.show();
    }
}
