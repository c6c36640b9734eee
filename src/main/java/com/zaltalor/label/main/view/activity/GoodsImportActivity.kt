/*
 * Runs a two-step goods import screen for a scanned barcode string passed in the launching intent.
 * initView reads that string, sends it to the view model and binds the step views. initEvent
 * collects the lookup result, builds a BarCodeScanInfoBean, creates both fragments from it and
 * adds them to one container. switchFragment then shows one fragment at a time and updates the
 * step indicator. templateFragment and infoFragment are lateinit and exist only after a successful
 * lookup, so the step-one button checks initialization before switching.
 */
package com.zaltalor.label.main.view.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity
import com.zaltalor.label.main.bean.BarCodeScanInfoBean
import com.zaltalor.label.main.bean.LMProductMarkeBean
import com.zaltalor.label.main.view.fragment.GoodsInfoFragment
import com.zaltalor.label.main.view.fragment.TemplateFragment
import com.zaltalor.label.main.viewmodel.TemplateViewModel
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle

import android.content.Intent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GoodsImportActivity : TopBarActivity() {

    companion object {
        private const val PARAM_CONTENT = "param_content"
        /**
         * Builds the intent that opens this screen; content is stored under PARAM_CONTENT and read
         * back in initView.
         */
        fun createIntent(context: Context, content: String): Intent {
            val intent = Intent(context, GoodsImportActivity::class.java)
            intent.putExtra(PARAM_CONTENT, content)
            return intent
        }
    }

    private lateinit var stepOne: Group
    private lateinit var stepTwo: Group
    private lateinit var stepTwoImage: ImageView
    private lateinit var stepTwoText: TextView
    private lateinit var stepOneNext: TextView
    private val vm: TemplateViewModel by viewModels()

    lateinit var infoFragment: GoodsInfoFragment
    lateinit var templateFragment: TemplateFragment

    override fun initView() {
        // Returns early when the extra is missing, before any request is sent or any view is
        // looked up.
        val content = intent.getStringExtra(PARAM_CONTENT) ?: return
        vm.sendBarcodeRequest(content)
        topBarTitle.text = "商品导入"
        stepOne = findViewById(R.id.group_step_one)
        stepTwo = findViewById(R.id.group_step_two)
        stepTwoImage = findViewById(R.id.iv_step_2)
        stepTwoText = findViewById(R.id.tv_step_two)
        stepOneNext = findViewById(R.id.tv_step_one_finish)
        // The fragments are created only after a lookup succeeds, so until then this button does
        // nothing.
        stepOneNext.setOnClickListener {
            if (::templateFragment.isInitialized) {
                switchFragment(templateFragment)
            }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        lifecycleScope.launch {
            launch {
                // The progress dialog is dismissed on every emission and shown again only for
                // Loading, so it stays up only while the lookup runs.
                vm.barcodeSearchFlow.asDefaultHandle(this@GoodsImportActivity).collectLatest {
                    dismissMPdDialog()
                    if (it is UIStatus.Loading) {
                        showMPdDialog()
                    } else if (it is UIStatus.Loaded<*>) {
                        val info = it.data
                        if (info is LMProductMarkeBean) {
                            // Each empty field from the lookup is replaced by the temp_not string,
                            // and the last three constructor values are always that string.
                            val threaterMade = info.origincountry.ifEmpty { getString(R.string.temp_not) }
                            val totalWeight = info.netweight.ifEmpty { getString(R.string.temp_not) }
                            val standard = info.netcontent.ifEmpty { getString(R.string.temp_not) }
                            val name = info.name.ifEmpty { getString(R.string.temp_not) }
                            val barCodeInfo = BarCodeScanInfoBean(
                                info.barcode,
                                name,
                                threaterMade,
                                totalWeight,
                                standard,
                                getString(R.string.temp_not),
                                getString(R.string.temp_not),
                                getString(R.string.temp_not)
                            )
                            infoFragment = GoodsInfoFragment.createInstance(barCodeInfo)
                            templateFragment = TemplateFragment.createInstance(barCodeInfo, false)
                            // Both fragments are added to the same container in one transaction;
                            // switchFragment then shows one and hides the other.
                            supportFragmentManager.beginTransaction()
                                .add(R.id.fl_container, templateFragment, "TemplateFragment")
                                .add(R.id.fl_container, infoFragment, "GOODS_INFO_FRAGMENT")
                                .commit()
                            // Goods info is the first step shown after a successful lookup.
                            switchFragment(infoFragment)
                        } else {
                            Toast.makeText(this@GoodsImportActivity, getString(R.string.barcode_resolve_failed), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the step-two indicator to its inactive image and grey text and hides both step
     * groups, then shows only the group for the chosen fragment. For example, passing
     * templateFragment shows it, hides infoFragment, and marks step two active in red.
     */
    fun switchFragment(fragment: Fragment) {
        stepTwoImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.goods_import_step_2_inactive))
        stepTwoText.setTextColor(Color.parseColor("#999999"))
        stepOne.visibility = View.GONE
        stepTwo.visibility = View.GONE
        when (fragment) {
            is TemplateFragment -> {
                // Reads the current info from the info fragment and passes it to the template
                // fragment as its PARAM_SCAN argument before showing it.
                val barcodeInfo = infoFragment.getInfo()
                templateFragment.arguments = bundleOf(Pair("PARAM_SCAN", barcodeInfo))
                supportFragmentManager.beginTransaction()
                    .show(fragment)
                    .hide(infoFragment)
                    .commit()
                stepTwoImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.goods_import_step_2_active))
                stepTwoText.setTextColor(Color.parseColor("#E52713"))
                stepTwo.visibility = View.VISIBLE
            }

            is GoodsInfoFragment -> {
                // For step one only its group is shown again; the step-two indicator keeps the
                // inactive state set at the top of the method.
                supportFragmentManager.beginTransaction()
                    .show(fragment)
                    .hide(templateFragment)
                    .commit()
                stepOne.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initLayout(): Int {
        return R.layout.activity_goods_import
    }
}
