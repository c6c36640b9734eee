/*
 * Turns each UIStatus from the view model into UI feedback. It hides any progress dialog first,
 * then shows it again for Loading and shows a toast for NoNetWork. For a Loaded
 * FontDownloadResponse it saves the downloaded bytes as a local font. Empty and Error do nothing.
 */
package com.zaltalor.label.main.view.fragment

import android.util.Log
import android.widget.Toast
import com.zaltalor.label.R
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.bean.FontDownloadResponse
import com.zaltalor.label.main.viewmodel.UIStatus

internal class FontStatusHandler(private val fragment: FontsListFragment) {
    suspend operator fun invoke(status: UIStatus) {
        // Dismissing before the switch means the dialog stays up only while the latest status is
        // Loading.
        fragment.dismissMPdDialog()
        when (status) {
            UIStatus.Empty -> {

            }

            UIStatus.Loading -> {
                fragment.showMPdDialog()
            }

            UIStatus.NoNetWork -> {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.network_is_unconnect), Toast.LENGTH_SHORT).show()
            }


            is UIStatus.Loaded<*> -> {
                Log.d("app-test", "字体下载成功")
                val obj = status.data
                // Loaded data of any other type is ignored.
                if (obj is FontDownloadResponse) {
                    // The nullable cast passes null through, but a non-null value that is not a
                    // MyFont throws ClassCastException.
                    val font = obj.item.data as MyFont?
                    if (font != null) {
                        // The font's metadata, the item title and the response bytes are stored
                        // together as one local font.
                        fragment.vm.saveLocalFont(
                            fragment.requireContext(),
                            font.uid,
                            font.language,
                            font.name,
                            font.thumbnailUrl,
                            obj.byteArray,
                            obj.item.title
                        )

                    }
                }
            }

            is UIStatus.Error -> {

            }

            else -> {}
        }
    }

}
