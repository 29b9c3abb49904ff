/*
 * Supplies a MediaViewModel when invoked. It resolves the model through Koin's getViewModel on the
 * given lifecycle owner, with an optional qualifier and parameters, so it fits a lazy initializer.
 */
package com.valvolia.sr.main.activities

import androidx.lifecycle.LifecycleOwner

import com.valvolia.sr.media.model.MediaViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MediaViewModelLazy(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,

    ) : (() -> MediaViewModel) {
    override fun invoke(): MediaViewModel {
        // Repeated calls go back to Koin and the owner's ViewModelStore each time.
        return owner.getViewModel(qualifier, function)
    }
}
