/*
 * Checks that HorizontalSpringLayout, given a horizontal pre-scroll on a translated child, first
 * unwinds that translation.
 */
package com.melvetix.life

import android.view.View
import com.melvetix.life.widget.nestedscrolling.HorizontalSpringLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class SpringLayoutTest : AppTest() {
    @Test
    fun unwindingAnOverscrollConsumesTheTranslationItUnwinds() {
        val layout = HorizontalSpringLayout(app)
        val target = View(app)
        // In both directions, a 30px scroll against a 20px translation resets the translation to 0
        // and reports only the 20px as consumed.
        for ((translation, dx) in listOf(20f to 30, -20f to -30)) {
            target.translationX = translation
            val consumed = IntArray(2)
            layout.onNestedPreScroll(target, dx, 0, consumed)
            assertEquals(0f, target.translationX)
            assertEquals(translation.toInt(), consumed[0])
        }
    }
}
