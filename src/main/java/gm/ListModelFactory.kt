package gm

import androidx.lifecycle.ViewModelProvider

import com.valvolia.sr.main.utils.ViewModelFactory

/**
 * Stateless singleton; every call returns a new ViewModelFactory instance.
 */
internal object ListModelFactory : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory()
    }
}
