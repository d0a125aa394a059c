/*
 * Wires the four rows of a settings screen to one-shot actions: a dialog with the app name and
 * version, a cache clear with a toast, a dialog showing the privacy_policy string, and a feedback
 * input dialog. Nothing is loaded here, so the view model is the plain base one and initData stays
 * empty.
 */
package com.zaltabex.module_home.ui.setting

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentSettingBinding

class SettingFragment : BaseViewModelFragment2<BaseViewModel2, FragmentSettingBinding>() {
    /**
     * A fresh BaseViewModel2 with no data of its own, because this screen only shows dialogs and
     * toasts.
     */
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.stGuanYu.setOnClickListener {
            MessageDialog.show("关于", "${AppUtils.getAppName()} ${AppUtils.getAppVersionName()}", "确定")
        }
        binding.stHuanCun.setOnClickListener {
            CleanUtils.cleanInternalCache()
            ToastUtils.showShort("缓存已清除")
        }
        binding.stYinSi.setOnClickListener {
            MessageDialog.show("隐私政策", getString(R.string.privacy_policy), "确定")
        }
        binding.stYiJian.setOnClickListener {
            // Returning true keeps the dialog open, so an empty input can be corrected.
            InputDialog.show("意见反馈", "请写下您的意见或建议", "提交", "取消")
                .setOkButton { _, _, input ->
                    if (input.isNullOrBlank()) {
                        // isNullOrBlank treats null, empty and whitespace-only input alike as
                        // missing.
                        ToastUtils.showShort("请输入反馈内容")
                        true
                    } else {
                        ToastUtils.showShort("感谢您的反馈")
                        // Non-blank input closes the dialog after the thanks toast, and this
                        // handler does not pass the text on anywhere.
                        false
                    }
                }
        }
    }

    override fun initData() {
    }
}
