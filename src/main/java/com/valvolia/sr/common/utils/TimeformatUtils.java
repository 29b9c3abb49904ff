package com.valvolia.sr.common.utils;

/**
 * Time labels of the record and play screens. formatTime_ms gives "H:MM:SS.d" from milliseconds
 * (3723456 gives "1:02:03.4"); the _left, _mid and _right parts split that label into three
 * fixed-width pieces of three characters each ("1:0", "2:0", "3.4"), so each piece can sit in
 * its own text view without the text width jumping. The ruler and second formats are those of
 * com.valvolia.opensdk.utils.TimeformatUtils.
 */
public class TimeformatUtils {

    private static final long SECOND = 1000;
    private static final long MINUTE = SECOND * 60;
    private static final long HOUR = MINUTE * 60;

    //格式化控件上的时间 时:分分:秒秒.毫秒(精度0.1)
    public static String formatTime_ms(Long time) {
        return formatTime_ms_left(time) + formatTime_ms_mid(time) + formatTime_ms_right(time);
    }

    // 小时 + ":" + 分钟的十位
    public static String formatTime_ms_left(Long time) {
        long hour = time / HOUR;
        long minute = time % HOUR / MINUTE;
        return hour + ":" + minute / 10;
    }

    // 分钟的个位 + ":" + 秒的十位
    public static String formatTime_ms_mid(Long time) {
        long minute = time % HOUR / MINUTE;
        long second = time % MINUTE / SECOND;
        return minute % 10 + ":" + second / 10;
    }

    // 秒的个位 + "." + 十分之一秒
    public static String formatTime_ms_right(Long time) {
        long second = time % MINUTE / SECOND;
        long tenth = time % SECOND / 100;
        return second % 10 + "." + tenth;
    }

    // 毫秒转 时时:分分:秒秒
    public static String getTimeStrBySecond(Long time) {
        return com.valvolia.opensdk.utils.TimeformatUtils.getTimeStrBySecond((int) (time / SECOND));
    }

    //格式化指针的时间
    public static String formatTimeRuler(Long time, boolean bool) {
        return com.valvolia.opensdk.utils.TimeformatUtils.formatTimeRuler(time, bool);
    }
}
