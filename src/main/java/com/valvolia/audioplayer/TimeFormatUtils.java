/*
 * Turns durations into display strings by dividing the input by day, hour, minute and second unit
 * sizes and appending each part to a StringBuilder. No method calls another and none keeps state;
 * the two constants below serve only getTimeStrBySecond. The variants differ in input unit
 * (milliseconds, seconds or microseconds), padding and separators. Some zero-pad every field to
 * two digits, others leave out leading zero fields, and several end with a single
 * tenths-of-a-second digit.
 */
package com.valvolia.audioplayer;

/** 时间（ms）格式化为天，小时，秒后小数点，毫秒 */
public final class TimeFormatUtils {

    /**
     * Seconds per minute and per hour. The other methods build their unit sizes locally or use
     * literals.
     */
    private static final int MINUTE_SECOND = 60;
    private static final int HOUR_SECOND = 3600;

    /**
     * Builds a compact label such as "1h 2m 3.4s" from 3723456 ms. Days appear only when positive
     * and hours only when non-zero, while seconds and a tenths digit are always written, so 5000
     * gives "5.0s".
     */
    public static String formatTimeCenter(long ms) {
        // The unit sizes are int products widened to long. A day is 86,400,000 ms, which still
        // fits in an int.
        long mOneDayMillisecond = 1000 * 60 * 60 * 24;
        long mOneHourMillisecond = 1000 * 60 * 60;
        long mOneMinuteMillisecond = 1000 * 60;
        long mOneSecondMillisecond = 1000;
        long dayPart = ms / mOneDayMillisecond;
        // Each remainder is the input minus the whole units already taken, which equals ms % unit
        // for non-negative input, and it feeds the next smaller unit.
        long dayRemain = ms - (dayPart * mOneDayMillisecond);
        long centerPart = dayRemain / mOneHourMillisecond;
        long centerRemain = dayRemain - (centerPart * mOneHourMillisecond);
        long minutePart = centerRemain / mOneMinuteMillisecond;
        long minuteRemain = centerRemain - (minutePart * mOneMinuteMillisecond);
        long secondPart = minuteRemain / mOneSecondMillisecond;
        long secondRemain = minuteRemain - (secondPart * mOneSecondMillisecond);
        // Tenths of a second, truncated rather than rounded: a 456 ms remainder gives 4.
        long ms100Part = secondRemain / 100;

        StringBuilder sb = new StringBuilder();
        if (dayPart > 0) {
            sb.append(dayPart);
            sb.append("d");
        }
        if (centerPart == 0) {
            sb.append("");
        } else {
            sb.append(centerPart);
            sb.append("h ");
        }
        // Minutes are written whenever hours are, so 3605000 gives "1h 0m 5.0s". They are skipped
        // only when hours and minutes are both zero.
        if (centerPart == 0 && minutePart == 0) {
            sb.append("");
        } else {
            sb.append(minutePart);
            sb.append("m ");
        }
        sb.append(secondPart);
        sb.append(".");
        // ms100Part is negative only for negative input, and then "0s" is written instead.
        if (ms100Part > -1) {
            sb.append(ms100Part);
            sb.append("s");
        } else {
            sb.append("0s");
        }
        return sb.toString();
    }

