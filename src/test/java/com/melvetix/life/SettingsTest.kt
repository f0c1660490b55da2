/*
 * Tests the settings screen's cache size label and its clear dialog, the activity stack,
 * CacheManager's size formatting, and the about, feedback and text pages. Cache content is written
 * as real files, so the label and the clearing read and delete actual directories. Every screen is
 * started with setup() and read through its view binding or view ids.
 */
package com.melvetix.life

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.notes.binding.CardBinding
import app.notes.binding.EditorBinding
import app.notes.binding.SummaryBinding
import app.util.ActivityStack
import app.util.CacheManager
import com.melvetix.life.ui.set.AboutUsActivity
import com.melvetix.life.ui.set.FeedbackActivity
import com.melvetix.life.ui.set.PrivacyPolicyActivity
import com.melvetix.life.ui.set.QuestionActivity
import com.melvetix.life.ui.set.SetActivity
import com.melvetix.life.ui.set.UserAgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SettingsTest : AppTest() {
    private fun cacheFile(dir: File = app.cacheDir) =
        File(dir, "image_manager_disk_cache/img").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3072)) }

    private fun settings() = Robolectric.buildActivity(SetActivity::class.java).setup().get()
    private val SetActivity.label get() = binding.subtitleView
    /**
     * Reads a view from the most recently created dialog, which is the clear-cache dialog in these
     * tests.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /**
     * Clicks the back icon and asserts that the activity is finishing.
     */
    private fun <A : Activity> A.back() = findViewById<View>(R.id.icon).performClick().let { assertTrue(isFinishing) }

    @Test
    fun settingsShowsTheCacheSizeAndClearsItThroughTheDialog() {
        val file = cacheFile()
        // A second cache directory under the external cache is filled as well; clearing must
        // remove the whole directory, not just the file.
        val external = cacheFile(app.externalCacheDir!!).parentFile!!
        val set = settings()
        assertEquals("设置", set.findViewById<TextView>(R.id.label).text.toString())
        assertEquals("3.00KB", set.label.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_black_7), set.label.currentTextColor)
        set.binding.actionView.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("当前缓存3.00KB，\n确认要清理吗？", (dialogButton(R.id.tv_title) as TextView).text.toString())
        dialogButton(R.id.confirm).performClick()
        assertEquals("缓存已清空", latestToast())
        // After clearing, the label shows 0.00MB in color_cache_empty, a different colour from the
        // color_tab_normal used when there was no cache at start.
        assertEquals("0.00MB", set.label.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_cache_empty), set.label.currentTextColor)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The external directory is checked at once, but the internal file is awaited, because its
        // deletion may finish later.
        assertFalse(external.exists())
        waitUntil { !file.exists() }
        set.binding.titleView.performClick()
        assertEquals(AboutUsActivity::class.java.name, startedBy(set))
        set.back()
    }

    @Test
    fun aClosedScreenLeavesTheActivityStack() {
        val set = settings()
        // A second screen runs through destroy; afterwards only the settings screen remains on the
        // stack, so destroying a screen removes the entry it added.
        Robolectric.buildActivity(AboutUsActivity::class.java).setup().pause().stop().destroy()
        assertEquals(listOf(set), ActivityStack.activityStack)
    }

    @Test
    fun withoutACacheClearingOnlySaysSo() {
        val set = settings()
        assertEquals("0.00MB", set.label.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_tab_normal), set.label.currentTextColor)
        set.binding.actionView.performClick()
        assertEquals("当前没有缓存，不需要清理", latestToast())
        // With no cache, no dialog is ever created, not merely left unshown.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancelKeepsTheCache() {
        val file = cacheFile()
        val set = settings()
        set.binding.actionView.performClick()
        dialogButton(R.id.cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancel only dismisses the dialog: the file and the 3.00KB label stay.
        assertTrue(file.exists())
        assertEquals("3.00KB", set.label.text.toString())
    }

    @Test
    fun cacheSizesAreShownInTheirUnit() {
        val m = CacheManager.instance
        // Units step by 1024, and anything below 1 KB is shown as 0.00MB, for example 1023 bytes;
        // 1536 / 1024 = 1.5 gives 1.50KB.
        assertEquals("0.00MB", m.formatSize(1023.0))
        assertEquals("1.00KB", m.formatSize(1024.0))
        assertEquals("1.50KB", m.formatSize(1536.0))
        assertEquals("1.00MB", m.formatSize(1024.0 * 1024))
        assertEquals("2.25GB", m.formatSize(2.25 * 1024 * 1024 * 1024))
        assertEquals("1.50TB", m.formatSize(1.5 * 1024 * 1024 * 1024 * 1024))
    }

    @Test
    fun aboutShowsTheVersionAndItsRowsLeadOn() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val b = about.getBinding<CardBinding>()
        assertEquals("关于我们", b.headerBinding.labelView.text.toString())
        assertEquals("当前版本v1.0.0", b.statusView.text.toString())
        // The three rows lead to the user agreement page, the privacy policy page and an
        // up-to-date toast, in that order.
        b.titleView.performClick()
        assertEquals(UserAgreementActivity::class.java.name, startedBy(about))
        b.subtitleView.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, startedBy(about))
        b.dateView.performClick()
        assertEquals("当前已是最新版本", latestToast())
        about.back()
    }

    private fun feedback() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    private fun EditorBinding.assertSubmit(enabled: Boolean) {
        assertEquals(enabled, submitView.isEnabled)
        // The enabled flag and the background drawable must change together: the filled background
        // goes with enabled, the bordered one with disabled.
        val bg = if (enabled) R.drawable.shape_15dp_button_background else R.drawable.shape_15dp_button_border
        assertEquals(bg, shadowOf(submitView.background).createdFromResId)
    }

    @Test
    fun feedbackEnablesSubmitOnlyWithBothFieldsAndThanksOnSubmit() {
        val fb = feedback()
        val b = fb.getBinding<EditorBinding>()
        assertEquals("意见反馈", b.toolbarBinding.labelView.text.toString())
        b.assertSubmit(false)
        b.phoneInput.setText("1234")
        // A phone number alone does not enable submit; the description is needed too.
        b.assertSubmit(false)
        b.descriptionInput.setText("很好用")
        // The counter shows the description's length out of 200.
        assertEquals("3/200", b.countView.text.toString())
        b.assertSubmit(true)
        b.submitView.performClick()
        assertEquals("感谢您的反馈，我们正在努力为您提最优质的服务~", latestToast())
        assertTrue(fb.isFinishing)
    }

    @Test
    fun aPhoneOfThreeCharactersKeepsSubmitDisabled() {
        val b = feedback().getBinding<EditorBinding>()
        b.descriptionInput.setText("很好用")
        // Three characters keep submit disabled even with a description present, while the
        // four-character number in the previous test was accepted.
        b.phoneInput.setText("123")
        b.assertSubmit(false)
    }

    @Test
    fun textPagesShowTheirTitleAndRenderedBody() {
        mapOf(
            QuestionActivity::class.java to ("常见问题" to "以前的日记只剩几行"),
            PrivacyPolicyActivity::class.java to ("隐私政策" to "非常重视保护您的个人信息和隐私安全"),
            UserAgreementActivity::class.java to ("用户协议" to "违约责任及服务终止"),
        ).forEach { (page, expected) ->
            val activity = Robolectric.buildActivity(page).setup().get()
            val b = activity.getBinding<SummaryBinding>()
            assertEquals(expected.first, b.headerBinding.labelView.text.toString())
            val body = b.emptyView.text.toString()
            // The body must contain its snippet and no "<p" or "&nbsp;", so the page source is
            // rendered to text rather than shown raw; the message names the page that failed.
            assertTrue(page.simpleName, body.contains(expected.second) && !body.contains("<p") && !body.contains("&nbsp;"))
            activity.back()
        }
    }
}
