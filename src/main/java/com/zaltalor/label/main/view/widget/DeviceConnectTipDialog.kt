/*
 * A tip dialog with a confirm button and a cancel button: confirm runs confirmClick and then
 * dismisses, while cancel only dismisses. The window background is cleared when the view is
 * created, and the width is fixed to 342dp on each resume. Unlike ConfirmDialog, it never disables
 * cancelling.
 */
package com.zaltalor.label.main.view.widget

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardevio.common.utils.ConvertUtils
import com.zaltalor.label.databinding.DialogConnectTipBinding

class DeviceConnectTipDialog(
    val confirmClick: () -> Unit = {},
) : BaseDialogFragment() {

    private lateinit var binding: DialogConnectTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConnectTipBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onResume() {
        // The layout is set before super.onResume: the width is 342dp converted to pixels, and the
        // height wraps the content.
        val width = ConvertUtils.dp2px(342.0f)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSure.setOnClickListener {
            confirmClick()
            dismiss()
        }
        binding.tvCancel.setOnClickListener{
            dismiss()
        }
    }

    // Returns the base dialog unchanged.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    companion object {
        const val TAG = "DEVICE_CONNECT_TIP_DIALOG"
    }

}
