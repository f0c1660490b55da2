/*
 * Base for view-binding screens: onCreate builds the binding via createBinding, draws the window
 * edge-to-edge under a transparent status bar, registers with EventBus and the shared
 * ActivityStack, then calls initViews, initData and initListeners in order; onDestroy undoes both
 * registrations.
 */
package com.melvetix.life.base

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.util.ActivityStack
import com.melvetix.life.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<B : ViewBinding> : FragmentActivity(), OnClickListener {
    lateinit var binding: B
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.getRoot())
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Needed for statusBarColor below to apply; the translucent flag cleared above would
        // otherwise take over the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        var option = decorView.systemUiVisibility
        // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps the
        // reported insets the same as bars show or hide.
        option = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        var fullFlag = option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = fullFlag
        window.statusBarColor = Color.TRANSPARENT
        // EventBus throws if the same subscriber registers twice, and registering needs at least
        // one @Subscribe method, which onEvent provides.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Every created activity is pushed onto the shared stack until onDestroy removes it.
        ActivityStack.activityStack.add(this)
        initViews()
        initData()
        initListeners()
        // Cutout mode exists from Android P; SHORT_EDGES lets the window extend into a display
        // cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityStack.activityStack.remove(this)

    }

    open fun initViews() {}

    open fun initData() {}

    /** Runs after initViews() and initData(), so the views that get listeners are already set up. */
    open fun initListeners() {}
    abstract fun createBinding(): B

    /**
     * JvmName avoids a clash with the binding property's generated getBinding(); a wrong T fails
     * with ClassCastException at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewBinding> getBinding(): T = binding as T

    /** A transparent status bar lets the content draw under it; otherwise it takes the primary dark colour. */
    open fun setTransparentStatusBar(transparent: Boolean) {
        window.statusBarColor = if (transparent) Color.TRANSPARENT else ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    @TargetApi(Build.VERSION_CODES.M)
    open fun setLightStatusBar(light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var decor = window.decorView
            val vis: Int = decor.systemUiVisibility
            var systemUiVisibility = if (light) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clearing removes only the light-status bit, so the layout flags set in onCreate
                // remain.
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decor.setSystemUiVisibility(systemUiVisibility)
        }
    }

    override fun onClick(v: View?) {}

    /**
     * Subscribes to Any, so with EventBus's default event inheritance every posted event arrives
     * here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(action: Any) {
    }
}
