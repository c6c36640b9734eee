package com.zaltalor.label.main.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 工厂提供者，实现 [() -> ViewModelProvider.Factory][ViewModelProvider.Factory]
 *
 * 返回宿主 Activity 的默认 ViewModel 工厂
 *
 * @param fragment 发起绑定的 [Fragment]
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if this runs while the fragment is not
        // attached to an Activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
