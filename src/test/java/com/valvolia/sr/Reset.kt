package com.valvolia.sr

import com.alibaba.android.arouter.launcher.ARouter
import org.koin.core.context.stopKoin

/**
 * Koin and ARouter keep their state in statics that outlive one test's application; each test's
 * BaseApp starts them anew after this.
 */
fun resetApp() {
    stopKoin()
    ARouter.openDebug()
    ARouter.getInstance().destroy()
}
