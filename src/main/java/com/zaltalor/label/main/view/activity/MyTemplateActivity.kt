/*
 * Shows the templates stored locally under type 0 in a two-column grid, and lets the user select
 * and delete them. initData opens the TempletDB and does the first load, onResume reloads the
 * list, and onDestroy closes the database. The edit checkbox is the single switch for edit mode.
 * Cancel and a finished delete both uncheck it, and its listener then restores the normal top bar.
 */
package com.zaltalor.label.main.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.view.adapter.LocalTemplateAdapter
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration
import com.zaltalor.label.main.view.widget.EmptyView
import com.lanmelor.templet.TempletDB
import kotlinx.coroutines.launch

class MyTemplateActivity : TopBarActivity() {

    /**
     * Created in initData and closed in onDestroy; updateData and the delete handler both need it
     * to be initialized first.
     */
    lateinit var templetDB: TempletDB

    /**
     * The adapter hands the tapped template to this callback, which opens the editor for that
     * template's id.
     */
    val adapter = LocalTemplateAdapter {
        val intent = LMEditNewActivity.getIntent(this, it.id)
        startActivity(intent)
    }

    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    private val cardMulti: CardView by lazy { findViewById(R.id.card_multi_select) }

    override fun initLayout(): Int {
        return R.layout.activity_my_template
    }

    override fun initView() {
        topBarTitle.text = getString(R.string.lm_my_tag)
        val rvContent = findViewById<RecyclerView>(R.id.rv_content)
        rvContent.adapter = adapter
        rvContent.layoutManager = GridLayoutManager(this, 2)
        rvContent.addItemDecoration(PaddingItemDecoration(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0))

        val cbEdit = findViewById<CheckBox>(R.id.cb_edit)
        // Entering or leaving edit mode redraws every item, because each one changes how it
        // renders. It also swaps the back button and edit checkbox for the cancel text and the
        // multi-select card.
        cbEdit.setOnCheckedChangeListener { _, isChecked ->
            adapter.editable = isChecked
            adapter.notifyDataSetChanged()

            if (isChecked) {
                topBarBack.visibility = View.INVISIBLE
                cbEdit.visibility = View.GONE
                tvCancel.visibility = View.VISIBLE
                cardMulti.visibility = View.VISIBLE
            } else {
                topBarBack.visibility = View.VISIBLE
                tvCancel.visibility = View.GONE
                cardMulti.visibility = View.GONE
                cbEdit.visibility = View.VISIBLE
            }

        }

        tvCancel.setOnClickListener {
            // Unchecking fires the listener above, which leaves edit mode; after that, every
            // selection is cleared.
            cbEdit.isChecked = false
            adapter.changeSelectStatus(false)
        }

        // Starts in normal mode. The listener fires only if the layout had the box checked,
        // because a checkbox reports only real state changes.
        cbEdit.isChecked = false

        findViewById<CheckBox>(R.id.cb_all_select).setOnCheckedChangeListener { _, b ->
            adapter.changeSelectStatus(b)
        }

        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            // The order matters: delete the selected templates, reload the list from the database,
            // then leave edit mode.
            lifecycleScope.launch {
                val selectedData = adapter.getSelectedData()
                templetDB.deleteTemplet(selectedData)
                updateData()
                cbEdit.isChecked = false
            }
        }

    }

    override fun initEvent() {

    }

    override fun onResume() {
        super.onResume()
        updateData()
    }

    override fun initData() {
        templetDB = TempletDB(this)
        updateData()
    }

    fun updateData() {
        val templets = templetDB.queryTempletByType(0)

        // 只有模板列表为空的时候才显示空页面
        val emptyView = findViewById<EmptyView>(R.id.empty_view)
        // Any empty query result shows the empty view; a non-empty one hides it.
        emptyView.visibility = if (templets.isEmpty()) View.VISIBLE else View.GONE

        adapter.addItems(templets)
    }

    override fun onDestroy() {
        super.onDestroy()
        templetDB.close()
    }

}
