/*
 * Shows a two-level radio menu built from TopItem data: each top item is a radio button, and an
 * item with children is followed by a hidden nested RadioGroup of child buttons. The outer group's
 * listener handles top buttons, expanding a parent's child group or, for a leaf, collapsing and
 * clearing every child group. Each child button's own listener collapses the other child groups.
 * Two maps tie view ids to child group ids and data ids; initData rebuilds both, and the selected
 * data id goes to clickListener.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gardevio.common.utils.SizeUtils
import com.zaltalor.label.R

class SideMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    ///菜单id-》子菜单父布局id（无子菜单为-1）
    private val viewMap = HashMap<Int, Int>()

    //menuId-》dataId
    private val dataMap = HashMap<Int, Int>()

    /**
     * Receives the data id of a selected leaf or child item, or -1 when the checked id has no data
     * entry; the default only logs.
     */
    var clickListener: (id: Int) -> Unit = { id ->
        Log.d("lgq-test-click", "template data id :$id")
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(-1, -2)

        // Only direct RadioButton children belong to this group, so this fires for top items;
        // child buttons are grouped by their nested RadioGroup.
        setOnCheckedChangeListener { _, checkedId ->
            if ((viewMap[checkedId] ?: -1) == -1) {
                //隐藏所有子菜单
                clearSubCheck(checkedId)
                clickListener.invoke(dataMap[checkedId] ?: -1)
            } else {
                //展开子菜单
                viewMap.forEach {
                    // Leaf entries have no child group to show or hide.
                    if (it.value == -1) {
                        return@forEach
                    }
                    // Expanding one parent hides the other child groups but leaves their checked
                    // child as it was.
                    if (it.key == checkedId) {
                        findViewById<RadioGroup>(it.value).isVisible = true
                    } else {
                        findViewById<RadioGroup>(it.value).isVisible = false
                    }
                }
            }
        }
    }

    ///除了id与checkId一样的子菜单，全部隐藏
    private fun clearSubCheck(id: Int) {
        viewMap.forEach {
            // Skips the given id and leaf entries (value -1); every other child group is hidden
            // and unchecked.
            if (it.key == id || it.value <= 0) {
                return@forEach
            }
            val radioGroup = findViewById<RadioGroup>(it.value)
            radioGroup.isVisible = false
            radioGroup.clearCheck()
        }
    }


    /**
     * Rebuilds the whole menu; an empty list leaves it empty. Example: leaf A (data 5) and parent
     * B with children C (7) and D (8), with generated ids 1 to 5 in creation order, give viewMap
     * {1: -1, 2: 3} and dataMap {1: 5, 4: 7, 5: 8}. Checking B shows group 3, checking C reports
     * 7, and checking A hides and clears group 3 and reports 5.
     */
    fun initData(list: List<TopItem>) {
        removeAllViews()
        viewMap.clear()
        dataMap.clear()
        list.forEach {
            val topItem = RadioButton(context)
            topItem.textSize = 16f
            topItem.layoutParams = LayoutParams(-1, -2)
            topItem.text = it.title
            topItem.id = RadioGroup.generateViewId()
            topItem.buttonDrawable = null
            topItem.typeface = Typeface.DEFAULT_BOLD
            topItem.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.selector_switch
                )
            )
            topItem.background = null

            // Parents get a right-side indicator and end padding; leaves get the item background
            // instead.
            if (it.list.isNotEmpty()) {
                topItem.setPadding(0, 0, SizeUtils.dp2px(8f), 0)
                topItem.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.selector_template_item_left_icon)
                    , null,
                    ContextCompat.getDrawable(context, R.drawable.selector_template_item_right_icon)
                    , null
                )
            } else {
                topItem.background = ContextCompat.getDrawable(context, R.drawable.template_subitem_bg)
                topItem.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.selector_template_item_left_icon)
                    , null,
                    null
                    , null
                )
            }
            topItem.compoundDrawablePadding = SizeUtils.dp2px(12f)
            addView(topItem)

            // Added right after its top button, so the children appear directly beneath their
            // parent.
            if (it.list.isNotEmpty()) {
                val radioGroup = RadioGroup(context)
                radioGroup.id = RadioGroup.generateViewId()
                radioGroup.layoutParams = LayoutParams(-1, -2)

                viewMap[topItem.id] = radioGroup.id

               // Only one level of children is read; a child's own list is not used.
               it.list.forEach { dataItem ->
                   val childItem = RadioButton(context)
                   childItem.setCompoundDrawablesWithIntrinsicBounds(
                       ContextCompat.getDrawable(
                           context,
                           R.drawable.lm_shape_template_empty
                       )
                       , null,
                       null
                       , null
                   )
                   childItem.compoundDrawablePadding = SizeUtils.dp2px(12f)
                   childItem.id = RadioGroup.generateViewId()
                   childItem.layoutParams = LayoutParams(-1, -2)
                   childItem.text = dataItem.title
                   childItem.buttonDrawable = null
                   childItem.textSize = 14f
                   childItem.background = ContextCompat.getDrawable(context, R.drawable.template_subitem_bg)
                   childItem.setTextColor(
                       ContextCompat.getColorStateList(
                           context,
                           R.color.selector_switch
                       )
                   )
                   childItem.setOnCheckedChangeListener { buttonView, isChecked ->
                       if (isChecked) {
                           Log.d(
                               "lgq-test-radioButton",
                               "text: " + buttonView.text + " ischecked:" + buttonView.isChecked
                           )
                           if (buttonView.parent is RadioGroup) {
                               val checkRadioGroupId = (buttonView.parent as RadioGroup).id
                               //除了id与checkId一样的子菜单，全部隐藏
                               viewMap.forEach vm@ {
                                   // Other child groups are hidden and unchecked, while the
                                   // top-level parent button stays checked in the outer group.
                                   if (it.value == checkRadioGroupId || it.value <= 0) {
                                       return@vm
                                   }
                                   val radioGroup = findViewById<RadioGroup>(it.value)
                                   radioGroup.isVisible = false
                                   radioGroup.clearCheck()
                               }
                               clickListener.invoke(dataMap[buttonView.id] ?: -1)
                           }
                       }
                   }
                    radioGroup.addView(childItem);
                    dataMap[childItem.id] = dataItem.id
                }
                // Starts collapsed until its top button is checked.
                radioGroup.isVisible = false
                addView(radioGroup)
            } else {
                // -1 marks a leaf, which the outer listener reports directly when it is checked.
                viewMap[topItem.id] = -1
                dataMap[topItem.id] = it.id
            }
        }
    }

}
