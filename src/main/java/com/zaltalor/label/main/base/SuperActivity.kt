package com.zaltalor.label.main.base

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.zaltalor.label.common.utils.PreferenceUtil
import com.zaltalor.label.common.utils.WidgetUtil
import com.zaltalor.label.common.utils.dataStore
import com.zaltalor.label.common.utils.languageKey
import com.zaltalor.label.main.languageMap
import com.zaltalor.label.main.util.CommonHelper
import com.zaltalor.label.main.view.bean.Language
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.zaltalor.label.main.controller.CommBusiness
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of every screen: onCreate runs initView, initData and initEvent in that order; subscriptions
 * handed to subscribe are disposed with the activity.
 */
abstract class SuperActivity : AppCompatActivity() {

    /** Language index (PreferenceUtil) the texts on screen were set in. */
    @JvmField
    protected var mCurrentLanguageInedex = 0

    private val disposables = CompositeDisposable()

    init {
        enableSavedStateHandles()
    }

    /** What Hilt's view-model factory reads (this activity version does not give it). */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application)
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@SuperActivity)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@SuperActivity)
        intent?.extras?.let { set(DEFAULT_ARGS_KEY, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language picked in LanguageActivity, for this screen's texts.
        runBlocking { dataStore.data.first()[languageKey] }?.takeIf { it.isNotEmpty() }
            ?.let { languageMap[Language.valueOf(it)] }?.let { CommonHelper.setLanguage(this, it) }
        mCurrentLanguageInedex = PreferenceUtil.getLanguage(this)
        initView()
        initData()
        initEvent()
    }

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initEvent()

    override fun onResume() {
        super.onResume()
        if (mCurrentLanguageInedex != PreferenceUtil.getLanguage(this)) reloadText()
    }

    /** Called when the language changed since the texts were set. */
    protected open fun reloadText() {
        mCurrentLanguageInedex = PreferenceUtil.getLanguage(this)
    }

    fun subscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showMPdDialog() = CommBusiness.showMPdDialog(this)

    fun showMPdDialog(msg: String) = CommBusiness.showMPdDialog(msg, this)

    fun dismissMPdDialog() = CommBusiness.dismissMPdDialog()

    fun startActivity(target: Class<*>) = startActivity(Intent(this, target))

    fun getSelf(): SuperActivity = this

    /** The field's trimmed text, or null after a toast of [emptyTip] when it is empty. */
    fun getInputText(view: TextView, emptyTip: Int): String? {
        val text = view.text.toString().trim()
        if (text.isEmpty()) {
            WidgetUtil.showToast(emptyTip, this)
            return null
        }
        return text
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
