/*
 * AndPermission rationale that shows nothing and continues the request at once through the
 * executor.
 */
package com.valvolia.sr.main.activities

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

object PermissionRationale : Rationale<List<String>> {
    override fun showRationale(context: Context, data: List<String>, executor: RequestExecutor) {
        executor.execute()
    }

}
