/*
 * Holds one label's edit bean and the currently selected text element, and keeps both in step with
 * the screen through the OnStateChange listener. Each update method first writes the new value
 * into the bean or the selected element, then reports it to the listener, usually converted to
 * screen pixels. Sizes and offsets are stored in label units and multiplied by radio, an integer
 * scale that updateLabelSize computes from the space available. radio stays -1 until
 * updateLabelSize runs, so that call should come before any method that scales by it. The
 * text-style, size, content and alignment methods act only after updateSelected has chosen an
 * element.
 */
package com.zaltalor.label.main.view

import com.zaltalor.label.main.bean.HalfLabelPaperType
import com.zaltalor.label.main.bean.HalfLabelTextAlign
import com.zaltalor.label.main.bean.HalfLabelType
import com.zaltalor.label.main.bean.LmHalfEditBeanKt
import com.zaltalor.label.main.bean.LmHalfElement
import kotlin.math.min

class HalfLabelHelper(val bean: LmHalfEditBeanKt, val listener:OnStateChange) {
    interface OnStateChange {
        /**页面初始化回调*/
        fun init()
        /**文本加粗/斜体/下划线状态变化*/
        fun onTextStyleChange(isBold: Boolean, isItalics: Boolean,isUnderLine: Boolean)
        /**编辑字段字体大小变化 缩放倍率*/
        fun onTextSizeChange(size:Float,radio:Int)
        /**编辑文本布局变化*/
        fun onTextLayoutChange(
            labelType: HalfLabelType,
            leftOffset: Int,//页面都是用像素点控制布局
            topOffset: Int,
            rightOffset: Int,
            bottomOffset: Int,
            midOffset: Int //中线位置
        )
        /**文本内容对齐样式变化*/
        fun onTextAlignChange(align: HalfLabelTextAlign)
        /**文本内容变化*/
        fun onTextContentChange(text:String)
        /**选中某个文本内容*/
        fun onSelect(index: Int,element: LmHalfElement)
        /**标签尺寸变化 width传-2表示连续纸的宽度使用父容器宽度*/
        fun onLabelSizeChange(width: Int,height:Int,radio: Int,paperType: HalfLabelPaperType)
        /**纸张类型变化*/
        fun onPaperTypeChange(paperType: HalfLabelPaperType)
    }

    /**缩放比例*/
    var radio = -1
        /**
         * Holds -1 until updateLabelSize sets it; every pixel size or offset sent to the listener
         * is a bean value multiplied by this.
         */
        private set

    /**更新加粗斜体下划线显示与配置*/
    fun updateTextStyle(isBold: Boolean, isUnderLine: Boolean, isItalics: Boolean) {
        // With no element selected nothing is written or reported; the listener receives the
        // values read back from the element, in the order bold, italic, underline, which differs
        // from this method's parameter order.
        currentElement?.apply {
            this.bold = isBold
            this.underline = isUnderLine
            this.italic = isItalics
            listener.onTextStyleChange(this.bold, this.italic,this.underline)
        }
    }

    /**更新字体加粗状态*/
    fun updateBoldStyle() {
        // Each toggle flips one flag and passes the other two through unchanged, so
        // updateTextStyle rewrites them as they were and sends one callback.
        currentElement?.apply {
            updateTextStyle(!bold, this.underline, this.italic)
        }
    }

    /**更新下划线状态*/
    fun updateUnderLineStyle() {
        currentElement?.apply {
            updateTextStyle(bold, !this.underline, this.italic)
        }
    }

    /**更新斜体状态*/
    fun updateItalicStyle() {
        currentElement?.apply {
            updateTextStyle(bold, this.underline, !this.italic)
        }
    }

    /***更新输入框字体大小*/
    fun updateTextSize(textSize: Float) {
        currentElement?.apply {
            // The float is truncated, so 12.9 is stored as 12; at radio 3 the listener then gets
            // 36f along with the radio itself.
            this.fontSize = textSize.toInt()
            listener.onTextSizeChange(this.fontSize * radio.toFloat(),radio)
        }
    }

    /**
     * Set only by updateSelected; while it is null every element-editing method does nothing.
     */
    private var currentElement: LmHalfElement?=null
        private set

