/*
 * Tracks the phone's audio input devices (built-in mic, wired headset, USB headset, Bluetooth SCO)
 * inside a foreground service and publishes the capture settings of the one currently chosen.
 * Device callbacks, the broadcast receiver, onCreate and onStartCommand all reach
 * checkDeviceConnect, which takes a snapshot and diffs it against the previous one
 * (setInsertDevice), updates a stack of connected entries (useDevice), and configures the entry on
 * top of that stack (selectDevice). selectDevice writes the supported channels, bit depths and
 * sample rates to MediaConfig. sendtoUI then copies the highest values into AudioSetting and posts
 * a DeviceMsg on EventBus. A DeviceMsg named "audio_device_toggle" moves the requested device type
 * to the top of the stack.
 */
package fz;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.valvolia.sr.media.MediaConfig;
import com.valvolia.sr.media.R;
import com.valvolia.sr.media.bean.DeviceSupportParam;
import com.valvolia.sr.media.config.AudioSetting;
import com.valvolia.sr.media.config.VideoSetting;
import com.valvolia.sr.media.event.DeviceMsg;

import gp.NotificationReceiver;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统设备发生改变的时候我们的数据传递在这里
 *
 */
public class DE extends Service {
    private static final String TAG = "DevServiceHuaweiOs";
    private static File file;

    /**
     * Set in onCreate after the first device check; showNotification and onDestroy use it to post
     * and cancel notification NOTIFICATION.
     */
    private NotificationManager notificationManager;
    public static final int NOTIFICATION = 6000;
    public static final String BLE_CONNECT_CHECK_PERMISSION = "BLE_CONNECT_CHECK_PERMISSION";
    /**
     * Last time, in milliseconds, that the AudioDeviceCallback accepted an event; added and
     * removed events share this one timestamp.
     */
    long audioDevicesTime = 0;
    /**
     * Last time the broadcast receiver accepted an intent, used for its own 300 ms debounce.
     */
    long temp_time = 0;
    /**
     * Last time checkDeviceConnect ran; any call within 300 ms of it returns without doing
     * anything.
     */
    long de_temp_time = 0;
    private AudioManager mAudioManager;
    private AudioSetting mAudioSetting = AudioSetting.getInstance();
    private VideoSetting mVideoSetting = VideoSetting.getInstance();
    private MediaConfig mediaConfig = MediaConfig.getInstance();

    /**
     * Types that appeared since the previous snapshot and types that vanished from it.
     * setInsertDevice recomputes both, and either is left null when there is nothing to report;
     * useDevice reads them.
     */
    private ArrayList<DeviceType> audioDeviceInfo_add = new ArrayList<>();
    private ArrayList<DeviceType> audioDeviceInfo_minus = new ArrayList<>();

    /**
     * Returns the entries of main whose type does not occur in sub, comparing by type only.
     * Example: main [builtin mic, wired], sub [builtin mic] gives [wired]. Duplicate types in main
     * are all kept, and an empty sub returns every entry of main.
     */
    public static List<DeviceType> listCompare(List<DeviceType> main, List<DeviceType> sub) {

        /* 用一个map集合存储非重复元素**/
        Map<Integer, DeviceType> map = new HashMap<> (sub.size ());

        /* 存放结果的集合**/
        List<DeviceType> result = new ArrayList <> ();

        // Keying the map by type lets the second loop test membership in constant time, so the
        // work grows with main.size() + sub.size() rather than their product.
        for (DeviceType s : sub) {

            map.put (s.type, s);

        }

        for (DeviceType mainInfo : main) {
            if (!map.containsKey (mainInfo.type)) {

                result.add (mainInfo);
            }
        }
        return result;
    }

