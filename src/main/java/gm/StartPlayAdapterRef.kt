/*
 * Forwards reads and writes of rvStartPlayAdapter straight to the activity's adapter field.
 */
package gm

class StartPlayAdapterRef(private val activity: AudioListActivity) {
    var rvStartPlayAdapter: AudioAdapter
        get() = activity.adapter
        set(value) {
            activity.adapter = value
        }
}
