/*
 * Tracks which audio input the app records from. It registers for headset-plug, Bluetooth and USB
 * attach/detach broadcasts, and on most of them it waits 500 ms on a single worker thread and then
 * rescans the input devices. A rescan (checkDeviceConnect) runs three steps in order:
 * setInsertDevice lists one input per type and diffs it against the previous scan, useDevice
 * updates a priority stack of candidates kept in a LinkedList whose tail is the top, and
 * selectDevice turns the top entry into channel, bit-depth and sample-rate options stored in
 * MediaConfig and AudioSetting. sendtoUI derives defaults from those options and posts an
 * "audio_device_modification" DeviceMsg on EventBus. Incoming "audio_device_toggle" messages move
 * a chosen type to the top of the stack for the next rescan, and the service stays in the
 * foreground with an ongoing notification.
 */
package com.valvolia.sr.media.services;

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
import android.content.IntentFilter;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaRouter;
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
import com.valvolia.sr.media.receiver.NotificationBroadcastReceiver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevListenerService extends Service {
    private static final String TAG = "DevListenerService";
    /**
     * Used for both notify and startForeground, so the cancel in onDestroy removes the same
     * notification.
     */
    public static final int NOTIFICATION = 6700;
    private AudioSetting mAudioSetting = AudioSetting.getInstance();
    private VideoSetting mVideoSetting = VideoSetting.getInstance();
    private DeviceConnectReceiver mDeviceConnetReceiver;
    private MediaConfig mediaConfig = MediaConfig.getInstance();
    private NotificationManager notificationManager;
    private AudioManager mAudioManager;
    private AudioManager audioManager = null;
    /**
     * Entry chosen by the previous selectDevice; the next selection compares its type against this
     * one to set the pickTheSameDevice flags.
     */
    private DeviceType last_info;
    private String TAG_UI_ACTION = "android.intent.action.record.ui";
    private String TAG_LISTEN = "android.intent.action.HEADSET_PLUG";
    private String STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";
    private String TAG_BLE_LISTEN = "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED";
    private String TAG_BLE = "android.bluetooth.adapter.action.STATE_CHANGED";
    private String OTG_IN = "android.hardware.usb.action.USB_DEVICE_ATTACHED";
    private String OTG_OUT = "android.hardware.usb.action.USB_DEVICE_DETACHED";
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    /**
     * USB devices with at least one audio-class interface, rebuilt by every setInsertDevice;
     * selectDevice takes the display name from element 0.
     */
    private ArrayList<UsbDevice> mUsbDevice = new ArrayList<>();
    /**
     * Candidate inputs in priority order; the tail is the top and is the device selectDevice
     * configures. It can hold null entries.
     */
    private LinkedList<DeviceType> stack_device = new LinkedList<>();
    /**
     * These four hold the input of each type found by the latest scan, or null, and are reset at
     * the start of every setInsertDevice.
     */
    private DeviceType wired_head_devices = null;
    private DeviceType bluetooth_sco_devices = null;
    private DeviceType usb_head_devices = null;
    private DeviceType builtin_mic_devices = null;
    /**
     * Device list from the previous scan; setInsertDevice compares it with the current one to find
     * what was plugged in or removed.
     */
    private ArrayList<DeviceType> tempDevices = new ArrayList<>();
    /**
     * At most one of these two is set per scan: the first device that appeared, or else the first
     * one that disappeared.
     */
    private DeviceType audioDeviceInfo_add;
    private DeviceType audioDeviceInfo_minus;
    private static File logFile;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Wraps an AudioDeviceInfo together with its type code. The constants are compared directly
     * against AudioDeviceInfo.getType(), so they must stay equal to the platform codes for the
     * matching devices.
     */
    static class DeviceType { //统一定义Device类

        public static final int undefined = -1;
        public static final int wired_head = 3;
        public static final int bluetooth_sco = 7;
        public static final int usb_head = 22;
        public static final int builtin_mic = 15;
        public static final int type_usb_dev = 11;

        public AudioDeviceInfo info = null;
        public final int type;

        /**
         * The type comes from info when info is present; the explicit type is used only when info
         * is null.
         */
        public DeviceType(int type, AudioDeviceInfo info) {
            this.info = info;
            if (info != null) {
                this.type = info.getType();
            } else {
                this.type = type;
            }
        }

        @Override
        public @NonNull
        String toString() {
            return "type:" + type + ", info:" + info;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mDeviceConnetReceiver = new DeviceConnectReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TAG_UI_ACTION);
        intentFilter.addAction(TAG_LISTEN);
        intentFilter.addAction(OTG_IN);
        intentFilter.addAction(OTG_OUT);
        intentFilter.addAction(TAG_BLE_LISTEN);
        intentFilter.addAction(TAG_BLE);
        intentFilter.addAction(STATE_CHANGED);
        registerReceiver(mDeviceConnetReceiver, intentFilter);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        EventBus.getDefault().register(this);

        checkDeviceConnect();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        showNotification();

    }

    @Override
    public void onDestroy() {
        // Clears the three availability flags so other readers of MediaConfig do not see external
        // mics as present once the service is gone.
        super.onDestroy();

        mediaConfig.setBleMIC(false);
        mediaConfig.setLightingMIC(false);
        mediaConfig.setEarphoneMIC(false);

        EventBus.getDefault().unregister(this);
        unregisterReceiver(mDeviceConnetReceiver);
        notificationManager.cancel(NOTIFICATION);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {

        if (obj instanceof DeviceMsg) {
            DeviceMsg msg = (DeviceMsg) obj;
            if ("audio_device_toggle".equals(msg.name)) {
                String voice_origin = msg.bundle.getString("voice_origin");
                if (voice_origin == null) {
                    return;
                }
                if (voice_origin.startsWith("ble_")) {
                    toggleDevice(2);
                } else if (voice_origin.startsWith("usb_")) {
                    toggleDevice(0);
                } else if (voice_origin.equals("head")) {
                    toggleDevice(1);
                } else {
                    toggleDevice(3);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only this explicit action forces a rescan; it runs synchronously on the main thread, and
        // the synchronized checkDeviceConnect keeps it from overlapping a rescan from the
        // executor.
        if (intent != null && intent.getAction() != null && !intent.getAction().isEmpty() && intent.getAction().equals("com.valvolia.sr.record.audio.ACTION_CHECK_DEV")) {
            checkDeviceConnect();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients interact through intents and EventBus.
        return null;
    }


    private class DeviceConnectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            fileWrite("DeviceConnet " + intent.getAction());
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        singleThreadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                checkDeviceConnect();
                            }
                        });
                        break;
                }
            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                singleThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        checkDeviceConnect();
                    }
                });
            } else {
                singleThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        checkDeviceConnect();
                    }
                });
            }
        }
    }


    /**
     * The order matters: setInsertDevice fills the per-type fields and the add/minus entries that
     * useDevice reads, and useDevice settles the stack top that selectDevice configures. It shares
     * this instance's monitor with toggleDevice, so stack edits cannot interleave.
     */
    private synchronized void checkDeviceConnect() {
        getNow();
        setInsertDevice();
        useDevice();
    }


    private void getNow() {
        MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
        mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).getName();
    }

    /**
     * Removes the entry nearest the top with the given type and returns it, keeping the order of
     * the other entries. Entries above it are popped into temp and then pushed back. Example:
     * stack [mic, ble, head] with head on top and type ble: head goes to temp, ble matches, head
     * is restored, leaving [mic, head] and returning ble. Null entries that are passed are
     * dropped. If no entry matches, every entry is restored and null is returned.
     */
    private DeviceType removeDevice(int type) {
        DeviceType info;

        LinkedList<DeviceType> temp = new LinkedList<>();
        while (true) {
            if (stack_device.size() == 0) {
                info = null;
                break;
            }
            info = stack_device.removeLast();

            if (info == null) {
                continue;
            } else if (info.type == type) {
                break;
            } else {
                temp.addLast(info);
            }
        }

        while (temp.size() != 0) {
            DeviceType info2 = temp.removeLast();
            stack_device.addLast(info2);
        }

        return info;
    }

    /**
     * 链表的尾端是栈顶，前端是栈底。
     */

    private void selectDevice() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }

        // If the top is a wired or USB headset but AudioManager reports no wired headset, that
        // entry is removed and the next one down is used.
        DeviceType info = stack_device.peekLast();

        if (info == null) {
            return;
        }
        switch (info.type) {
            case DeviceType.builtin_mic: // 内置Mic时，不用任何处理
                break;
            case DeviceType.wired_head:
            case DeviceType.usb_head:

                if (!mAudioManager.isWiredHeadsetOn()) {
                    if (info.type == DeviceType.wired_head) {
                        removeDevice(DeviceType.wired_head);
                    } else {
                        removeDevice(DeviceType.usb_head);
                    }
                    // The entry below may be null once the stack has run out, and nothing is
                    // selected then.
                    info = stack_device.peekLast();
                    if (info == null) {
                        return;
                    }
                }
                break;


        }


        // Only sets the flags to true when the same type is picked again; they are not set back to
        // false here.
        if (last_info != null && info.type == last_info.type) {
            AudioSetting.pickTheSameDevice = true;
            VideoSetting.pickTheSameDevice = true;
        }
        fileWrite("DeviceType " + info.toString());
        last_info = info;
        DeviceSupportParam param = new DeviceSupportParam();

        // Cleared for each selection; only the USB branch can set it again.
        AudioSetting.deviceHaveNoSupportSamplerate = false;

        switch (info.type) {
            case DeviceType.type_usb_dev:
            case DeviceType.usb_head:
                // Takes the first input whose product name contains "USB-Audio" and stops there.
                // If none matches, nothing is saved, and sendtoUI later reads whichever parameters
                // mediaConfig already holds.
                AudioDeviceInfo[] deviceInfo = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
                for (AudioDeviceInfo info1 : deviceInfo) {
                    if (!info1.getProductName().toString().contains("USB-Audio")) {
                        continue;
                    }
                    // Mono is always offered, and stereo is added only when the device lists
                    // CHANNEL_IN_STEREO among its masks.
                    if (info1.getChannelMasks().length != 0) {
                        param.setChannelCounts(new int[]{1});
                        for (int i = 0; i < info1.getChannelMasks().length; i++) {
                            if (info1.getChannelMasks()[i] == AudioFormat.CHANNEL_IN_STEREO) {
                                param.setChannelCounts(new int[]{1, 2});
                                break;
                            }
                        }
                    } else {
                        param.setChannelCounts(new int[]{1});
                    }

                    // File type 1004 limits every device type to 16-bit; otherwise USB offers 16
                    // and 24 bits.
                    if (mAudioSetting.getFileType() == 1004) {
                        param.setBit(new int[]{16});
                    } else {
                        param.setBit(new int[]{16, 24});
                    }
                    boolean deviceHaveSupportSamplerate = false;
                    int[] sampleRates = info1.getSampleRates();

                    // Rates other than 16000, 44100, 48000 and 96000 are zeroed in place rather
                    // than removed. Example: [8000, 44100, 48000] becomes [0, 44100, 48000] and
                    // counts as supported; [8000, 22050] becomes [0, 0], which posts
                    // MSG_HAVE_NO_SUPPORT_SAMPLERATE and sets the flag.
                    for (int i = 0; i < sampleRates.length; i++) {
                        int samplerate = sampleRates[i];
                        if (samplerate != 16000 && samplerate != 44100 && samplerate != 48000 && samplerate != 96000) {
                            sampleRates[i] = 0;
                        } else {
                            deviceHaveSupportSamplerate = true;
                        }
                    }

                    if (!deviceHaveSupportSamplerate) {
                        EventBus.getDefault().post("MSG_HAVE_NO_SUPPORT_SAMPLERATE");
                        AudioSetting.deviceHaveNoSupportSamplerate = true;
                    }
                    param.setSampleRates(sampleRates);

                    param.setName(info1.getProductName().toString());
                    // currentMIC codes set by this method: 0 built-in, 1 wired, 2 USB, 3
                    // Bluetooth.
                    mediaConfig.setCurrentMIC(2);
                    mediaConfig.saveSupportParam(param);
                    break;
                }

                fileWrite("mUsbDevice size=" + mUsbDevice.size());
                // The display name is the first USB audio device's product name, or, when that is
                // null or empty, the name of its interface 0. sendtoUI is only called when such a
                // device exists.
                if (mUsbDevice.size() > 0) {
                    if (mUsbDevice.get(0).getProductName() != null && !mUsbDevice.get(0).getProductName().isEmpty()) {
                        mediaConfig.setUSBName(mUsbDevice.get(0).getProductName());
                        sendtoUI(mUsbDevice.get(0).getProductName());
                    } else {
                        mediaConfig.setUSBName(mUsbDevice.get(0).getInterface(0).getName());
                        sendtoUI(mUsbDevice.get(0).getInterface(0).getName());
                    }
                }

                break;


            case DeviceType.wired_head:

                param.setChannelCounts(new int[]{1});
                if (mAudioSetting.getFileType() == 1004) {
                    param.setBit(new int[]{16});
                } else {
                    param.setBit(new int[]{8, 16, 24, 32});
                }
                // Sample rates and name come straight from the AudioDeviceInfo, with no filtering
                // as in the USB case.
                param.setSampleRates(info.info.getSampleRates());
                param.setName(info.info.getProductName().toString());

                mediaConfig.saveSupportParam(param);
                mediaConfig.setCurrentMIC(1);

                sendtoUI("head");

                break;
            case DeviceType.bluetooth_sco:
                BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                try {
                    // Calls BluetoothAdapter.getConnectionState and BluetoothDevice.isConnected by
                    // reflection. Any exception, including a missing method, is caught and
                    // printed, and no Bluetooth parameters are saved.
                    Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState");
                    method.setAccessible(true);

                    int state = (int) method.invoke(mBtAdapter);
                    if (state == BluetoothAdapter.STATE_CONNECTED) {
                        Set<BluetoothDevice> devices = mBtAdapter.getBondedDevices();
                        // Each connected bonded device saves parameters and calls sendtoUI with
                        // its name, so with several connected devices the last one iterated
                        // decides the stored name.
                        for (BluetoothDevice device : devices) {
                            Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected");
                            method.setAccessible(true);
                            boolean isConnected = (boolean) isConnectedMethod.invoke(device);
                            if (isConnected) {
                                param.setChannelCounts(new int[]{1});
                                if (mAudioSetting.getFileType() == 1004) {
                                    param.setBit(new int[]{16});
                                } else {
                                    param.setBit(new int[]{8, 16, 24, 32});
                                }
                                param.setSampleRates(info.info.getSampleRates());
                                mediaConfig.saveSupportParam(param);
                                mediaConfig.setBleName(device.getName());

                                mediaConfig.setCurrentMIC(3);
                                sendtoUI(device.getName());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DeviceType.builtin_mic:


                // Mono is the default. Stereo is offered when the mic lists CHANNEL_IN_STEREO and
                // the local channel setting is not 1.
                int[] mask = info.info.getChannelMasks();
                param.setChannelCounts(new int[]{1});
                for (int i = 0; i < mask.length; i++) {
                    if (mask[i] == AudioFormat.CHANNEL_IN_STEREO) {
                        if (mAudioSetting.getLocalChannelNumb() == 1) {
                            param.setChannelCounts(new int[]{1});
                        } else {
                            param.setChannelCounts(new int[]{1, 2});
                        }
                        break;
                    }
                }
                if (mAudioSetting.getFileType() == 1004) {
                    param.setBit(new int[]{16});
                } else {
                    param.setBit(new int[]{8, 16, 24, 32});
                }
                param.setSampleRates(info.info.getSampleRates());
                param.setName(info.info.getProductName().toString());
                mediaConfig.saveSupportParam(param);
                mediaConfig.setCurrentMIC(0);

                sendtoUI("mic");
                break;

        }

    }

    /**
     * Derives the highest usable sample rate and bit depth from the saved parameters and applies
     * them to AudioSetting. The rate search starts at 16000 and is capped at 96000, so zeroed
     * rates never win; it becomes 44100 when no supported rate was found. Example: rates [0,
     * 44100, 48000] with bits {16, 24} give 48000 Hz and 24 bits.
     */
    private void sendtoUI(String device) {
        DeviceSupportParam param = mediaConfig.getSupportParam();
        int[] sampleRates = param.getSampleRates();
        int[] bits = param.getBit();
        int[] channelCounts = param.getChannelCounts();

        int max_sample_rate = 16000;
        for (int SupportSampleRate : sampleRates) {

            if (SupportSampleRate > max_sample_rate) {
                max_sample_rate = SupportSampleRate;
            }
        }

        if (max_sample_rate > 96000) max_sample_rate = 96000;
        if (AudioSetting.deviceHaveNoSupportSamplerate) {
            max_sample_rate = 44100;
        }

        int max_bit = 16;
        for (int bit : bits) {
            if (bit > max_bit) {
                max_bit = bit;
            }
        }
        if (max_bit > 32) {
            max_bit = 32;
        }

        // With voice-to-text set to 0, external devices overwrite the rate and format with the
        // maxima. The built-in mic only fills settings that are still 0, with 44100 Hz, 24 bits
        // and file type 1002.
        if (mAudioSetting.getVoiceToText() == 0) {
            if (!"mic".equals(device)) {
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
        }

        // The channel setting is the number of offered channel counts, so {1, 2} gives 2 and {1}
        // gives 1.
        mAudioSetting.setChannel(channelCounts.length);

        Bundle bundle = new Bundle();
        bundle.putString("voice_origin", device);
        DeviceMsg msg = new DeviceMsg("audio_device_modification", bundle);
        EventBus.getDefault().post(msg);
    }

    /**
     * Builds the current picture of inputs. It keeps only the five handled types and at most one
     * entry per type, the first that getDevices returns. It refreshes mUsbDevice, diffs against
     * the previous scan into audioDeviceInfo_add or audioDeviceInfo_minus, and sets the per-type
     * fields and MediaConfig availability flags.
     */
    private void setInsertDevice() {

        AudioDeviceInfo[] deviceInfo = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

        ArrayList<DeviceType> list_all_devices = new ArrayList<>();
        ArrayList<DeviceType> list_deviceInfo = new ArrayList<>();

        UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // 获取usb设备
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        mUsbDevice.clear();
        while (iterator.hasNext()) {
            UsbDevice device = iterator.next();
            boolean isAudioFound = false;
            // A device counts as audio when any interface in any configuration has the USB audio
            // class; the inner break only leaves the current configuration's loop.
            for (int i = 0; i < device.getConfigurationCount(); i++) {
                UsbConfiguration config = device.getConfiguration(i);
                if (config == null) continue;
                for (int j = 0; j < config.getInterfaceCount(); j++) {
                    UsbInterface anInterface = config.getInterface(j);
                    if (anInterface == null) continue;
                    if (UsbConstants.USB_CLASS_AUDIO == anInterface.getInterfaceClass()) {
                        isAudioFound = true;
                        break;
                    }
                }
            }
            if (isAudioFound) {
                mUsbDevice.add(device);
            }
        }

        // While the local channel number is 0, it is incremented once for every built-in mic
        // entry, duplicates included, before deduplication. Two built-in mic inputs turn 0 into 2.
        boolean add_builtin = false;
        if (mAudioSetting.getLocalChannelNumb() == 0) {
            add_builtin = true;
        }

        for (AudioDeviceInfo deviceInfo2 : deviceInfo) {
            if (deviceInfo2.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    || deviceInfo2.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC
                    || deviceInfo2.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                    || deviceInfo2.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || deviceInfo2.getType() == AudioDeviceInfo.TYPE_USB_DEVICE) {

                DeviceType deviceType = new DeviceType(DeviceType.undefined, deviceInfo2);

                if (add_builtin) {
                    if (deviceInfo2.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                        int builtinChannel = mAudioSetting.getLocalChannelNumb();
                        mAudioSetting.setLocalChannelNumb(++builtinChannel);
                    }
                }

                // true while no device of the same type has been listed yet
                boolean isRepeat = true;
                for (DeviceType dev : list_deviceInfo) {
                    if (dev.type == deviceType.type) {
                        isRepeat = false;
                        break;
                    }
                }

                if (isRepeat) {
                    list_deviceInfo.add(deviceType);
                    list_all_devices.add(deviceType);
                }
            }

        }


        wired_head_devices = null;
        bluetooth_sco_devices = null;
        usb_head_devices = null;
        builtin_mic_devices = null;

        audioDeviceInfo_add = null;
        audioDeviceInfo_minus = null;

        // Matching types are removed from both lists in pairs until one list is empty or the head
        // element of one side has no match on the other. With sizes equal or the current list
        // larger, the previous list's first element is searched in the current list; otherwise the
        // reverse. Example: previous [mic, usb] and current [mic, usb, head] cancel mic and usb,
        // leaving head as the added device. On the first scan tempDevices is empty and nothing is
        // diffed.
        if (tempDevices.size() > 0) { //通过比较上次listName 本次的 listName 找出此次添加和比较和
            //第二次调用的时候走这里
            while (true) {
                if (list_deviceInfo.size() <= 0 || tempDevices.size() <= 0) {
                    break;
                }
                boolean matched = false;
                if (list_deviceInfo.size() >= tempDevices.size()) {
                    for (int i = 0; i < list_deviceInfo.size(); i++) {
                        if (list_deviceInfo.get(i).type == tempDevices.get(0).type) {
                            list_deviceInfo.remove(i);
                            tempDevices.remove(0);
                            matched = true;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < tempDevices.size(); i++) {
                        if (tempDevices.get(i).type == list_deviceInfo.get(0).type) {
                            tempDevices.remove(i);//移除重复的
                            list_deviceInfo.remove(0);
                            matched = true;
                            break;
                        }
                    }
                }
                if (!matched) {
                    break;
                }
            }

            // An addition takes precedence; a removal is only recorded when nothing new remains.
            if (list_deviceInfo.size() > 0) {
                audioDeviceInfo_add = list_deviceInfo.get(0);
            } else if (tempDevices.size() > 0) {
                audioDeviceInfo_minus = tempDevices.get(0);
            }
        }


        // list_all_devices is a separate list from the one consumed by the diff, so the snapshot
        // for the next scan keeps every current device.
        tempDevices = list_all_devices;

        mediaConfig.setLightingMIC(false);
        mediaConfig.setBleMIC(false);
        mediaConfig.setEarphoneMIC(false);

        for (int i = 0; i < list_all_devices.size(); i++) {
            DeviceType devices = list_all_devices.get(i);

            switch (devices.type) {
                case DeviceType.wired_head:
                    wired_head_devices = devices;
                    mediaConfig.setEarphoneMIC(true);
                    break;
                case DeviceType.usb_head:
                // Both USB headset and generic USB device fill the same slot and flag; when both
                // are present, the later one in the list is kept.
                case DeviceType.type_usb_dev:
                    usb_head_devices = devices;
                    mediaConfig.setLightingMIC(true);
                    break;
                case DeviceType.bluetooth_sco:
                    bluetooth_sco_devices = devices;
                    mediaConfig.setBleMIC(true);
                    break;
                case DeviceType.builtin_mic:
                    builtin_mic_devices = devices;
                    break;
            }

        }

    }

    /**
     * Posts the ongoing foreground notification with a custom layout. On Android O and later a
     * silent, badge-less channel is created first and the builder is bound to it. Tapping the
     * notification and its exit button each send a broadcast to NotificationBroadcastReceiver, and
     * the broadcasts are told apart by action.
     */
    private void showNotification() {


        Notification notification;

        NotificationChannel mChannel;
        NotificationManager manager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mChannel = new NotificationChannel("CHANNEL_ONE_ID_SR",
                    "CHANNEL_ONE_NAME_SR", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setShowBadge(false);
            mChannel.setSound(null, null);
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);
        }


        Intent broadcastIntent = new Intent(this, NotificationBroadcastReceiver.class);
        broadcastIntent.setAction("sr_notification_clicked_");
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, 0);

        broadcastIntent = new Intent(this, NotificationBroadcastReceiver.class);
        broadcastIntent.setAction("sr_notification_cancelled_");
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, 0);

        broadcastIntent = new Intent(this, NotificationBroadcastReceiver.class);
        broadcastIntent.setAction("sr_notification_exit_");
        PendingIntent exitPendingIntent = PendingIntent.getBroadcast(this, 0, broadcastIntent, 0);

        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.media_icon)
                .setContentIntent(clickPendingIntent)
                .setOngoing(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId("CHANNEL_ONE_ID_SR");//Channel ID


        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.media_notification_app);
        remoteViews.setImageViewResource(R.id.iv_notification_exit, R.drawable.media_icon_2_exit);
        remoteViews.setTextViewText(R.id.tv_notification_title, getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.tv_notification_context, getString(R.string.notification_mic_using));
        remoteViews.setOnClickPendingIntent(R.id.rl_exit, exitPendingIntent);
        builder.setContent(remoteViews);


        notification = builder.getNotification();
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Posting and starting the foreground state with the same id keeps a single notification.
        notificationManager.notify(NOTIFICATION, builder.build());
        startForeground(NOTIFICATION, builder.build());
    }

    /**
     * Moves the entry of the chosen type to the top of the stack. Key 0 tries USB headset first
     * and then generic USB device. If the type is absent, null is pushed, and selectDevice then
     * returns without selecting while null is on top. The change only takes effect at the next
     * checkDeviceConnect.
     */
    private synchronized void toggleDevice(int key) {
        //链表的尾段是栈顶，前端是栈底。
        // usb  22 ,jack 3, bluetooth , 7 , build-in mic  15
        DeviceType info = null;
        switch (key) {
            case 0:
                info = removeDevice(DeviceType.usb_head);
                if (info == null) {
                    info = removeDevice(DeviceType.type_usb_dev);
                }
                stack_device.addLast(info);
                break;
            case 1:
                info = removeDevice(DeviceType.wired_head);
                stack_device.addLast(info);
                break;
            case 2:
                info = removeDevice(DeviceType.bluetooth_sco);
                stack_device.addLast(info);
                break;
            case 3:
                info = removeDevice(DeviceType.builtin_mic);
                stack_device.addLast(info);
                break;
        }
    }

    private void useDevice() {
        // On an empty stack, LinkedList.push inserts at the front, which is the bottom, so after
        // the four pushes the order from top down is USB, wired, Bluetooth, built-in mic.
        // builtin_mic_devices is pushed even when it is null.
        if (stack_device.isEmpty()) {
            if (usb_head_devices != null) {
                stack_device.push(usb_head_devices);
            }
            if (wired_head_devices != null) {
                stack_device.push(wired_head_devices);
            }
            if (bluetooth_sco_devices != null) {
                stack_device.push(bluetooth_sco_devices);
            }
            stack_device.push(builtin_mic_devices);
        } else {
            // Otherwise the stack keeps its order: a newly seen device goes on top, and a vanished
            // one loses its topmost entry of that type.
            if (audioDeviceInfo_add != null) {
                stack_device.addLast(audioDeviceInfo_add);
            }
            if (audioDeviceInfo_minus != null) {
                removeDevice(audioDeviceInfo_minus.type);
            }
        }
        selectDevice();
    }

    /**
     * Appends a timestamped line to logFile and does nothing while logFile is null. IO errors are
     * printed and not rethrown, so logging never interrupts a rescan.
     */
    public void fileWrite(String text) {

        if (logFile != null) {
            Date curDate = new Date();
            text = sdf.format(curDate) + ": " + text + "\n";
            try {
                FileUtils.write(logFile, text, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
