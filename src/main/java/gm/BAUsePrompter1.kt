/*
 * Lets callers read and write BA's prompterFragment through a property reference; set fails for
 * any value that is not CK.
 */
package gm

import ib.CK
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to BA.prompterFragment
internal class BAUsePrompter(ba: BA) : MutablePropertyReference0Impl(
    ba, BA::class.java, "prompterFragment", "getPrompterFragment()Lib/CK;", 0
) {
    override fun get(): Any? = (receiver as BA).prompterFragment

    override fun set(value: Any?) {
        (receiver as BA).prompterFragment = value as CK
    }
}
