/*
 * Answers AndPermission's rationale prompt by resuming the request at once, without showing the
 * user any explanation.
 */
package gm

import android.content.Context

import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

internal object BARequestPermissionRationale :
    Rationale<List<String>> {
    override fun showRationale(
        permissionContext: Context?,
        data: List<String>,
        executor: RequestExecutor
    ) {
        executor.execute()
    }
}
