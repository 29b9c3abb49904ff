/*
 * Declares a view model with no state or methods of its own.
 */
package com.valvolia.sr.main.viewmodel

import com.valvolia.sr.ui.base.BaseViewModel

class SettingAudioViewModel : BaseViewModel() {


}
