package com.valvolia.sr.ui.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
open class BaseViewModel : ViewModel()
