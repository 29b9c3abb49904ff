/*
 * Supplies a view model factory on demand. Each call builds a new ViewModelFactory, and this
 * single shared object holds no state of its own.
 */
package gm

import androidx.lifecycle.ViewModelProvider

import com.valvolia.sr.main.utils.ViewModelFactory

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object AudioRecycleListViewModelFactoryLambda :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory()
    }
}
