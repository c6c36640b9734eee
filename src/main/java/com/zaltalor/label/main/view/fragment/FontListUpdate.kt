package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.main.view.fragment.FontsListFragment.FontList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Turns a batch from the font flows into a FontList: a language's fonts become OTHER (download)
 * items, the local fonts MY (deletable) items; FontListCollector then decides what is shown.
 */
internal class FontListUpdate(private val fragment: FontsListFragment) : suspend (FontList.Source) -> Unit {
    override suspend fun invoke(source: FontList.Source) {
        val collector = FlowCollector<FontList> { FontListCollector(fragment).collect(it) }
        when (source) {
            is FontList.MyFonts -> OtherFontsTransform(flowOf(source.fonts)).transformTo(collector)
            is FontList.LocalFonts -> MyFontsTransformCollector(collector).emit(source.fonts)
        }
    }
}
