/*
 * A single-choice dialog built entirely from its arguments. newInstance packs the title, the
 * AlertDialogBean list and the preselected index into a Bundle. onCreateDialog lists the bean
 * titles, tracks the checked row in currentId, and on confirm hands the chosen bean to callback.
 */
package com.gardevio.common.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AlertDialogFragment<T : Parcelable> : DialogFragment() {

    companion object {

        private const val PARAM_TITLE = "param_title"
        private const val PARAM_CONTENT = "param_content"
        private const val PARAM_SELECT = "param_select"
        /**
         * Only the title, items and preselected index go into the Bundle. callback has to be set
         * separately on the returned fragment.
         */
        fun <T : Parcelable> newInstance(title: String, content: ArrayList<AlertDialogBean<T>>, selectId: Int) =
                AlertDialogFragment<T>().apply {
                    arguments = Bundle().apply {
                        putString(PARAM_TITLE, title)
                        putParcelableArrayList(PARAM_CONTENT, content)
                        putInt(PARAM_SELECT, selectId)
                    }
                }
    }

    interface Callback<T : Parcelable> {

        fun click(which: AlertDialogBean<T>)
    }

    /**
     * Index of the checked row. It starts from PARAM_SELECT and changes with every tap.
     */
    private var currentId = -1

    var callback: Callback<T>? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return arguments?.run {

            val title = getString(PARAM_TITLE)
            val content = getParcelableArrayList<AlertDialogBean<T>>(PARAM_CONTENT)

            // An index of -1 shows no row checked, and confirming then calls nothing, because
            // getOrNull returns null for it.
            currentId = getInt(PARAM_SELECT)

            val array = ArrayList<String>().apply {
                content.forEach {
                    add(it.title)
                }
            }

            // The positive button looks up the bean at the currently checked index. For example,
            // with three items and row 2 tapped, content[2] goes to callback.
            AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setPositiveButton("确定") { _, _ ->
                        content.getOrNull(currentId)?.let { callback?.click(it) }
                    }
                    .setSingleChoiceItems(array.toTypedArray(), currentId) { _, which ->
                        currentId = which
                    }
                    .create()

        } ?: super.onCreateDialog(savedInstanceState)

    }
}
