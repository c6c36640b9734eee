/*
 * Turns image bytes into a Bitmap, and writes raw bytes to a named file in the public Downloads
 * directory.
 */
package com.brilenia.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtil {


    fun convertToBitMap(byteArray: ByteArray):Bitmap {

        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * 保存图片
     * @param byteArray 图片的数据
     */
    fun saveDataToCache(byteArray: ByteArray, fileName: String) {

        val dir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS)

        val file = File(dir,fileName)

        if (!file.exists()) {
            file.createNewFile()
        }
        // FileOutputStream truncates a file that already exists, so its old content is replaced.
        // use closes the stream even if write throws.
        BufferedOutputStream(FileOutputStream(file)).use {

            it.write(byteArray)
        }
    }
}
