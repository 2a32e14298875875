package com.allen.haili.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享海报：把布局测量摆放好、截成图片、保存到相册目录
 */
public class ShareImageUtils {

    /** 按给定宽高测量并摆放一个没有显示出来的View */
    public static void layoutView(View view, int width, int height) {
        view.layout(0, 0, width, height);
        int w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** View 截图；ScrollView 等按所有子View的总高度截（含滚出屏幕的部分） */
    public static Bitmap viewToBitmap(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = view.getHeight();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childrenHeight = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                childrenHeight += group.getChildAt(i).getHeight();
            }
            height = Math.max(height, childrenHeight);
        }
        height = Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** View 截图存成 PNG（图片目录下的 haili 文件夹），返回文件路径，失败返回null */
    public static String viewSaveToImage(View view, String name) {
        Bitmap bitmap = viewToBitmap(view);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "haili");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
