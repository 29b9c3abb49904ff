package com.valvolia.sr

import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.koin.core.context.stopKoin

/**
 * Koin and ARouter keep their state in statics that outlive one test's application; each test's
 * BaseApp starts them anew after this. FileProvider's cached roots lie in one test's folders, so
 * they are dropped too.
 */
fun resetApp() {
    stopKoin()
    ARouter.openDebug()
    ARouter.getInstance().destroy()
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
