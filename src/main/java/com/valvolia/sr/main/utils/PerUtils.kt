/*
 * Returns true only when every given permission is granted to the application context, stopping at
 * the first one that is not. With no arguments it returns true.
 */
package com.valvolia.sr.main.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.valvolia.sr.common.base.BaseApp

object PerUtils {

    fun checkPermissionAllGranted(vararg permissions: String):Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    BaseApp.getContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

}
