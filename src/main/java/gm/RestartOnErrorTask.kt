/*
 * A Runnable that calls restart on the Z held by the given RecordInfoCallback.
 */
package gm

internal class RestartOnErrorTask(private val callback:RecordInfoCallback) : Runnable {

    override fun run() {

        callback.z.restart()

    }
}
