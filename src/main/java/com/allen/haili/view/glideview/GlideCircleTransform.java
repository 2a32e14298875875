package com.allen.haili.view.glideview;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide圆形图片
 */
public class GlideCircleTransform extends CircleCrop {
}
