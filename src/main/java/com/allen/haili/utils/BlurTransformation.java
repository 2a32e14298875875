package com.allen.haili.utils;

/**
 * 高斯模糊（glide-transformations的BlurTransformation）
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    /**
     * @param radius   模糊半径
     * @param sampling 先缩小的倍数
     */
    public BlurTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
