/*
 * Builds an AudioPlayViewModel on demand: invoking the instance asks Koin for the view model
 * scoped to the stored lifecycle owner, passing along the optional qualifier and parameters.
 */
package gm

import androidx.lifecycle.LifecycleOwner

import com.valvolia.sr.main.viewmodel.AudioPlayViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AudioPlayViewModelFactory(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> AudioPlayViewModel {

    override fun invoke(): AudioPlayViewModel {
        return owner.getViewModel(AudioPlayViewModel::class, qualifier, parameters)
    }
}
