/*
 * Shows a scanned product's details in editable fields and builds a new bean from what the user
 * leaves in them. createInstance passes the bean through the fragment arguments, and initView
 * copies it into the EditTexts. getInfo later reads the texts back, replaces empty ones with a
 * placeholder and adds labels.
 */
package com.zaltalor.label.main.view.fragment

import android.widget.EditText
import androidx.core.os.bundleOf
import com.zaltalor.label.R
import com.zaltalor.label.main.bean.BarCodeScanInfoBean

class GoodsInfoFragment : SuperFragment() {

    companion object {
        private const val PARAM_DATA = "PARAM_DATA"

        const val TAG = "GOODS_INFO_FRAGMENT"

        /**
         * Putting the bean in the arguments bundle lets it be restored when the system recreates
         * the fragment; the bean must be Parcelable so that initView can read it back.
         */
        fun createInstance(data: BarCodeScanInfoBean): GoodsInfoFragment {
            return GoodsInfoFragment().apply {
                arguments = bundleOf(PARAM_DATA to data)
            }
        }
    }

    /**
     * Each view is found once, on first access, and then reused; the cast throws if the id belongs
     * to a view that is not an EditText.
     */
    private val etName by lazy { findViewById(R.id.tv_name_value) as EditText }
    private val etPlace by lazy { findViewById(R.id.tv_place_value) as EditText }
    private val etUnit by lazy { findViewById(R.id.tv_unit_value) as EditText }
    private val etSpec by lazy { findViewById(R.id.tv_specs_value) as EditText }
    private val etLevel by lazy { findViewById(R.id.tv_levels_value) as EditText }
    private val etNum by lazy { findViewById(R.id.tv_num_value) as EditText }
    private val etDiscountPrice by lazy { findViewById(R.id.tv_discount_price_value) as EditText }
    private val etNormalPrice by lazy { findViewById(R.id.tv_normal_price_value) as EditText }

    override fun attachLayoutRes() = R.layout.fragment_goods_info

    override fun initView() {
        // With no arguments, or no bean under PARAM_DATA, nothing is filled and the fields keep
        // what the layout gives them.
        arguments?.let {
            it.getParcelable<BarCodeScanInfoBean>(PARAM_DATA)?.let { data ->
                etName.setText(data.name)
                etPlace.setText(data.place)
                etUnit.setText(data.unit)
                etSpec.setText(data.spec)
                etLevel.setText(data.level)
                // The barcode is shown in the num field, which getInfo reads back as the barcode.
                etNum.setText(data.barcode)
                etDiscountPrice.setText(data.discountPrice)
                etNormalPrice.setText(data.price)
            }
        }
    }

    override fun onCreateInit() {}

    /**
     * Every field except the barcode becomes label, colon, value; for example, an empty name gives
     * the scan_product_name text, a colon and the temp_not text, while "Tea" gives that label, a
     * colon and "Tea".
     */
    fun getInfo(): BarCodeScanInfoBean {
        // An empty barcode becomes eleven zeros rather than the temp_not placeholder.
        val barcode = etNum.text.toString().let {
            if (it.isEmpty()) {
                "00000000000"
            } else {
                it
            }
        }
        val proName = etName.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }
        val place = etPlace.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }
        val unit = etUnit.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }
        val specs = etSpec.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }
        val levels = etLevel.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }

        val disPrice = etDiscountPrice.text.toString().let {
            if (it.isEmpty()) {
                getString(R.string.temp_not)
            } else {
                it
            }
        }

        val price = etNormalPrice.text.toString().let {
            if (it.isEmpty()) {
                // Like the other fields, an empty normal price falls back to the placeholder.
                getString(R.string.temp_not)
            } else {
                it
            }
        }

        // Arguments are positional, so their order must follow the bean constructor; the normal
        // price comes before the discount price here, although the two are read in the opposite
        // order.
        return BarCodeScanInfoBean(
            barcode,
            getString(R.string.scan_product_name) + ":" + proName,
            getString(R.string.scan_place) + ":" + place,
            getString(R.string.scan_unit) + ":" + unit,
            getString(R.string.scan_specs) + ":" + specs,
            getString(R.string.scan_level) + ":" + levels,
            getString(R.string.scan_normal_price) + ":" + price,
            getString(R.string.scan_discount_price) + ":" + disPrice
        )
    }
}
