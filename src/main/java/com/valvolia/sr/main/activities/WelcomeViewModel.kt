/*
 * Gives the welcome screen a view model that forwards permission handling to WelcomeModel.
 */
package com.valvolia.sr.main.activities

import android.app.Activity

import com.valvolia.sr.ui.base.BaseViewModel

class WelcomeViewModel( val welcomeModel: WelcomeModel) : BaseViewModel() {
    fun requestPermission(activity: Activity, denied: () -> Unit) {
        welcomeModel.permission(activity, denied)
    }
}
