/*
 * Forwards recorder callbacks to z: error code 2001 while the app is in the foreground posts
 * OnErrorRunnable through z.runOnUiThread, and a restart request calls z.restart inside z.launch.
 */
package gm

import com.valvolia.sr.common.utils.AppLifecycleHandler
import com.valvolia.sr.media.model.RecordInfo
import kotlinx.coroutines.launch

class ZRecordInfo(
  /**
   * Z
   */
  private val z:Z
):RecordInfo {
  override fun onError(errorCode: Int, msg: String?) {
    if (errorCode == 2001 && AppLifecycleHandler.isApplicationInForeground()) {
      z.runOnUiThread(OnErrorRunnable(this))
    }
  }

  /**
   * 录音流重启
   */
  override fun onOpenslRestart() {
    z.launch {
      z.restart()
    }
  }
  override fun updateTimeRulerDB(stereo: Boolean, db: Int, left_db: Int, right_db: Int, midle_db_math: Double) {
    z.runOnUiThread {
      z.recordInfoStart = true
      z.updateDB(stereo, db, left_db, right_db)
      if (z.start_record) {
        if(!z.is_pause()){
          // The wave is added only while start_record is set and z is not paused; toByte keeps the
          // low 8 bits of db.
          z.binding.aevRecorder.addWave(db.toByte())
        }

      }

    }
  }



}
