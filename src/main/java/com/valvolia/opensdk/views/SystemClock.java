/*
 * Static helpers that forward to android.os.SystemClock; uptimeMillis returns elapsedRealtime.
 */
package com.valvolia.opensdk.views;

public class SystemClock {
    public static final void sleep(long ms){
        android.os.SystemClock.sleep(ms);
    }

    public static final long uptimeMillis(){
      return  android.os.SystemClock.elapsedRealtime();
    }
}
