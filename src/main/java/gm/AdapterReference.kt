/*
 * Wraps the activity's adapter property so callers can read or replace it.
 */
package gm

class AdapterReference(private val activity: AudioListActivity) {
    fun get() = activity.adapter
    fun set(value: AudioAdapter) { activity.adapter = value }
}
