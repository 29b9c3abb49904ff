/*
 * Singleton supplier that returns a new ViewModelFactory on each invoke.
 */
package gm

import androidx.lifecycle.ViewModelProvider

import com.valvolia.sr.main.utils.ViewModelFactory

object ListModelFactoryProvider: Function0<ViewModelProvider.Factory> {
    override fun invoke() = ViewModelFactory()
}
