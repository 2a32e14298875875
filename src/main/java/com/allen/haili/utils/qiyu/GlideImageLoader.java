/*
 * Bridges the imported UnicornImageLoader interface to Glide: each request is decoded as a Bitmap
 * into a fixed-size target, and the bitmap or the failure is handed to the caller's listener from
 * Glide's callback, while the synchronous path returns no bitmap.
 */
package com.allen.haili.utils.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideImageLoader(Context context) {
        // Keeps the application context, so no Activity is held and Glide ties requests to the
        // application lifecycle.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String url, int width, int height, final ImageLoaderListener listener) {
        // Any non-positive side switches both sides to the original size, e.g. (0, 300) loads at
        // full resolution.
        if (width <=0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }

        Glide.with(context)
                .asBitmap() // 图片宽高在构造SimpleTarget时已指定
                .load(url)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // With a null listener the bitmap is still loaded, then dropped.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            //If image fails to load, returns null.
                            listener.onLoadFailed(null);
                        }
                    }
                });
    }

    @Override
    public Bitmap loadImageSync(String url, int width, int height) {
        //maybe an asyn request, so return null.
        return null;
    }

}
