/*
 * Delegates rvStopPlayAdapter to the activity's adapter, so a set here replaces the activity's
 * field.
 */
package gm

class StopPlayAdapterRef(private val activity: AudioListActivity) {
    var rvStopPlayAdapter: AudioAdapter
        get() = activity.adapter
        set(value) {
            activity.adapter = value
        }
}
