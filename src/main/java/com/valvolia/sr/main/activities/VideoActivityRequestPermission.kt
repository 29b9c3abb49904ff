/*
 * Permission rationale that shows no explanation and immediately continues the pending request
 * through its executor.
 */
package com.valvolia.sr.main.activities

import android.content.Context

import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

internal object VideoActivityRequestPermission: Rationale<List<String>> {
    override fun showRationale(context: Context, data: List<String>, executor: RequestExecutor) {
        executor.execute()
    }
}
