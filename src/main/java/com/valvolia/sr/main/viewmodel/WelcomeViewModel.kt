/*
 * Forwards a permission request from an Activity to WelcomeModel, passing the denial callback
 * along unchanged.
 */
package com.valvolia.sr.main.viewmodel

import android.app.Activity
import com.valvolia.sr.main.model.WelcomeModel
import com.valvolia.sr.ui.base.BaseViewModel

class WelcomeViewModel(val welcomeModel: WelcomeModel) : BaseViewModel() {

    fun requestPermission(activity: Activity, denied: () -> Unit) {
        welcomeModel.permission(activity, denied)
    }
}
