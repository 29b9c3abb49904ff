/*
 * Supplies the MediaViewModel on demand: each invocation asks Koin for a MediaViewModel tied to
 * the given lifecycle owner, passing the optional qualifier and parameters through unchanged.
 */
package com.valvolia.sr.main.activities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvolia.sr.media.model.MediaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AudioActivityMediaViewModel(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel(clazz = MediaViewModel::class, qualifier, parameters)
    }

}
