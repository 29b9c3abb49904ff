/*
 * Resolves a MediaViewModel through Koin for the given owner, passing the optional qualifier and
 * parameter definition on every invoke.
 */
package gm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.valvolia.sr.media.model.MediaViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelLambda(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The declared return type is ViewModel, so callers cast to MediaViewModel to use its
        // members.
        return owner.getViewModel(MediaViewModel::class, qualifier, function)
    }
}
