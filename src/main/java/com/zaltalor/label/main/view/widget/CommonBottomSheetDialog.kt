/*
 * Bottom sheet that shows CommonViewData items in a picker and, on OK, passes the item at the
 * picker's current index to click before dismissing.
 */
package com.zaltalor.label.main.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltalor.label.databinding.DialogCommonBottomSheetBinding

class CommonBottomSheetDialog(val title: String, private val data: List<CommonViewData>, val click: (CommonViewData)->Unit) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCommonBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot set to false, the fragment attaches the returned root itself.
        binding = DialogCommonBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Skip showing when the fragment is already added
    override fun show(manager: FragmentManager, tag: String?) {
        if (!this.isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.epvView.setCommonDataList(data)
        binding.tvOk.setOnClickListener {
            click(data[binding.epvView.curIndex])
            dismiss()
        }
    }
}
