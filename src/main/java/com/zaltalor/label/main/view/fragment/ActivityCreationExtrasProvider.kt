package com.zaltalor.label.main.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 提供者，实现 [() -> CreationExtras][CreationExtras]
 *
 * 优先使用 [extrasProducer] 提供的创建参数；未提供或其结果为 null 时，使用 Activity 的默认创建参数
 *
 * @param extrasProducer 自定义 [CreationExtras] 的生产回调，为 null 时使用 Activity 默认值
 * @param fragment 发起绑定的 [Fragment]
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Falls back to the Activity defaults only when no producer was given. requireActivity
        // throws if the fragment is not attached at this point.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
