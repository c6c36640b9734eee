/*
 * Builds a language picker screen, filling a RadioGroup with one radio button per entry of
 * languageMap. It reads the saved language name from a preferences DataStore and pre-checks the
 * matching button. Checking a button stores that enum name and restarts LMMainActivity in a
 * cleared task. viewMap links each button id to its entry's value, and initEvent uses it to check
 * a button whenever the stored string changes.
 */
package com.zaltalor.label.main.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.getDataStore
import com.zaltalor.label.common.utils.languageKey
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.languageMap
import com.zaltalor.label.main.view.bean.Language
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LanguageActivity : TopBarActivity() {

    override fun initLayout(): Int {
        return R.layout.activity_language
    }

    override fun initView() {
        topBarTitle.text = getString(R.string.software_language)
        // The buttons are added in the iteration order of this copy.
        val hash = languageMap.toMutableMap()
        lifecycleScope.launch {
            // first() takes a single snapshot of the stored preferences.
            val data =getDataStore(this@LanguageActivity).data.first()
            var fl = data[languageKey] ?: ""
            // If nothing is stored yet, the "follow system" button is checked.
            if (fl.isNullOrEmpty()) {
                fl = Language.DEFAULT.name
            }
            val languageBox = findViewById<RadioGroup>(R.id.rb_language)

            for (set in hash) {
                val view = RadioButton(this@LanguageActivity)
                // The default radio circle is removed, so the tick selector on the right is the
                // only checked marker.
                view.buttonDrawable = null
                // A generated id lets the RadioGroup keep the choice exclusive, and it is the key
                // for viewMap.
                view.id = View.generateViewId()
                val rightDrawable: Drawable? = ContextCompat.getDrawable(
                    this@LanguageActivity, R.drawable.selector_check_tick)
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
                view.setPadding(0, SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f))
                view.textSize = 16f
                view.background = null
                view.setTextColor(ContextCompat.getColor(this@LanguageActivity, R.color.black))
                view.typeface = Typeface.DEFAULT_BOLD
                // This when is used as a value, so it must cover every Language constant.
                val text = when (set.key) {
                    Language.JAPANESE -> getString(R.string.language_jp)
                    Language.RUSSIAN -> getString(R.string.language_ru)
                    Language.KOREAN -> getString(R.string.language_korean)
                    Language.SIMPLIFIED_CHINESE -> getString(R.string.language_simplified_cn)
                    Language.TRADITIONAL_CHINESE -> getString(R.string.language_traditional_cn)
                    Language.ENGLISH -> getString(R.string.language_english)
                    Language.DEFAULT -> getString(R.string.lm_lang_follow_system)
                }
                view.text = text
                // The match is by enum name; for example, a stored "ENGLISH" checks the ENGLISH
                // button.
                if (fl == set.key.name) {
                    view.isChecked = true
                }
                // The listener is attached after the initial check, so restoring the saved choice
                // does not trigger a save and restart.
                view.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        lifecycleScope.launch {
                            getDataStore(this@LanguageActivity).edit { mutablePreferences ->
                                mutablePreferences[languageKey] = set.key.name
                                val intent = Intent(this@LanguageActivity, LMMainActivity::class.java)
                                // CLEAR_TASK together with NEW_TASK drops the whole back stack,
                                // including this screen, before LMMainActivity starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            }
                        }
                    }
                }
                languageBox.addView(
                    view,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The lookup in initEvent depends on this entry.
                viewMap[view.id] = set.key.value
            }
        }
    }

    /**
     * key：选择器的ID value:语言
     */
    private val viewMap = HashMap<Int, String>()

    /**
     * Nothing is loaded here; the screen is built in initView.
     */
    override fun initData() {}

    override fun initEvent() {
        lifecycleScope.launch {
            launch {
                getDataStore(this@LanguageActivity).data.map {
                    it[languageKey] ?: ""
                }.collectLatest {
                    // An absent or empty stored value leaves the buttons unchanged.
                    if (it.isNotEmpty()) {
                        // The stored string is compared with the mapped values; if none matches,
                        // no button is checked. viewMap stays empty until the initView coroutine
                        // has added the buttons.
                        val en = viewMap.entries.find { en -> en.value == it }
                        en?.key?.let { id ->
                            findViewById<RadioButton>(id).isChecked = true
                        }
                    }
                }
            }
        }
    }
}
