/*
 * Two click callbacks for a tutorial page's next and previous controls, each taking the clicked
 * View.
 */
package com.valvolia.sr.main.listener

import android.view.View

interface ITutorialFragmentEvent {
    fun onNext(view: View)
    fun onPrevious(view: View)
}
