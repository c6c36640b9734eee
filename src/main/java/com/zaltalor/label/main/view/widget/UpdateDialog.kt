/*
 * Shows a non-cancelable dialog with a title, a scrolling list of message lines and cancel/confirm
 * buttons. It then switches between a ready view and an updating view. Cancel runs its callback
 * and closes the dialog. Confirm runs its callback and then either moves the status flow to
 * Updating, keeping the dialog open, or closes the dialog. A coroutine watches that flow and shows
 * the view group that matches the current state. The adapter is created with the fragment, so
 * updateMessage adds lines to the same adapter that onViewCreated attaches to the list.
 */
package com.zaltalor.label.main.view.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.DialogFirmwareBinding
import com.zaltalor.label.main.view.adapter.VersionUpdateAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateDialog(
    val title: String,
    val message: List<String>,
    val cancelText: String,
    val confirmText: String,
    val isShowProgress: Boolean = true,
    val cancel: () -> Unit,
    val confirm: () -> Unit
) : BaseDialogFragment() {

    companion object {
        const val TAG = "FIRMWARE_DIALOG"
    }

    /**
     * Starts as Ready. As a StateFlow it holds only the latest value, and setting the value it
     * already holds emits nothing.
     */
    private val status = MutableStateFlow<FirmwareDialogStatus>(FirmwareDialogStatus.Ready)

    private val adapter = VersionUpdateAdapter(mutableListOf())

    private lateinit var binding: DialogFirmwareBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFirmwareBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog, so only the buttons or a dismiss
        // call can.
        dialog?.setCancelable(false)
        return binding.root
    }

    fun updateMessage(list: List<String>) {
        adapter.addItems(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.setText(title)
        binding.tvCancel.setText(cancelText)
        binding.tvConfirm.setText(confirmText)
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvContent.adapter = adapter

        binding.tvCancel.setOnClickListener {
            cancel.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirm.invoke()
            // When isShowProgress is true, the dialog stays open in the Updating state after
            // confirm and must be closed elsewhere.
            if (isShowProgress) {
                status.value = FirmwareDialogStatus.Updating
            } else {
                dismiss()
            }
        }

        binding.rvContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvContent.adapter = adapter
        adapter.addItems(message)

        // The collector runs in the fragment's lifecycleScope, so it stops when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            status.collectLatest {
                binding.apply {
                    // Both groups are hidden first so that each state shows only its own group,
                    // and any state other than these two leaves both hidden.
                    groupReady.visibility = View.GONE
                    groupUpdating.visibility = View.GONE
                    when (it) {
                        FirmwareDialogStatus.Ready -> {
                            groupReady.visibility = View.VISIBLE
                        }

                        FirmwareDialogStatus.Updating -> {
                            groupUpdating.visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }

            }
        }
    }
}
