/*
 * Static Android helpers for app and device info, audio level math, microphone and service checks,
 * and keyboard, locale, list and image view chores. They also launch the gallery picker or the
 * camera. The shared state is one five-thread pool used by execRunnable and a static last-click
 * timestamp behind isFastDoubleClick. getAppName, getVersionName and getVersionCode catch lookup
 * errors and return a fallback value.
 */
package com.valvolia.opensdk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MediaRouter;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.calsabex.websdk.utils.LogAAR;
import com.valvolia.opensdk.media.OpenRecorder;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ToolUtils {
	private static long lastClickTime;
	private static final String FILE_NAME = "valvolia";
	/**
	 * Built when the class loads; tasks beyond five wait in the pool's queue until a thread is
	 * free.
	 */
	private static ExecutorService pool = Executors.newFixedThreadPool(5);

	public static void execRunnable(Runnable r){
		// The cast relies on newFixedThreadPool returning a ThreadPoolExecutor; the count covers
		// running tasks, not queued ones.
		LogAAR.d(":当前线程池数量="+((ThreadPoolExecutor)pool).getActiveCount());
		pool.execute(r);
	}
	
	/**
	 * 获取应用名称
	 * @param context
	 * @return
	 */
	public static synchronized  String getAppName(Context context) {  
	        // Resolves the label resource id from the package info; any failure, such as an id
	        // with no string, returns "SmartRecorder".
	        try {  
	            PackageManager packageManager = context.getPackageManager();  
	            PackageInfo packageInfo = packageManager.getPackageInfo(  
	                    context.getPackageName(), 0);  
	            int labelRes = packageInfo.applicationInfo.labelRes;  
	            return context.getResources().getString(labelRes);  
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        }  
	        return "SmartRecorder";  
	}
	
	/**
	 * 获取音频通道数
	 * @param bool
	 * @param channelMode
	 * @return
	 */
	public static int getChanell(boolean bool,OpenRecorder.ChannelMode channelMode) {
		// True makes both mono modes report one channel and false makes them report two; stereo is
		// always 2 and any other mode 1.
		switch (channelMode) {
		case CHANNEL_MONO_LEFT:
			if (bool) {
				return 1;
			}else {
				return 2;
			}
		case CHANNEL_MONO_RIGHT:
			if (bool) {
				return 1;
			}else {
				return 2;
			}
		case CHANNEL_STEREO:
			return 2;
		default:
			return 1;
		}
	}

	/**
	 * 获取联系人
	 * @param context
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static Cursor getContactsNameAndNumber(Context context) {

		// The rows are sorted by display name with locale collation; the caller owns the cursor
		// and closes it, and query may return null.
		Cursor cursor = context.getContentResolver().query(
				Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER },
				null,
				null,
				Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC");

		return cursor;

	}

	/**
	 * 获取当前手机的音频模式: 通过手机的外放、耳机、蓝牙耳机来录制音频
	 * 
	 * @return 音频设备模式
	 */
	public static String getCurrAudioMode(Activity activity) {
		MediaRouter mMediaRouter = (MediaRouter) activity.getSystemService(Context.MEDIA_ROUTER_SERVICE);
		// Every route is logged, then the selected route of type 1 is selected again and its name
		// returned; below Jelly Bean the literal string "null" comes back.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			int count = mMediaRouter.getRouteCount();
			for (int i = 0; i < count; i++) {
				LogAAR.e("count=" + count + ",routeInfo="
						+ mMediaRouter.getRouteAt(i).toString());
			}
			MediaRouter.RouteInfo routeInfo = mMediaRouter.getSelectedRoute(1);
			mMediaRouter.selectRoute(1, routeInfo);
			return routeInfo.getName().toString();
		}
		return "null";
	}

	/**
	 * 根据short类型的数据来获取当前的db
	 * @param rex
	 * @param readsize
	 * @return
	 */
	public static double getDB(short[] rex,int readsize) {
		// The sum covers all of rex while readsize is the divisor, and the result is 10·log10 of
		// the mean square. All samples at 1000 give 1e6 and so 60 dB; a non-positive mean is
		// clamped to 1, giving 0 dB.
		long soundData = 0l;
		for (int i = 0; i < rex.length; i++) {
			soundData += rex[i]*rex[i];
		}
		double x = (double) soundData/readsize;
		return 10 * Math.log10(x<=0?1:x);
	}
	/**
	 * 根据short类型的数据来获取当前的归一化幅值
	 * @param rex
	 * @param readsize
	 * @return
	 */
	public static double getDBMath(short[] rex,int readsize) {
		long soundData = 0l;
		for (int i = 0; i < rex.length; i++) {
			soundData += rex[i]*rex[i];
		}
		double x = (double) soundData/readsize;
		// The root mean square is scaled by full-scale 32768, so samples all at 16384 give 0.5;
		// silence is clamped to 1/32768.
		return Math.sqrt(x<=0?1:x)/32768.0;
	}

	/**
	 * 隐藏键盘
	 */
	public static void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * 打印屏幕宽高
	 * @param mActivity
	 */
	public static void getWH(Context mActivity) {
		DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		LogAAR.e("width = "+dm.widthPixels+",height = "+dm.heightPixels);
	}

	/**
	 * 判断是否为刷新时间过快.
	 */
	public static boolean isFastDoubleClick() {
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastClickTime;
		// A tap within 500 ms returns true without moving the timestamp, so the gap is measured
		// from the last accepted tap. A zero or negative gap counts as not fast, and the timestamp
		// is shared by every caller.
		if (0 < timeD && timeD < 500) {
			return true;
		}
		lastClickTime = currentTime;
		return false;
	}

	/**
	 * 切换语言
	 */
	@SuppressWarnings("deprecation")
	public static void shiftLanguage(Context context,String language) {
		// "zh" switches to English and any other value to Chinese; a null language throws here.
		if (language.equals("zh")) {
			Locale.setDefault(Locale.ENGLISH);
			Configuration config = context.getResources().getConfiguration();
			config.locale = Locale.ENGLISH;
			context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		} else {
			Locale.setDefault(Locale.CHINESE);
			Configuration config = context.getResources().getConfiguration();
			config.locale = Locale.CHINESE;
			context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		}
	}

	/**
	 * 根据子项计算并设置ListView的高度，必须在设置adapter之后调用
	 *
	 * @param listView
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes unspecified specs, so each item reports its natural height.
			listItem.measure(0, 0);  // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();

		// Dividers sit only between items: three items of 40 px with a 2 px divider give 124.
		totalHeight = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		params.height = totalHeight;
		listView.setLayoutParams(params);
	}

	public static boolean isServiceRunning(Context context, String serviceName) {

		boolean isRunning = false;
		ActivityManager activityManager =
				(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Matches on the fully qualified class name of each running service.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo info : serviceList) {
			if (serviceName.equals(info.service.getClassName()))
				isRunning = true;
		}
		return isRunning;

	}

	public static boolean stopRunningService(Context context, String serviceName) {
		Intent intent_service = null;
		boolean ret = false;
		try {
			// serviceName must be a loadable class name; if it cannot be loaded, no stop is
			// attempted and false is returned.
			intent_service = new Intent(context, Class.forName(serviceName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (intent_service != null) {
			ret = context.stopService(intent_service);
		}
		return ret;
	}

	public static void toTakePicture(int intTag, Activity act) {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		// The picked image comes back to the activity's result callback under intTag.
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  //获取所有本地所有图片
		act.startActivityForResult(intent, intTag);
	}

	// 调用安卓系统相机拍照
	public static void toTakePhoto(int request_Take, Activity mActivity, String filename) {

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra("camerasensortype", 2);
		cameraIntent.putExtra("autofocus", true); // 自动对焦
		cameraIntent.putExtra("fullScreen", false); // 不全屏
		cameraIntent.putExtra("showActionIcons", false);

		// The authority must match a provider declared as the package name plus ".fileprovider". A
		// file outside that provider's paths throws, and the error is only printed, so no camera
		// starts.
		try {
			// A content URI from the app's FileProvider: a file URI fails on API 24 and later.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", new File(filename)));
			mActivity.startActivityForResult(cameraIntent, request_Take);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getMobileModel() {
		try {
			return Build.MODEL;
		}catch (Exception e) {
			return "UNKNOW";
		}
	}

	/**
	 * 方法：释放ImageView中图片所占用的内存
	 *
	 * @param mImageView
	 */
	public static void releaseImageViewResouce(ImageView mImageView) {
		if (mImageView == null)
			return;
		Drawable mDrawable = mImageView.getDrawable();
		if (mDrawable != null && mDrawable instanceof BitmapDrawable) {
			Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
			if (mBitmap != null && !mBitmap.isRecycled()) {
				// After recycling, the view still holds the recycled bitmap, so replace or clear
				// its drawable before it draws again.
				mBitmap.recycle();
			}
		}
	}

	/**
	 * 检测麦克风是否可用：初始为停止状态且能够开始录音时返回 true
	 */
	public static boolean validateMicAvailability(){
		Boolean available = true;
		// A 44100-byte buffer at 44100 Hz mono. If setup fails, startRecording throws and the
		// finally block still releases the recorder.
		AudioRecord recorder =
				new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
						AudioFormat.CHANNEL_IN_MONO,
						AudioFormat.ENCODING_DEFAULT, 44100);
		try{
			if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED ){
				available = false;
			}
			recorder.startRecording();
			if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
				recorder.stop();
				available = false;

			}
			recorder.stop();
		} finally{
			// Runs on every path, so the microphone is freed even when a check throws.
			recorder.release();
		}
		return available;
	}

	/**
	 * 获取应用程序版本名称信息
	 * @param context
	 * @return 当前应用的版本名称
	 */
	public static String getVersionName(Context context){
		// Returns an empty string when the package lookup fails.
		try{
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			return packageInfo.versionName;
		}catch(Exception e){
			e.printStackTrace();
		}
		return "";
	}

	public static String getMobileBrand(Context context) {
		try {
			// The context argument is unused; the brand comes from Build alone.
			return Build.BRAND;
		}catch (Exception e) {
			return "UNKNOW";
		}
	}

	public static int getVersionCode(Context context){
		try{
			PackageManager packageManager = context.getApplicationContext().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
			// Returns -1 when the package lookup fails, which callers can tell apart from a real
			// code.
			return packageInfo.versionCode;
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1;
	}
}
