package com.allen.haili.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;

/**
 * 富文本构建：set*设置的样式作用于随后append的文字
 */
public class SpannableStringUtils {

    public static class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private boolean isStrikethrough;
        private int fontSize = -1;

        /**
         * 删除线
         */
        public Builder setStrikethrough() {
            isStrikethrough = true;
            return this;
        }

        /**
         * 字体大小(px)
         */
        public Builder setFontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder append(CharSequence text) {
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            if (isStrikethrough) {
                mBuilder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (fontSize != -1) {
                mBuilder.setSpan(new AbsoluteSizeSpan(fontSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            isStrikethrough = false;
            fontSize = -1;
            return this;
        }

        public SpannableStringBuilder create() {
            return mBuilder;
        }
    }
}
