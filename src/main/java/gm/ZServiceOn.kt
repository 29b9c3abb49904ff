/*
 * On service connection, inside z.launch, clears the first-permission-request flag when
 * start4recording is set, otherwise calls z.stopRecord4Quit.
 */
package gm

import com.valvolia.sr.media.model.ServiceOn
import kotlinx.coroutines.launch

class ZServiceOn(
  /**
   * Z
   */
  private val z: Z
):ServiceOn {
  override fun connect() {
    
    z.launch {
      if (z.start4recording) {
        if (z.mAudioSetting.isFirstRequestPermission) {
          z.mAudioSetting.isFirstRequestPermission = false
        }
      } else {
        z.stopRecord4Quit()
      }
      
    }
  }
}
