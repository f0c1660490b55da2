package unnamed

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.notes.binding.DetailBinding
import app.util.CacheClearTask
import app.util.CacheManager
import com.bumptech.glide.Glide
import com.melvetix.life.R
import com.melvetix.life.ui.set.SetActivity
import common.globals.AppGlobals
import java.io.File

/**
 * Kind 0 clears caches, kind 1 only dismisses the dialog, and other values do nothing. Target must
 * be a SetActivity.
 */
class CacheDialogClickListener(val kind: Int, val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // The message is shown before any clearing is attempted, so it appears even if a
                // later step fails.
                AppGlobals.showToast("缓存已清空")
                val cacheManager = CacheManager.instance

                val mContext = target as SetActivity
                try {
                    // Disk work must not block the main thread, so there it moves to a new thread.
                    // Elsewhere it runs inline.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val clearTask = CacheClearTask(mContext)
                        Thread(clearTask).start()
                    } else {
                        Glide.get(mContext).clearDiskCache()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // in-memory caches may only be cleared on the main thread
                try {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Glide.get(mContext).clearMemory()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                cacheManager.deleteFile("${mContext.externalCacheDir}${File.separator}image_manager_disk_cache", true)

                val binding = target.binding as DetailBinding
                // The label is reset without re-measuring the cache size.
                binding.subtitleView.text = "0.00MB"
                binding.subtitleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_cache_empty))
                // cacheDialog must be non-null here, or the !! throws.
                target.cacheDialog!!.dismiss()
            }
            1 -> {
                target as SetActivity
                target.cacheDialog!!.dismiss()
            }
        }

    }
}
