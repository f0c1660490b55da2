/*
 * String constants naming a preferences file and a theme key.
 */
package com.melvetix.life.utils

const val APP_PREFERENCES = "yiqing_settings"

const val THEME_Key = "app_theme"
