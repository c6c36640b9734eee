/*
 * Shows a selectable list of fonts for one language at a time and reports the chosen font's local
 * and remote paths through clickCallback. initView wires the RecyclerView, builds one radio button
 * per language from the arguments and starts the consumer coroutines. Checking a radio button
 * assigns currentMyFontLanguage, whose setter launches a loader. List updates travel through
 * displayChannel and selection requests through selectFontChannel, so the collectors started in
 * initCallbacks must be running before those sends can finish. Adapter callbacks start delete and
 * download actions on the fragment's lifecycleScope.
 */
package com.zaltalor.label.main.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.common.db.LocalFont
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.db.MyFontLanguageItem
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontListAdapter
import com.zaltalor.label.main.viewmodel.ConfigureViewMode
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@AndroidEntryPoint(SuperFragment::class)
class FontsListFragment : Hilt_FontsListFragment() {

    private var recyclerView: RecyclerView? = null
    internal val vm: ConfigureViewMode by ViewModelLazy(
        ConfigureViewMode::class, ActivityViewModelStoreProvider(this), ActivityViewModelFactoryProvider(this), ActivityCreationExtrasProvider(null, this)
    )
    /**
     * Starts as a no-op and is replaced by createInstance; selectFont passes empty strings when no
     * item matches.
     */
    var clickCallback: (localPath: String, remotePath: String) -> Unit = { _, _ -> }

    /**
     * Missing arguments give an empty list, so no radio buttons are built and no language load is
     * started from the bar.
     */
    private val languageList: List<MyFontLanguageItem> by lazy {
        (arguments?.getParcelableArray(PARAMS_LANGUAGE)?.toList() ?: emptyList()) as List<MyFontLanguageItem>
    }

    private val isEditable: Boolean by lazy { arguments?.getBoolean(PARAMS_EDITABLE) ?: false }

    /**
     * Items whose data is null are ignored, so no delete action starts for them.
     */
    private val delete: (FontItem<MyFont>) -> Unit = { item ->
        item.data?.let {
            lifecycleScope.launch {
                DeleteLocalFontAction(this@FontsListFragment, it).run()
            }
        }
    }

    /**
     * The toast is shown right away, before the launched download coroutine has done any work.
     */
    private val download: (FontItem<MyFont>) -> Unit = { item ->
        lifecycleScope.launch {
            DownloadFontAction(item, this@FontsListFragment).run()
        }
        Toast.makeText(requireContext(), "下载", Toast.LENGTH_SHORT).show()
    }

    private val radioGroup: RadioGroup by lazy {
        findViewById(R.id.rg_language) as RadioGroup
    }

    /**
     * Both channels are unbuffered, so each send waits until its consumer loop in initCallbacks
     * takes the value. Routing list updates from the font flows and from selection through one
     * channel means updateData calls run one at a time, in the order they arrive.
     */
    internal val displayChannel = Channel<List<FontItem<MyFont>>>()
    internal val selectFontChannel = Channel<String>()

    internal val fontAdapter: FontListAdapter by lazy {
        FontListAdapter(
            ArrayList(), isEditable, delete, download, FontSelectHandler(this)
        )
    }
    /**
     * Written only by selectFont; it stays null when no item's localPath equals the requested
     * path.
     */
    internal var selectedFont: FontItem<MyFont>? = null

    /**
     * The initializer does not run the setter, so this default item starts no load; only later
     * assignments, such as a checked radio button, do.
     */
    internal var currentMyFontLanguage: MyFontLanguageItem = MyFontLanguageItem("我的字体", "my")
        set(value) {
            field = value
            value?.let {
                // Each assignment launches its own loader coroutine, and earlier loaders are not
                // cancelled here.
                lifecycleScope.launch {
                    CurrentMyFontLanguageLoader(value, this@FontsListFragment).load()
                }
            }
        }

