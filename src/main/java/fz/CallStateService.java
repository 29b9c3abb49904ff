/*
 * Watches the phone's call state while the service lives and turns each change into a DeviceMsg
 * posted on the default EventBus, so other components learn of ringing, off-hook and idle without
 * using telephony themselves. onCreate registers a call-state listener and an outgoing-call
 * receiver, and onDestroy removes both. Each removal therefore depends on onCreate having run
 * first.
 */
package fz;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.valvolia.sr.common.utils.LogUtil;
import com.valvolia.sr.media.event.DeviceMsg;

import org.greenrobot.eventbus.EventBus;

public class CallStateService extends Service {

    private static final String TAG = "CD";

    /**
     * Null until onCreate; onDestroy checks it before unregistering the listener.
     */
    private TelephonyManager mTelephonyManager = null;


    @Override
    public void onCreate() {
        super.onCreate();
        //获取系统的TelephonyManager管理类
        mTelephonyManager = (TelephonyManager) this.getSystemService(Service.TELEPHONY_SERVICE);
        //设置电话状态监听
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        //设置拨打电话监听的广播接收器
        IntentFilter filter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        registerReceiver(mInnerOutCallReceiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //监听结束时，取消监听
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            // LISTEN_NONE stops call-state callbacks; without it the system would keep calling a
            // listener whose service is gone.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Pairs with the registerReceiver in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(mInnerOutCallReceiver);
    }

    public BroadcastReceiver mInnerOutCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getResultData();
            LogUtil.i("outPhone:$outPhone");
        }
    };

    /**
     * Maps each of the three call states to one action string. Subscribers can tell them apart
     * only by that string, since the second DeviceMsg argument is null in every case.
     */
    public PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {

                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtil.i("响铃:$incomingNumber");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_RINGING",null));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtil.i("CALL_STATE_OFFHOOK");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK",null));

                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtil.i("CALL_STATE_IDLE");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_IDLE",null));

                    break;
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only when started.
        return null;
    }
}
