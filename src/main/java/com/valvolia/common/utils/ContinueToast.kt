package com.valvolia.common.utils

import android.content.Context
import android.widget.Toast

/**
 * One toast for the whole app: a new message replaces the text of the toast on screen instead of
 * queueing behind it, so quick repeats do not stack up.
 */
class ContinueToast private constructor() {

    private var toast: Toast? = null

    fun show(context: Context, text: CharSequence, duration: Int) {
        val t = toast
        if (t == null) {
            toast = Toast.makeText(context.applicationContext, text, duration)
        } else {
            t.setText(text)
            t.duration = duration
        }
        toast!!.show()
    }

    companion object {
        private var instance: ContinueToast? = null

        @Synchronized
        fun getInstance(): ContinueToast {
            if (instance == null) instance = ContinueToast()
            return instance!!
        }
    }
}
