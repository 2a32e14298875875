package com.allen.haili.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码输入框的显示方式：每个字符显示为 *
 */
public class WordReplacement extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return new CharSequence() {
            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return source.subSequence(start, end).toString().replaceAll("(?s).", "*");
            }

            @Override
            public String toString() {
                return subSequence(0, length()).toString();
            }
        };
    }
}
