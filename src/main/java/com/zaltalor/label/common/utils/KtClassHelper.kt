/*
 * Groups small helpers: an RxJava main-thread scheduler built from the coroutine Main dispatcher,
 * and a filter that adds Bluetooth devices to a list once per address. It also has factory
 * functions that map positional arguments onto the bean constructors. Fixed sample label beans
 * complete it, built through those same factories so that their sizes and offsets follow the pixel
 * units HalfLabelUIHelper lays out.
 */
package com.zaltalor.label.common.utils

import com.zaltalor.label.main.bean.DeviceDetailBean
import com.zaltalor.label.main.bean.HalfLabelPaperType
import com.zaltalor.label.main.bean.HalfLabelType
import com.zaltalor.label.main.bean.LabelSizeBean
import com.zaltalor.label.main.bean.LmHalfEditBeanKt
import com.zaltalor.label.main.bean.LmHalfElement
import com.zaltalor.label.main.view.bean.BTInfo
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.asScheduler

object KtClassHelper {

    /**
     * 使用 kotlin 扩展 Scheduler 调用主线程
     * */
    fun getRx3MainScheduler(): Scheduler {
        // asScheduler adapts the coroutine dispatcher, so observeOn with this scheduler delivers
        // on the Android main thread.
        return Dispatchers.Main.asScheduler()
    }

    /**
     * 添加设备信息
     * */
    fun addDeviceInfo(list: ArrayList<BTInfo>, item: BTInfo) {
        // find returns the first entry with the same address, or null when none matches.
        val findDevice = list.find {
            item.address == it.address
        }
        // A null name rejects the device; otherwise the name must contain one of four fixed,
        // case-sensitive substrings.
        val isLmDevice = if (null == item.name) {
            false
        } else {
            item.name!!.contains("LM")
                    || item.name!!.contains("Yh")
                    || item.name!!.contains("Brilenia")
                    || item.name!!.contains("PT")
        }
        // Only a new address with an accepted name is added; a known address is left as it is,
        // even if its name has changed, so repeated scan results do not duplicate entries.
        if (findDevice == null && isLmDevice) {
            list.add(item)
        }
    }

    fun createDeviceDetailBean(name: String?, address: String) = DeviceDetailBean(name = name, address = address)

    /**
     * Arguments map by position, with midOffset becoming middleOffset; widths and heights are
     * pixels.
     */
    fun createHalfEditBean(
        name: String,
        paperType: HalfLabelPaperType,
        labelType: HalfLabelType,
        width: Int,
        height: Int,
        topOffset: Int,
        bottomOffset: Int,
        leftOffset: Int,
        rightOffset: Int,
        midOffset: Int,
        element: List<LmHalfElement>
    ) = LmHalfEditBeanKt(
        name = name,
        paperType = paperType,
        labelType = labelType,
        labelWidth = width,
        labelHeight = height,
        topOffset = topOffset,
        bottomOffset = bottomOffset,
        leftOffset = leftOffset,
        rightOffset = rightOffset,
        middleOffset = midOffset,
        element = element
    )

    /**
     * Every sample element has id 0 and text 123, and its other fields keep their defaults.
     */
    fun createHalfElement() = LmHalfElement(0L, text = "123")

    /**
     * This is a continuous HORIZONTAL_ONE sample of 100x128 with two elements; createPreView shows
     * only the first, and its middle offset is 0.
     */
    fun createTestHalfEditBean(): LmHalfEditBeanKt {
        val arrayListOf = arrayListOf(
            createHalfElement(),
            createHalfElement()
        )
        return createHalfEditBean(
            "test",
            HalfLabelPaperType.CONTINUOUS,
            HalfLabelType.HORIZONTAL_ONE,
            100,
            128,
            5,
            5,
            5,
            5,
            0,
            arrayListOf
        )
    }

    fun createTestSizeBeanList(): List<LabelSizeBean> {

        // Continuous samples get one element and interval samples get two, all with every offset
        // at 5.
        fun creator(
            width: Int,
            height: Int,
            paperType: HalfLabelPaperType,
            labelType: HalfLabelType
        ): LmHalfEditBeanKt {
            val arrayListOf = arrayListOf<LmHalfElement>()
            if (paperType == HalfLabelPaperType.CONTINUOUS) {
                arrayListOf.add(createHalfElement())
            } else {
                arrayListOf.add(createHalfElement())
                arrayListOf.add(createHalfElement())
            }
            return createHalfEditBean(
                "test",
                paperType,
                labelType,
                width,
                height,
                5,
                5,
                5,
                5,
                5,
                arrayListOf
            )
        }
        // There are seven sizes at 8 px per mm: 12x30mm gives 30*8=240 wide and 12*8=96 high. The
        // continuous entry has width 0 and height 80, relying on wrap-content width.
        return arrayListOf(
            LabelSizeBean(
                "连续纸",
                creator(
                    0,
                    80,
                    HalfLabelPaperType.CONTINUOUS,
                    HalfLabelType.HORIZONTAL_ONE
                )
            ),
            LabelSizeBean(
                "12x22mm",
                creator(
                    176,
                    96,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.HORIZONTAL_TWO
                )
            ),
            LabelSizeBean(
                "12x30mm",
                creator(
                    240,
                    96,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.HORIZONTAL_ONE
                )
            ),
            LabelSizeBean(
                "12x40mm",
                creator(
                    320,
                    96,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.VERTICAL_TWO
                )
            ),
            LabelSizeBean(
                "12x50mm",
                creator(
                    400,
                    96,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.HORIZONTAL_ONE
                )
            ),
            LabelSizeBean(
                "14x40mm",
                creator(
                    320,
                    112,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.HORIZONTAL_ONE
                )
            ),
            LabelSizeBean(
                "15x50mm",
                creator(
                    400,
                    120,
                    HalfLabelPaperType.INTERVAL,
                    HalfLabelType.HORIZONTAL_ONE
                )
            )
        )
    }
}
