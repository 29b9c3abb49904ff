/*
 * Runs as a foreground service that tracks which audio input devices are present and decides which
 * one recording should use. A scan runs at start, on a start command with the check-device action,
 * or 500 ms after a headset, USB, Bluetooth or UI broadcast on a single background thread. Each
 * scan goes through setInsertDevice, which lists inputs and USB audio devices and finds the type
 * added or removed since the previous scan. Then useDevice updates a list used as a stack, whose
 * tail is the current choice, and selectDevice stores that device's channel counts, bit depths and
 * sample rates in the shared MediaConfig. sendtoUI turns them into AudioSetting values and posts a
 * change event on EventBus. UI toggle events move a chosen type to the tail, and
 * checkDeviceConnect and toggleDevice share the service's lock so their stack edits do not
 * interleave.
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
import android.content.IntentFilter;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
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

import gp.NotificationReceiver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CE extends Service {

	private static final String TAG = "DevListenerService";

	/**
	 * Append target for fileWrite; while it is null, fileWrite writes nothing.
	 */
	private static File logFile;
	/**
	 * Id used for both notify and startForeground, and again by onDestroy to cancel the
	 * notification.
	 */
	public static final int NOTIFICATION = 6700;
	/**
	 * Posted as a plain string event on EventBus when a Bluetooth input is connected on API level
	 * 31 or higher, before bonded devices are read.
	 */
	public static final String BLE_CONNECT_CHECK_PERMISSION = "BLE_CONNECT_CHECK_PERMISSION";
	private NotificationManager notificationManager;

	/**
	 * Wraps one input with its type code. The constants are compared against values from
	 * AudioDeviceInfo.getType(), so each must equal the platform code for its kind of input: wired
	 * headset, USB device, Bluetooth SCO, USB headset or built-in mic.
	 */
	static class DeviceType {
		public static final int undefined = -1;
		public static final int wired_head = 3;
		public static final int type_usb_dev = 11;
		public static final int bluetooth_sco = 7;
		public static final int usb_head = 22;
		public static final int builtin_mic = 15;
		public final int type;
		public AudioDeviceInfo info = null;

		/**
		 * When info is given, its reported type wins and the type argument is ignored;
		 * setInsertDevice passes -1 together with a non-null info.
		 */
		public DeviceType(int type, AudioDeviceInfo info) {
			this.info = info;
			if (info != null) {
				this.type = info.getType();
			} else {
				this.type = type;
			}
		}

		@NonNull
		@Override
		public String toString() {
			return "type:" + type + ", info:" + info;
		}
	}

	/**
	 * Appends one line, timestamped with sdf, to logFile through FileUtils in append mode; an
	 * IOException is printed and swallowed, so a failed write does not stop device handling.
	 */
	public void fileWrite(String writeText) {
		if (logFile != null) {
			Date date = new Date();
			String temp_txt = sdf.format(date) + ": " + writeText + "\n";
			try {
				FileUtils.write(logFile, temp_txt, true);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Shared setting singletons: selectDevice reads the file type and local mic count from
	 * mAudioSetting, and sendtoUI writes the resulting rate, format and channel count back.
	 */
	private AudioSetting mAudioSetting = AudioSetting.getInstance();
	private VideoSetting mVideoSetting = VideoSetting.getInstance();

	/**
	 * Returns null, so the service cannot be bound and is driven only through start commands and
	 * broadcasts.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Receives the support parameters, current-mic code, device names and per-kind presence flags
	 * computed by this service.
	 */
	private MediaConfig mediaConfig = MediaConfig.getInstance();
	/**
	 * Assigned in onCreate before the first scan; setInsertDevice and the USB branch of
	 * selectDevice list inputs through it.
	 */
	private AudioManager audioManager = null;

	/**
	 * Turns a received broadcast into a delayed rescan on singleThreadExecutor, so onReceive
	 * returns at once and scans run one after another off the main thread.
	 */
	private class DeviceConnectReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String TAG = "onReceive: action= "
					+ intent.getAction();
			fileWrite("DeviceConnet " + intent.getAction());

			// Adapter state changes trigger a rescan only when Bluetooth turns off; turning on and
			// transitional states are ignored here, while headset connection changes are handled
			// by the next branch.
			if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
				int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
				String msg = "onReceive: blueState= " + blueState;
				if (blueState == BluetoothAdapter.STATE_OFF) {
					singleThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							try {
								// Sleeping 500 ms on the executor thread delays the scan after the
								// broadcast without blocking the receiver; an interrupt only cuts
								// the wait short and the scan still runs.
								Thread.sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							checkDeviceConnect();
						}
					});
				}
			} else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
				String msg = "onReceive: ACTION_CONNECTION_STATE_CHANGED " + intent.getAction();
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
				// Headset plug, USB attach and detach, and the UI action all land here and get the
				// same delayed rescan.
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
	 * Kept so onDestroy can unregister the same instance that onCreate registered.
	 */
	private DeviceConnectReceiver mDeviceConnetReceiver;
	private String TAG_UI_ACTION = "android.intent.action.record.ui";
	private String TAG_LISTEN = "android.intent.action.HEADSET_PLUG";
	private String STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";
	private String TAG_BLE_LISTEN = "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED";
	/**
	 * Holds the same adapter-state action string as STATE_CHANGED.
	 */
	private String TAG_BLE = BluetoothAdapter.ACTION_STATE_CHANGED;
	private String OTG_IN = "android.hardware.usb.action.USB_DEVICE_ATTACHED";
	private String OTG_OUT = "android.hardware.usb.action.USB_DEVICE_DETACHED";

	/**
	 * One worker thread, so broadcast-driven scans queue up and run in arrival order.
	 */
	private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
	/**
	 * USB devices exposing at least one audio-class interface, rebuilt on each setInsertDevice;
	 * selectDevice names a USB source after the first entry.
	 */
	private ArrayList<UsbDevice> mUsbDevice = new ArrayList<UsbDevice>();

	@Override
	public void onCreate() {
		super.onCreate();

		mDeviceConnetReceiver = new DeviceConnectReceiver();
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(TAG_UI_ACTION);
		mFilter.addAction(TAG_LISTEN);
		mFilter.addAction(OTG_IN);
		mFilter.addAction(OTG_OUT);
		mFilter.addAction(TAG_BLE_LISTEN);
		mFilter.addAction(TAG_BLE);
		mFilter.addAction(STATE_CHANGED);

		// The receiver is registered before the first scan, so a device change during start-up
		// still queues a later rescan.
		registerReceiver(mDeviceConnetReceiver, mFilter);

		// audioManager has to be set before checkDeviceConnect, which lists inputs through it;
		// registering with EventBus lets onEvent receive UI toggles.
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		EventBus.getDefault().register(this);
		checkDeviceConnect();

		// notificationManager must exist before showNotification, which posts through it.
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		showNotification();
	}

	/**
	 * One scan: list devices and diff them against the previous scan, update the device stack,
	 * then configure the device on its tail. It is synchronized on the service, the lock
	 * toggleDevice also takes, because it runs on the main thread from onCreate and onStartCommand
	 * and on the executor thread from broadcasts.
	 */
	private synchronized void checkDeviceConnect() {

		getNow();

		setInsertDevice();

		useDevice();
	}

	private void getNow() {
		MediaRouter mMediaRouter = ((MediaRouter) getSystemService(
				Context.MEDIA_ROUTER_SERVICE));
		MediaRouter.RouteInfo mRouteInfo = mMediaRouter
				.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO);

		String msg = "mediaRouter info " + "name=" + mRouteInfo.getName().toString();
	}

	/**
	 * A second AudioManager handle, created lazily by selectDevice; only isWiredHeadsetOn is read
	 * through it.
	 */
	private AudioManager mAudioManager;

	/**
	 * Configures the device on the tail of stack_device, which is the current choice. Its kind
	 * decides which channel counts, bit depths and sample rates go into a new DeviceSupportParam,
	 * which current-mic code is stored, and which label goes to sendtoUI. An empty stack or a null
	 * tail returns early and keeps the previous configuration.
	 */
	@SuppressLint("MissingPermission")
	private void selectDevice() {

		if (mAudioManager == null) {
			mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		}

		String msg = "selectDevice: ---list stack_device: " + stack_device;

		DeviceType info = stack_device.peekLast();

		if (info == null) {
			return;
		}

		// A wired or USB headset on the tail is dropped when AudioManager no longer reports a
		// wired headset, and the entry below it is used instead.
		if (info.type == DeviceType.wired_head || info.type == DeviceType.usb_head) {
			if (mAudioManager.isWiredHeadsetOn() == false) {
				if (info.type == DeviceType.wired_head) {
					removeDevice(DeviceType.wired_head);
				} else {
					removeDevice(DeviceType.usb_head);
				}
				info = stack_device.peekLast();
				if (info == null) {
					return;
				}
			}
			msg = "selectDevice: TYPE_WIRED_HEADSET.type = " + info.type + " info.type= " + info.type;
		}

		// The pickTheSameDevice flags on both setting classes are raised when the new choice has
		// the same type as the previous one.
		if (last_info != null && info.type == last_info.type) {
			AudioSetting.pickTheSameDevice = true;
			VideoSetting.pickTheSameDevice = true;
		}

		fileWrite("DeviceType " + info.toString());

		last_info = info;
		msg = "selectDevice: info: " + info.type;

		DeviceSupportParam mDeviceSupportParam = new DeviceSupportParam();

		// Cleared before each selection; only the USB branch sets it again, when the device
		// reports no sample rates.
		AudioSetting.deviceHaveNoSupportSamplerate = false;

		// USB device and USB headset share one branch: parameters come from the first input whose
		// product name contains "USB-Audio", and the label comes from mUsbDevice. If no input
		// matches, nothing is saved and sendtoUI works from whatever mediaConfig already holds.
		if (info.type == DeviceType.type_usb_dev
				|| info.type == DeviceType.usb_head) {

			for (AudioDeviceInfo dInfo : audioManager
					.getDevices(AudioManager.GET_DEVICES_INPUTS)) {

				if (dInfo.getProductName().toString().contains("USB-Audio")) {

					// Mono is always offered, and stereo is added when any channel mask equals 12;
					// an empty mask list gives mono only.
					if (dInfo.getChannelMasks().length != 0) {
						mDeviceSupportParam.setChannelCounts(new int[] { 1 });
						for (int i = 0; i < dInfo.getChannelMasks().length; i++) {
							if (dInfo.getChannelMasks()[i] == 12) {
								mDeviceSupportParam.setChannelCounts(new int[] { 1, 2 });
								break;
							}
						}
					} else {
						mDeviceSupportParam.setChannelCounts(new int[] { 1 });
					}

					// File type 1004 limits bit depth to 16; any other type offers 16 and 24.
					if (mAudioSetting.getFileType() == 1004) {
						mDeviceSupportParam.setBit(new int[] { 16 });
					} else {
						mDeviceSupportParam.setBit(new int[] { 16, 24 });
					}

					int[] sampleRates2 = dInfo.getSampleRates();

					boolean haveCommonSampleRate = false;

					// Unsupported sample rates are replaced by 44100
					if (sampleRates2 != null) {
						// Rates are rewritten inside sampleRates2, e.g. [8000, 48000] becomes
						// [44100, 48000]. An empty list becomes [44100], posts
						// MSG_HAVE_NO_SUPPORT_SAMPLERATE and sets deviceHaveNoSupportSamplerate,
						// which makes sendtoUI use 44100.
						if (sampleRates2.length > 0) {
							for (int r = 0; r < sampleRates2.length; r++) {
								if (sampleRates2[r] == 16000 || sampleRates2[r] == 44100
										|| sampleRates2[r] == 48000
										|| sampleRates2[r] == 96000) {
									haveCommonSampleRate = true;
								} else {
									sampleRates2[r] = 44100;
									haveCommonSampleRate = true;
								}
							}
						} else {
							sampleRates2 = new int[] { 44100 };
							EventBus.getDefault().post("MSG_HAVE_NO_SUPPORT_SAMPLERATE");
							AudioSetting.deviceHaveNoSupportSamplerate = true;
							haveCommonSampleRate = true;
						}
					} else {
						// A null rate list is handled like an empty one.
						sampleRates2 = new int[] { 44100 };
						EventBus.getDefault().post("MSG_HAVE_NO_SUPPORT_SAMPLERATE");
						AudioSetting.deviceHaveNoSupportSamplerate = true;
						haveCommonSampleRate = true;
					}

					if (!haveCommonSampleRate) {
						EventBus.getDefault().post("MSG_HAVE_NO_SUPPORT_SAMPLERATE");
						AudioSetting.deviceHaveNoSupportSamplerate = true;
					}

					mDeviceSupportParam.setSampleRates(sampleRates2);

					msg = "selectDevice: " + Arrays.toString(dInfo.getSampleRates());
					mDeviceSupportParam.setName(dInfo.getProductName().toString());
					mediaConfig.setCurrentMIC(2);
					mediaConfig.saveSupportParam(mDeviceSupportParam);
					// Only the first matching input is used.
					break;
				}
			}

			fileWrite("mUsbDevice size=" + mUsbDevice.size());
			// The label prefers the first USB audio device's product name and falls back to the
			// name of its first interface when the product name is null or empty.
			if (mUsbDevice.size() > 0) {
				if (mUsbDevice.get(0).getProductName() != null
						&& !mUsbDevice.get(0).getProductName().isEmpty()) {
					mediaConfig.setUSBName(mUsbDevice.get(0).getProductName());
					sendtoUI(mUsbDevice.get(0).getProductName());
				} else {
					mediaConfig.setUSBName(mUsbDevice.get(0).getInterface(0).getName());
					sendtoUI(mUsbDevice.get(0).getInterface(0).getName());
				}
			}
		} else if (info.type == DeviceType.wired_head) {
			// Wired headset: mono only; rates and product name come from the AudioDeviceInfo held
			// in the DeviceType, and the label "head" is what onEvent maps back to wired_head.
			mDeviceSupportParam.setChannelCounts(new int[] { 1 });
			if (mAudioSetting.getFileType() == 1004) {
				mDeviceSupportParam.setBit(new int[] { 16 });
			} else {
				// Any file type other than 1004 offers 8, 16, 24 and 32 bits.
				mDeviceSupportParam.setBit(new int[] { 8, 16, 24, 32 });
			}
			mDeviceSupportParam.setSampleRates(info.info.getSampleRates());
			mDeviceSupportParam.setName(info.info.getProductName().toString());
			mediaConfig.saveSupportParam(mDeviceSupportParam);
			mediaConfig.setCurrentMIC(1);
			sendtoUI("head");
		} else if (info.type == DeviceType.bluetooth_sco) {

			// Bluetooth SCO: the adapter's getConnectionState is called by reflection, and bonded
			// devices are scanned only when it reports STATE_CONNECTED. Any exception from
			// reflection or Bluetooth access is printed and ends this branch.
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			try {
				Class<?> btAdapterClass = BluetoothAdapter.class;
				java.lang.reflect.Method localMethod = btAdapterClass
						.getDeclaredMethod("getConnectionState", null);

				localMethod.setAccessible(true);
				int profileState = (Integer) localMethod.invoke(mBluetoothAdapter);

				if (profileState == BluetoothAdapter.STATE_CONNECTED) {

					if (Build.VERSION.SDK_INT >= 31) {
						EventBus.getDefault().post(BLE_CONNECT_CHECK_PERMISSION);
					}

					Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
					// Each bonded device that reports isConnected gets the same parameters, using
					// the SCO input's sample rates, and its name is stored and sent; with several
					// connected devices, the last one processed is what remains in mediaConfig.
					for (BluetoothDevice device : devices) {
						Method mymethod = BluetoothDevice.class.getDeclaredMethod("isConnected");
						localMethod.setAccessible(true);
						boolean isConnected = (Boolean) mymethod.invoke(device);

						if (isConnected) {
							mDeviceSupportParam.setChannelCounts(new int[] { 1 });
							if (mAudioSetting.getFileType() == 1004) {
								mDeviceSupportParam.setBit(new int[] { 16 });
							} else {
								mDeviceSupportParam.setBit(new int[] { 8, 16, 24, 32 });
							}
							mDeviceSupportParam.setSampleRates(info.info.getSampleRates());
							mediaConfig.saveSupportParam(mDeviceSupportParam);
							mediaConfig.setBleName(device.getName());
							mediaConfig.setCurrentMIC(3);
							sendtoUI(device.getName());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (info.type == DeviceType.builtin_mic) {
			// Built-in mic: stereo ({1, 2}) is offered only when a mask equals 12 and the stored
			// local mic count is not 1; the label "mic" makes sendtoUI keep the user's rate and
			// format.
			int[] channelMasks = info.info.getChannelMasks();
			mDeviceSupportParam.setChannelCounts(new int[] { 1 });

			for (int i = 0; i < channelMasks.length; i++) {
				if (channelMasks[i] == 12) {
					if (mAudioSetting.getLocalChannelNumb() == 1) {
						mDeviceSupportParam.setChannelCounts(new int[] { 1 });
					} else {
						mDeviceSupportParam.setChannelCounts(new int[] { 1, 2 });
					}
					break;
				}
			}

			if (mAudioSetting.getFileType() == 1004) {
				mDeviceSupportParam.setBit(new int[] { 16 });
			} else {
				mDeviceSupportParam.setBit(new int[] { 8, 16, 24, 32 });
			}

			mDeviceSupportParam.setSampleRates(info.info.getSampleRates());
			mDeviceSupportParam.setName(info.info.getProductName().toString());

			mediaConfig.saveSupportParam(mDeviceSupportParam);
			mediaConfig.setCurrentMIC(0);
			sendtoUI("mic");
		}
	}

	/**
	 * Reduces the saved support parameters to one setting and announces the new source. The rate
	 * is the highest supported one, at least 16000 and capped at 96000, or 44100 when the device
	 * reported none; the bit depth is the highest, at least 16 and capped at 32. E.g. rates
	 * [44100, 48000] and bits [16, 24] give 48000 Hz and 24 bits.
	 */
	private void sendtoUI(String s) {

		String msg = "sendtoUI text: " + s;

		DeviceSupportParam mDeviceSupportParam = mediaConfig.getSupportParam();

		int[] sampleRates = mDeviceSupportParam.getSampleRates();
		int[] bit = mDeviceSupportParam.getBit();
		int[] channelCounts = mDeviceSupportParam.getChannelCounts();

		int maxSamplerate = 16000;

		for (int sampleRate : sampleRates) {

			msg = "sendtoUI SupportSampleRate: " + sampleRate;
			if (sampleRate > maxSamplerate) {
				maxSamplerate = sampleRate;
			}
		}

		if (maxSamplerate > 96000) {
			maxSamplerate = 96000;
		}

		if (AudioSetting.deviceHaveNoSupportSamplerate) {
			maxSamplerate = 44100;
		}

		int maxBit = 16;
		for (int bitp : bit) {
			if (bitp > maxBit) {
				maxBit = bitp;
			}
		}

		if (maxBit > 32) {
			maxBit = 32;
		}

		// Rate and format change only when getVoiceToText() is 0. External sources overwrite both
		// with the maxima; the built-in mic keeps the user's values and fills only zero ones with
		// 44100 Hz, 24 bits and file type 1002.
		if (mAudioSetting.getVoiceToText() == 0) {

			if (!"mic".equals(s)) {
				mAudioSetting.setSampleRateInHz(maxSamplerate);
				mAudioSetting.setFormat(maxBit);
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

		msg = "sendtoUI: " + channelCounts.length;
		// The channel setting is the number of offered channel counts, so {1, 2} sets 2 and {1}
		// sets 1; this runs whatever getVoiceToText() returns.
		mAudioSetting.setChannel(channelCounts.length);

		// The label travels as voice_origin in an audio_device_modification event; onEvent reads
		// the same key from audio_device_toggle events.
		Bundle bundle = new Bundle();
		bundle.putString("voice_origin", s);
		DeviceMsg msg2 = new DeviceMsg("audio_device_modification", bundle);
		EventBus.getDefault().post(msg2);
	}

	/**
	 * Devices found by the previous setInsertDevice call, one per type; compared against the new
	 * scan and then replaced by it.
	 */
	private ArrayList<DeviceType> tempDevices = new ArrayList<DeviceType>();
	/**
	 * Device chosen by the previous selectDevice, used to detect that the same type was picked
	 * again.
	 */
	private DeviceType last_info;
	/**
	 * Timestamp format for fileWrite lines.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Per-kind entries from the latest scan, null when that kind is absent; useDevice uses them to
	 * fill an empty stack.
	 */
	private DeviceType wired_head_devices = null;
	private DeviceType bluetooth_sco_devices = null;
	private DeviceType usb_head_devices = null;
	private DeviceType builtin_mic_devices = null;
	// Device added or removed since the previous scan
	private DeviceType audioDeviceInfo_add;
	/**
	 * At most one added and one removed entry is recorded per scan; useDevice appends the added
	 * one and removes the removed type from the stack.
	 */
	private DeviceType audioDeviceInfo_minus;

	/**
	 * Rebuilds the lists of recordable inputs and USB audio devices, diffs the input types against
	 * the previous scan, and refreshes the per-kind fields and mediaConfig presence flags. Only
	 * the first input of each type is kept, so two built-in mics make one entry here.
	 */
	private void setInsertDevice() {

		AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

		// This local list shadows the field of the same name and is consumed by the diff below;
		// thisTempDevices holds the same entries and becomes the next scan's baseline.
		ArrayList<DeviceType> audioDeviceInfo_add = new ArrayList<DeviceType>();
		ArrayList<DeviceType> thisTempDevices = new ArrayList<DeviceType>();

		for (AudioDeviceInfo audioDeviceInfo : audioDevices) {
			String msg = "setInsertDevice: " + audioDeviceInfo.getType() + "---"
					+ audioDeviceInfo.getProductName();
		}

		UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

		Iterator<UsbDevice> iterator = usbManager.getDeviceList().values().iterator();

		mUsbDevice.clear();
		while (iterator.hasNext()) {
			UsbDevice usbDevice = iterator.next();
			String msg = "setInsertDevice: USB--" + usbDevice.getProductName() + "-----"
					+ usbDevice.getDeviceName();

			boolean isUsbAudio = false;

			// A USB device counts as audio if any interface in any of its configurations has the
			// audio class.
			for (int i = 0; i < usbDevice.getConfigurationCount(); i++) {

				final UsbConfiguration config = usbDevice.getConfiguration(i);
				if (config != null) {
					for (int j = 0; j < config.getInterfaceCount(); j++) {
						final UsbInterface iface = config.getInterface(j);

						if (iface != null && UsbConstants.USB_CLASS_AUDIO == iface.getInterfaceClass())
							isUsbAudio = true;
					}
				}
			}

			if (isUsbAudio == true) {
				mUsbDevice.add(usbDevice);
			}
		}

		boolean haveMusticMic = false;

		int localMicNums = 0;

		if (mAudioSetting.getLocalChannelNumb() == 0) {//初次启动的时候确定本地有多少MIC并且获取到了最大的MIC数量
			haveMusticMic = true;
		}

		for (AudioDeviceInfo audioDeviceInfo : audioDevices) {

			if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
					|| audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC
					|| audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
					|| audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
					|| audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_DEVICE) {
				DeviceType info = new DeviceType(-1, audioDeviceInfo);
				// While the stored count started this scan at 0, each built-in mic input adds one,
				// e.g. two built-in mic entries store 2; once it is non-zero, later scans leave it
				// alone.
				if (haveMusticMic) {

					if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
						localMicNums = mAudioSetting.getLocalChannelNumb() + 1;
						mAudioSetting.setLocalChannelNumb(localMicNums);
					}
				}

				boolean newFlag = true;

				for (DeviceType deviceType : audioDeviceInfo_add) {
					if (deviceType.type == info.type) {
						newFlag = false;
					}
				}

				if (newFlag) {
					audioDeviceInfo_add.add(info);
					thisTempDevices.add(info);
				}

				String msg = "setInsertDevice: deviceInfo " + audioDeviceInfo.getType() + ","
						+ audioDeviceInfo.getProductName();
			}
		}

		// Per-scan results are reset first, so a kind that disappeared does not keep its old
		// entry.
		this.usb_head_devices = null;
		this.wired_head_devices = null;
		this.bluetooth_sco_devices = null;
		this.builtin_mic_devices = null;

		this.audioDeviceInfo_add = null;
		this.audioDeviceInfo_minus = null;

		// Drop the device types present in both scans; what is left was added or removed
		if (tempDevices.size() > 0) {

			// On the first scan tempDevices is empty and neither field is set. Otherwise matching
			// pairs are removed until a list runs out or no type is shared. E.g. previous
			// [builtin, wired] and current [builtin] leave [] and [wired], so wired becomes
			// audioDeviceInfo_minus.
			while (audioDeviceInfo_add.size() > 0 && tempDevices.size() > 0) {

				boolean removeFlag = false;
				for (int xx = 0; xx < audioDeviceInfo_add.size(); xx++) {
					for (int y = 0; y < tempDevices.size(); y++) {
						{
							if (audioDeviceInfo_add.get(xx).type == tempDevices.get(y).type) {
								removeFlag = true;
							}
						}
					}
				}

				if (removeFlag) {

					for (int xx = 0; xx < audioDeviceInfo_add.size(); xx++) {
						for (int y = 0; y < tempDevices.size(); y++) {
							{
								if (audioDeviceInfo_add.get(xx).type == tempDevices.get(y).type) {
									audioDeviceInfo_add.remove(xx);
									tempDevices.remove(y);
									break;
								}
							}
						}
					}
				} else {
					{
						// With no shared type left, the first leftover of the current scan counts
						// as added; otherwise the first leftover of the previous scan counts as
						// removed.
						if (audioDeviceInfo_add.size() > 0) {
							this.audioDeviceInfo_add = audioDeviceInfo_add.get(0);
						} else if (tempDevices.size() > 0) {
							this.audioDeviceInfo_minus = tempDevices.get(0);
						}
						break;
					}
				}
			}

			// Leftovers after the loop are reported the same way, and an added device takes
			// precedence, so a scan that both gained and lost a type records only the gain.
			if (audioDeviceInfo_add.size() > 0) {

				this.audioDeviceInfo_add = audioDeviceInfo_add.get(0);

			} else if (tempDevices.size() > 0) {

				this.audioDeviceInfo_minus = tempDevices.get(0);
			}
		}

		// The new scan becomes the baseline; the diff above only changed the old list and the
		// local copy.
		tempDevices = thisTempDevices;

		// Presence flags are cleared and then set again from this scan; the built-in mic has no
		// flag.
		mediaConfig.setLightingMIC(false);
		mediaConfig.setBleMIC(false);
		mediaConfig.setEarphoneMIC(false);

		for (int j = 0; j < thisTempDevices.size(); j++) {

			DeviceType info = thisTempDevices.get(j);

			// USB headset and USB device both fill usb_head_devices; if both are present, the
			// later one in the scan wins.
			if (info.type == DeviceType.usb_head || info.type == DeviceType.type_usb_dev) {
				usb_head_devices = info;
				mediaConfig.setLightingMIC(true);
			} else if (info.type == DeviceType.wired_head) {
				wired_head_devices = info;
				mediaConfig.setEarphoneMIC(true);
			} else if (info.type == DeviceType.bluetooth_sco) {
				bluetooth_sco_devices = info;
				mediaConfig.setBleMIC(true);
			} else if (info.type == DeviceType.builtin_mic) {
				builtin_mic_devices = info;
			}
		}
	}

	/**
	 * Builds the ongoing notification with a custom layout and makes the service foreground under
	 * NOTIFICATION. On API 26 and above, a default-importance channel with no sound and no badge
	 * is created first and set on the builder.
	 */
	private void showNotification() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String chanal_one_id = "CHANNEL_ONE_ID_SR";
			String chanal_one_name = "CHANNEL_ONE_NAME_SR";

			NotificationChannel mChannel = new NotificationChannel(chanal_one_id, chanal_one_name,
					NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.setShowBadge(false);
			mChannel.setSound(null, null);
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
		}

		// The PendingIntents share request code 0 but use different actions, so each is a separate
		// broadcast; the click one is sent when the notification body is tapped and the exit one
		// is bound to rl_exit.
		Intent cintent = new Intent(this, NotificationReceiver.class);
		cintent.setAction("sr_notification_clicked_");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				cintent, PendingIntent.FLAG_IMMUTABLE);

		Intent cintent2 = new Intent(this, NotificationReceiver.class);
		cintent2.setAction("sr_notification_cancelled_");
		PendingIntent.getBroadcast(this, 0, cintent2, PendingIntent.FLAG_IMMUTABLE);

		Intent cintent3 = new Intent(this, NotificationReceiver.class);
		cintent3.setAction("sr_notification_exit_");
		PendingIntent cintent2_PendingIntent_ = PendingIntent.getBroadcast(this, 0,
				cintent3, PendingIntent.FLAG_IMMUTABLE);

		Notification.Builder builder = new Notification.Builder(this);
		builder.setSmallIcon(R.drawable.media_icon).setContentIntent(pendingIntent).setOngoing(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String chanal_one_id = "CHANNEL_ONE_ID_SR";
			builder.setChannelId(chanal_one_id);
		}

		RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.media_notification_app);
		mRemoteViews.setImageViewResource(R.id.iv_notification_exit,
				R.drawable.media_icon_2_exit);
		mRemoteViews.setTextViewText(R.id.tv_notification_title,
				getString(R.string.app_name));
		mRemoteViews.setTextViewText(R.id.tv_notification_context,
				getString(R.string.notification_mic_using));
		mRemoteViews.setOnClickPendingIntent(R.id.rl_exit, cintent2_PendingIntent_);
		builder.setContent(mRemoteViews);

		builder.getNotification().flags = Notification.FLAG_AUTO_CANCEL;

		// Both calls use the same id, so they show a single notification.
		notificationManager.notify(NOTIFICATION, builder.build());
		startForeground(NOTIFICATION, builder.build());
	}

	/**
	 * Clears the three presence flags in mediaConfig, then detaches from EventBus and the receiver
	 * and removes the notification.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mediaConfig.setBleMIC(false);
		mediaConfig.setLightingMIC(false);
		mediaConfig.setEarphoneMIC(false);
		EventBus.getDefault().unregister(this);

		unregisterReceiver(mDeviceConnetReceiver);

		notificationManager.cancel(NOTIFICATION);
	}

	/**
	 * Moves the device chosen by the UI to the top of the device stack.
	 * @param data event object; only DeviceMsg is handled
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object data) {

		// Labels starting with "ble_" or "usb_", or equal to "head", pick those kinds; any other
		// non-null label picks the built-in mic, and a null one is ignored. The reordering takes
		// effect at the next selectDevice.
		if (data instanceof DeviceMsg) {

			DeviceMsg mDeviceMsg = (DeviceMsg) data;
			if ("audio_device_toggle".equals(mDeviceMsg.name)) {

				String voice_origin = mDeviceMsg.bundle.getString("voice_origin");

				if (voice_origin != null) {
					if (voice_origin.startsWith("ble_")) {
						toggleDevice(DeviceType.bluetooth_sco);
					} else if (voice_origin.startsWith("usb_")) {
						toggleDevice(DeviceType.usb_head);
					} else if (voice_origin.equals("head")) {
						toggleDevice(DeviceType.wired_head);
					} else {
						toggleDevice(DeviceType.builtin_mic);
					}
				}
			}
		}
	}

	/**
	 * Candidate devices ordered by priority, with the current choice at the tail: selectDevice
	 * reads peekLast, toggleDevice and useDevice append to the tail, and the first fill pushes
	 * onto the head. Entries may be null.
	 */
	private LinkedList<DeviceType> stack_device = new LinkedList<DeviceType>();

	/**
	 * Moves the entry of the given kind to the tail; for usb_head, a USB-device entry is taken
	 * when no USB-headset entry exists.
	 */
	private synchronized void toggleDevice(int type) {
		switch (type) {
			case DeviceType.bluetooth_sco:
				stack_device.addLast(removeDevice(DeviceType.bluetooth_sco));
				break;
			case DeviceType.usb_head:
				DeviceType usb = removeDevice(DeviceType.usb_head);
				stack_device.addLast(usb != null ? usb : removeDevice(DeviceType.type_usb_dev));
				break;
			case DeviceType.wired_head:
				stack_device.addLast(removeDevice(DeviceType.wired_head));
				break;
			case DeviceType.builtin_mic:
				stack_device.addLast(removeDevice(DeviceType.builtin_mic));
				break;
			default:
				break;
		}
	}

	/**
	 * Updates stack_device from the last scan, then selects. An empty stack is filled by pushing
	 * USB, wired, Bluetooth and built-in onto the head, so the list reads built-in, Bluetooth,
	 * wired, USB and the tail picks USB first, then wired, Bluetooth and built-in. Missing kinds
	 * are skipped, except the built-in entry, which is pushed even when null.
	 */
	private void useDevice() {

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
			// Otherwise a newly added device goes to the tail and becomes the choice, and a
			// removed type is taken out wherever it sits.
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
	 * Removes and returns the entry of the given type nearest the tail, or null if there is none.
	 * Entries above it are popped into temp and put back in their order, e.g. [A, B, C, D] with B
	 * requested leaves [A, C, D]. Null entries met on the way are dropped.
	 */
	private DeviceType removeDevice(int type) {
		DeviceType device = null;

		LinkedList<DeviceType> temp = new LinkedList<DeviceType>();

		while (true) {
			if (stack_device.size() == 0) {
				device = null;
				break;
			}
			device = stack_device.removeLast();

			if (device == null) {
				continue;
			}
			if (device.type == type) {
				break;
			}
			temp.addLast(device);
		}

		while (true) {
			if (temp.size() == 0) {
				break;
			}

			DeviceType restored = temp.removeLast();
			stack_device.addLast(restored);
		}

		return device;
	}

	/**
	 * Only the check-device action runs a scan, synchronously on the calling thread; a null intent
	 * or a missing or empty action goes straight to the default result.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = "";
		if (intent != null && intent.getAction() != null && !intent.getAction().isEmpty()) {
			action = intent.getAction();
		} else {
			return super.onStartCommand(intent, flags, startId);
		}
		if (action.equals("com.valvolia.sr.record.audio.ACTION_CHECK_DEV")) {
			checkDeviceConnect();
		}
		int res = super.onStartCommand(intent, flags, startId);
		return res;
	}
}
