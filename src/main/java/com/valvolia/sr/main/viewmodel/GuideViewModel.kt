/*
 * Passes language lookups and guide flag updates straight to the held GuideModel and adds no state
 * of its own.
 */
package com.valvolia.sr.main.viewmodel

import android.content.Context
import com.valvolia.sr.main.model.GuideModel
import com.valvolia.sr.ui.base.BaseViewModel

class GuideViewModel(val guideModel: GuideModel) : BaseViewModel() {

    fun getLanguage(context: Context): String {
        return guideModel.getLanguage(context);
    }

    fun setGuide(boolean: Boolean) {
        guideModel.setGuide(boolean);
    }
}
