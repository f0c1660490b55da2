package common.globals

import android.app.Application
import app.toast.AppInitializer
import app.toast.config.ToastConfig

/** The toast setup that NotesApp fills in at start. */
object AppGlobals {
    lateinit var application: Application
    var initializer: AppInitializer? = null
    var toastConfig: ToastConfig<*>? = null

    fun showToast(text: CharSequence) {
        // Does nothing until initializer is set.
        initializer?.showToast(text)
    }
}
