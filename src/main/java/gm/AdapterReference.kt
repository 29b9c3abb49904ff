package gm

/**
 * Reads and writes the activity's adapter field directly, with no copy.
 */
class AdapterReference(private val activity: AudioListActivity) {
    operator fun get() = activity.adapter
    operator fun set(value: AudioAdapter) { activity.adapter = value }
}