    /**
     * Builds a clock-style ruler label. In the long form hours appear only when non-zero, minutes
     * and seconds get two digits, and ": " separates the fields, so 3723000 gives "01: 02: 03" and
     * 5000 gives "00:05". The short form ends with a decimal fraction instead.
     */
    public static String formatTimeRuler(long ms, boolean isShort) {
        if (isShort) {
            // In the short form the input is divided by 1000 first, and the quotient is then split
            // with the same millisecond unit sizes.
            ms = ms / 1000;
        }
        long mOneDayMillisecond = 1000 * 60 * 60 * 24;
        long mOneHourMillisecond = 1000 * 60 * 60;
        long mOneMinuteMillisecond = 1000 * 60;
        long mOneSecondMillisecond = 1000;
        long dayPart = ms / mOneDayMillisecond;
        long dayRemain = ms - (dayPart * mOneDayMillisecond);
        long centerPart = dayRemain / mOneHourMillisecond;
        long centerRemain = dayRemain - (centerPart * mOneHourMillisecond);
        long minutePart = centerRemain / mOneMinuteMillisecond;
        long minuteRemain = centerRemain - (minutePart * mOneMinuteMillisecond);
        long secondPart = minuteRemain / mOneSecondMillisecond;
        long secondRemain = minuteRemain - (secondPart * mOneSecondMillisecond);
        StringBuilder sb = new StringBuilder();
        if (dayPart > 0) {
            sb.append(dayPart);
            sb.append("天");
        }
        // Hours above 9 print as they are, single-digit hours get a leading 0, and zero hours
        // print nothing.
        if (centerPart > 9) {
            sb.append(centerPart);
            sb.append(": ");
        } else if (centerPart == 0) {
            sb.append("");
        } else {
            sb.append("0");
            sb.append(centerPart);
            sb.append(": ");
        }

        if (!isShort) {
            // With no hours and no minutes, the minute field becomes "00:" without the trailing
            // space used by the other separators.
            if (centerPart == 0 && minutePart == 0) {
                sb.append("00:");
            } else if (minutePart > 9) {
                sb.append(minutePart);
                sb.append(": ");
            } else {
                sb.append("0");
                sb.append(minutePart);
                sb.append(": ");
            }
            if (secondPart > 9) {
                sb.append(secondPart);
            } else {
                sb.append("0");
                sb.append(secondPart);
            }
        }else{
            // In the short form minutes are unpadded and skipped when hours and minutes are both
            // zero. The seconds digit is followed by a decimal point that the fraction below
            // completes.
            if (centerPart == 0 && minutePart == 0) {
                sb.append("");
            } else {
                sb.append(minutePart);
                sb.append(": ");
            }
            sb.append(secondPart);
            sb.append(".");
        }

        if(isShort){
            // A scaled value under one second writes two digits of secondRemain/10, padded with a
            // 0 below 100: 250 gives "0.25", 50 gives "0.05" and 0 gives "0.0".
            if(centerPart == 0 && minutePart == 0 && secondPart == 0 && ms < 1000){
                if(secondRemain > -1){
                    if(secondRemain == 0){
                        sb.append("0");
                    }else if(secondRemain < 100){
                        sb.append("0");
                        sb.append((secondRemain/10));
                    }else{
                        sb.append(secondRemain/10);
                    }
                }else{
                    sb.append("0");
                }
            }else{
                // Otherwise one tenths digit follows, so a scaled 1500 gives "1.5". A negative
                // remainder, which only comes from negative input, writes 0.
                if(secondRemain > -1){
                    sb.append(secondRemain/100);
                }else{
                    sb.append("0");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Always writes hour, minute and second fields joined by ": ", with a day prefix when
     * positive. For example, 65000 gives "0: 01: 05" and 3723000 gives "01: 02: 03".
     */
    public static String formatTimeTagRuler(long ms) {
        long mOneDayMillisecond = 1000 * 60 * 60 * 24;
        long mOneHourMillisecond = 1000 * 60 * 60;
        long mOneMinuteMillisecond = 1000 * 60;
        long mOneSecondMillisecond = 1000;
        long dayPart = ms / mOneDayMillisecond;
        long dayRemain = ms - (dayPart * mOneDayMillisecond);
        long centerPart = dayRemain / mOneHourMillisecond;
        long centerRemain = dayRemain - (centerPart * mOneHourMillisecond);
        long minutePart = centerRemain / mOneMinuteMillisecond;
        long minuteRemain = centerRemain - (minutePart * mOneMinuteMillisecond);
        long secondPart = minuteRemain / mOneSecondMillisecond;
        StringBuilder sb = new StringBuilder();
        if (dayPart > 0) {
            sb.append(dayPart);
            sb.append("天");
        }
        if (centerPart > 9) {
            sb.append(centerPart);
            sb.append(": ");
        } else if (centerPart == 0) {
            // Zero hours print as a single "0", while zero minutes below print as "00".
            sb.append("0: ");
        } else {
            sb.append("0");
            sb.append(centerPart);
            sb.append(": ");
        }
        if (minutePart == 0) {
            sb.append("00: ");
        } else if (minutePart > 9) {
            sb.append(minutePart);
            sb.append(": ");
        } else {
            sb.append("0");
            sb.append(minutePart);
            sb.append(": ");
        }
        if (secondPart > 9) {
            sb.append(secondPart);
        } else {
            sb.append("0");
            sb.append(secondPart);
        }
        return sb.toString();
    }

    /** 毫秒转用户友好格式 */
    public static String formatTime_ms(Long ms) {
        // The unit sizes are boxed Integers, and combined with the Long parts the arithmetic runs
        // in long. A null ms throws NullPointerException on unboxing. The output is an optional "D
        // " day prefix, then HH:MM:SS.t: 3723456 gives "01:02:03.4" and 90000000 gives "1D
        // 01:00:00.0".
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        // Each part subtracts all larger parts from the full input instead of chaining remainders,
        // which gives the same values.
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long mss100 = (ms - day * dd - hour * hh - minute * mi - second * ss) / 100;

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day);
            sb.append("D ");
        }
        if (hour > 9) {
            sb.append(hour);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(hour);
            sb.append(":");
        }
        if (minute > 9) {
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        }
        if (second > 9) {
            sb.append(second);
            sb.append(".");
        } else {
            sb.append("0");
            sb.append(second);
            sb.append(".");
        }
        // mss100 is negative only for negative input, and then 0 is written instead.
        if (mss100 > -1) {
            sb.append(mss100);
        } else {
            sb.append("0");
        }
        return sb.toString();
    }

    /** 秒转用户友好格式 */
    public static String formatTime_s(long s) {
        // Uses the same layout as formatTime_ms without the fraction, so 3723 seconds gives
        // "01:02:03". For non-negative input hours stay below 24 because whole days move into the
        // "D " prefix.
        Integer ss = 1;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        Long day = s / dd;
        Long hour = (s - day * dd) / hh;
        Long minute = (s - day * dd - hour * hh) / mi;
        Long second = (s - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day);
            sb.append("D ");
        }
        if (hour > 9) {
            sb.append(hour);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(hour);
            sb.append(":");
        }
        if (minute > 9) {
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        }
        if (second > 9) {
            sb.append(second);
        } else {
            sb.append("0");
            sb.append(second);
        }
        return sb.toString();
    }

    /** 微秒转用户友好格式 */
    public static String formatTime_us(Long us) {
        // The unit sizes are Long because a day is 86,400,000,000 microseconds, which is beyond
        // int range. For example, 3723456789 gives "01:02:03.4", where the tenths digit is the
        // sub-second remainder divided by 100000.
        Long ss = 1000000L;
        Long mi = ss * 60;
        Long hh = mi * 60;
        Long dd = hh * 24;
        long day = us / dd;
        long hour = (us - day * dd) / hh;
        long minute = (us - day * dd - hour * hh) / mi;
        long second = (us - day * dd - hour * hh - minute * mi) / ss;
        long mss100 = (us - day * dd - hour * hh - minute * mi - second * ss) / 100000;

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day);
            sb.append("D ");
        }
        if (hour > 9) {
            sb.append(hour);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(hour);
            sb.append(":");
        }
        if (minute > 9) {
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        }
        if (second > 9) {
            sb.append(second);
            sb.append(".");
        } else {
            sb.append("0");
            sb.append(second);
            sb.append(".");
        }
        if (mss100 > -1) {
            sb.append(mss100);
        } else {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * Zero and negative input return "00:00:00". Hours are not folded into days and get padding
     * only below 10, so 90061 gives "25:01:01".
     */
    public static String getTimeStrBySecond(int second) {
        if (second <= 0) {
            return "00:00:00";
        }

        int hours = 0;
        // The guards only skip the subtraction when the quotient is 0, and in that case second
        // would be left unchanged anyway.
        if (second / HOUR_SECOND > 0) {
            hours = second / HOUR_SECOND;
            second = second - hours * HOUR_SECOND;
        }
        int mins = 0;
        if (second / MINUTE_SECOND > 0) {
            mins = second / MINUTE_SECOND;
            second = second - mins * MINUTE_SECOND;
        }
        // The two branches differ only in the leading 0 added to single-digit hours.
        if (hours >= 10) {
            return hours + ":" + ((mins >= 10) ? (mins + "") : ("0" + mins))
                    + ":" + ((second >= 10) ? (second + "") : ("0" + second));
        } else {
            return "0" + hours + ":" + ((mins >= 10) ? (mins + "") : ("0" + mins))
                    + ":" + ((second >= 10) ? (second + "") : ("0" + second));
        }
    }

    /**
     * totalTime only chooses the layout. At 3600 or more the result is HH:MM:SS; otherwise it is
     * MM:SS and the hours of second are dropped, so second 3725 with totalTime 600 gives "02:05".
     */
    public static String secdsToDateFormat(int second, int totalTime) {
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = second % 60;

        // Each field starts as "00" and is replaced only when positive, so negative parts from a
        // negative second also print as "00".
        String hoursStr = "00";
        if (hours > 0) {
            if (hours < 10) {
                hoursStr = "0" + hours;
            } else {
                hoursStr = hours + "";
            }
        }
        String minuteStr = "00";
        if (minutes > 0) {
            if (minutes < 10) {
                minuteStr = "0" + minutes;
            } else {
                minuteStr = minutes + "";
            }
        }
        String secondStr = "00";
        if (seconds > 0) {
            if (seconds < 10) {
                secondStr = "0" + seconds;
            } else {
                secondStr = seconds + "";
            }
        }
        if (totalTime >= 3600) {
            return hoursStr + ":" + minuteStr + ":" + secondStr;
        }
        return minuteStr + ":" + secondStr;
    }

}
