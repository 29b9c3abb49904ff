/*
 * Exposes the activity's adapter as a read-write property; assigning it replaces the activity's
 * own field.
 */
package gm

class PausePlayAdapterRef(private val activity: AudioListActivity) {
    var rvPausePlayAdapter: AudioAdapter
        get() = activity.adapter
        set(value) {
            activity.adapter = value
        }
}
