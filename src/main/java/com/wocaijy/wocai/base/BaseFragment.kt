/*
 * Subclasses return their binding from getLayoutRes and fill the screen in initView and initData.
 * The fragment's view is the binding's root, so both hooks can use binding.
 */
package com.wocaijy.wocai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 基础Fragment：onCreateView 取得 binding，视图建好后先 initView 再 initData。
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; because the field is lateinit, reading it earlier throws.
     */
    lateinit var binding: T

    abstract fun getLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getLayoutRes(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
