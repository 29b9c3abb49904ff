/*
 * Read-write view of the activity's adapterWifi; nothing is cached, so reads always return the
 * current field.
 */
package gm

class PausePlayAdapterWifiRef(private val activity: AudioListActivity) {
    var rvWifiPausePlayAdapter: AudioWifiAdapter
        get() = activity.adapterWifi
        set(value) {
            activity.adapterWifi = value
        }
}
