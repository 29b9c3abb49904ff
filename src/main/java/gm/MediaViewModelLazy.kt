/*
 * Wraps a Koin lookup of MediaViewModel for one lifecycle owner in a function object, so the
 * lookup runs only when it is invoked.
 */
package gm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.valvolia.sr.media.model.MediaViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MediaViewModelLazy(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The qualifier and parameters reach Koin unchanged, nulls included.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(MediaViewModel::class, qualifier, parameters)
}
