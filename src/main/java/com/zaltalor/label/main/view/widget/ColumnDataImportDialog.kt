/*
 * Shows a bottom sheet picker of ColumnData entries and reports the chosen entry's type through
 * click. When the picker reports a finished scroll, currentData is updated and the OK button
 * switches between NEXT and CONFIRM, depending on whether that entry's list is non-empty. Pressing
 * NEXT replaces the picker's contents with that list, so the user can descend one level per press.
 * Pressing CONFIRM passes currentData.type to click and dismisses the sheet.
 */
package com.zaltalor.label.main.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltalor.label.R
import com.zaltalor.label.databinding.DialogColumnDataImportBinding
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView

class ColumnDataImportDialog(private val title: String, private val data: List<ColumnData>) : BottomSheetDialogFragment() {
    enum class ConfirmButtonType {
        NEXT,
        CONFIRM,
    }
    private lateinit var binding: DialogColumnDataImportBinding
    private lateinit var currentData: ColumnData
    /**
     * Decides what a tap on tvOk does; it is changed by scroll results and by each NEXT step.
     */
    private var confirmButtonType: ConfirmButtonType = ConfirmButtonType.CONFIRM

    /**
     * Receives the type of the confirmed entry; the default does nothing, so callers assign it
     * before the user can confirm.
     */
    var click: (ColumnDataType) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogColumnDataImportBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // first() throws on an empty list, so data must hold at least one entry.
        currentData = data.first()
        binding.tvTitle.text = title
        binding.epvView.setCommonDataList(data.map { CommonViewData(it.title, it) })
        binding.epvView.setOnScrollChangedListener(object : LMEasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(curIndex: Int, item: CommonViewData) {
                // Only ColumnData payloads update the selection, and any other payload leaves the
                // state unchanged.
                if (item.data is ColumnData) {
                    currentData = item.data
                    // Entries with sub-options lead to a further step instead of confirming
                    if (currentData.list.isNotEmpty()) {
                        confirmButtonType = ConfirmButtonType.NEXT
                        binding.tvOk.text = getString(R.string.next_step)
                    } else {
                        confirmButtonType = ConfirmButtonType.CONFIRM
                        binding.tvOk.text = getString(R.string.confirm)
                    }
                }
            }

            override fun onScrollChanged(curIndex: Int, item: CommonViewData) {

            }
        })
        binding.tvOk.setOnClickListener {
            when (confirmButtonType) {
                ConfirmButtonType.NEXT -> {
                    val subList = currentData.list
                    binding.epvView.setCommonDataList(subList.map { CommonViewData(it.title, it) })
                    // The picker keeps its index across lists, so the highlighted sub-option is
                    // the one at that index.
                    currentData = subList[binding.epvView.curIndex]
                    // A sub-option with no list of its own switches the button to CONFIRM;
                    // otherwise it stays NEXT, so the next press descends another level.
                    if (currentData.list.isEmpty()) {
                        confirmButtonType = ConfirmButtonType.CONFIRM
                        binding.tvOk.text = getString(R.string.confirm)
                    }
                }
                ConfirmButtonType.CONFIRM -> {
                    // Only the entry's type is handed out, not the entry itself.
                    click(currentData.type)
                    dismiss()
                }
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
