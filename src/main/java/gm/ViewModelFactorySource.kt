/*
 * Supplies the activity's default ViewModel factory, reading defaultViewModelProviderFactory at
 * each invoke call rather than at construction.
 */
package gm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactorySource(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
