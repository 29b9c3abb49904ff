/*
 * A singleton that builds a new ViewModelFactory on every invoke call instead of reusing one.
 */
package gm

import androidx.lifecycle.ViewModelProvider

import com.valvolia.sr.main.utils.ViewModelFactory

internal object VideoViewModelFactorySource : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory()
    }
}
