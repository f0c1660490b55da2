package unnamed

import android.os.Looper
import android.view.View
import app.notes.binding.DetailBinding
import app.util.CacheClearTask
import app.util.CacheManager
import com.melvetix.life.ui.set.SetActivity
import d.d.a.b
import d.d.a.s.g
import d.d.a.s.j_2
import j.h.b.a
import j.x.s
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
                s.E0("缓存已清空")
                val cacheManager = CacheManager.instance

                val mContext = target as SetActivity
                try {
                    // Disk work must not block the main thread, so there it moves to a new thread.
                    // Elsewhere it runs inline.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val clearTask = CacheClearTask(mContext)
                        Thread(clearTask).start()
                    } else {
                        b.c(mContext).b()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // in-memory caches may only be cleared on the main thread
                try {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        val imageLoader = b.c(mContext)
                        j_2.a()
                        (imageLoader.g as g).e(0L)
                        imageLoader.f.b()
                        imageLoader.j.b()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                cacheManager.deleteFile("${mContext.externalCacheDir}${File.separator}image_manager_disk_cache", true)

                val binding = target.binding as DetailBinding
                // The label is reset without re-measuring the cache size.
                binding.tvCacheData.text = "0.00MB"
                binding.tvCacheData.setTextColor(a.a(mContext, 2131034810))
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
