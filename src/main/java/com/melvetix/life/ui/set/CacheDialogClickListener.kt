/*
 * Clears image caches from the settings screen's cache dialog, or only dismisses it. Disk clearing
 * moves to a worker thread when called on the main thread, and memory clearing runs only on the
 * main thread. The image folder is then deleted and the size label reset to zero.
 */
package com.melvetix.life.ui.set

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.util.CacheClearTask
import app.util.CacheManager
import com.bumptech.glide.Glide
import com.melvetix.life.R
import common.globals.AppGlobals
import java.io.File

/**
 * Kind 0 clears caches, kind 1 only dismisses the dialog, and other values do nothing.
 */
class CacheDialogClickListener(val kind: Int, val target: SetActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // The toast appears before any clearing starts, so it shows even if a step below
                // fails.
                AppGlobals.showToast("缓存已清空")
                val cacheManager = CacheManager.instance

                try {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val clearTask = CacheClearTask(target)
                        // Glide's disk cache must not be cleared on the main thread, so that work
                        // is handed to a new thread here.
                        Thread(clearTask).start()
                    } else {
                        Glide.get(target).clearDiskCache()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // in-memory caches may only be cleared on the main thread
                try {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Glide.get(target).clearMemory()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                cacheManager.deleteFile("${target.externalCacheDir}${File.separator}image_manager_disk_cache", true)

                // The label is set to zero directly rather than by measuring the cache again.
                target.binding.subtitleView.text = "0.00MB"
                target.binding.subtitleView.setTextColor(ContextCompat.getColor(target, R.color.color_cache_empty))
                // cacheDialog must be set before this listener fires, or the !! throws.
                target.cacheDialog!!.dismiss()
            }
            1 -> {
                target.cacheDialog!!.dismiss()
            }
        }

    }
}
