/*
 * Resolves MediaViewModel through Koin for owner, passing the stored qualifier and parameters,
 * each time it is invoked, so it can serve as a factory wherever a () -> ViewModel is needed.
 */
package gm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MediaViewModelProvider(
    private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : () -> ViewModel{
    override fun invoke() = owner.getViewModel(MediaViewModel::class, qualifier, parameters)
}
