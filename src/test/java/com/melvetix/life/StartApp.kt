package com.melvetix.life

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts a launcher activity (-Dactivity=MainActivity, default
 * SplashActivity), lets the main looper settle, saves each window it shows as a PNG under
 * target/screens/ and prints the texts shown there. Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val name = System.getProperty("activity") ?: "SplashActivity"
        val cls = if (name == "MainActivity") com.melvetix.life.ui.main.MainActivity::class.java
        else com.melvetix.life.ui.main.splash.SplashActivity::class.java
        val activity: Activity = Robolectric.buildActivity(cls).setup().get()
        ShadowLooper.idleMainLooper()
        val windows = listOf(name to activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapIndexed { i, d -> "$name-dialog$i" to d.window!!.decorView }
        File("target/screens").mkdirs()
        val bitmaps = windows.map { (file, view) ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            save(file, bitmap)
            printTexts(view)
            bitmap
        }
        // the whole screen: the activity with its dialogs drawn over it, centred and dimmed behind
        val screen = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true)
        for (dialog in bitmaps.drop(1)) Canvas(screen).apply {
            drawColor(0x99000000.toInt())
            drawBitmap(dialog, (screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f, null)
        }
        save("$name-screen", screen)
    }

    private fun save(file: String, bitmap: Bitmap) {
        File("target/screens/$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/screens/$file.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