    /**
     * Turns Bluetooth and headset broadcasts into a delayed device check. Every accepted intent
     * ends in checkDeviceConnect, except a Bluetooth state change to a state other than off or
     * turning off, which is ignored.
     */
    private class DeviceConnetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            // Drops any intent that arrives within 300 ms of the previously accepted one. For
            // example, an intent at t=1000 runs and one at t=1200 is discarded.
            long now = System.currentTimeMillis ();
            if (now - temp_time < 300) {
                return;
            }
            temp_time = now;


            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals (intent.getAction ())) {
                int blueState = intent.getIntExtra (BluetoothAdapter.EXTRA_STATE, 0);
                // Only the turning-off and off states trigger a check; a Bluetooth SCO input
                // vanishing is the change that matters for the stack.
                if ((blueState == BluetoothAdapter.STATE_OFF) || blueState == BluetoothAdapter.STATE_TURNING_OFF) {
                    // The check runs on the single-thread executor after a 500 ms sleep. This
                    // keeps the receiver from blocking the main thread and gives the system time
                    // to update its device lists.
                    singleThreadExecutor.execute (new Runnable() {
                        @Override
                        public void run() {//等待系统反应过来
                            try {
                                Thread.sleep (500);
                            } catch (InterruptedException e) {
                                e.printStackTrace ();
                            }
                            checkDeviceConnect ();
                        }
                    });
                }


            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals (intent.getAction ())) {
                // Headset connection changes use the same delayed check as every other case.
                singleThreadExecutor.execute (new Runnable() {
                    @Override
                    public void run() {//等待系统反应过来
                        try {
                            Thread.sleep (500);
                        } catch (InterruptedException e) {
                            e.printStackTrace ();
                        }
                        checkDeviceConnect ();
                    }
                });
            } else {
                singleThreadExecutor.execute (new Runnable() {
                    @Override
                    public void run() {
                        //等待系统反应过来
                        try {
                            Thread.sleep (500);
                        } catch (InterruptedException e) {
                            e.printStackTrace ();
                        }
                        checkDeviceConnect ();
                    }
                });
            }
        }
    }

    private DeviceConnetReceiver mDeviceConnetReceiver;
    /**
     * Entry configured by the previous selectDevice call; it is compared by type with the new top
     * to set the pickTheSameDevice flags.
     */
    private DeviceType last_info;

    private AudioManager audioManager = null;
    private AudioDeviceCallback audioDeviceCallback;
    /**
     * A single worker thread, so the sleeps and device checks queued by the receiver and the
     * device callback run one after another and never overlap each other.
     */
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor ();
    @Override
    public void onCreate() {
        super.onCreate ();
        audioManager = (AudioManager) getSystemService (Context.AUDIO_SERVICE);
        // Registered with a null handler, so the callbacks arrive on the thread that created the
        // service (the main thread). Each one only schedules work on the executor.
        audioManager.registerAudioDeviceCallback (audioDeviceCallback = new AudioDeviceCallback () {

            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded (addedDevices);
                long now = System.currentTimeMillis ();
                // Added and removed events within 300 ms of the last accepted one are dropped. A
                // device that fires several callbacks at once therefore causes one check, and the
                // delayed check sees the final state.
                if (now - audioDevicesTime < 300) {
                    return;
                }
                audioDevicesTime = now;
                singleThreadExecutor.execute (new Runnable() {
                    @Override
                    public void run() {//等待系统反应过来
                        try {
                            Thread.sleep (500);
                        } catch (InterruptedException e) {
                            e.printStackTrace ();
                        }
                        checkDeviceConnect ();
                    }
                });


            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved (removedDevices);

                long now = System.currentTimeMillis ();
                if (now - audioDevicesTime < 300) {
                    return;
                }
                audioDevicesTime = now;
                singleThreadExecutor.execute (new Runnable() {
                    @Override
                    public void run() {//等待系统反应过来
                        try {
                            Thread.sleep (500);
                        } catch (InterruptedException e) {
                            e.printStackTrace ();
                        }
                        checkDeviceConnect ();
                    }
                });
            }
        }, null);

        // Registered before the first check so that toggle requests are received from the start;
        // onDestroy unregisters it.
        EventBus.getDefault ().register (this);
        // This first check runs synchronously on the main thread. Because tempDevices starts
        // empty, no add or remove lists are produced, and useDevice fills the empty stack from the
        // per-type fields.
        checkDeviceConnect ();
        notificationManager = (NotificationManager) getSystemService (Context.NOTIFICATION_SERVICE);
        // Must come after notificationManager is assigned, because showNotification posts through
        // it.
        showNotification ();

    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        mediaConfig.setBleMIC (false);
        mediaConfig.setLightingMIC (false);
        mediaConfig.setEarphoneMIC (false);
        EventBus.getDefault ().unregister (this);
        if (audioDeviceCallback != null) {
            audioManager.unregisterAudioDeviceCallback (audioDeviceCallback);
        }
        if (mDeviceConnetReceiver != null) {
            unregisterReceiver (mDeviceConnetReceiver);
        }
        notificationManager.cancel (NOTIFICATION);
    }


    /**
     * Timestamp for setInsertDevice's own 300 ms guard, checked after the USB scan.
     */
    private long InsertDevice_time = 0;


    /**
     * Snapshot from the previous scan, at most one entry per type, used to compute what was added
     * and removed.
     */
    private ArrayList<DeviceType> tempDevices = new ArrayList<> ();
    private SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

    public void fileWrite(String msg) {
    }
    /**
     * Builds a snapshot of the input devices and diffs it against tempDevices. It sets
     * audioDeviceInfo_add/minus, the four per-type fields and the MediaConfig mic flags. It keeps
     * at most one entry per type, and USB devices found through UsbManager come first.
     */
    private void setInsertDevice() {
        AudioDeviceInfo[] deviceInfo = audioManager.getDevices (AudioManager.GET_DEVICES_INPUTS);
        ArrayList<DeviceType> newDevices = new ArrayList<> ();
        ArrayList<DeviceType> currDevices = new ArrayList<> ();


        // A USB device counts as audio if any interface of any configuration has the USB audio
        // class. Each such device adds a usb_head entry with no AudioDeviceInfo.
        UsbManager manager = (UsbManager) getSystemService (Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList ();
        Iterator<UsbDevice> deviceIterator = deviceList.values ().iterator ();
        // mUsbDevice is rebuilt before the 300 ms guard, so its list stays current even when the
        // rest of the scan is skipped.
        mUsbDevice.clear ();
        while (deviceIterator.hasNext ()) {
            UsbDevice device = deviceIterator.next ();
            boolean isAudioDevice = false;
            for (int i = 0; i < device.getConfigurationCount (); i++) {
                UsbConfiguration configuration = device.getConfiguration (i);
                if (configuration != null) {
                    for (int ii = 0; ii < configuration.getInterfaceCount (); ii++) {
                        UsbInterface iface = configuration.getInterface (ii);
                        if (iface != null) {
                            final int clazz = iface.getInterfaceClass ();
                            if (UsbConstants.USB_CLASS_AUDIO == clazz) {
                                isAudioDevice = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Several audio-class USB devices each add an entry here; this is the only place the
            // snapshot can hold more than one entry of the same type.
            if (isAudioDevice) {
                mUsbDevice.add (device);
                newDevices.add (new DeviceType (DeviceType.usb_head, null));
                currDevices.add (new DeviceType (DeviceType.usb_head, null));

            }

        }


        // Returning here leaves tempDevices, the add/remove lists and the per-type fields exactly
        // as the last full scan set them.
        long now = System.currentTimeMillis ();
        if (now - InsertDevice_time < 300) {
            return;
        }
        InsertDevice_time = now;

        // When the local channel count is still 0, each built-in mic input adds one to it; with
        // two built-in mic inputs it becomes 2. selectDevice reads the count to decide whether
        // stereo is offered.
        boolean reset = (mAudioSetting.getLocalChannelNumb () == 0);
        for (AudioDeviceInfo inp : deviceInfo) {
            // Inputs of other types are ignored. An entry built from an AudioDeviceInfo takes its
            // type from that info, not from the undefined argument.
            if (inp.getType () == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || inp.getType () == AudioDeviceInfo.TYPE_BUILTIN_MIC || inp.getType () == AudioDeviceInfo.TYPE_USB_HEADSET || inp.getType () == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                DeviceType deviceInfo_tmp = new DeviceType (DeviceType.undefined, inp);

                if (reset) {
                    if (inp.getType () == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                        int i = mAudioSetting.getLocalChannelNumb ();
                        mAudioSetting.setLocalChannelNumb (i + 1);
                    }
                }
                // The first entry of a type wins. A USB headset input is skipped whenever
                // UsbManager already reported an audio-class device.
                boolean addEable = true;
                for (DeviceType type : currDevices) {
                    if (type.type == deviceInfo_tmp.type) {
                        addEable = false;
                        break;
                    }
                }
                if (addEable) {
                    currDevices.add (deviceInfo_tmp);
                    newDevices.add (deviceInfo_tmp);
                }
            }
        }

        // The per-type fields and change lists are cleared so that a type missing from this
        // snapshot ends up null and a stale change list is never reused.
        usb_head_devices = null;
        wired_head_devices = null;
        bluetooth_sco_devices = null;
        builtin_mic_devices = null;

        audioDeviceInfo_add = null;
        audioDeviceInfo_minus = null;

        // Skipped on the first full scan, when there is no previous snapshot; both change lists
        // then stay null.
        if (tempDevices.size () > 0) {//表示更新

            // Types present in both snapshots are collected here. removeAll uses
            // DeviceType.equals, which compares type only, so a matching entry is removed from
            // both lists. Example: previous [builtin mic], current [builtin mic, wired] leaves add
            // [wired] and minus empty, so minus stays null.
            ArrayList<DeviceType> removeItem = new ArrayList<> ();
            for (int i = 0; i < currDevices.size (); i++) {
                for (int j = 0; j < tempDevices.size (); j++) {
                    if (currDevices.get (i).type == tempDevices.get (j).type) {
                        removeItem.add (currDevices.get (i));
                        break;
                    }
                }
            }
            currDevices.removeAll (removeItem);
            tempDevices.removeAll (removeItem);
            //新增的设备
            if (currDevices.size () > 0) {
                // currDevices is a separate list from newDevices, so removing the shared types
                // above does not touch the snapshot stored next.
                audioDeviceInfo_add = currDevices;
            }

            if (tempDevices.size () > 0) {
                audioDeviceInfo_minus = tempDevices;
            }

        }
        // The new snapshot becomes the baseline for the next scan. The old list object may remain
        // referenced as audioDeviceInfo_minus.
        tempDevices = newDevices;


        // All three flags are cleared first, so a flag stays true only while its device is in the
        // current snapshot.
        mediaConfig.setLightingMIC (false);
        mediaConfig.setBleMIC (false);
        mediaConfig.setEarphoneMIC (false);
        // When a type has several entries, the last one in snapshot order is stored in its field.
        for (int i = 0; i < newDevices.size (); i++) {
            DeviceType info = newDevices.get (i);
            if (info.type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                usb_head_devices = info;
                mediaConfig.setLightingMIC (true);

            } else if (info.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                wired_head_devices = info;
                mediaConfig.setEarphoneMIC (true);
            } else if (info.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                bluetooth_sco_devices = info;
                mediaConfig.setBleMIC (true);

            } else if (info.type == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                builtin_mic_devices = info;
            }
        }
    }

    /**
     * Posts the ongoing notification and promotes the service to the foreground with the same id.
     * On Android 8 and later the notification needs a channel; this channel has no badge and no
     * sound.
     */
    private void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel (
                    "CHANNEL_ONE_ID_SR",
                    "CHANNEL_ONE_NAME_SR", NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setShowBadge (false);
            channel.setSound (null, null);
            NotificationManager manager = (NotificationManager) getSystemService (Context.NOTIFICATION_SERVICE);
            assert manager != null;
            manager.createNotificationChannel (channel);
        }
        // The intents all use request code 0 but differ in action, so each PendingIntent is
        // distinct. Tapping the notification broadcasts the clicked action, and the exit view in
        // the custom layout broadcasts the exit action.
        Intent intentOnClick = new Intent (this, NotificationReceiver.class);
        intentOnClick.setAction ("sr_notification_clicked_");
        PendingIntent pendingIntentOnClick = PendingIntent.getBroadcast (this, 0, intentOnClick, PendingIntent.FLAG_IMMUTABLE);
        Intent intentOnDismiss = new Intent (this, NotificationReceiver.class);
        intentOnDismiss.setAction ("sr_notification_cancelled_");
        PendingIntent pendingIntentOnDismiss = PendingIntent.getBroadcast (this, 0, intentOnDismiss, PendingIntent.FLAG_IMMUTABLE);
        Intent exit = new Intent (this, NotificationReceiver.class);
        exit.setAction ("sr_notification_exit_");
        PendingIntent exitIntentOnDismiss = PendingIntent.getBroadcast (this, 0, exit, PendingIntent.FLAG_IMMUTABLE);


        Notification.Builder mBuilder = new Notification.Builder (this);
        mBuilder.setSmallIcon (R.drawable.media_icon).setContentIntent (pendingIntentOnClick)
                .setOngoing (true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId ("CHANNEL_ONE_ID_SR");

        }
        // The custom layout shows the app name and a mic-in-use text, with an exit icon whose
        // click area is rl_exit.
        RemoteViews contentView = new RemoteViews (getPackageName (), R.layout.media_notification_app);
        contentView.setImageViewResource (R.id.iv_notification_exit, (R.drawable.media_icon_2_exit));
        contentView.setTextViewText (R.id.tv_notification_title, getString (R.string.app_name));
        contentView.setTextViewText (R.id.tv_notification_context, getString (R.string.notification_mic_using));
        contentView.setOnClickPendingIntent (R.id.rl_exit, exitIntentOnDismiss);
        mBuilder.setContent (contentView);
        mBuilder.getNotification ().flags = Notification.FLAG_AUTO_CANCEL;
        // notify and startForeground use the same id, so there is one notification, which
        // onDestroy cancels.
        notificationManager.notify (NOTIFICATION, mBuilder.build ());
        startForeground (NOTIFICATION, mBuilder.build ());
    }

    /**
     * Moves the stack's entry of the given type to the top, where selectDevice reads it. Codes: 0
     * USB, 1 wired, 2 Bluetooth SCO, 3 built-in mic. When the type is not in the stack,
     * removeDevice returns null and that null is appended.
     */
    private synchronized void toggleDevice(int type) {

        switch (type) {
            case 0://usb toggle
                stack_device.addLast (removeDevice (DeviceType.usb_head));
                break;
            case 1:
                stack_device.addLast (removeDevice (DeviceType.wired_head));
                break;
            case 2:
                stack_device.addLast (removeDevice (DeviceType.bluetooth_sco));
                break;
            case 3:
                stack_device.addLast (removeDevice (DeviceType.builtin_mic));
                break;

        }
    }

    /**
     * Ordered list of connected entries with the preferred one last; peekLast gives the device to
     * configure. toggleDevice and removeDevice append and remove at the end, while push adds at
     * the front.
     */
    private LinkedList<DeviceType> stack_device = new LinkedList<DeviceType> ();


    /**
     * Entry of each type from the latest full scan, or null when that type is absent. Only
     * useDevice uses them, to seed an empty stack.
     */
    private DeviceType wired_head_devices = null;
    private DeviceType bluetooth_sco_devices = null;
    private DeviceType usb_head_devices = null;
    private DeviceType builtin_mic_devices = null;


    /**
     * Removes the entry of the given type nearest the end of the stack and returns it, or returns
     * null when none exists. The other entries keep their order; null entries met on the way are
     * discarded.
     */
    private DeviceType removeDevice(int type) {
        LinkedList<DeviceType> stack_temp = new LinkedList<DeviceType> ();
        DeviceType deviceInfo = null;
        // Entries above the match are moved to stack_temp in reverse order. Example: stack [mic,
        // bt, wired] with bt requested: wired goes to stack_temp, bt is found, and the restore
        // loop puts wired back, giving [mic, wired].
        while (true) {
            if (stack_device.size () == 0) {
                deviceInfo = null;
                break;
            }
            deviceInfo = stack_device.removeLast ();
            if (deviceInfo == null) continue;
            if (deviceInfo.type == type) {
                break;
            } else {
                stack_temp.addLast (deviceInfo);
            }
        }
        // Taking from the end of stack_temp undoes the reversal, so the restored entries keep
        // their earlier relative order.
        while (true) {
            if (stack_temp.size () == 0) {
                break;
            }
            stack_device.addLast (stack_temp.removeLast ());
        }
        return deviceInfo;
    }

    /**
     * Configures the entry on top of the stack. It writes that device's supported parameters and
     * mic code to MediaConfig, then reports through sendtoUI. Mic codes: 0 built-in, 1 wired, 2
     * USB, 3 Bluetooth.
     */
    @SuppressLint("MissingPermission")
    private void selectDevice() {
        if (mAudioManager == null) {
            mAudioManager = ((AudioManager) getSystemService (Context.AUDIO_SERVICE));
        }
        // Returns without changes when the stack is empty or its top is a null entry.
        DeviceType info = stack_device.peekLast ();


        if (info == null) {
            return;
        }

        // The wired or USB entry on top is dropped when AudioManager reports no wired headset, and
        // the next entry is used instead. Only that one re-check is made.
        if (info.type == DeviceType.wired_head || info.type == DeviceType.usb_head) {//新加的有线/usb
            if (!mAudioManager.isWiredHeadsetOn ()) {
                if (info.type == DeviceType.wired_head) {
                    removeDevice (DeviceType.wired_head);
                } else {
                    removeDevice (DeviceType.usb_head);
                }
                // After the removal this can be null if the stack is now empty; nothing is
                // selected then.
                info = stack_device.peekLast ();
                if (info == null) {
                    return;
                }


            }
        }

        // The flags are set true only when the new top has the same type as the previous
        // selection. This method never sets them false.
        if (last_info == null || (info.type != last_info.type)) {
        } else {
            AudioSetting.pickTheSameDevice = true;
            VideoSetting.pickTheSameDevice = true;

        }
        fileWrite ("DeviceType " + info.toString ());
        last_info = info;

        DeviceSupportParam depar = new DeviceSupportParam ();

        // The USB parameters come from an input whose product name contains "USB-Audio". The loop
        // stops at the first such input that has a supported sample rate.
        if (info.type == DeviceType.usb_head) {//尝试设置usb麦克风

            AudioDeviceInfo[] deviceInfo = audioManager.getDevices (AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo device : deviceInfo) {  //遍历
                if (device.getProductName ().toString ().contains ("USB-Audio")) {//USB 声卡模式时

                    // Mono is always offered. Stereo is added when the channel masks include 12,
                    // the stereo value the built-in branch also checks, and also when the device
                    // reports no masks at all.
                    if (device.getChannelMasks ().length != 0) {
                        depar.setChannelCounts (new int[]{1});
                        for (int i = 0; i < device.getChannelMasks ().length; i++) {
                            if (device.getChannelMasks ()[i] == 12) {
                                depar.setChannelCounts (new int[]{1, 2});
                                break;
                            }
                        }
                    } else {
                        depar.setChannelCounts (new int[]{1, 2});
                    }

                    // File type 1004 limits every branch to 16-bit; any other file type allows
                    // more depths.
                    if (mAudioSetting.getFileType () == 1004) {
                        depar.setBit (new int[]{16});
                    } else {
                        depar.setBit (new int[]{16, 24});
                    }


                    // Unsupported rates are set to 0 in the array instead of being removed.
                    // Example: [8000, 48000] becomes [0, 48000], and sendtoUI still takes 48000 as
                    // the maximum.
                    int[] sampleRates = device.getSampleRates ();
                    boolean isAnySupport = false;
                    for (int i = 0; i < sampleRates.length; i++) {//目前不支持其他采样率，看看是否后续有新的支持
                        if (sampleRates[i] == 16000 || sampleRates[i] == 44100 || sampleRates[i] == 48000 || sampleRates[i] == 96000) {
                            isAnySupport = true;
                        } else {
                            sampleRates[i] = 0;
                        }
                    }

                    // With no supported rate, an empty rate array included, a message is posted
                    // and the method returns. Nothing is saved, the mic code is unchanged and
                    // sendtoUI is not called.
                    if (!isAnySupport) {
                        EventBus.getDefault ().post ("MSG_HAVE_NO_SUPPORT_SAMPLERATE");
                        return;
                    } else {

                        depar.setSampleRates (sampleRates);
                    }

                    depar.setName (device.getProductName ().toString ());
                    mediaConfig.setCurrentMIC (2);
                    mediaConfig.saveSupportParam (depar);
                    break;
                }
            }
            fileWrite ("mUsbDevice size=" + mUsbDevice.size ());
            // This runs even when no "USB-Audio" input matched. In that case sendtoUI reads
            // whatever parameters were saved last. The name falls back to the first interface's
            // name when the product name is null or empty.
            if (mUsbDevice.size () > 0) {
                if (mUsbDevice.get (0).getProductName () == null || mUsbDevice.get (0).getProductName ().isEmpty ()) {
                    mediaConfig.setUSBName (mUsbDevice.get (0).getInterface (0).getName ());
                    sendtoUI (mUsbDevice.get (0).getInterface (0).getName ());
                } else {
                    mediaConfig.setUSBName (mUsbDevice.get (0).getProductName ());
                    sendtoUI (mUsbDevice.get (0).getProductName ());
                }
            }
            return;
        } else if (info.type == DeviceType.wired_head) {

            // A wired headset offers mono only. Its sample rates and name come from the
            // AudioDeviceInfo kept in the entry, and sendtoUI receives the fixed origin "head".
            DeviceSupportParam tediRecordConfig2 = new DeviceSupportParam ();
            tediRecordConfig2.setChannelCounts (new int[]{1});
            if (mAudioSetting.getFileType () == 1004) {
                tediRecordConfig2.setBit (new int[]{16});
            } else {
                tediRecordConfig2.setBit (new int[]{8, 16, 24, 32});
            }
            tediRecordConfig2.setSampleRates (info.info.getSampleRates ());
            tediRecordConfig2.setName (info.info.getProductName ().toString ());
            mediaConfig.saveSupportParam (tediRecordConfig2);
            mediaConfig.setCurrentMIC (1);
            sendtoUI ("head");
        } else if (info.type == DeviceType.bluetooth_sco) {

            // Connection state and per-device connection are read through reflection. Any failure,
            // including a missing method, is caught below and leaves the previous configuration in
            // place.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter ();
            try {
                Method getConnectionState = BluetoothAdapter.class.getDeclaredMethod ("getConnectionState");
                getConnectionState.setAccessible (true);

                int state = (int) getConnectionState.invoke (bluetoothAdapter);   //invoke method
                // On Android 12 and later a permission-check request is posted first. The method
                // still goes on to read the bonded devices.
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        EventBus.getDefault ().post (DE.BLE_CONNECT_CHECK_PERMISSION);
                    }
                    Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices ();//get all bonded devices
                    for (BluetoothDevice device : devices) {
                        Method isConnected = BluetoothDevice.class.getDeclaredMethod ("isConnected");
                        getConnectionState.setAccessible (true);

                        // Every connected bonded device is configured in turn, so with several
                        // connected the last one's name and parameters remain. Its name is also
                        // passed to sendtoUI as the origin.
                        boolean isHeadsetConnected = (boolean) isConnected.invoke (device);
                        if (isHeadsetConnected) { //get headset
                            DeviceSupportParam varss = new DeviceSupportParam ();
                            varss.setChannelCounts (new int[]{1});
                            if (mAudioSetting.getFileType () == 1004) {
                                varss.setBit (new int[]{16});
                            } else {
                                varss.setBit (new int[]{8, 16, 24, 32});
                            }
                            varss.setSampleRates (info.info.getSampleRates ());

                            mediaConfig.saveSupportParam (varss);
                            mediaConfig.setBleName (device.getName ());
                            mediaConfig.setCurrentMIC (3);

                            sendtoUI (device.getName ());
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace ();
            }
        } else if (info.type == DeviceType.builtin_mic) {

            // Mono is the default. Stereo is offered when a channel mask of 12 exists, unless the
            // local channel count is exactly 1.
            int[] chids = info.info.getChannelMasks ();

            DeviceSupportParam tediRecordConfig2 = new DeviceSupportParam ();


            tediRecordConfig2.setChannelCounts (new int[]{1});
            for (int i = 0; i < chids.length; i++) {
                if (chids[i] == 12) {//stereo input channel mask
                    if (mAudioSetting.getLocalChannelNumb () == 1) {
                        tediRecordConfig2.setChannelCounts (new int[]{1});
                    } else {
                        tediRecordConfig2.setChannelCounts (new int[]{1, 2});
                    }
                    break;
                }
            }
            if (mAudioSetting.getFileType () == 1004) {
                tediRecordConfig2.setBit (new int[]{16});
            } else {
                tediRecordConfig2.setBit (new int[]{8, 16, 24, 32});
            }
            tediRecordConfig2.setSampleRates (info.info.getSampleRates ());
            tediRecordConfig2.setName (info.info.getProductName ().toString ());

            mediaConfig.saveSupportParam (tediRecordConfig2);
            // sendtoUI receives "mic", which tells it to keep any sample rate, bit depth and file
            // type the user already set.
            mediaConfig.setCurrentMIC (0);
            sendtoUI ("mic");
        }


    }

    /**
     * USB devices with an audio-class interface from the latest scan; selectDevice takes the first
     * one's name for the USB label.
     */
    private ArrayList<UsbDevice> mUsbDevice = new ArrayList<> ();

    /**
     * Derives the highest sample rate and bit depth from the saved parameters. It applies them to
     * AudioSetting only when voice-to-text is 0, then always posts the modification event.
     */
    private void sendtoUI(String voice_origin) {

        DeviceSupportParam depar = mediaConfig.getSupportParam ();

        int[] sampleRates = depar.getSampleRates ();
        int[] bit = depar.getBit ();
        int[] channelCounts = depar.getChannelCounts ();

        //可能有多个采样率


        int max_sample_rate = 16000;
        // The maximum starts at 16000 and is capped at 96000, so zeroed or lower rates never
        // reduce it. Example: [0, 44100, 48000] gives 48000.
        for (int sampleRate : sampleRates) {
            if (sampleRate > max_sample_rate) {
                max_sample_rate = sampleRate;
            }
        }
        if (max_sample_rate > 96000) max_sample_rate = 96000;
        // The same method for bit depth: the start is 16 and the cap is 32. Example: [8, 16, 24,
        // 32] gives 32, and [16] gives 16.
        int max_bit = 16;
        for (int format : bit) {
            if (format > max_bit) {
                max_bit = format;
            }
        }
        if (max_bit > 32) max_bit = 32;
        // Any origin other than "mic" (USB, wired, or a Bluetooth name) overwrites rate and depth.
        // The built-in mic only fills values that are still 0, with 44100 Hz, 24-bit and file type
        // 1002.
        if (mAudioSetting.getVoiceToText() == 0) {
            if (!"mic".equals (voice_origin)) {
                mAudioSetting.setSampleRateInHz(max_sample_rate);
                mAudioSetting.setFormat(max_bit);
            } else {
                if (mAudioSetting.getSampleRateInHz() == 0) {
                    mAudioSetting.setSampleRateInHz(44100);
                }
                if (mAudioSetting.getFormat() == 0) {
                    mAudioSetting.setFormat(24);
                }
                if (mAudioSetting.getFileType() == 0) {
                    mAudioSetting.setFileType(1002);
                }
            }
            // The channel setting is the number of offered channel counts: [1] gives 1 and [1, 2]
            // gives 2.
            mAudioSetting.setChannel(channelCounts.length);
        }


        eventTransfer (voice_origin);
    }

    /**
     * Runs on the main thread for every EventBus post. Only a DeviceMsg named
     * "audio_device_toggle" with a non-null voice_origin has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof DeviceMsg) {
            DeviceMsg msg = (DeviceMsg) object;
            if ("audio_device_toggle".equals (msg.name)) {

                String voice_origin = msg.bundle.getString ("voice_origin");
                if (voice_origin == null) {
                    return;
                }
                // The origin prefix chooses the type: "ble_" is Bluetooth, "usb_" is USB, exactly
                // "head" is wired, and anything else is the built-in mic. The toggle only reorders
                // the stack and does not call selectDevice.
                if (voice_origin.startsWith ("ble_")) {
                    toggleDevice (2);
                } else if (voice_origin.startsWith ("usb_")) {
                    toggleDevice (0);
                } else if (voice_origin.equals ("head")) {
                    toggleDevice (1);
                } else {
                    toggleDevice (3);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs a device check only for the "ACTION_CHECK_DEV" action; a null intent or an empty action
     * is ignored. The check runs synchronously on the main thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.getAction () != null && !intent.getAction ().isEmpty ()) {
            if (intent.getAction ().equals ("com.valvolia.sr.record.audio.ACTION_CHECK_DEV")) {
                checkDeviceConnect ();
            }
        }

        return super.onStartCommand (intent, flags, startId);
    }

    /**
     * Every device check goes through this 300 ms guard. It may run on the main thread or the
     * executor, and the check is synchronized.
     */
    public synchronized void checkDeviceConnect() {
        // A call dropped here is not retried, so a change within 300 ms of the previous check
        // waits for the next event.
        long now = System.currentTimeMillis ();
        if (now - de_temp_time < 300) {
            return;
        }
        de_temp_time = now;
        setInsertDevice ();
        useDevice ();

    }

    /**
     * Posts a DeviceMsg named "audio_device_modification" whose bundle holds the origin string
     * passed in, for example "mic", "head" or a device name.
     */
    public void eventTransfer(String voice_origin) {
        Bundle bundle1 = new Bundle ();
        bundle1.putString ("voice_origin", voice_origin);
        DeviceMsg deviceMsg = new DeviceMsg ("audio_device_modification", bundle1);
        EventBus.getDefault ().post (deviceMsg);
    }

    /**
     * Brings the stack in line with the latest scan, then selects a device. An empty stack is
     * rebuilt from the per-type fields; otherwise only the add and remove lists are applied.
     */
    private void useDevice() {

        // push inserts at the front, so after the four pushes the order is [builtin, bluetooth,
        // wired, usb]. USB is then on top, and the built-in mic is at the bottom even when its
        // field is null.
        if (stack_device.isEmpty ()) {
            if (usb_head_devices != null) {
                stack_device.push (usb_head_devices);
            }
            if (wired_head_devices != null) {
                stack_device.push (wired_head_devices);
            }
            if (bluetooth_sco_devices != null) {
                stack_device.push (bluetooth_sco_devices);
            }

            stack_device.push (builtin_mic_devices);
        } else {
            //add
            if (audioDeviceInfo_add != null) {
                // Added types already in the stack are skipped. The rest are appended at the end,
                // so a newly connected device becomes the selected one.
                ArrayList<DeviceType> tmp = new ArrayList<> ();

                for (int i = 0; i < audioDeviceInfo_add.size (); i++) {
                    for (int j = 0; j < stack_device.size (); j++) {
                        if (stack_device.get (j) != null && audioDeviceInfo_add.get (i).type == stack_device.get (j).type) {
                            tmp.add (audioDeviceInfo_add.get (i));
                            break;

                        }
                    }
                }
                audioDeviceInfo_add.removeAll (tmp);
                stack_device.addAll (audioDeviceInfo_add);
            }
            //            minus
            if (audioDeviceInfo_minus != null) {
                // Each vanished type loses its entry nearest the top; the other entries keep their
                // order.
                for (int i = 0; i < audioDeviceInfo_minus.size (); i++) {
                    removeDevice (audioDeviceInfo_minus.get (i).type);

                }

            }

        }

        selectDevice ();
    }

    /**
     * 音频输入设备条目，按类型判断相等
     */
    public static class DeviceType {
        /**
         * undefined is only a placeholder argument. Any entry built with an AudioDeviceInfo takes
         * that device's real type.
         */
        public static final int undefined = -1;
        public static final int wired_head = AudioDeviceInfo.TYPE_WIRED_HEADSET;
        public static final int usb_head = AudioDeviceInfo.TYPE_USB_HEADSET;
        public static final int bluetooth_sco = AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
        public static final int builtin_mic = AudioDeviceInfo.TYPE_BUILTIN_MIC;
        public final int type;
        public AudioDeviceInfo info = null;

        /**
         * With a non-null info the type always comes from info.getType() and typ is ignored. A USB
         * entry from UsbManager passes null and keeps usb_head.
         */
        public DeviceType(int typ, AudioDeviceInfo i) {
            info = i;
            if (info != null) {
                type = i.getType ();
            } else {
                type = typ;
            }

        }

        /**
         * Two entries are equal when their types match, whatever their info. Every removeAll on
         * DeviceType lists in this class relies on this.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass () != o.getClass ()) return false;
            DeviceType that = (DeviceType) o;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            return Objects.hash (type, info);
        }

        @NonNull
        @Override
        public String toString() {
            return "type:" + type + ", info:" + info;
        }
    }

}
