/*
 * Wraps a string as a SpannableString with one fixed foreground colour over the range from start
 * to end.
 */
package com.quametec.benbencarshare.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class ChangeTextColor {

    /**
     * @param str   需要修改的字符
     * @param start 需要修改字符在字符串中的起始位置
     * @param end   需要修改字符在字符串中的结束位置
     * @return 以SpannableString返回
     */
    public static SpannableString change(String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff9472"));
        // start and end must lie within the string with start ≤ end. Both span edges are
        // inclusive, which matters if the text is edited later.
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
