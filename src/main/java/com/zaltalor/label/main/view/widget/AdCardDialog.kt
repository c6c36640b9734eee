/*
 * Shows a non-cancelable dialog with a transparent background that loads the image at picUrl with
 * Glide and offers two exits. The close icon runs cancel and then dismisses the dialog; tapping
 * the image runs confirm only, leaving any dismissal to that callback.
 */
package com.zaltalor.label.main.view.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zaltalor.label.databinding.DialogAdCardBinding

class AdCardDialog(private val picUrl: String = "", val confirm: () -> Unit = {}, val cancel:() -> Unit = {}) :
    BaseDialogFragment() {

    private lateinit var binding: DialogAdCardBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogAdCardBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so the close icon is the only built-in
        // way out.
        dialog?.setCancelable(false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            cancel.invoke()
            dismiss()
        }
        Glide.with(binding.ivAd).load(picUrl).into(binding.ivAd)
        binding.ivAd.setOnClickListener {
            confirm.invoke()
        }
    }
}
