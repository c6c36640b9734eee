package com.zaltalor.label.main.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.zaltalor.label.common.utils.PreferenceUtil
import com.zaltalor.label.main.controller.CommBusiness
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the tab and page fragments: inflates attachLayoutRes, then runs initView and
 * onCreateInit (LMHomeFragmentNew needs that order); subscriptions handed to subscribe end with
 * the view.
 */
abstract class SuperFragment : Fragment() {

    private val disposables = CompositeDisposable()
    private var languageIndex = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        enableSavedStateHandles()
    }

    /** What Hilt's view-model factory reads (this fragment version does not give it). */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().application)
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@SuperFragment)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@SuperFragment)
        arguments?.let { set(DEFAULT_ARGS_KEY, it) }
    }

    protected abstract fun attachLayoutRes(): Int

    protected abstract fun initView()

    protected abstract fun onCreateInit()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(attachLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languageIndex = PreferenceUtil.getLanguage(requireContext())
        initView()
        onCreateInit()
    }

    override fun onResume() {
        super.onResume()
        if (languageIndex != PreferenceUtil.getLanguage(requireContext())) reloadText()
    }

    /** Called when the language changed since the texts were set. */
    open fun reloadText() {
        languageIndex = PreferenceUtil.getLanguage(requireContext())
    }

    fun findViewById(id: Int): View = requireView().findViewById(id)

    fun subscribe(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showMPdDialog() = CommBusiness.showMPdDialog(requireActivity())

    fun dismissMPdDialog() = CommBusiness.dismissMPdDialog()

    fun startActivity(target: Class<*>) = startActivity(Intent(requireContext(), target))

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
