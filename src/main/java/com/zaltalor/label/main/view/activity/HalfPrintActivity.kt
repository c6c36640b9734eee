/*
 * Reads a bean and an image file path from the launching intent, has
 * HalfLabelUIHelper.createPreView build a preview view from the bean for flPreview, and wires the
 * print button to decode that file into ivPreview. All of this happens in initView; initData and
 * initEvent are empty.
 */
package com.zaltalor.label.main.view.activity

import android.graphics.BitmapFactory
import com.zaltalor.label.common.utils.HalfLabelUIHelper
import com.zaltalor.label.common.utils.LogHeler
import com.zaltalor.label.databinding.ActivityHalfPrintBinding
import com.zaltalor.label.main.base.ViewBindingActivity
import com.zaltalor.label.main.bean.LmHalfEditBeanKt
import java.io.File
import java.io.FileInputStream

class HalfPrintActivity : ViewBindingActivity<ActivityHalfPrintBinding>() {


    override fun getViewBind(): ActivityHalfPrintBinding {
        return ActivityHalfPrintBinding.inflate(layoutInflater);
    }

    override fun initData() {

    }

    override fun initView() {
        val parcelableExtra: LmHalfEditBeanKt? = intent.getParcelableExtra(PARAM_DATA)
        val previewPath = intent.getStringExtra(PARAM_PREVIEW_PATH);
        // Without the bean, the method logs and returns early, so no preview is added and the
        // button gets no listener.
        if (parcelableExtra == null) {
            LogHeler.logDebug("bean is null")
            return;
        }
        val halfBean = parcelableExtra;
        val previewView = HalfLabelUIHelper.createPreView(this, halfBean);
        binding.flPreview.addView(previewView);
        binding.btPrint.setOnClickListener {
            // A null path makes each click do nothing; use closes the stream after decoding.
            previewPath?.let {
                FileInputStream(File(previewPath)).use {
                    val bitmap = BitmapFactory.decodeStream(it);
                    binding.ivPreview.setImageBitmap(bitmap);
                }
            }
        }
    }

    override fun initEvent() {

    }

    companion object {
        /**
         * Callers must put the extras under these keys for initView to find them.
         */
        const val PARAM_DATA = "param_data";
        const val PARAM_PREVIEW_PATH = "param_preview_path"
    }
}
