/*
 * Static string helpers: clipboard copy and read, digit checks, masking of card and phone numbers,
 * joining, lenient number parsing with fallback values, UTF-8 and MD5 conversion, and
 * width-limited truncation. The class keeps no state; each method works only from its arguments.
 * Clipboard copying reports success through the ToastUtils2 singleton. hideCardNo relies on
 * isEmpty, and the multi-line subString builds each line with the single-line subString and then
 * strips the consumed text.
 */
package com.allen.haili.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import org.apache.commons.codec.binary.Hex;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @ClassName: StringUtils
 * @Description: 字符串工具类
 */
public class StringUtils {

    public static void setStringToClipboardManager(Context context, String str) {
        //创建ClipData对象
        ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // Concatenating with "" turns a null argument into the text "null" rather than an empty
        // clip.
        ClipData clipData = ClipData.newPlainText("CopyLabel", str + "");
        //添加ClipData对象到剪切板中
        cm.setPrimaryClip(clipData);
        // The toast goes through the ToastUtils2 singleton, which keeps only the context from its
        // first creation.
        ToastUtils2.getInstance(context).showToast(context, "复制成功");
    }

    public static String getClipBoardString(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        // An empty clipboard or a non-text first item gives an empty string.
        if (clipData == null || clipData.getItemCount() == 0 || clipData.getItemAt(0).getText() == null) {
            return "";
        }
        return clipData.getItemAt(0).getText().toString();
    }

    /**
     * Scans from the last character to the first and returns true once the index drops below zero,
     * so an empty string counts as numeric; "12a" fails at 'a'. Signs and decimal points are not
     * digits, and a null argument throws.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();

        do {
            --i;
            if (i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));

        return false;
    }

    /**
     * @Title: hideCardNo
     * @Description: 银行卡号显示
     */
    public static String hideCardNo(String cardNo) {
        // isEmpty trims, so a whitespace-only number is also returned unchanged.
        if (isEmpty(cardNo)) {
            return cardNo;
        }
        // Requiring nine or more characters keeps the kept first four and last four from
        // overlapping.
        if (cardNo.length() < 9) {
            return cardNo;
        }
        // The mask has a fixed length whatever the real length, e.g. "6222021234567890" becomes
        // "6222  ****  ****  7890".
        String s = cardNo.substring(0, 4) + "  ****  ****  " + cardNo.substring(cardNo.length() - 4, cardNo.length());
        return s.toString();
    }

