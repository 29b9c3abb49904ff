/*
 * Mirrors the activity's adapterWifi through rvWifiStopPlayAdapter; writes go straight into the
 * activity's field.
 */
package gm

class StopPlayAdapterWifiRef(private val activity: AudioListActivity) {
    var rvWifiStopPlayAdapter: AudioWifiAdapter
        get() = activity.adapterWifi
        set(value) {
            activity.adapterWifi = value
        }
}
