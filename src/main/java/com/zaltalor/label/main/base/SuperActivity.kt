package com.zaltalor.label.main.base

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaltalor.label.common.utils.PreferenceUtil
import com.zaltalor.label.common.utils.WidgetUtil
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
