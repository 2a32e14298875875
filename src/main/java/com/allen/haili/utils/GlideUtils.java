/*
 * Static helpers that start Glide requests loading an image into an ImageView. Each builds request
 * options (priority, disk cache, placeholder or error drawable, crop) plus one transformation
 * (rounded corners, circle, or blur followed by rounded corners), then loads a URL, generic source
 * or resource id. The loaders share no state: each call builds its own options and request. Radii
 * for GlideRoundedCornersTransform pass through dip2px first, so callers give them in dp, while
 * CornersTranform and GlideRoundTransform get the radius unchanged along with the context.
 */
package com.allen.haili.utils;

import android.content.Context;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.view.glideview.CornersTranform;
import com.allen.haili.view.glideview.GlideCircleTransform;
import com.allen.haili.view.glideview.GlideRoundTransform;
import com.allen.haili.view.glideview.GlideRoundedCornersTransform;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public class GlideUtils {
    private static final String TAG = "ImageLoaderUtils";
    private static Glide myGlide;

    /**
     * 加载图片
     *
     * @param context
     * @param targetImageView
     * @param ImageUrl
     */
    public static void loadImages(Context context, final ImageView targetImageView, String ImageUrl) {
        // Every image load fetches from the disk cache or the source, because
        // skipMemoryCache(true) bypasses Glide's memory cache. DiskCacheStrategy.RESOURCE keeps
        // only the decoded, transformed result on disk, not the original download.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .centerCrop();
        // The cross-fade blends the loaded drawable over whatever the view showed before, instead
        // of swapping it in abruptly.
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(targetImageView);
    }


    /**
     * 加载圆角图片
     *
     * @param context
     * @param targetImageView
     * @param imageUrl
     * @param radius
     */
    public static void load(Context context, final ImageView targetImageView,
                            String imageUrl, int loadingGif, int errorImageId, int radius) {

        // errorImageId is shown only when the load fails. No placeholder is set, so the view keeps
        // its previous content while loading.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(errorImageId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new CornersTranform(context, radius));
        Glide.with(context)
                .asDrawable()
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(targetImageView);

    }

    /**
     * 加载图片
     *
     * @param context
     * @param targetImageView
     */
    public static void load2(Context context, final ImageView targetImageView, String ImageUrl) {
        // Same settings as loadImages but without skipMemoryCache, so a repeated URL can be served
        // from memory.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop();
        Glide.with(context)
                .load(ImageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(targetImageView);
    }


    /**
     * 虚化
     */
    public static void loadCricleByUrl3(Context context, ImageView targetImageView, String imgUrl, int radius) {
        // MultiTransformation applies its parts in order, so the bitmap is blurred (radius 15,
        // sampling 25) before the corners are cut. The corner radius is in dp: 8 at density 2.0
        // becomes 16 px.
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new BlurTransformation(15, 25)
                        , new GlideRoundedCornersTransform(dip2px(context, radius),
                        GlideRoundedCornersTransform.CornerType.ALL)
                );
        // bitmapTransform builds fresh options holding only the transformation, so priority and
        // caching stay at Glide's defaults.
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(targetImageView);
    }

    /**
     * Fixed blur radius of 14; sampling is passed as the second BlurTransformation argument.
     */
    public static void loadGsByUrl(Context context, ImageView targetImageView, String imgUrl, int radius, int sampling) {
        MultiTransformation multiTransformation =
                new MultiTransformation<>(new BlurTransformation(14, sampling)
                        , new GlideRoundedCornersTransform(dip2px(context, radius),
                        GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(targetImageView);
    }

    /**
     * Takes the source as Object, so anything Glide's load accepts can be passed. Both blur radius
     * and sampling come from the caller.
     */
    public static void loadGsByUrl(Context context, ImageView targetImageView, Object imgUrl, int radius, int blurRadius, int sampling) {
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new BlurTransformation(blurRadius, sampling)
                        , new GlideRoundedCornersTransform(dip2px(context, radius),
                        GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(targetImageView);
    }


    /**
     * 圆角
     */
    public static void loadCricleByUrl88(Context context, ImageView targetImageView, String imgUrl, int radius, int zw) {
        // zw is the placeholder drawn until the rounded image arrives. No error drawable is
        // configured here.
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(new RequestOptions().priority(Priority.NORMAL)
                        .placeholder(zw)
                        .transform(new GlideRoundTransform(context, radius)))
                .into(targetImageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param targetImageView
     * @param errorImageId
     */
    public static void loadCricleByUrl(Context context, final ImageView targetImageView, String ImageUrl, int errorImageId) {

        // The same resource id serves as both placeholder and error image. CircleCrop crops the
        // bitmap to a circle.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(errorImageId)
                .placeholder(errorImageId)
                .transform(new CircleCrop());
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .into(targetImageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param targetImageView
     */
    public static void loadCricleByUrl(Context context, final ImageView targetImageView, String ImageUrl) {

        // Without placeholder or error drawables, the view shows nothing new until the
        // circle-cropped image is ready.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .transform(new CircleCrop());
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .into(targetImageView);
    }


    /**
     * 加载圆变图片
     *
     * @param context
     * @param targetImageView
     * @param ImageUrl
     * @param radius
     */
    public static void loadImgByUrl(Context context, final ImageView targetImageView, String ImageUrl, int radius) {
        // On failure the view shows the fixed mipmap zhanwei3 rather than a caller-chosen image.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(R.mipmap.zhanwei3)
                .transform(new GlideRoundTransform(context, radius));
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .into(targetImageView);
    }

    /**
     * Overload of the placeholder variant above, with no placeholder, so nothing replaces the view
     * content while loading.
     */
    public static void loadCricleByUrl88(Context context, ImageView targetImageView, String imgUrl, int radius) {

        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(new RequestOptions().priority(Priority.NORMAL)
                        .transform(new GlideRoundTransform(context, radius)))
                .into(targetImageView);
    }

    public static void loadCricleByUrl4(Context context, ImageView targetImageView, String imgUrl, int radius, int zw) {

        // The MultiTransformation wraps a single rounded-corners transform. The radius goes
        // through dip2px, and zw is set as placeholder on the bitmapTransform options.
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new GlideRoundedCornersTransform(dip2px(context, radius),
                                GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation).placeholder(zw))
                .into(targetImageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param targetImageView
     * @param errorImageId
     */
    public static void loadCricle(Context context, final ImageView targetImageView, String ImageUrl, int errorImageId) {

        // circleCrop() is Glide's built-in circle option. The transformed result is cached on disk
        // under RESOURCE.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(errorImageId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .circleCrop();
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .into(targetImageView);
    }

    /**
     * Converts dp to pixels using the screen density factor.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5. Negative inputs are truncated toward zero
        // instead.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * load(int) takes an Android drawable resource id instead of a URL. It uses the same
     * rounded-corner, error and cross-fade setup as load.
     */
    public static void loadImgId(Context context, final ImageView targetImageView, int resId, int loadingGif, int errorImageId, int radius) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(errorImageId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new CornersTranform(context, radius));
        Glide.with(context)
                .load(resId)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(targetImageView);

    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param imageView
     * @param imageUrl
     */
    public static void loadCircle(Context context, final ImageView imageView, String imageUrl,
                                  int error, int loadingGif) {
        // The error slot receives the error parameter, and dontAnimate is set
        // while a crossFade transition is also attached below.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .dontAnimate()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new GlideCircleTransform());
        // Loading into the ImageView lets Glide size the request from the view and clear or
        // cancel it when the view is reused, and the error drawable is shown on failure.
        Glide.with(context).asDrawable().load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    /**
     * Like the five-argument loadCircle but without dontAnimate or the cross-fade transition, so
     * the image appears without a fade.
     */
    public static void loadCircle(Context context, final ImageView targetImageView, String ImageUrl,
                                  int errorImageId) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .error(errorImageId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(new GlideCircleTransform());
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(options)
                .into(targetImageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param targetImageView
     * @param ImageUrl
     * @param radius
     */
    public static void loadCircle99(Context context, final ImageView targetImageView, String ImageUrl, int radius, int er) {
        // er is both placeholder and error image. skipMemoryCache(true) forces each display to
        // come from disk or network.
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new GlideRoundedCornersTransform(dip2px(context, radius),
                                GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation).placeholder(er).error(er).skipMemoryCache(true))
                .into(targetImageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param targetImageView
     * @param ImageUrl
     * @param radius
     */
    public static void loadCircle991(Context context, final ImageView targetImageView, String ImageUrl, int radius, int er) {
        // Unlike loadCircle99, only the error drawable is set, so no placeholder shows while
        // loading.
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new GlideRoundedCornersTransform(dip2px(context, radius),
                                GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation).error(er).skipMemoryCache(true))
                .into(targetImageView);
    }

    /**
     * Builds exactly the same request as loadCircle99: er as placeholder and error, memory cache
     * skipped.
     */
    public static void loadCircle998(Context context, final ImageView targetImageView, String ImageUrl, int radius, int er) {
        MultiTransformation multiTransformation =
                new MultiTransformation<>(
                        new GlideRoundedCornersTransform(dip2px(context, radius),
                                GlideRoundedCornersTransform.CornerType.ALL)
                );
        Glide.with(context)
                .asDrawable()
                .load(ImageUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation).placeholder(er)
                        .error(er).skipMemoryCache(true))
                .into(targetImageView);
    }


}
