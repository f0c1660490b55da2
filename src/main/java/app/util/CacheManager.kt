/*
 * Measures, formats and deletes files on disk through one shared instance. The size report walks
 * an image cache folder under the app's cache directory recursively and turns the byte total into
 * a short string with two decimals. Deletion walks a path depth first, so files go before the
 * folders that hold them. Errors are printed and swallowed rather than thrown.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

class CacheManager private constructor() {

    /**
     * 获取缓存
     */
    fun getCacheSize(context: Context): String {
        try {

            // Returns an empty string if anything here fails.
            return formatSize(folderSize(File(context.cacheDir.toString() + "/image_manager_disk_cache")).toDouble())

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun deleteFile(path: String?, deleteSelf: Boolean) {

        if (TextUtils.isEmpty(path)) {
            return
        }
        try {
            val file = File(path)
            if (file.isDirectory) {
                // Children are always deleted with deleteSelf true, so only the top path itself
                // can be kept.
                for (f in file.listFiles()) {
                    deleteFile(f.absolutePath, true)
                }
            }

            if (deleteSelf) {
                if (!file.isDirectory) {
                    file.delete()
                } else if (file.listFiles().size == 0) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 递归方法 计算文件的大小
     *
     * @param file 文件
     * @return 文件的大小
     */
    @Throws(Exception::class)
    fun folderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null file, or one that is not a folder, makes this step fail; the catch then
            // returns the total summed so far, which is zero in that case.
            val fileList = file!!.listFiles()
            val count = fileList.size

            for (i in 0 until count) {
                if (fileList[i].isDirectory) {
                    size = size + folderSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 将字节数格式化为带KB、MB、GB、TB单位的字符串
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024.0
        // Anything under 1024 bytes is reported as zero megabytes.
        if (kiloByte < 1) {

            return "0.00MB"

        }

        val megaByte = kiloByte / 1024.0
        if (megaByte < 1) {
            // Example: 1536 bytes gives 1.5 kilobytes, shown as 1.50KB.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().toString() + "KB"
        }

        val gigaByte = megaByte / 1024.0
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().toString() + "MB"
        }

        val teraBytes = gigaByte / 1024.0
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().toString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().toString() + "TB"
    }


    private object SingletonHolder {
        val instance = CacheManager()
    }

    companion object {

        val instance: CacheManager = SingletonHolder.instance
    }
}
