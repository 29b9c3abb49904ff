/*
 * Lets callers read or replace the activity's adapterWifi through one object.
 */
package gm

class AdapterWifiReference(private val activity: AudioListActivity) {
    fun get() = activity.adapterWifi
    fun set(value: AudioWifiAdapter) { activity.adapterWifi = value }
}
