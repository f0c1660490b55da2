package com.melvetix.life

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts a launcher activity (-Dactivity=MainActivity, default
 * SplashActivity; -Dconsent=true stores the agreement as an earlier start would have), lets the
 * main looper settle, saves each window it shows as a PNG under target/screens/ and prints the
 * texts shown there, then follows each activity it starts. Surefire runs it only when named with
 * -Dtest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        if (System.getProperty("consent") == "true") {
            prefs("sp_basic_config").edit().putBoolean("the_user_agrees_the_privacy_agreement", true).commit()
        }
        var cls: Class<out Activity> = if (System.getProperty("activity") == "MainActivity") com.melvetix.life.ui.main.MainActivity::class.java
        else com.melvetix.life.ui.main.splash.SplashActivity::class.java
        var intent: android.content.Intent? = null
        File("target/screens").mkdirs()
        while (true) {
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // 70 rounds with 50 ms of real sleep, about 3.5 s, let background work post its
            // results to the looper.
            repeat(70) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
            shoot(cls.simpleName, activity)
            // Follows the next started activity, and stops when the activity started none.
            intent = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            cls = Class.forName(intent.component!!.className) as Class<out Activity>
        }
    }

    private fun shoot(name: String, activity: Activity) {
        // Only dialogs still showing: getShownDialogs also lists dismissed ones.
        val windows = listOf(name to activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapIndexed { i, d -> "$name-dialog$i" to d.window!!.decorView }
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
            // Alpha 0x99 is 153/255, about 60% black. Every further dialog dims the picture again.
            drawColor(0x99000000.toInt())
            // The offsets are half the size difference, e.g. (1080 - 800) / 2 = 140.
            drawBitmap(dialog, (screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f, null)
        }
        save("$name-screen", screen)
    }

    private fun save(file: String, bitmap: Bitmap) {
        File("target/screens/$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/screens/$file.png")
    }

    private fun printTexts(view: View) {
        // Invisible or gone views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
