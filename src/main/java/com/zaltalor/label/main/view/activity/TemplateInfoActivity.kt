package com.zaltalor.label.main.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lanmelor.templet.core.Templet
import com.zaltalor.label.R
import com.zaltalor.label.common.db.LocalPic
import com.zaltalor.label.common.utils.DownloadImgUtils
import com.zaltalor.label.common.utils.FileDownByNetCallback
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.viewmodel.ConfigureViewMode
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A template's details (preview, name, size, paper, direction, machines, source). Edit fetches its
 * pictures and fonts and opens it in the editor.
 */
@AndroidEntryPoint(TopBarActivity::class)
class TemplateInfoActivity : Hilt_TemplateInfoActivity() {

    enum class TemplateType { LOCAL, REMOTE }

    companion object {
        private const val PARAM_TYPE = "PARAM_TYPE"
        private const val PARAM_TEMPLATE = "PARAM_TEMPLATE"

        fun createIntent(context: Context, type: String, templet: Templet): Intent =
            Intent(context, TemplateInfoActivity::class.java)
                .putExtra(PARAM_TYPE, type)
                .putExtra(PARAM_TEMPLATE, templet)
    }

    val vm: ConfigureViewMode by ViewModelLazy(
        ConfigureViewMode::class,
        TemplateInfoActivityViewModelStore(this),
        TemplateInfoActivityDefaultFactory(this),
        TemplateInfoActivityCreationExtras(null, this)
    )

    private lateinit var template: Templet

    override fun initLayout(): Int = R.layout.activity_template_info

    override fun initView() {
        template = intent.getSerializableExtra(PARAM_TEMPLATE) as Templet
        val type = TemplateType.valueOf(intent.getStringExtra(PARAM_TYPE) ?: TemplateType.LOCAL.name)
        topBarTitle.text = template.labelName
        findViewById<TextView>(R.id.tv_name).text = template.labelName
        findViewById<TextView>(R.id.tv_size).text = "${template.labelWidth.toInt()}x${template.labelHeight.toInt()}mm"
        findViewById<TextView>(R.id.tv_paper).text =
            resources.getStringArray(R.array.template_paper_type).getOrNull(template.paperType) ?: ""
        findViewById<TextView>(R.id.tv_direction).text = "${template.direction}°"
        findViewById<TextView>(R.id.tv_source).text =
            getString(if (type == TemplateType.LOCAL) R.string.lm_mytag_local else R.string.lm_home_template_title)
        Glide.with(this)
            .load(if (type == TemplateType.LOCAL) template.picPath else template.networkPicPath)
            .into(findViewById<ImageView>(R.id.iv_preview))
    }

    override fun initData() {
        vm.queryDeviceByIds(*template.deviceId.orEmpty().map { it.toInt() }.toIntArray())
    }

    override fun initEvent() {
        lifecycleScope.launch { collectDeviceQuery() }
        findViewById<View>(R.id.tv_edit).setOnClickListener {
            lifecycleScope.launch {
                showMPdDialog()
                downloadPictures()
                openEditor(template)
            }
        }
    }

    /** Text items whose font is on the server get the local font file. */
    suspend fun downloadFonts(template: Templet) {
        template.itemList.forEach { itemDB ->
            val text = itemDB.text ?: return@forEach
            val url = text.fontURL
            if (url.isNullOrEmpty()) return@forEach
            vm.downloadFontByUrl(this, url).firstOrNull()?.takeIf { it.isNotEmpty() }?.let { text.fontType = it }
        }
    }

    /** The background and each logo given by URL are fetched; each points at its file after. */
    private suspend fun downloadPictures() {
        val leakIconCount = Ref.IntRef()
        template.backgroundPath?.takeIf { it.startsWith("http") }?.let {
            download(it, TemplateBackgroundCallback(template), leakIconCount)
        }
        template.itemList.forEach { itemDB ->
            val url = itemDB.logo?.name
            if (url != null && url.startsWith("http")) {
                download(url, LogoDownloadCallback(itemDB), leakIconCount)
            }
        }
        logDownloadPicTotal(leakIconCount)
    }

    private suspend fun download(url: String, callback: FileDownByNetCallback, leakIconCount: Ref.IntRef) =
        suspendCancellableCoroutine<Unit> { continuation ->
            DownloadImgUtils.downloadImageByNet(this, url, url, object : FileDownByNetCallback {
                override fun success(path: String) {
                    callback.success(path)
                    countMissingLeakIcon(LocalPic(url, path), leakIconCount)
                    continuation.resume(Unit)
                }

                override fun failed() {
                    callback.failed()
                    countMissingLeakIcon(null, leakIconCount)
                    continuation.resume(Unit)
                }
            })
        }
}
