package com.allen.haili.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide图片加载
 */
public class GlidUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadCircleHeadImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView);
    }

    /**
     * 圆角图片，radius单位dp
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dip2px(context, radius))))
                .into(imageView);
    }

    /**
     * 高斯模糊图片
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(radius))).into(imageView);
    }

    /**
     * 下载图片，得到Bitmap后回调；加载失败时回调null
     */
    public static void getBitmap(Context context, String url, final GlideLoadBitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.getBitmapCallback(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.getBitmapCallback(null);
            }
        });
    }

    public interface GlideLoadBitmapCallback {
        void getBitmapCallback(Bitmap bitmap);
    }
}
