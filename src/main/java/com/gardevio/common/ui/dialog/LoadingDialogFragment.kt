/*
 * A loading dialog whose message comes from its arguments and whose window width is set to 70% of
 * the display width.
 */
package com.gardevio.common.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gardevio.common.databinding.DialogfragmentLoadingBinding

class LoadingDialogFragment : DialogFragment() {

    companion object {

        private const val PARAM_CONTENT = "param_content"
        fun newInstance(content: String) = LoadingDialogFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_CONTENT, content)
            }
        }
    }

    /**
     * Valid only after onCreateView has run; initView reads it from onViewCreated.
     */
    lateinit var viewBinding: DialogfragmentLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DialogfragmentLoadingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is adjusted here, once the dialog window exists; without a dialog the window
        // call does nothing.
        initLayout()
        initView()
    }

    private fun initView() {

        arguments?.getString(PARAM_CONTENT)?.let {
            viewBinding.tvContent.text = it
        }
    }

    private fun initLayout() {
        // Requires the host context to be an Activity, otherwise the cast throws.
        val metrics = (context as Activity).windowManager.defaultDisplay

        dialog?.window?.apply {
            attributes = attributes.also {
                // Adding 0.5 before truncating rounds to the nearest pixel: 1079 × 0.70 = 755.3
                // becomes 755, and 1085 × 0.70 = 759.5 becomes 760.
                val width = metrics.width * 0.70
                it.width = (width + 0.5).toInt()
            }
        }
    }
}
