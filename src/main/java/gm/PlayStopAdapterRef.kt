/*
 * Exposes the adapter of one fixed activity as a readable and writable property reference. Both
 * get and set go through the activity given at construction.
 */
package gm

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PlayStopAdapterRef(activity: AudioRecycleListActivity) :
    MutablePropertyReference0Impl(
        activity,
        AudioRecycleListActivity::class.java,
        "adapter",
        "getAdapter()Lgm/AudioRecycleAdapter;",
        0
    ) {
    public override fun get(): Any? {
        return (receiver as AudioRecycleListActivity).adapter
    }

    /**
     * The cast throws on null or on a value that is not an AudioRecycleAdapter.
     */
    public override fun set(value: Any?) {
        (receiver as AudioRecycleListActivity).adapter = value as AudioRecycleAdapter
    }
}
