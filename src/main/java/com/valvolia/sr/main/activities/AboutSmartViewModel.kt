/*
 * Holds the two LiveData visibility flags that switch the about screen between its two panes.
 */
package com.valvolia.sr.main.activities

import androidx.lifecycle.MutableLiveData

import com.valvolia.sr.ui.base.BaseViewModel

class AboutSmartViewModel(val aboutSmartModel: AboutSmartModel) : BaseViewModel() {
    val rlAboutSmartShow = MutableLiveData(true)
    val rlOfficialWebsite = MutableLiveData(false)

}
