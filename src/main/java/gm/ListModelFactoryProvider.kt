package gm

import androidx.lifecycle.ViewModelProvider

import com.valvolia.sr.main.utils.AudioViewModelFactory

/**
 * A fresh factory is created on every invoke; nothing is cached here.
 */
object ListModelFactoryProvider: Function0<ViewModelProvider.Factory> {
    override fun invoke() = AudioViewModelFactory()
}
