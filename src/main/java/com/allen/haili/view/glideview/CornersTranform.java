package com.allen.haili.view.glideview;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角（半径为像素）
 */
public class CornersTranform extends BitmapTransformation {

    private static final String ID = "com.allen.haili.view.glideview.CornersTranform";
    private final float radius;

    public CornersTranform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, Math.round(radius));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTranform && ((CornersTranform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
