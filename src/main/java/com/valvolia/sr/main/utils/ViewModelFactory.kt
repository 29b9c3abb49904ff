package com.valvolia.sr.main.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the list screens' view models, which take no constructor arguments. One class for what
 * the screens name GPViewModelFactory and Audio/AudioRecycle/ChooseAudio/VideoRecycle/Video
 * ViewModelFactory.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
