/*
 * Runs a 4x4 sudoku screen. A SudokuUtils generator built with 2, 2 is solved, and the solved
 * board is logged. The sixteen cell buttons are grouped two ways, by row and by 2x2 box, and both
 * groupings plus the generator go to SudokuViewUtils. Tapping a cell passes its row and column to
 * select, and the four number buttons pass their text and the timer to isSuccess. A TimerUtils is
 * shown twice a second while the screen is resumed, restart resets board and timer together, and
 * an ad loads once its view is measured.
 */
package com.zaltabex.module_home.ui.classify

import android.util.Log
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeButton
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivitySudoku4Binding
import com.zaltabex.module_home.util.SudokuUtils
import com.zaltabex.module_home.util.SudokuViewUtils
import com.zaltabex.module_home.util.TimerUtils
import com.sy.module_ad_switch_manager.AdSwitchManger
import kotlinx.coroutines.delay

class Sudoku4Activity : BaseViewModelActivity2<BaseViewModel2, ActivitySudoku4Binding>(), View.OnClickListener {

    private lateinit var generator: SudokuUtils

    /**
     * 管理整体数独集合
     * 0-15
     */
    private val views: Array<ArrayList<ShapeButton>> = Array(4) { ArrayList(4) }

    /**
     * 管理单个宫格集合
     */
    private val gridViews: Array<ArrayList<ShapeButton>> = Array(4) { ArrayList(4) }

    private lateinit var viewUtils: SudokuViewUtils

    private lateinit var timerUtils: TimerUtils

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivitySudoku4Binding {
        return ActivitySudoku4Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // Handlers set up in initButton use the lateinit viewUtils and timerUtils, so both must
        // exist before any tap can reach them.
        initSudoku()
        initButton()
        initTimer()
        // doOnPreDraw waits until the view has been measured, so the width is non-zero. Dividing
        // by density converts pixels to dp: 360 px at density 2.0 gives 180.
        binding.ad.doOnPreDraw {
            AdSwitchManger.loadInformationFlowAd(
                true, SwitchKeyUtils.getAdSwitch(), UserInfoUtils.getInstance()
                    .isVip, this, javaClass.simpleName, it.width / resources.displayMetrics.density, 0f, binding.ad
            )
        }
    }

    private fun initTimer() {
        timerUtils = TimerUtils()
        timerUtils.launch()
        // While not resumed, the loop is suspended. It ends when lifecycleScope is cancelled on
        // destroy.
        lifecycleScope.launchWhenResumed {
            while (true) {
                binding.stTimer.text = timerUtils.getCurrentTime()
                delay(500)
            }
        }
    }

    private fun initSudoku() {
        generator = SudokuUtils(2, 2)
        generator.solve()
        Log.e("测试", generator.getBoard().contentDeepToString())
        //四等分
        gridViews[0] = arrayListOf(binding.gl1.sb1, binding.gl1.sb2, binding.gl1.sb3, binding.gl1.sb4)
        gridViews[1] = arrayListOf(binding.gl2.sb1, binding.gl2.sb2, binding.gl2.sb3, binding.gl2.sb4)
        gridViews[2] = arrayListOf(binding.gl3.sb1, binding.gl3.sb2, binding.gl3.sb3, binding.gl3.sb4)
        gridViews[3] = arrayListOf(binding.gl4.sb1, binding.gl4.sb2, binding.gl4.sb3, binding.gl4.sb4)

        //管理全局方格的views
        views[0] = arrayListOf(
            binding.gl1.sb1,
            binding.gl1.sb2,
            binding.gl2.sb1,
            binding.gl2.sb2,
        )
        views[1] = arrayListOf(
            binding.gl1.sb3,
            binding.gl1.sb4,
            binding.gl2.sb3,
            binding.gl2.sb4,
        )
        views[2] = arrayListOf(
            binding.gl3.sb1,
            binding.gl3.sb2,
            binding.gl4.sb1,
            binding.gl4.sb2,
        )
        views[3] = arrayListOf(
            binding.gl3.sb3,
            binding.gl3.sb4,
            binding.gl4.sb3,
            binding.gl4.sb4,
        )

        //View工具类初始化
        viewUtils = SudokuViewUtils(views, gridViews, generator, 4, 2)
        // Called only after both arrays are filled, because viewUtils holds references to them.
        viewUtils.initView()
    }

    private fun initButton() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        //重新开始按钮逻辑
        binding.sbRestart.setOnClickListener {
            viewUtils.restart()
            timerUtils.restart()
        }
        //全局表格逻辑
        views.forEachIndexed { i, itemArr ->
            itemArr.forEachIndexed { j, sb ->
                sb.setOnClickListener {
                    // i is the row and j the column, taken from the views grouping rather than
                    // gridViews.
                    viewUtils.select(sb, i, j)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The cast holds because only btn1 to btn4 register this activity as their listener.
        val selectedValue = (v as ShapeButton).text.toString()
        viewUtils.isSuccess(selectedValue, timerUtils)
    }
}
