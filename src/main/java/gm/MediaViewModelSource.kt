/*
 * Supplies a MediaViewModel on demand through Koin's getViewModel for the given lifecycle owner.
 * Each invoke call delegates to Koin, passing a null qualifier or null parameters through
 * unchanged.
 */
package gm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.valvolia.sr.media.model.MediaViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MediaViewModelSource(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(MediaViewModel::class, qualifier, parameters)
    }
}
