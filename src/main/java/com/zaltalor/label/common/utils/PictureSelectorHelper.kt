package com.zaltalor.label.common.utils

import ando.file.compressor.ImageCompressor
import ando.file.compressor.OnImageCompressListener
import ando.file.core.MediaStoreUtils

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.PermissionType
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.zaltalor.core.Picture
import com.zaltalor.label.R
import com.zaltalor.label.main.view.engine.GlideEngine
import com.zaltalor.label.main.view.widget.ConfirmDialog

import java.io.File
import java.net.URI

object PictureSelectorHelper {

    fun generatePictureSelector(context: Context): PictureSelectionModel {
        return PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setCompressEngine { context, source, call ->
                ImageCompressor.with(context).load(source).ignoreBy(100).enableCache(true)
                    .setImageCompressListener(object : OnImageCompressListener {
                        override fun onSuccess(index: Int, uri: Uri) {
                            val sourceUri = source[index]
                            MediaStoreUtils.getBitmapFromUri(uri)?.apply {
                                val cache = Picture.saveBitmapToCache(context, this)
                                val path = File(URI(cache)).path
                                call?.onCallback(sourceUri.toString(), path)
                            }
                        }
                    }).launch()
            }.isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionDescriptionInterceptListener { fragment, type, call ->
                val (title, content) = when (type) {
                    PermissionType.CAMERA -> {
                        R.string.camera_request_title to R.string.feedblack_camera_request_tip
                    }

                    PermissionType.READ_STORAGE -> {
                        R.string.file_request_title to R.string.feedblack_file_request_tip
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val dialog = ConfirmDialog(context.getString(title), context.getString(content), "确认", "", null, { call.onCall() })
                dialog.show(fragment.childFragmentManager, "dialog")
            }
    }

}
