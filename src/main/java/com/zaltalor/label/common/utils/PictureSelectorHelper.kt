/*
 * Builds a picture-selector session that is configured but not yet launched: it opens the gallery
 * for images only, with a camera entry, and loads thumbnails through the Glide engine. Each picked
 * image is compressed and saved again as a cached bitmap. Permission requests go through an
 * explanatory confirmation dialog. Callers add their own options and result listener before
 * starting the session.
 */
package com.zaltalor.label.common.utils

import ando.file.compressor.ImageCompressor
import ando.file.compressor.OnImageCompressListener
import ando.file.core.MediaStoreUtils

import android.content.Context
import android.net.Uri

import android.Manifest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.zaltalor.core.Picture
import com.zaltalor.label.R
import com.zaltalor.label.main.view.engine.GlideEngine
import com.zaltalor.label.main.view.widget.ConfirmDialog

import java.io.File
import java.net.URI

object PictureSelectorHelper {

    fun generatePictureSelector(context: Context): PictureSelectionModel {
        return PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                ImageCompressor.with(context).load(source).ignoreBy(100).enableCache(true)
                    .setImageCompressListener(object : OnImageCompressListener {
                        override fun onSuccess(index: Int, uri: Uri) {
                            // The index passed to onSuccess refers back into the source list given
                            // to the compression engine, so each cached result is paired with the
                            // uri it came from.
                            val sourceUri = source[index]
                            // If the compressed uri cannot be decoded into a bitmap, nothing is
                            // reported for that index.
                            MediaStoreUtils.getBitmapFromUri(uri)?.apply {
                                val cache = Picture.saveBitmapToCache(context, this)
                                // The cache helper returns a URI string, and converting it through
                                // URI and File gives a plain filesystem path as the value.
                                val path = File(URI(cache)).path
                                call?.onCallback(sourceUri.toString(), path)
                            }
                        }
                    }).launch()
            }).isDisplayCamera(true).setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // The explanation dialog comes first; confirming it asks the system.
                override fun requestPermission(fragment: Fragment, permissionArray: Array<String>, call: OnRequestPermissionListener) {
                    // When the request includes the camera, the camera texts are used, even if
                    // storage permissions are also asked for. Any other set, including an empty
                    // one, gets the file texts.
                    val (title, content) = if (permissionArray.contains(Manifest.permission.CAMERA)) {
                        R.string.camera_request_title to R.string.feedblack_camera_request_tip
                    } else {
                        R.string.file_request_title to R.string.feedblack_file_request_tip
                    }
                    val dialog = ConfirmDialog(context.getString(title), context.getString(content), "确认", "", ConfirmDialog.ConfirmDialogConfigure(), {
                        // The system request runs only from the dialog's confirm action, and its
                        // grant or denial is passed to the picker with the same permission array.
                        PermissionChecker.getInstance().requestPermissions(fragment, permissionArray, object : PermissionResultCallback {
                            override fun onGranted() = call.onCall(permissionArray, true)
                            override fun onDenied() = call.onCall(permissionArray, false)
                        })
                    })
                    dialog.show(fragment.childFragmentManager, "dialog")
                }

                // requireContext throws if the fragment is no longer attached.
                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>) =
                    PermissionChecker.isCheckSelfPermission(fragment.requireContext(), permissionArray)
            })
    }

}
