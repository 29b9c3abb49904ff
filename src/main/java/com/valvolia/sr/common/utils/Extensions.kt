/*
 * Top-level Android helpers for routing, click throttling, unit conversion, logging, bitmap and
 * byte handling, app-store launching and device queries. Debug-only output throughout is gated by
 * isApkInDebug, which reads the debuggable flag of the Application that getApplication obtains by
 * reflection. Store launching flows from launchAppDetail through storePackageMaps and
 * isAppAvailable into goAppMarket, which builds and fires the view intent. Conversions read
 * Resources.getSystem() metrics, so they ignore any per-context density override.
 */
package com.valvolia.sr.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

import kotlin.math.ceil
import kotlin.math.pow

fun Activity.openByPath(path: String) {
    open(path)
}

/**
 * The activity is finished only after navigation has been started, so the caller's screen closes
 * behind the new one when isFinish is true.
 */
fun Activity.openByPathUrl(path: String, isFinish: Boolean = false) {
    open(path)
    if (isFinish) finish()
}

/**
 * The build lambda runs on the Postcard before navigation, so extras and flags must be set there;
 * the returned Postcard has already been navigated.
 */
fun open(path: String, build: Postcard.() -> Unit = {}): Postcard {
    val postcard = ARouter.getInstance().build(path)
    build(postcard)
    postcard.navigation()
    return postcard
}

/**
 * Disables the view as soon as it is clicked and re-enables it delayMillis later, so taps inside
 * that window are dropped instead of calling onClick again.
 */
fun View.setOnSingleClickListener(
    onClick: (View) -> Unit, delayMillis: Long
) {
    this.setOnClickListener {
        this.isClickable = false
        onClick(it)
        this.postDelayed({ this.isClickable = true }, delayMillis)
    }
}

/**
 * Same throttle as the overload above, with a fixed 200 ms window.
 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    this.setOnClickListener {
        this.isClickable = false
        onClick(it)
        this.postDelayed({ this.isClickable = true }, 200L)
    }
}

/**
 * Rounds to the nearest dp: at density 3.0, 100 px gives 33.33 + 0.5, truncated to 33.
 */
fun px2dip(pxValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Converts this dp value to pixels and truncates; at density 2.625, 10 gives 26.25, which becomes
 * 26.
 */
val Int.px: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

val Float.d2px: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
        )
    }

/**
 * Unlike d2px, this scales by the system font scale as well as density.
 */
val Float.s2px: Float
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
        )
    }

/**
 * A duration of 0 is Toast.LENGTH_SHORT; passing isShow = false returns an unshown toast for the
 * caller to show later. The message lambda runs even when the toast is not shown.
 */
fun toast(context: Context, isShow: Boolean = true, duration: Int = 0, message: () -> CharSequence): Toast{
    val toast = Toast.makeText(context, message(), duration)
    if (isShow) toast.show()
    return toast
}

/**
 * The default for isPrint is evaluated on every call, and msg is invoked only when printing, so
 * the string is never built in release builds.
 */
fun log(isPrint: Boolean = isApkInDebug(), tag: String = "TAG", msg: () -> String) {
    if (isPrint) {
        Log.d(tag, msg())
    }
}

/**
 * Always logs, whatever the build type; a call with only a lambda resolves to the overload below,
 * because it needs no default arguments.
 */
fun Activity.loge(tag: String = "TAG", log: () -> String) {
    Log.e(tag, log())
}

fun Activity.loge(msg: () -> String) {
    if (isApkInDebug()) Log.e("TAG", msg())
}

/**
 * Splits into chunks of size bytes with a shorter final chunk: 10 bytes with size 4 give three
 * chunks covering [0,4), [4,8) and [8,10). Empty input gives an empty array, and every slot is
 * filled once the loop ends.
 */
fun splitBytes(bytes: ByteArray, size: Int): Array<ByteArray?>? {
    val temp = ("" + size.toString()).toDouble()
    //获取个数
    val count = ceil(bytes.size.toDouble() / temp).toInt()

    val values = arrayOfNulls<ByteArray>(count)

    for (i in 0 until count) {
        val startIndex = (i * temp).toInt()
        val endIndex = (startIndex + temp).toInt()
        val realEnd = if (endIndex > bytes.size) bytes.size else endIndex
        values[i] = bytes.copyOfRange(startIndex, realEnd)
    }
    return values
}

/**
 * Decodes in two passes: the first reads only the dimensions, then a fresh stream is opened for
 * the real decode because the first stream has already been consumed and closed. Any exception
 * yields null.
 */
fun thumbnailImage(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
    try {
        var options: BitmapFactory.Options
        var scale = 0

        // 得到图片的宽，高
        options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var input = BufferedInputStream(
            FileInputStream(
                File(
                    path
                )
            )
        )
        BitmapFactory.decodeStream(input, null, options)
        input.close()
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth

        // Finds the smallest power-of-two shift that fits both sides: 4000x3000 with limits
        // 1000x1000 stops at shift 2 (1000x750), giving inSampleSize 4.
        while (actualWidth shr scale > maxWidth || actualHeight shr scale > maxHeight) {
            scale += 1
        }
        input = BufferedInputStream(
            FileInputStream(
                File(
                    path
                )
            )
        )

        options.inSampleSize = 2.0.pow(scale.toDouble()).toInt()
        options.inJustDecodeBounds = false
        return input.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        return null
    }

}

/**
 * Calls the static ActivityThread.currentApplication by reflection, so the receiver passed to
 * invoke is ignored; a failed lookup or cast throws to the caller.
 */
@SuppressLint("PrivateApi")
fun getApplication(): Application {
    val activityThodClass = Class.forName("android.app.ActivityThread")
    val currentApplication = activityThodClass.getMethod("currentApplication")
    return currentApplication.invoke(Any()) as Application
}

