/*
 * Runs a scan screen that reads codes from camera frames. While the activity is resumed,
 * CameraFrameSource hands it frames, decode turns each into text or null, and onDecoded acts on
 * the text according to the current scanType and then finishes. scanType comes from the launching
 * intent, is shown on the radio group in initView and is replaced when the user picks another
 * button. The torch flag lives in CameraFrameSource rather than here, so the flashlight icon is
 * read from it and written through it.
 */
package com.zaltalor.label.common.scan.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zaltalor.label.R
import com.zaltalor.label.databinding.ActivityCaptureBinding
import com.zaltalor.label.main.base.ViewBindingActivity
import com.zaltalor.label.main.view.activity.GoodsImportActivity

/**
 * Scanner: decodes the camera's frames with ZXing. A product barcode (BARCODE) opens the goods
 * import; any other code goes back to the caller as "codedContent".
 */
class CaptureActivity : ViewBindingActivity<ActivityCaptureBinding>() {

    companion object {
        private const val PARAM_SCAN_TYPE = "param_scan_type"

        @JvmStatic
        fun createIntent(context: Context, scanType: ScanType): Intent {
            val intent = Intent(context, CaptureActivity::class.java)
            // The type travels as its enum name and initView reads it back with ScanType.valueOf,
            // so the extra must be exactly a ScanType constant's name.
            intent.putExtra(PARAM_SCAN_TYPE, scanType.name)
            return intent
        }
    }

    private var scanType = ScanType.COMMON
    /**
     * One reader serves every frame; the TRY_HARDER hint set here stays in force for each
     * decodeWithState call, and decode resets the reader after each frame.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true))
    }

    override fun getViewBind(): ActivityCaptureBinding = ActivityCaptureBinding.inflate(layoutInflater)

    override fun initView() {
        // A launch without the extra scans as COMMON.
        scanType = intent.getStringExtra(PARAM_SCAN_TYPE)?.let { ScanType.valueOf(it) } ?: ScanType.COMMON
        binding.layoutTopBar.ivBack.setOnClickListener { finish() }
        binding.rgType.check(
            when (scanType) {
                ScanType.LABEL -> R.id.rb_label
                ScanType.BARCODE -> R.id.rb_barcode
                else -> R.id.rb_common
            }
        )
        // torchOn outlives this screen, so the icon starts in whatever state the torch was last
        // left.
        binding.ivFlashlight.isSelected = CameraFrameSource.torchOn
    }

    override fun initData() {
    }

    override fun initEvent() {
        // Switching the type only changes what happens to the next decoded frame, not to one
        // already handled.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            scanType = when (checkedId) {
                R.id.rb_label -> ScanType.LABEL
                R.id.rb_barcode -> ScanType.BARCODE
                else -> ScanType.COMMON
            }
        }
        binding.ivFlashlight.setOnClickListener {
            CameraFrameSource.torchOn = !CameraFrameSource.torchOn
            it.isSelected = CameraFrameSource.torchOn
        }
    }

    override fun onResume() {
        super.onResume()
        // Frames without a readable code are dropped and the next frame is awaited.
        CameraFrameSource.open { frame -> decode(frame)?.let { onDecoded(it) } }
    }

    override fun onPause() {
        // Closing here pairs with the open in onResume, so frames stop arriving while the screen
        // is not in front.
        CameraFrameSource.close()
        super.onPause()
    }

    private fun decode(bitmap: Bitmap): String? {
        // One ARGB int per pixel; a 640x480 frame needs 307200 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // A frame with no code found throws NotFoundException, which becomes null so the frame
            // is skipped.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        } finally {
            // The reset runs on success and on failure alike, so no state from one frame carries
            // into the next.
            reader.reset()
        }
    }

    private fun onDecoded(text: String) {
        if (scanType == ScanType.BARCODE) {
            startActivity(GoodsImportActivity.createIntent(this, text))
        } else {
            // The caller reads the text under the key "codedContent"; with BARCODE nothing is set
            // as a result.
            setResult(Activity.RESULT_OK, Intent().putExtra("codedContent", text))
        }
        // Both branches close the scanner, so one decoded code ends the scan.
        finish()
    }
}
