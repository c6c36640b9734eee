/*
 * Manages three folders under the app cache directory. The luban folder can be measured and
 * cleared, and the icon and font folders receive named byte files whose paths are returned.
 * defaultFontPath is shared mutable state that Font.getTypeface reads as its second fallback.
 */
package com.zaltalor.core

import android.content.Context
import android.util.Log
import java.io.File

object CacheUtil {

    private val lubanDir = "pic_luban"

    private val iconDir = "icon"

    private val fontDir = "font"

    /**
     * Font.getTypeface reads this on every call, so a change takes effect on its next lookup.
     */
    var defaultFontPath: String = ""

    /**
     * 清除缓存
     */
    fun clearCache(context: Context) {
        // getLubanCacheDir creates the folder first, so deleteRecursively removes the folder
        // itself as well. It logs false if any entry could not be deleted.
        Log.d("dev-test", "cahce clear result" + getLubanCacheDir(context).deleteRecursively())
    }

    /**
     * 获取缓存大小
     */
    fun cacheSize(context: Context): Long {
        // Sums the byte lengths of files at every depth and skips directories, so an empty folder
        // gives 0.
        return getLubanCacheDir(context).walkTopDown().filter { it.isFile }.map { it.length() }.sum()
    }

    /**
     * 获取鲁班缓存目录
     */
    fun getLubanCacheDir(context: Context): File {
        return File(context.cacheDir, lubanDir).also {
            // mkdir creates only the last level and relies on cacheDir already existing.
            if (!it.exists()) it.mkdir()
        }
    }

    fun savePicCache(context: Context, picName: String, byteArray: ByteArray): String {
        val dir = File(context.cacheDir, iconDir)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, picName)
        // writeBytes overwrites any earlier file with the same name.
        file.writeBytes(byteArray)
        Log.d("dev-test", "写入图片 name:${file.name} path:${file.absoluteFile}")
        return file.path
    }

    fun saveFontCache(context: Context, fontName: String, byteArray: ByteArray): String {
        val dir = File(context.cacheDir, fontDir)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fontName)
        file.writeBytes(byteArray)
        Log.d("dev-test", "写入字体 name:${file.name} path:${file.absoluteFile}")
        return file.path
    }

    sealed class LubanStatus {
        object Start : LubanStatus()
        data class Success(val file: File) : LubanStatus()
    }
}
