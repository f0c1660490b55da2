/*
 * Mutable holder for an app's name, package name and icon; all start null.
 */
package com.melvetix.life.model.bean

import android.graphics.drawable.Drawable

/**
 * 应用
 */
class AppInfo {
    var appName: String? = null
    var packageName: String? = null
    var appIcon: Drawable? = null
}
