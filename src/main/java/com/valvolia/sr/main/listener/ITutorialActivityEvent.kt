/*
 * Click callbacks for a tutorial screen: six handlers, each receiving the View that was clicked.
 */
package com.valvolia.sr.main.listener

import android.view.View

interface ITutorialActivityEvent {
    fun onCut(view: View)
    fun onMix(view: View)
    fun onBalance(view: View)
    fun onFade(view: View)
    fun onMute(view: View)
    fun onSpilt(view: View)
}
