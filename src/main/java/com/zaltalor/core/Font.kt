/*
 * Resolves a Typeface by falling back from the requested file to CacheUtil.defaultFontPath, then
 * to a bundled asset. Each result is cached by its path or asset name, so later calls reuse the
 * same instance.
 */
package com.zaltalor.core

import android.content.Context
import android.graphics.Typeface
import java.io.File
import java.util.HashMap

object Font {

    /**
     * Entries are never removed, so a font file replaced at the same path keeps returning the
     * typeface cached earlier.
     */
    private val typefaceMap = HashMap<String, Typeface>()

    fun getTypeface(context: Context, path: String): Typeface {
        // Existence is checked even on a cache hit, so a deleted file falls through to the
        // fallbacks.
        if (File(path).exists()) {
            var typeface = typefaceMap[path]
            if (typeface == null) {
                typeface = Typeface.createFromFile(File(path))
                typefaceMap[path] = typeface
            }
            return typeface!!
        } else if (File(CacheUtil.defaultFontPath).exists()) {
            var typeface = typefaceMap[CacheUtil.defaultFontPath]
            if (typeface == null) {
                typeface = Typeface.createFromFile(CacheUtil.defaultFontPath)
                typefaceMap[CacheUtil.defaultFontPath] = typeface
            }
            return typeface!!

        } else {
            var typeface = typefaceMap["HarmonyOS_Sans_SC_Regular.ttf"]
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.assets, "HarmonyOS_Sans_SC_Regular.ttf")
                typefaceMap["HarmonyOS_Sans_SC_Regular.ttf"] = typeface
            }
            return typeface!!
        }

    }

}
