/*
 * Callbacks for prompter controls: click handlers take the View, and alignment takes an Int code.
 */
package com.valvolia.sr.main.listener

import android.view.View

interface IPrompterEvent {
    fun onSave(view: View)
    fun onReset(view: View)
    fun onRotation(view: View)
    fun onAlign(type: Int)
}
