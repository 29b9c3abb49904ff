package gm

/**
 * Callback for the marker save; the boolean result is ignored.
 */
object SavePointsLogger : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        // The save result is not acted upon.
    }
}
