/*
 * Shows HTML passed in through its intent as styled text in a single TextView, and createIntent
 * builds that intent.
 */
package com.zaltalor.label.main.view.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableString
import android.widget.TextView
import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity

class RichTextActivity : TopBarActivity() {

    override fun initLayout(): Int = R.layout.activity_rich_text

    override fun initView() {
        // If the extra is missing, the view keeps whatever text the layout gives it.
        intent.getStringExtra(PARAM_CONTENT)?.run {
            val result = SpannableString(Html.fromHtml(this))
            findViewById<TextView>(R.id.tv_content).text = result
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    companion object {
        private const val PARAM_CONTENT = "PARAM_CONTENT"
        /**
         * Callers should build the intent here so the extra key stays private and matches the one
         * initView reads.
         */
        fun createIntent(context: Context, content: String): Intent {
            val intent = Intent(context, RichTextActivity::class.java)
            intent.putExtra(PARAM_CONTENT, content)
            return intent
        }
    }
}
