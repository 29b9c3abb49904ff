package com.valvolia.sr.common.utils

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.View

/**
 * Lays the screen out under a status bar that is transparent, or the theme's status bar colour when
 * useThemeStatusBarColor is set. In dark mode the status bar icons are light, otherwise dark.
 */
object StatusBarUtils {

    fun setStatusBar(activity: Activity, useThemeStatusBarColor: Boolean, isDarkMode: Boolean) {
        val window = activity.window
        var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (!isDarkMode) {
            option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = option
        if (useThemeStatusBarColor) {
            val value = TypedValue()
            activity.theme.resolveAttribute(android.R.attr.statusBarColor, value, true)
            window.statusBarColor = value.data
        } else {
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
