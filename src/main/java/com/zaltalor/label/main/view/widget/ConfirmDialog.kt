/*
 * A two-button confirmation dialog. onCreateView inflates the layout, clears the window background
 * and blocks cancelling. onViewCreated fills the title, content and button texts, styles the
 * buttons from configure, and wires each button to run its callback and then dismiss. onResume
 * sets the window width to 342dp, and a button whose text is empty is hidden.
 */
package com.zaltalor.label.main.view.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R
import com.zaltalor.label.databinding.DialogConfirmBinding
import kotlin.properties.Delegates

open class ConfirmDialog(
    private val title: String,
    private val content: String,
    private val confirmText: String,
    private val cancelText: String,
    private val configure: ConfirmDialogConfigure = ConfirmDialogConfigure(),
    val confirm: () -> Unit,
    val cancel: () -> Unit = {}
) : BaseDialogFragment() {

    // Write this only after the view exists. binding is lateinit, so an earlier write throws.
    // onViewCreated shows this value, so a dialog shown again shows the last one written.
    var contentText: String by Delegates.observable(content) { _, _, newValue ->
        binding.tvContent.text = newValue
    }

    protected lateinit var binding: DialogConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, before onViewCreated reads it and before any contentText
        // write reaches the observer.
        binding = DialogConfirmBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way out and one callback always runs.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, after the window exists, so the width is fixed at 342dp while the
        // height follows the content.
        val width = SizeUtils.dp2px(342.0f)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvContent.text = contentText
        binding.tvCancel.text = cancelText
        binding.tvCancel.setBackgroundResource(configure.cancelBgRes)
        binding.tvCancel.setTextColor(ContextCompat.getColor(requireContext(), configure.cancelTextColor))
        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setBackgroundResource(configure.confirmBgRes)
        binding.tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), configure.confirmTextColorRes))
        // The callback runs before dismiss, so the fragment is still attached while it executes.
        binding.tvCancel.setOnClickListener {
            cancel()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirm()
            dismiss()
        }
        // An empty text removes the button and its space, so confirmText "" gives a cancel-only
        // dialog.
        if (confirmText.isEmpty()) binding.tvConfirm.visibility = View.GONE
        if (cancelText.isEmpty()) binding.tvCancel.visibility = View.GONE
    }

    // Holds resource ids: the Bg fields go to setBackgroundResource and may name a drawable or a
    // color, while the color fields go to ContextCompat.getColor and must name color resources.
    data class ConfirmDialogConfigure(
        val confirmBgRes: Int = R.drawable.lm_shape_rectangle_f4f4f4_8,
        val cancelBgRes: Int = R.color.white,
        val confirmTextColorRes: Int = R.color.lm_E52713,
        val cancelTextColor: Int = R.color.lm_999999
    )

}
