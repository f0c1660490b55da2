// Stands in for androidx.hilt's lifecycle artifact, which no registry serves; only the members the app
// calls.
package androidx.hilt.lifecycle

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

/**
 * Creates the view models named in viewModelFactories (keyed by class name) through their
 * ViewModelAssistedFactory, with a SavedStateHandle; any other class goes to delegateFactory.
 */
class HiltViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val delegateFactory: ViewModelProvider.Factory,
    private val viewModelFactories: Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
) : ViewModelProvider.Factory {

    private val savedStateFactory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            viewModelFactories.getValue(modelClass.name).get().create(handle) as T
    }

    /**
     * Looks up Class.name, while the library uses the canonical name; the two differ for nested
     * classes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (viewModelFactories.containsKey(modelClass.name)) savedStateFactory.create(modelClass)
        else delegateFactory.create(modelClass)
}
