package com.allen.haili.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成（zxing）
 */
public class QRCodeUtil {

    /**
     * 生成二维码图片
     *
     * @param content              内容
     * @param width                宽(px)
     * @param height               高(px)
     * @param characterSet         字符集，如 "UTF-8"
     * @param errorCorrection      容错级别 L/M/Q/H
     * @param margin               空白边距（模块数）
     * @param colorBlack           码点颜色
     * @param colorWhite           空白颜色
     * @param logoBitmap           中间的logo，可为null
     * @param logoPercent          logo占二维码宽的比例(0~1)
     * @param bitmapBlack          用来代替码点颜色的图片，可为null
     * @return 二维码图片，内容为空或生成失败时为null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            Bitmap black = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = black != null ? black.getPixel(x, y) : colorBlack;
                    } else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBitmap != null) {
                addLogo(bitmap, logoBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 在二维码中间画logo */
    private static void addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        if (logoPercent <= 0 || logoPercent > 1) {
            logoPercent = 0.2F;
        }
        int w = (int) (src.getWidth() * logoPercent);
        int h = (int) (src.getHeight() * logoPercent);
        int left = (src.getWidth() - w) / 2;
        int top = (src.getHeight() - h) / 2;
        new Canvas(src).drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
    }
}
