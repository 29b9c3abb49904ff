/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than at
 * construction.
 */
package gm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreSource(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
