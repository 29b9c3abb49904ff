/*
 * Watches phone activity while the service runs: onCreate registers a call-state listener with the
 * TelephonyManager and a receiver for outgoing-call broadcasts, and onDestroy removes both. Each
 * idle, ringing or off-hook change is logged and posted to the default EventBus as a DeviceMsg
 * with a state-specific action string and a null second argument, which subscribers such as
 * AudioService receive. The outgoing-call receiver only reads the dialled number and logs. onBind
 * returns null, so the service can be started but not bound.
 */
package com.valvolia.sr.media.services;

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

public class PhoneListenService extends Service {
    private static final String TAG = "PhoneListenService";
    private TelephonyManager mTelephonyManager = null;// 电话管理者对象
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE limits the callbacks to onCallStateChanged.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);// 开始监听
        IntentFilter filter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);//设置拨出电话过滤器
        registerReceiver(mInnerOutCallReceiver, filter);//注册广播接收者
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTelephonyManager != null && mPhoneStateListener != null) {
            // LISTEN_NONE stops every callback for this listener; the receiver is then
            // unregistered unconditionally, which requires onCreate to have registered it.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);// 取消监听
        }
        unregisterReceiver(mInnerOutCallReceiver);
    }

    public BroadcastReceiver mInnerOutCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //拨出电话时调用
            // 拨出的电话号码
            // 需要在注册器中配置权限AndroidManifest: <uses-permission android:name="android.permission.PROCESS_OUTGOING_CALLS" />
            String outPhone = getResultData();
            LogUtil.i("outPhone:$outPhone");
        }
    };
    public PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Any other state value passes through the switch without posting an event.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:  // 空闲状态
                    LogUtil.i("CALL_STATE_IDLE");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_IDLE",null));
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 响铃状态
                    LogUtil.i("响铃:$incomingNumber");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_RINGING",null));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 通话状态
                    LogUtil.i("CALL_STATE_OFFHOOK");
                    EventBus.getDefault().post(new DeviceMsg("com.valvolia.sr.record.audio.CALL_STATE_OFFHOOK",null));
                    break;
            }
        }
    };
}
