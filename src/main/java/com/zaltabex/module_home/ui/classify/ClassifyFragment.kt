/*
 * Menu page with three buttons, st1, st2 and st3, which open Sudoku4Activity, Sudoku6Activity and
 * Sudoku9Activity. The screen holds no data and no view-model logic.
 */
package com.zaltabex.module_home.ui.classify

import android.view.View

import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentClassifyBinding

class ClassifyFragment : BaseViewModelFragment2<BaseViewModel2, FragmentClassifyBinding>() {
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentClassifyBinding {
        return FragmentClassifyBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // requireContext throws if a click arrives after the fragment is detached.
        binding.st1.setOnClickListener { view: View? -> JumpActivityUtils.goNormalActivity(requireContext(), Sudoku4Activity::class.java) }
        binding.st2.setOnClickListener { view: View? -> JumpActivityUtils.goNormalActivity(requireContext(), Sudoku6Activity::class.java) }
        binding.st3.setOnClickListener { view: View? -> JumpActivityUtils.goNormalActivity(requireContext(), Sudoku9Activity::class.java) }
    }

    /**
     * Left empty because this page has nothing to load.
     */
    override fun initData() {
    }
}
