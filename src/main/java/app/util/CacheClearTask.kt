package app.util

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Clears Glide's disk cache. Glide allows that only off the main thread, so run it on a worker
 * thread.
 */
class CacheClearTask(val context: Context) : Runnable {
    override fun run() {
        // Glide throws if this is called on the main thread.
        Glide.get(context).clearDiskCache()
    }
}
