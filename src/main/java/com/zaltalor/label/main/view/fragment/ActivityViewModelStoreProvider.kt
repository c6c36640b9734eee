package com.zaltalor.label.main.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 提供者，实现 [() -> ViewModelStore][ViewModelStore]
 *
 * 返回宿主 Activity 的 [ViewModelStore]
 *
 * @param fragment 发起绑定的 [Fragment]
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Returns the Activity's store, so ViewModels are shared with the Activity. requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
