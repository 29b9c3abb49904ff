/*
 * Returns a bound reference to this activity's prompterFragment property.
 */
package com.valvolia.sr.main.activities

internal fun VideoActivity.prompterFragmentProperty() = ::prompterFragment
