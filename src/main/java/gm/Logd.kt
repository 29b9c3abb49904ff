package gm

import com.valvolia.sr.common.utils.log

/**
 * Debug log of the gm screens, printed (through common.utils.log) only in debuggable builds.
 */
fun logd(msg: () -> String) = log(msg = msg)

/**
 * Logs this text at error level (through common.utils.LogUtil).
 */
fun String.e() = com.valvolia.sr.common.utils.LogUtil.e(this)
