/*
 * Forwards rvWifiStartPlayAdapter to the activity's adapterWifi; only the activity reference is
 * stored, never a copy.
 */
package gm

class StartPlayAdapterWifiRef(private val activity: AudioListActivity) {
    var rvWifiStartPlayAdapter: AudioWifiAdapter
        get() = activity.adapterWifi
        set(value) {
            activity.adapterWifi = value
        }
}
