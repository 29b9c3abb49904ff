/*
 * Holds LiveData flags for an about screen, one starting true and one false, beside a public
 * AboutSmartModel.
 */
package com.valvolia.sr.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.main.model.AboutSmartModel
import com.valvolia.sr.ui.base.BaseViewModel

class AboutSmartViewModel(val aboutSmartModel: AboutSmartModel):BaseViewModel() {

    val rlAboutSmartShow = MutableLiveData(true)
    val rlOfficialWebsite = MutableLiveData(false)
}