    internal var selectJob: Job? = null

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_fonts_list
    }

    /**
     * initLanguageBar checks the first button, which already starts a load, but any send from it
     * waits on the unbuffered channel until initCallbacks starts the consumers.
     */
    override fun initView() {
        val rv = findViewById(R.id.rv_content) as RecyclerView
        rv.adapter = fontAdapter
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        recyclerView = rv
        initLanguageBar()
        initCallbacks()
    }

    override fun onCreateInit() {

    }

    private fun initCallbacks() {
        // The consumer loops must be running before requestSelectedFont or the font flow collector
        // sends, or those sends stay suspended.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { FontDisplayCollector(this@FontsListFragment)(this) }
            launch { FontFlowsCollector(this@FontsListFragment)(this) }
            launch { collectFontDownloads() }
        }
    }

    /**
     * The send runs in a coroutine, so callers do not suspend while it waits for the consumer
     * loop.
     */
    fun requestSelectedFont(path: String) {
        lifecycleScope.launch {
            selectFontChannel.send(path)
        }
    }

    /**
     * Works on a copy of the adapter data and takes the first item whose localPath matches; for
     * example, with two items at "a.ttf" the earlier one wins. The callback fires at once, and the
     * display update reaches the adapter only when the consumer takes the copy.
     */
    internal fun selectFont(path: String) {
        val copy = fontAdapter.getDataCopy()
        selectedFont = copy.firstOrNull {
            it.data?.localPath == path
        }
        lifecycleScope.launch {
            displayChannel.send(copy)
        }
        clickCallback.invoke(selectedFont?.data?.localPath ?: "", selectedFont?.data?.remotePath ?: "")
    }

    private fun initLanguageBar() {
        val rg = radioGroup
        languageList.forEachIndexed { index, item ->
            val radioButton = RadioButton(requireContext())
            radioButton.id = View.generateViewId()
            radioButton.text = item.title
            radioButton.setPadding(0, SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f))
            radioButton.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.selector_switch
                )
            )
            radioButton.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.selector_f4f4f4_8_transparent
            )
            radioButton.buttonDrawable = null
            radioButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // The listener is attached before index 0 is checked, so the first button's check sets
            // currentMyFontLanguage to languageList[0].
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    currentMyFontLanguage = item
                }
            }
            val layoutParams = RadioGroup.LayoutParams(
                SizeUtils.dp2px(100f), RadioGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(SizeUtils.dp2px(8f), 0, 0, 0)
            rg.addView(radioButton, layoutParams)
            // Checking after addView lets the RadioGroup treat this button as its checked child.
            if (index == 0) {
                radioButton.isChecked = true
            }
        }
    }

    companion object {
        const val PARAMS_LANGUAGE = "PARAMS_LANGUAGE"
        const val PARAMS_EDITABLE = "PARAMS_EDITABLE"
        /**
         * The languages go into the arguments as a parcelable array, and languageList reads them
         * back. The callback is set directly on the instance.
         */
        fun createInstance(
            languageList: List<MyFontLanguageItem>,
            editable: Boolean,
            click: (String, String) -> Unit
        ): FontsListFragment {
            val fragment = FontsListFragment()
            fragment.clickCallback = click
            val bundle = Bundle()
            bundle.putParcelableArray(PARAMS_LANGUAGE, languageList.toTypedArray())
            bundle.putBoolean(PARAMS_EDITABLE, editable)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Creates cacheDir/font if needed, replaces any file with the same name and returns its path.
     */
    private fun writeFont(context: Context, fontName: String, byteArray: ByteArray): String {
        val dir = File(context.cacheDir, "font")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fontName)
        file.writeBytes(byteArray)
        Log.d("dev-test", "写入字体 name:${file.name} path:${file.absoluteFile}")
        return file.path
    }

    /**
     * Pairs a FontType with display items; Source wraps either a MyFont list or a LocalFont list.
     */
    data class FontList(val type: FontType, val list: List<FontItem<MyFont>>) {
        sealed interface Source
        data class MyFonts(val fonts: List<MyFont>) : Source
        data class LocalFonts(val fonts: List<LocalFont>) : Source
    }

    enum class FontType {
        MY,
        OTHER,
        EMPTY
    }
}
