package com.valvolia.sr.media.utils

import java.util.concurrent.Executors

/**
 * One background thread for database work, so jobs run in the order they are posted.
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Runs [f] on the IO thread.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
