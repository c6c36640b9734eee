/*
 * Compression callback for the picture selector that turns compressed images into cached file
 * paths.
 */
package com.zaltalor.label.common.utils

import ando.file.compressor.OnImageCompressListener
import ando.file.core.MediaStoreUtils

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.zaltalor.core.Picture

import java.io.File
import java.net.URI

/**
 * Saves each compressed image to the cache and reports its path keyed by the source uri.
 */
class ShowCompressListener(
    private val source: ArrayList<Uri>,
    private val context: Context,
    private val call: OnKeyValueResultCallbackListener?,
) : OnImageCompressListener {

    override fun onSuccess(index: Int, uri: Uri) {
        val sourceUri = source[index]
        // If the compressed uri cannot be decoded, no path is reported for that index.
        MediaStoreUtils.getBitmapFromUri(uri)?.apply {
            val cache = Picture.saveBitmapToCache(context, this)
            // The cache helper returns a URI string, and going through URI and File turns it into
            // a plain filesystem path.
            val path = File(URI(cache)).path
            call?.onCallback(sourceUri.toString(), path)
        }
    }
}
