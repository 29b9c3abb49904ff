/*
 * Rationale that shows nothing for the requested permissions and resumes the request at once
 * through executor.execute.
 */
package gm

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

private object ZRequestPermissionRationale : Rationale<List<String>> {
  override fun showRationale(
    context: Context,
    permissions: List<String>,
    executor: RequestExecutor
  ) {
    //不展示理由，直接继续请求.
    executor.execute()
  }
}
