/*
 * Starts the app process: keeps the Application in a static context field and wires the toast
 * setup shared through AppGlobals. The first run creates an AppInitializer and registers one
 * ActivityTracker; later runs reuse them. The toast config then passes through a centred
 * OffsetToastConfig before both AppGlobals and the initializer end on a fresh DefaultToastConfig.
 */
package com.melvetix.life

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import app.di.NotesBaseApplication
import app.toast.ActivityTracker
import app.toast.AppInitializer
import app.toast.impl.DefaultToastConfig
import app.toast.impl.OffsetToastConfig
import common.globals.AppGlobals

class NotesApp : NotesBaseApplication() {

    companion object {
        /**
         * Holds the Application itself, not an activity; null until onCreate runs.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        // Toast setup: register the activity tracker once, centre the toasts, then switch to the default config
        var toastConfig = AppGlobals.toastConfig
        // Must be set before the block below reads it back as the application to register the
        // tracker on.
        AppGlobals.application = this
        if (AppGlobals.initializer == null) {
            val initializer = AppInitializer()
            AppGlobals.initializer = initializer
            val application = AppGlobals.application
            initializer.application = application
            val tracker = ActivityTracker()
            application.registerActivityLifecycleCallbacks(tracker)
            initializer.activityTracker = tracker
        }
        if (toastConfig == null) {
            toastConfig = DefaultToastConfig()
        }
        AppGlobals.toastConfig = toastConfig
        val initializer = AppGlobals.initializer as AppInitializer
        initializer.toastConfig = toastConfig
        initializer.toastConfig = OffsetToastConfig(AppGlobals.toastConfig, Gravity.CENTER, 0, 0, 0f, 0f)
        val defaultConfig = DefaultToastConfig()
        AppGlobals.toastConfig = defaultConfig
        (AppGlobals.initializer as AppInitializer).toastConfig = defaultConfig
    }
}
