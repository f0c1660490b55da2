package com.melvetix.life.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.navigation.NavigationView

/** The home screen's drawer navigation view. */
class MyNavigationView(context: Context, attrs: AttributeSet?) : NavigationView(context, attrs)
