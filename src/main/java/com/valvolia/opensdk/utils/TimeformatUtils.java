/*
 * Turns durations into display strings for pointer labels, timeline rulers and on-screen clocks.
 * Each formatter splits one count into days, hours, minutes and seconds by dividing by a per-unit
 * constant, after subtracting the larger units already taken. It then appends each part to a
 * StringBuffer with its own padding and separators. formatTimeCenter, formatTimeTagRuler,
 * formatTime_ms and formatTimeRuler with false read milliseconds, formatTime_s reads seconds and
 * formatTime_us microseconds, and the two int helpers take whole seconds. No method keeps mutable
 * state, so calls may come in any order.
 */
package com.valvolia.opensdk.utils;

public class TimeformatUtils {

    /**
     * Read only by getTimeStrBySecond; secdsToDateFormat writes its own 3600 and 60.
     */
    private static final int MINUTE_SECOND = 60;
    private static final int HOUR_SECOND = 60*60;
    //格式化指针的中间时间
	public static String formatTimeCenter(Long time) {
		Integer microSecondOfSecond = 1000;
		Integer microSecondofMinute = microSecondOfSecond * 60;
		Integer microSecondofHour = microSecondofMinute * 60;
		Integer microSecondofDay = microSecondofHour * 24;
		
		// Each smaller unit is the remainder after the larger ones, divided by its own size. For
		// example 3723456 ms gives 1 h, 2 m and 3 s, and the 456 ms left over, divided by 100,
		// gives 4, so the result is "1h 2m 3.4s".
		Long day = time/microSecondofDay;
		Long hour = (time-day*microSecondofDay)/microSecondofHour;
		Long minute = (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
		Long second = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
		Long microsecond = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute - second*microSecondOfSecond)/100;
		StringBuffer dateString = new StringBuffer(); 
		// Days have no separator after the "d", so one day and two hours read "1d2h ".
		if (day > 0) {
			dateString.append(day + "d"); 
		}
		if (hour == 0) {
			dateString.append(""); 
		}else {
			dateString.append(hour + "h ");
		}
		// Minutes are dropped only when hours are also zero, so 5 m prints "5m " but 1 h 0 m
		// prints "1h 0m ".
		if (hour == 0 && minute == 0) {
			dateString.append(""); 
		}
		else {
			dateString.append(minute + "m ");
		}
		if(second>9)
			dateString.append(second + "."); 
		else
			dateString.append(second +  ".");
		
		// The remainder goes negative only for a negative time; such input yields "0s" here.
		if (microsecond > -1) {
			dateString.append(microsecond + "s"); 
		}else {
			dateString.append("0s"); 
		}
		return dateString.toString(); 
	}
		
