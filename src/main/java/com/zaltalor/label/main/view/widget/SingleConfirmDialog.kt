/*
 * Shows a non-cancelable dialog with a title, a message and one confirm button that runs the given
 * callback and then dismisses the dialog.
 */
package com.zaltalor.label.main.view.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.databinding.DialogSingleConfirmBinding
import kotlin.properties.Delegates

class SingleConfirmDialog(
    private val title: String, private val content: String, private val confirmText: String,
    val confirm: () -> Unit
) : BaseDialogFragment() {

    protected lateinit var binding: DialogSingleConfirmBinding

    /**
     * Writes through to binding, so assigning it before onCreateView has inflated the layout
     * throws, because binding is still uninitialized.
     */
    var contentText: String by Delegates.observable(content) { _, _, newValue ->
        binding.tvContent.text = newValue
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSingleConfirmBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do nothing; in this code, the confirm button is the only
        // thing that dismisses the dialog.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fixes the width at 342dp and lets the height wrap the content each time the dialog
        // resumes.
        dialog?.window?.setLayout(SizeUtils.dp2px(342f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setOnClickListener {
            confirm.invoke()
            dismiss()
        }
    }

}