/**
 * An exact, case-sensitive match of Build.BRAND against storePackageMaps picks the store without
 * checking that it is installed. Otherwise the map values are tried in declaration order, and the
 * first installed package wins. If no store is installed, nothing is launched.
 */
fun launchAppDetail(
    context: Context,
    schema:String ="market://details?id="
) {

    val marketKey = Build.BRAND
    if (isApkInDebug()) {
        Log.d("TAG", "--------marketKey: $marketKey-------")
    }
    val marketPkg = storePackageMaps[marketKey]
    if (marketPkg.isNullOrEmpty()) {
        val iterator = storePackageMaps.values.iterator()
        while (iterator.hasNext()) {
            val preMarketPkg = iterator.next()
            if (isAppAvailable(context, preMarketPkg)) {
                // This store is sent two intents, one for each of its schemas, so two launches are
                // attempted.
                if(preMarketPkg=="com.sec.android.app.samsungapps"){
                    goAppMarket(context, preMarketPkg, newSamsungSchema)
                    goAppMarket(context, preMarketPkg, oldSamsungSchema)
                }else goAppMarket(context, preMarketPkg, schema)
                return
            }
        }
    } else {
        goAppMarket(context, marketPkg, schema)
    }
}

/**
 * Several brand spellings map to the same store package, so the fallback loop may test one package
 * more than once.
 */
private val storePackageMaps :Map<String,String> = mapOf(
    "google" to "com.android.vending",
    "huawei" to "com.huawei.appmarket",
    "Huawei" to "com.huawei.appmarket",
    "HUAWEI" to "com.huawei.appmarket",
    "HONOR" to "com.huawei.appmarket",
    "xiaomi" to "com.xiaomi.market",
    "Xiaomi" to "com.xiaomi.market",
    "redmi" to "com.xiaomi.market",
    "Redmi" to "com.xiaomi.market",
    "oppo" to "com.oppo.market",
    "OPPO" to "com.oppo.market",
    "OnePlus" to "com.oppo.market",
    "vivo" to "com.bbk.appstore",
    "samsung" to "com.sec.android.app.samsungapps",
    "qq" to "com.tencent.android.qqdownloader")

/**
 * Linear scan of every installed package's name.
 */
fun isAppAvailable(context: Context, pkgName: String): Boolean {
    val pinfo = context.packageManager.getInstalledPackages(0)
    for (i in pinfo.indices) {
        val pn = pinfo[i].packageName
        if (pn == pkgName) return true
    }
    return false
}

const val newSamsungSchema = "samsungapps://ProductDetail/"
const val oldSamsungSchema ="http://www.samsungapps.com/appquery/appDetail.as?appId="

private fun goAppMarket(context: Context, marketPkg: String, schema: String) {

    val appPkg = context.packageName

    if (isApkInDebug()) {
        Log.d(
            "TAG",
            "marketKey: " + marketPkg + "   --marketPkg: " + marketPkg + " -- appPkg:  " + appPkg
        )
    }
    val uri: Uri
    try {
        uri = Uri.parse(schema + appPkg)
        val intent =
            Intent(Intent.ACTION_VIEW, uri)//market://details?id=XXXXX or http://app.mi.com/detail?id=XXXXX
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    } catch (e: Exception) {

        e.printStackTrace()
        if (isApkInDebug())
            Log.d("TAG", e.message.toString())
    }
}

private fun abandonAudioFocus(context: Context) {
    getAudioManager(context)!!.abandonAudioFocus(null)
}
private fun getAudioManager(context: Context) =
    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

fun requestAudioFocus(context: Context): Int {
    return getAudioManager(context)!!.requestAudioFocus(
        {},
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN
    )
}
/**
 * True when Rom.isEmui() is true, or when the class ohos.utils.system.SystemCapability can be
 * loaded.
 */
fun isHuaweiOs(): Boolean {
    var bHarmonyOs: Boolean
    if (Rom.isEmui()) {
        return true
    }
    try {
        Class.forName("ohos.utils.system.SystemCapability")
        bHarmonyOs = true
    } catch (e: ClassNotFoundException) {
        bHarmonyOs = false
    }
    return bHarmonyOs
}

/**
 * Compares the long side with the short side of the real display size, which includes system bars,
 * so the result does not depend on orientation: 1080x2340 gives 2.17, which passes the 1.97
 * threshold.
 */
fun isAllScreenDevice(context: Context): Boolean {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val point = Point()
    display.getRealSize(point)
    val width = point.x
    val height = point.y
    val temp: Float
    val tempSecond: Float
    if (width < height) {
        temp = width.toFloat()
        tempSecond = height.toFloat()
    } else {
        tempSecond = width.toFloat()
        temp = height.toFloat()
    }

    return tempSecond / temp >= 1.97f
}

/**
 * Any failure, including a failed reflection lookup in getApplication, counts as a non-debug
 * build.
 */
fun isApkInDebug(): Boolean {
    return try {
        val info = getApplication().applicationInfo
        info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    } catch (e: java.lang.Exception) {
        false
    }
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun getNavigationBarHeight(): Int {
    val resources: Resources = Resources.getSystem()
    var navigationBarHeight = 0
    //系统存在导航栏配置项时才读取高度
    if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
        //获得虚拟键高度
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        navigationBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return navigationBarHeight
}

/**
 * 获取状态栏高度
 */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getStatusBarHeight(): Int {
    val result: Int = -1
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    // Returns -1 rather than 0 when the resource is missing, so callers must handle a negative
    // height.
    return if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else result
}

fun checkNetWork(context: Context): Boolean {
    val cm: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null active network, which means no default network, reports false.
    return activeNetwork?.isConnected ?: false
}
