package com.valvolia.sr.main.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes, from how much of the window the root view still
 * shows: a loss of more than a quarter of the screen height is taken as the keyboard.
 */
class SoftKeyboardStateWatcher(private val activityRootView: View, private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private var listener: SoftKeyboardStateListener? = null
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.window.decorView.rootView.height
        val heightDiff = screenHeight - r.bottom
        if (!isSoftKeyboardOpened && heightDiff > screenHeight / 4) {
            isSoftKeyboardOpened = true
            listener?.onSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < screenHeight / 4) {
            isSoftKeyboardOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }
}
