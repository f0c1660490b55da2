/*
 * Dismiss listener with an empty body, set on HomeActivity's welcome dialog.
 */
package com.melvetix.life.ui.main

import android.content.DialogInterface

object DismissNoOpListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
