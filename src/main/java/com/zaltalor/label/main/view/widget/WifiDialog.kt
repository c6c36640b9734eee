/*
 * Asks for a printer IP address and port and connects over Wi-Fi. On confirm it sets the printer
 * up for TSPL over Wi-Fi and, if both fields are filled, connects and closes the dialog. The
 * window width is fixed at 342dp each time the dialog resumes.
 */
package com.zaltalor.label.main.view.widget

import com.gardevio.common.utils.SizeUtils
import com.brilenia.sdk.manager.ZaltalorSdkConnection
import com.zaltalor.label.bluetooth.lymansdk.Printer
import com.zaltalor.label.bluetooth.lymansdk.PrinterCommunication
import com.zaltalor.label.bluetooth.lymansdk.PrinterType
import com.zaltalor.label.databinding.DialogWifiInputBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WifiDialog(val title: String = "") : BaseDialogFragment() {

    private lateinit var binding: DialogWifiInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWifiInputBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            // The width is set in onResume, where the dialog window already exists. The height
            // wraps the content.
            window?.setLayout(SizeUtils.dp2px(342F), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title

        binding.tvConfirm.setOnClickListener {
            // Printer.init runs on every confirm tap, even when the fields are empty.
            Printer.init(requireContext().applicationContext, PrinterType.TSPL, PrinterCommunication.WIFI)

            val ip = binding.etIp.text.toString()
            val port = binding.etPort.text.toString()

            // If either field is empty, nothing else happens and the dialog stays open. The port
            // text must parse as an Int, because toInt throws NumberFormatException otherwise.
            if (ip.isNotEmpty() && port.isNotEmpty()) {
                Printer.connect(
                    ZaltalorSdkConnection.WifiConnectionZaltalor(
                        ip,
                        port.toInt()
                    )
                )

                dismiss()
            }
        }
    }


}
