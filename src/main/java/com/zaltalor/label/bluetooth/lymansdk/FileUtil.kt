package com.zaltalor.label.bluetooth.lymansdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件工具类
 */
object FileUtil {
    fun convertToBitMap(byteArray: ByteArray):Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    /**
     * 创建并保存文件，返回文件路径
     * @param parentName 父文件夹名称
     * @param fileName 文件名
     * @param bytes 字节数组
     * @return 文件路径
     * @throws IOException
     */
    @Throws(IOException::class)
    fun saveFile(
        context: Context,
        parentName: String,
        fileName: String,
        bytes: ByteArray
    ): String {
        // The path is returned only after use has flushed and closed the stream.
        createEmptyFile(context, parentName, fileName).also { file ->
            FileOutputStream(file).use { outputStream ->
                outputStream.write(bytes)
                outputStream.flush()
            }

            return file.path
        }
    }

    /**
     * 获取文件路径
     * @param parentName 父文件夹名称
     * @param fileName 文件名称
     * @return 文件绝对路径
     */
    fun getFilePath(context: Context, parentName: String, fileName: String): String {
        val parentFolder = File(context.filesDir, parentName)

        // Resolves to filesDir/parentName/fileName; nothing is created or checked here.
        val immutableFile = File(parentFolder.path + File.separator + fileName)

        return immutableFile.absolutePath
    }

    /**
     * 创建空文件
     * @param parentName 父文件夹名称
     * @param fileName 文件名称
     * @return 空文件
     * @throws IOException
     */
    @Throws(IOException::class)
    fun createEmptyFile(context: Context, parentName: String, fileName: String): File {
        val parentFolder = File(context.filesDir, parentName)

        val file = File(parentFolder.path + File.separator + fileName)

        // Parent folders must exist before createNewFile, which throws IOException otherwise.
        if (!parentFolder.exists()) parentFolder.mkdirs()

        // Any existing file is deleted first, so saveFile writes into a fresh empty file.
        if (file.exists()) file.delete()

        if (!file.exists()) file.createNewFile()

        return file
    }

    /**
     * 检查文件是否存在
     * @param parentName 父文件夹名称
     * @param fileName 文件名称
     * @return true表示文件存在
     */
    fun isFileExist(context: Context, parentName: String, fileName: String): Boolean {
        val parentFolder = File(context.filesDir, parentName)

        val file = File(parentFolder.path + File.separator + fileName)

        return file.exists()
    }


}
