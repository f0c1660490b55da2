/*
 * headerView is built by createView during base construction, before any subclass property is
 * initialized.
 */
package app.ui.header

import android.content.Context
import android.view.View

abstract class HeaderBase(context: Context) {
    val headerView: View = createView(context)

    abstract fun createView(context: Context): View
    abstract fun start()
    abstract fun stop()
}