    /**
     * @param phone
     * @return
     * @Title: getPHoneByPwd
     * @Description: 密文显示手机号（第4到第7位显示为*）
     */
    public static String getPHoneByPwd(String phone) {
        StringBuilder stringBuilder = new StringBuilder();
        char item;
        // Null input or input of seven characters or fewer gives "", not the original text.
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {

            for (int i = 0; i < phone.length(); i++) {
                item = phone.charAt(i);
                // Indexes 3 to 6 are masked, so "13812345678" becomes "138****5678".
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(item);
                }
            }
        }
        return stringBuilder.toString();
    }


    /**
     * 纯静态工具类，禁止产生对象
     */
    private StringUtils() {
    }

    public static String join(Object[] pieces, String pSeperator) {
        return join(pieces, pSeperator, null);
    }

    public static String join(Collection pieces, String pSeperator) {
        return join(pieces, pSeperator, null);
    }

    public static String join(Collection pieces, String pSeperator, String pParent) {
        // A null collection becomes a null array, which the array overload turns into "".
        Object[] objects = pieces == null ? null : pieces.toArray();
        return join(objects, pSeperator, pParent);
    }

    /**
     * pParent is a prefix written once before the first piece. Null separator or prefix count as
     * empty, and null pieces add nothing but still get separators, e.g. (["a",null,"b"], ",", "x")
     * gives "xa,,b".
     */
    public static String join(Object[] pieces, String pSeperator, String pParent) {
        // Edge Cases
        if (pieces == null) {
            return "";
        }
        int count = pieces.length;
        // An empty array returns "" without the prefix.
        if (count == 0) {
            return "";
        }
        // Work
        if (pSeperator == null) {
            pSeperator = "";
        }
        if (pParent == null) {
            pParent = "";
        }
        StringBuilder result = new StringBuilder(pParent); // includes initial string
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                result.append(pSeperator);
            }
            result.append(pieces[index] == null ? "" : pieces[index]);
        }
        return result.toString();
    }

    /**
     * Wraps each string in double quotes and separates them with commas, with no escaping and no
     * brackets; ["a","b"] gives "a","b". At least one element is required because the capacity
     * hint reads pStrings[0].
     */
    public static String jsonJoin(String[] pStrings) {
        int length, capacity;
        StringBuilder result;

        length = pStrings.length;
        capacity = (pStrings[0].length() + 3) * length; // '"', ','
        result = new StringBuilder(capacity);
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                result.append(',');
            }
            result.append('"');
            result.append(pStrings[index]);
            result.append('"');
        }
        return result.toString();
    }

    public static boolean isNullOrEmpty(String pString) {
        // Unlike isEmpty, this does not trim, so " " is not empty.
        return pString == null || "".equals(pString);
    }

    public static boolean inStringArray(String value, String[] arr) {
        // Neither arr nor its elements may be null. A null value never matches.
        for (String s : arr) {
            if (s.equals(value)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null if the encoding lookup fails, while utf8String falls back to "".
     */
    public static byte[] utf8Bytes(String str) {
        try {
            return str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String utf8String(byte[] bytes) {
        try {
            return new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String md5Lower(String str) throws NoSuchAlgorithmException {
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
        byte[] mdbytes = md.digest(str.getBytes(Charset.forName("UTF-8")));
        // Hex.encodeHexString writes lowercase hex, so the result is always 32 lowercase
        // characters.
        return Hex.encodeHexString(mdbytes);
    }

    /**
     * Gives -1 for null or unparsable input, which cannot be told apart from a real "-1".
     */
    public static int String2Int(String str) {

        int i = -1;
        try {
            i = Integer.valueOf(str).intValue();
        } catch (Exception ex) {
        }

        return i;
    }

    /**
     * The toX helpers return zero when parsing fails. toFloat skips parsing for null or empty
     * input, and the others rely on the caught exception.
     */
    public static Integer toInt(String value) {
        Integer integer = Integer.valueOf(0);
        try {
            integer = Integer.valueOf(value);
        } catch (Exception localException) {
        }
        return integer;
    }

    public static Long toLong(String value) {
        Long l = 0L;
        try {
            l = Long.valueOf(value);
        } catch (Exception localException) {
        }
        return l;
    }

    public static Float toFloat(String value) {
        Float local_float1 = 0.0f;
        if ((value != null) && (value.length() > 0)) {
            try {
                local_float1 = Float.valueOf(value);
            } catch (Exception localException) {
            }
        }
        return local_float1;
    }

    public static Double toDouble(String value) {
        Double local_Double = Double.valueOf(0.0D);
        try {
            local_Double = Double.valueOf(value);
        } catch (Exception localException) {
        }
        return local_Double;
    }

    public static boolean isEmpty(String value) {
        // Null and whitespace-only strings both count as empty.
        value = value != null ? value.trim() : "";
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    /**
     * Measures display width: code points 33 to 127 count 0.5, and all others, including space and
     * CJK, count 1. The first CR or LF ends the result and is excluded. len of -1 means no width
     * limit, and len of 0 or below gives "".
     */
    public static String subString(String value, int len) {
        int i, count = 0;
        float c;
        int codePoint;
        if (len == -1) {
            len = Integer.MAX_VALUE;
        }
        if ((value != null) && (len > 0)) {
            c = 0.0F;
            i = 0;
            while (i < value.codePointCount(0, value.length())) {
                codePoint = value.codePointAt(i);
                // Width is checked before the current character is added, so one character past
                // len can be included. With len 2, "abcdefgh" reaches 2.0 after "abcd", then adds
                // "e" and stops, giving "abcde".
                if (c > len) {
                    break;
                }
                if ((codePoint > 32) && (codePoint <= 127)) {
                    c = (float) (c + 0.5D);
                } else if ((codePoint == 10) || (codePoint == 13)) {
                    break;
                } else {
                    c += 1.0F;
                }
                i++;
            }
            count = i;
        }
        String str;
        if (value != null) {
            if (count > value.length()) {
                count = value.length();
            }
            str = value.substring(0, count);
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Splits text into at most `lines` pieces of width len, dropping one line break (CRLF, CR or
     * LF) between pieces and stopping early when the text runs out. value must be non-null.
     * "abc\ndef" with 2 lines gives ["abc", "def."].
     */
    public static String[] subString(String value, int lines, int len) {
        ArrayList list = new ArrayList();

        for (int i = 0; i < lines; i++) {
            String line = subString(value, len);
            // The final allowed line gets "." only when more than one line is requested, even if
            // the remaining text fits.
            if ((i == lines - 1) && (i > 0)) {
                line = line + ".";
            }
            list.add(line);
            // Math.min guards against the extra "." making the line longer than the remaining
            // text.
            value = value.substring(Math.min(value.length(), line.length()), value.length());
            if (value.startsWith("\r\n"))
                value = value.substring(2, value.length());
            else if (value.startsWith("\r"))
                value = value.substring(1, value.length());
            else if (value.startsWith("\n"))
                value = value
                        .substring(1, value.length());
            if (value.length() == 0) {
                break;
            }
        }

        String[] result = new String[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((String) list.get(i));
        }

        return result;
    }

    public static String getString(String str) {
        String s = "";
        // Null and empty both map to "", and other strings are returned as-is.
        if (!TextUtils.isEmpty(str)) {
            s = str;
        }
        return s;
    }

    /**
     * List<String> 转 带,的字符串
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        String s = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null and empty entries are skipped, but whitespace-only ones are kept;
                // ["a","","b"] gives "a,b".
                if (!TextUtils.isEmpty(list.get(i))) {
                    sb.append(list.get(i));
                    sb.append(",");
                }
            }
            if (sb.toString().length() > 0) {
                // Drops the trailing comma added after the last kept entry.
                s = sb.toString().substring(0, sb.length() - 1);
            }
        }
        return s;
    }
}
