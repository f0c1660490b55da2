// Stands in for androidx.hilt's lifecycle artifact, which no registry serves; only the members the app
// calls.
package androidx.hilt.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Creates one view model from the SavedStateHandle its owner keeps for it. */
interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