	//格式化指针的时间
	public static String formatTimeRuler(Long time,boolean bool) {
		Integer microSecondOfSecond = 1000;
		// With true the input is microseconds, cut to milliseconds here, and the rest of the
		// method then works in milliseconds.
		if(bool){
			time = time/1000;
		}
		Integer microSecondofMinute = microSecondOfSecond * 60;
		Integer microSecondofHour = microSecondofMinute * 60;
		Integer microSecondofDay = microSecondofHour * 24;
		
		Long day = time/microSecondofDay;
		Long hour = (time-day*microSecondofDay)/microSecondofHour;
		Long minute = (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
		Long second = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
        Long millisecond = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute - second*microSecondOfSecond);
		StringBuffer dateString = new StringBuffer(); 
		if (day > 0) {
			dateString.append(day + "天"); 
		}
		// Hours get a leading zero and a ": " separator that includes a space; zero hours are left
		// out entirely.
		if(hour > 9 ){
			dateString.append(hour + ": "); 
		}else if (hour == 0) {
			dateString.append(""); 
		}else {
			dateString.append("0"+hour + ": ");
		}
		// True prints unpadded minutes and leaves them out when hours and minutes are both zero.
		// False pads minutes, and writes "00:" without a space when both are zero.
		if(bool){
			if (hour == 0 && minute == 0) {
				dateString.append(""); 
			}else {
				dateString.append(minute + ": ");
			}
		}else {
			if (hour == 0 && minute == 0) {
				dateString.append("00:"); 
			}else if(minute > 9){
				dateString.append(minute + ": "); 
			}else {
				dateString.append("0"+minute + ": ");
			}
		}
		// With false no fraction follows, so 307000 ms prints "05: 07".
		if(bool)
			dateString.append(second + ".");
		else if(second>9)
			dateString.append(second);
		else
			dateString.append("0"+second);
		
		if(bool){
			//不足1秒时显示两位小数，否则只显示一位
			if(hour==0&&minute==0&&second==0&&time<1000)
			{
				// Under one second two fraction digits come from millisecond/10: 56789 us becomes
				// 56 ms and then "0.05". Otherwise one digit comes from millisecond/100: 1234567
				// us becomes 1234 ms and then "1.2".
				if(millisecond > -1){
					if(millisecond==0)
						dateString.append("0"); 
					else if(millisecond<100)
						dateString.append("0"+millisecond/10); 
					else
						dateString.append(millisecond/10); 
				}
				else
					dateString.append("0"); 
			}
			else{
				if (millisecond > -1) {
					dateString.append(millisecond/100); 
				}else {
					dateString.append("0"); 
				}
			}
		}
			
		return dateString.toString(); 
	}
    //格式化指针的时间
    public static String formatTimeTagRuler(Long time) {
        Integer microSecondOfSecond = 1000;
        Integer microSecondofMinute = microSecondOfSecond * 60;
        Integer microSecondofHour = microSecondofMinute * 60;
        Integer microSecondofDay = microSecondofHour * 24;
        Long day = time/microSecondofDay;
        Long hour =  (time-day*microSecondofDay)/microSecondofHour;
        Long minute =  (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
        Long second =  (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
        StringBuffer dateString = new StringBuffer();
        if (day > 0) {
            dateString.append(day + "天");
        }
        // Unlike formatTimeRuler, zero hours print "0: " and zero minutes "00: ", so hours,
        // minutes and seconds always appear; 65000 ms gives "0: 01: 05".
        if(hour > 9 ){
            dateString.append(hour + ": ");
        }else if (hour == 0) {
            dateString.append("0: ");
        }else {
            dateString.append("0"+hour + ": ");
        }
            if (minute == 0) {
                dateString.append("00: ");
            }else if(minute > 9){
                dateString.append(minute + ": ");
            }else {
                dateString.append("0"+minute + ": ");
            }
        if(second>9)
            dateString.append(second);
        else
            dateString.append("0"+second);
        return dateString.toString();
    }
	//格式化控件上的时间时分秒毫秒
	public static String formatTime_ms(Long time) {
		Integer microSecondOfSecond = 1000;
		Integer microSecondofMinute = microSecondOfSecond * 60;
		Integer microSecondofHour = microSecondofMinute * 60;
		Integer microSecondofDay = microSecondofHour * 24;
		
		Long day = time/microSecondofDay;
		Long hour = (time-day*microSecondofDay)/microSecondofHour;
		Long minute = (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
		Long second = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
		Long microsecond = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute - second*microSecondOfSecond)/100;//精度0.1
		StringBuffer dateString = new StringBuffer(); 
		if (day > 0) {
			dateString.append(day + "D "); 
		}
		// Every field is padded to two digits, with days as an optional "ND " prefix. 90061000 ms
		// is one day plus 3661000 ms and prints "1D 01:01:01.0".
		if(hour > 9 )
			dateString.append(hour + ":"); 
		else
			dateString.append("0"+hour + ":");
		
		if(minute > 9 )
			dateString.append(minute + ":"); 
		else
			dateString.append("0"+minute + ":");
		
		if(second>9)
			dateString.append(second + "."); 
		else
			dateString.append("0"+second + ".");
		
		if (microsecond > -1) {
			dateString.append(microsecond); 
		}else {
			dateString.append("0");
		}
		return dateString.toString(); 
	}
	
	//格式化控件上的时间//时分秒
	public static String formatTime_s(Long time) {
		// A second is one unit here, so the input is seconds; 3725 prints "01:02:05".
		Integer microSecondOfSecond = 1;
		Integer microSecondofMinute = microSecondOfSecond * 60;
		Integer microSecondofHour = microSecondofMinute * 60;
		Integer microSecondofDay = microSecondofHour * 24;
		
		Long day = time/microSecondofDay;
		Long hour = (time-day*microSecondofDay)/microSecondofHour;
		Long minute = (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
		Long second = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
		StringBuffer dateString = new StringBuffer(); 
		if (day > 0) {
			dateString.append(day + "D "); 
		}
		if(hour > 9 )
			dateString.append(hour + ":"); 
		else
			dateString.append("0"+hour + ":");
		
		if(minute > 9 )
			dateString.append(minute + ":"); 
		else
			dateString.append("0"+minute + ":");
		
		if(second>9)
			dateString.append(second); 
		else
			dateString.append("0"+second);
		
		return dateString.toString(); 
	}
	
	//格式化控件上的时间
	public static String formatTime_us(Long time) {
		// Input is in microseconds. The day constant is 86400000000, which exceeds the int range,
		// so the constants are held as Long.
		Long microSecondOfSecond = 1000*1000L;
		Long microSecondofMinute = microSecondOfSecond * 60;
		Long microSecondofHour = microSecondofMinute * 60;
		Long microSecondofDay = microSecondofHour * 24;
		
		// 1500000 us leaves second 1 and a remainder of 500000, which divided by 100000 gives
		// "00:00:01.5".
		Long day = time/microSecondofDay;
		Long hour = (time-day*microSecondofDay)/microSecondofHour;
		Long minute = (time-day*microSecondofDay - hour*microSecondofHour)/microSecondofMinute;
		Long second = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute)/microSecondOfSecond;
		// The fraction is one tenths digit, as in formatTime_ms.
		Long microsecond = (time-day*microSecondofDay - hour*microSecondofHour - minute*microSecondofMinute - second*microSecondOfSecond)/100000;
		StringBuffer dateString = new StringBuffer(); 
		if (day > 0) {
			dateString.append(day + "D "); 
		}
		if(hour > 9 )
			dateString.append(hour + ":"); 
		else
			dateString.append("0"+hour + ":");
		
		if(minute > 9 )
			dateString.append(minute + ":"); 
		else
			dateString.append("0"+minute + ":");
		
		if(second>9)
			dateString.append(second + "."); 
		else
			dateString.append("0"+second + ".");
		
		if (microsecond > -1) {
			dateString.append(microsecond); 
		}else {
			dateString.append("0");
		}
		return dateString.toString(); 
	}


    // 通过秒获取格式化时间
    public static String getTimeStrBySecond(int second) {
        // Zero and negative inputs both return all zeros, before any division runs.
        if (second <= 0)
            return "00:00:00";

        int hh = 0;
        int mm = 0;
        int ss = 0;

        // Hours are not wrapped at 24, so 90000 s prints "25:00:00"; three-digit hours print
        // unpadded.
        hh = second/HOUR_SECOND;
        if (hh > 0) {
            second -= HOUR_SECOND*hh;
        }
        mm = second/MINUTE_SECOND;
        if (mm > 0) {
            second -= MINUTE_SECOND*mm;
        }
        ss = second;

        String hhTime = hh < 10 ? ("0"+hh) : ("" + hh);
        String mmTime = mm < 10 ? ("0" + mm + "") : ("" + mm);
        String ssTime = ss < 10 ? ("0" + ss + "") : ("" + ss);
        return hhTime + ":" + mmTime + ":" + ssTime;
    }
    /**
     * Formats secds as a position, taking its layout from the total allSecds.
     */
    public static String secdsToDateFormat(int secds,int allSecds) {
        String hourStr = "00";
        String minuteStr = "00";
        String secdStr = "00";
        // Division and modulo split the seconds; any field that is zero or negative keeps its "00"
        // default.
        long hour = secds/3600;
        long minute = secds%3600/60;
        long sec = secds%60;
        if (hour > 0) {
            if (hour < 10) {
                hourStr = "0" + hour;
            }else {
                hourStr = "" + hour;
            }
        }
        if (minute > 0) {
            if (minute < 10) {
                minuteStr = "0" + minute;
            }else {
                minuteStr = "" + minute;
            }
        }
        if (sec > 0) {
            if (sec < 10) {
                secdStr = "0" + sec;
            }else {
                secdStr = "" + sec;
            }
        }
        // allSecds, not secds, picks the layout, so every position shares the total's format.
        // Position 75 gives "00:01:15" against a total of 4000, but "01:15" against a total of
        // 300.
        if (allSecds >= 60*60) {
           return hourStr +":"+ minuteStr +":"+ secdStr;
        }else {
           return minuteStr +":"+ secdStr;
        }
    }
}
