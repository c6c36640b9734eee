/*
 * Shows saved templates returned by a type-1 query as a two-column grid, and tapping one opens
 * TemplateInfoActivity with the "LOCAL" tag. A database handle is opened in initView and closed in
 * onDestroy. An edit checkbox switches the adapter into editable mode and swaps the top-bar icon
 * for a cancel label and a multi-select card. Before that state can be toggled, initView must have
 * built the adapter, because the checkbox listener writes to it.
 */
package com.zaltalor.label.main.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.view.adapter.RecentDetailAdapter
import com.zaltalor.label.main.view.decoration.PaddingItemDecoration
import com.lanmelor.templet.TempletDB

class RecentActivity : TopBarActivity() {

    private lateinit var templetDB: TempletDB
    private lateinit var adapter: RecentDetailAdapter

    private val tvCancel: TextView by lazy {findViewById(R.id.tv_cancel)}
    private val cardMulti: CardView by lazy {findViewById(R.id.card_multi_select)}

    override fun initLayout(): Int = R.layout.activity_recent

    override fun initView() {
        // The database stays open for the whole life of the activity so the adapter's list can be
        // read; it is closed in onDestroy.
        templetDB = TempletDB(this)
        val list = templetDB.queryTempletByType(1)
        adapter = RecentDetailAdapter(list) {
            val intent = TemplateInfoActivity.createIntent(this, "LOCAL", it)
            startActivity(intent)
        }

        findViewById<CheckBox>(R.id.cb_edit).apply {
            setOnCheckedChangeListener { _, isChecked ->
                adapter.editable = isChecked
                // Changing the flag alone does not redraw rows that are already bound, so every
                // item is rebound to show or hide its edit state.
                adapter.notifyDataSetChanged()
                if (isChecked) {
                    topBarRightIcon.visibility = View.INVISIBLE
                    tvCancel.visibility = View.VISIBLE
                    cardMulti.visibility = View.VISIBLE
                }else {
                    topBarRightIcon.visibility = View.VISIBLE
                    tvCancel.visibility = View.GONE
                    cardMulti.visibility = View.GONE
                }

            }
            // This runs after the listener is attached. If the box was checked, the listener fires
            // and restores the normal views. If it was already unchecked, no callback runs,
            // because a CheckBox only notifies on an actual change.
            isChecked = false
        }

        topBarTitle.text = getString(R.string.recent_usage)
        findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = GridLayoutManager(this@RecentActivity, 2)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualifier is needed to reach the activity's field.
            adapter = this@RecentActivity.adapter
            val horizontalMargin = SizeUtils.dp2px(10f)
            val verticalMargin = SizeUtils.dp2px(10f)
            // The same 10dp value, converted to pixels, is passed in the first and third
            // positions, and zero in the other two.
            addItemDecoration(PaddingItemDecoration(horizontalMargin, 0, verticalMargin, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes the database handle opened in initView.
        templetDB.close()
    }

    override fun initData() {

    }

    override fun initEvent() {

    }
}