    /**
     * 更新编辑框内容
     * @param isFromUser 是否是用户直接操作编辑框输入导致的更新
     * */
    fun updateEdiTextContent(newText: String,isFromUser:Boolean) {
        // The text is stored in either case, but only updates that did not come from typing are
        // echoed back, so text the user types is not written back into the same edit box.
        currentElement?.apply {
            this.text = newText
            //并不是用户输入导致的状态更新
            if(!isFromUser){
                listener.onTextContentChange(this.text)
            }
        }
    }

    /**选中某个文本*/
    fun updateSelected(index: Int) {
        // -1 clears the selection and sends no callback.
        if (index == -1) {
            currentElement = null
            return
        }
        // An index at or past the end of the element list is ignored, which keeps the previous
        // selection and sends no callback.
        if (index < bean.element.size) {
            currentElement = bean.element[index]
            listener.onSelect(index,bean.element[index])
        }
    }

    /**更新编辑文本内容对齐方式*/
    fun updateContentAlignment(type: HalfLabelTextAlign) {
        currentElement?.apply {
            this.aligment = type
            listener.onTextAlignChange(this.aligment)
        }
    }


    /**更新标签的尺寸*/
    fun updateLabelSize(width: Int, height: Int,maxWidth: Int,maxHeight: Int) {
        bean.labelWidth = width
        bean.labelHeight = height
        // Floor division of the available pixels by the label size: maxSize 1000 and size 300 give
        // (1000 - 100) / 300 = 3, the same as 1000 / 300; a size of 0 throws ArithmeticException.
        val calRadio:(Int,Int)->Int = { size,maxSize ->
            if(maxSize%size!=0){
                //不能整除时向下取整
                (maxSize - (maxSize % size)) / size
            }else {
                maxSize / size
            }
        }
        // The smaller ratio makes both sides fit: width 40 in 400 gives 10, height 30 in 150 gives
        // 5, so radio becomes 5 and the label is shown at 200 by 150.
        val calMinRadio:() ->Int = {
            //取宽度缩放比例与高度缩放比例中较小的那个
            min(calRadio(width,maxWidth), calRadio(height,maxHeight))
        }
        //记录下缩放倍率，后面所有的输入框参数都跟这个参数相关
        if(bean.paperType == HalfLabelPaperType.CONTINUOUS){
            //连续纸的宽度跟父容器一样，倍率只和高度相关
            radio = calRadio(height,maxHeight)
            listener.onLabelSizeChange(-2,height* radio, radio,bean.paperType)
        } else{
            radio = calMinRadio()
            listener.onLabelSizeChange(width * radio,height * radio, radio,bean.paperType)

        }
    }

    /**根据显示宽度更新标签宽度*/
    fun updateWidth(width: Int) {
        // Rounds the displayed pixel width down to a multiple of radio and then converts it back
        // to label units: width 103 at radio 5 becomes 100, so labelWidth becomes 20.
        val newWidth = if(width % radio == 0){
            width
        }else{
            width - width % radio
        }
        bean.labelWidth = newWidth / radio
    }
    /**更新编辑框的整体布局*/
    fun updateEditTextLayout(labelType: HalfLabelType?) {
        // A null type keeps the bean's current labelType; the callback is sent in either case,
        // with all five offsets rescaled by the current radio.
        labelType?.also {
            bean.labelType = it
        }
        val leftOffset = bean.leftOffset * radio
        val topOffset = bean.topOffset * radio
        val midOffset = bean.middleOffset * radio
        val rightOffset = bean.rightOffset * radio
        val bottomOffset = bean.bottomOffset * radio
        listener.onTextLayoutChange(bean.labelType,leftOffset,topOffset,rightOffset,bottomOffset,midOffset)
    }
    //更新纸张类型
    fun updatePaperType(paperType: HalfLabelPaperType) {
        bean.paperType = paperType
        listener.onPaperTypeChange(paperType)
    }

    /**
     * isInit turns true only after the listener's init callback has returned.
     */
    fun init(){
        listener.init()
        isInit = true
    }

    var isInit = false
        private set
}
