/*
 * Declares callbacks for an editing screen. Button handlers receive the clicked View, while
 * colour, background and alignment choices arrive as Int codes.
 */
package com.valvolia.sr.main.listener

import android.view.View

interface ICreateActivityEvent {
    fun onBack(view: View)
    fun onTextColor(color: Int)
    fun onTextBackground(type: Int)
    fun onBackground(type: Int)
    fun onGravity(type: Int)
    fun onKeyBoard(view: View)
    fun onBold(view: View)
    fun onItalic(view: View)
    fun onUnderline(view: View)
    fun onSave(view: View)
    fun onPreview(view: View)
}
