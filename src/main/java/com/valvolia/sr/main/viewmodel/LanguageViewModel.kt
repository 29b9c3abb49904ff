/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.valvolia.sr.main.viewmodel

import com.valvolia.sr.ui.base.BaseViewModel

class LanguageViewModel : BaseViewModel() {

}
