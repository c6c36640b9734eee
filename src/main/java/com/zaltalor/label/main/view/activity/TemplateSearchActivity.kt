/*
 * Searches market templates by name and shows the paged results in a vertical list. Pressing the
 * keyboard's send action builds a request for page 0 with size 30 and hands it to the view model.
 * A collector feeds each PagingData from templateFlow into the adapter. Tapping a result converts
 * it to a local template object, copies over its picture path, and opens TemplateInfoActivity with
 * the "REMOTE" tag.
 */
package com.zaltalor.label.main.view.activity

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.util.CommonHelper
import com.zaltalor.label.main.view.adapter.TemplateAdapterPage
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration
import com.zaltalor.label.main.viewmodel.TemplateRequest
import com.zaltalor.label.main.viewmodel.TemplateRequestType
import com.zaltalor.label.main.viewmodel.TemplateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TemplateSearchActivity : TopBarActivity() {

    private val vm: TemplateViewModel by viewModels()

    /**
     * If the conversion returns null, the tap does nothing.
     */
    val adapter = TemplateAdapterPage { network ->
        val templet = CommonHelper.convertToIOSTemplet(network)
        templet?.run {
            // The network picture path is carried over onto the converted object before it is
            // passed on.
            networkPicPath = network.picturePath
            val intent = TemplateInfoActivity.createIntent(this@TemplateSearchActivity, "REMOTE", this)
            startActivity(intent)
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_search_template
    }

    override fun initView() {
        topBarTitle.text = getString(R.string.search_result)
        lifecycleScope.launch {
            launch {
                // collectLatest cancels a submitData call that is still suspended when a newer
                // PagingData arrives, so a new search replaces the old one. The collector lives in
                // lifecycleScope and stops when the activity is destroyed.
                vm.templateFlow.collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(this@TemplateSearchActivity, RecyclerView.VERTICAL, false)
            adapter = this@TemplateSearchActivity.adapter
            val margin = SizeUtils.dp2px(8f)
            addItemDecoration(PaddingItemDecoration(margin, 0, 0, 0))
        }

        findViewById<EditText>(R.id.et_search).run {
            // The close icon only clears the text; it does not send a new request, so the list
            // keeps the last results.
            this@TemplateSearchActivity.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                setText("")
            }
            // Only the send action starts a search. Returning false leaves the event unconsumed,
            // so the default editor handling still runs.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    lifecycleScope.launch {
                        // Every search starts again from page 0 with 30 items per page.
                        val request = TemplateRequest(
                            name = v.text.toString(),
                            type = TemplateRequestType.Market.SearchName,
                            page = 0,
                            size = 30
                        )
                        vm.sendRequest(request)
                    }
                }
                false
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

}
