/*
 * Formats int millisecond durations as zero-padded clock strings.
 */
package com.quametec.benbencarshare.util;

public class StringForamts {
    /**
     * 格式化时间，time是毫秒为单位
     *
     * @param time
     * @return
     */
    public static String formatTime(int time) {
        int ss = time / 1000 % 60;
        int mm = time / 1000 / 60 % 60;
        int hh = time / 1000 / 60 / 60 % 24;
        int dd = time / 1000 / 60 / 60 / 24;
        // Under one hour this gives mm:ss, e.g. 125000 gives 02:05; otherwise dd:hh:mm:ss, e.g.
        // 3725000 gives 00:01:02:05.
        if (time < 60 * 60 * 1000) {
            return String.format("%02d:%02d", mm, ss);
        }
        return String.format("%02d:%02d:%02d:%02d", dd, hh, mm, ss);
    }
    /**
     * 格式化为 时:分:秒，time是毫秒为单位
     */
    public static String TimeFormats(int time){
        int ss=time/1000%60;
        int mm=time/1000/60%60;
        // Hours are not wrapped at 24, so 90000000 ms gives 25:00:00.
        int hh = time / 1000 / 60 / 60;
        return String.format("%02d:%02d:%02d",hh,mm,ss);
    }
}
