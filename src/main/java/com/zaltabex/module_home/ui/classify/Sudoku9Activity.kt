/*
 * Runs a 9x9 sudoku screen. A SudokuUtils board is solved first, and the 81 cell buttons are then
 * indexed twice, once by 3x3 block and once by row. Both indexings go to SudokuViewUtils, which
 * handles cell selection, restart and each entered digit. The nine number-pad buttons feed their
 * label into that helper through onClick, along with a TimerUtils whose time is shown while the
 * screen is resumed. An information-flow ad is requested once its container has been laid out.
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
import com.zaltabex.module_home.databinding.ActivitySudoku9Binding
import com.zaltabex.module_home.util.SudokuUtils
import com.zaltabex.module_home.util.SudokuViewUtils
import com.zaltabex.module_home.util.TimerUtils
import com.sy.module_ad_switch_manager.AdSwitchManger
import kotlinx.coroutines.delay

/**
 * Implements View.OnClickListener so the nine number-pad buttons share the single onClick handler.
 */
class Sudoku9Activity : BaseViewModelActivity2<BaseViewModel2, ActivitySudoku9Binding>(),
    View.OnClickListener {
    /**
     * Set in initSudoku; initButton's click handlers read it, and they can only fire after
     * initView returns.
     */
    private lateinit var generator: SudokuUtils
    private lateinit var viewUtils: SudokuViewUtils
    /**
     * Set in initTimer; the restart button and onClick use it only on later clicks.
     */
    private lateinit var timerUtils: TimerUtils

    //每行的小格子
    private val views: Array<ArrayList<ShapeButton>> =
        Array(9) { ArrayList<ShapeButton>(9) }

    //3x3
    private val gridViews: Array<ArrayList<ShapeButton>> =
        Array(9) { ArrayList<ShapeButton>(9) }


    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivitySudoku9Binding {
        return ActivitySudoku9Binding.inflate(layoutInflater)
    }

    /**
     * initSudoku must run before initButton, because initButton attaches cell listeners by walking
     * views. Until initSudoku fills views, each of its nine lists is empty, so no cell would get a
     * listener.
     */
    override fun initView() {
        initSudoku()
        initButton()
        initTimer()
        // doOnPreDraw waits until the ad container has a measured width. Dividing that pixel width
        // by density gives dp: for example, 1080 px at density 3.0 gives 360.
        binding.ad.doOnPreDraw { parent ->
            val adSwitch: Boolean =
                SwitchKeyUtils.getAdSwitch() // 广告开关
            val vip: Boolean = UserInfoUtils.getInstance().isVip
            AdSwitchManger.loadInformationFlowAd(
                true, adSwitch, vip,
                this, this.javaClass.simpleName,
                parent.width / resources.displayMetrics.density,
                0f, binding.ad
            )
        }
    }

    private fun initTimer() {
        timerUtils = TimerUtils()
        timerUtils.launch()
        //更新UI
        lifecycleScope.launchWhenResumed {
            while (true) {
                binding.stTimer.text = timerUtils.getCurrentTime()
                delay(500)
            }
        }
    }

    private fun initSudoku() {
        generator = SudokuUtils(3, 3)
        // The board is solved here, before the views are built and handed to SudokuViewUtils
        // together with this generator.
        generator.solve()

        Log.e("测试", generator.getBoard().contentDeepToString())
        // 初始化大格子
        gridViews[0] =
            arrayListOf(binding.gl1.sb1, binding.gl1.sb2, binding.gl1.sb3, binding.gl1.sb4, binding.gl1.sb5, binding.gl1.sb6, binding.gl1.sb7, binding.gl1.sb8, binding.gl1.sb9)
        // Each gridViews entry is one 3x3 block (gl1 to gl9), listing its cells sb1 to sb9 in that
        // block's own order.
        gridViews[1] =
            arrayListOf(binding.gl2.sb1, binding.gl2.sb2, binding.gl2.sb3, binding.gl2.sb4, binding.gl2.sb5, binding.gl2.sb6, binding.gl2.sb7, binding.gl2.sb8, binding.gl2.sb9)
        gridViews[2] =
            arrayListOf(binding.gl3.sb1, binding.gl3.sb2, binding.gl3.sb3, binding.gl3.sb4, binding.gl3.sb5, binding.gl3.sb6, binding.gl3.sb7, binding.gl3.sb8, binding.gl3.sb9)
        gridViews[3] =
            arrayListOf(binding.gl4.sb1, binding.gl4.sb2, binding.gl4.sb3, binding.gl4.sb4, binding.gl4.sb5, binding.gl4.sb6, binding.gl4.sb7, binding.gl4.sb8, binding.gl4.sb9)
        gridViews[4] =
            arrayListOf(binding.gl5.sb1, binding.gl5.sb2, binding.gl5.sb3, binding.gl5.sb4, binding.gl5.sb5, binding.gl5.sb6, binding.gl5.sb7, binding.gl5.sb8, binding.gl5.sb9)
        gridViews[5] =
            arrayListOf(binding.gl6.sb1, binding.gl6.sb2, binding.gl6.sb3, binding.gl6.sb4, binding.gl6.sb5, binding.gl6.sb6, binding.gl6.sb7, binding.gl6.sb8, binding.gl6.sb9)
        gridViews[6] =
            arrayListOf(binding.gl7.sb1, binding.gl7.sb2, binding.gl7.sb3, binding.gl7.sb4, binding.gl7.sb5, binding.gl7.sb6, binding.gl7.sb7, binding.gl7.sb8, binding.gl7.sb9)
        gridViews[7] =
            arrayListOf(binding.gl8.sb1, binding.gl8.sb2, binding.gl8.sb3, binding.gl8.sb4, binding.gl8.sb5, binding.gl8.sb6, binding.gl8.sb7, binding.gl8.sb8, binding.gl8.sb9)
        gridViews[8] =
            arrayListOf(binding.gl9.sb1, binding.gl9.sb2, binding.gl9.sb3, binding.gl9.sb4, binding.gl9.sb5, binding.gl9.sb6, binding.gl9.sb7, binding.gl9.sb8, binding.gl9.sb9)

        //初始化每行的小格子
        views[0] =
            arrayListOf(binding.gl1.sb1, binding.gl1.sb2, binding.gl1.sb3, binding.gl2.sb1, binding.gl2.sb2, binding.gl2.sb3, binding.gl3.sb1, binding.gl3.sb2, binding.gl3.sb3)
        // A row takes one band of three cells from each of three side-by-side blocks. For example,
        // views[1] (row 2) is sb4 to sb6 of gl1, gl2 and gl3. In general, row i uses blocks
        // 3*(i/3)+1 to +3 and cells 3*(i%3)+1 to +3.
        views[1] =
            arrayListOf(binding.gl1.sb4, binding.gl1.sb5, binding.gl1.sb6, binding.gl2.sb4, binding.gl2.sb5, binding.gl2.sb6, binding.gl3.sb4, binding.gl3.sb5, binding.gl3.sb6)
        views[2] =
            arrayListOf(binding.gl1.sb7, binding.gl1.sb8, binding.gl1.sb9, binding.gl2.sb7, binding.gl2.sb8, binding.gl2.sb9, binding.gl3.sb7, binding.gl3.sb8, binding.gl3.sb9)
        views[3] =
            arrayListOf(binding.gl4.sb1, binding.gl4.sb2, binding.gl4.sb3, binding.gl5.sb1, binding.gl5.sb2, binding.gl5.sb3, binding.gl6.sb1, binding.gl6.sb2, binding.gl6.sb3)
        views[4] =
            arrayListOf(binding.gl4.sb4, binding.gl4.sb5, binding.gl4.sb6, binding.gl5.sb4, binding.gl5.sb5, binding.gl5.sb6, binding.gl6.sb4, binding.gl6.sb5, binding.gl6.sb6)
        views[5] =
            arrayListOf(binding.gl4.sb7, binding.gl4.sb8, binding.gl4.sb9, binding.gl5.sb7, binding.gl5.sb8, binding.gl5.sb9, binding.gl6.sb7, binding.gl6.sb8, binding.gl6.sb9)
        views[6] =
            arrayListOf(binding.gl7.sb1, binding.gl7.sb2, binding.gl7.sb3, binding.gl8.sb1, binding.gl8.sb2, binding.gl8.sb3, binding.gl9.sb1, binding.gl9.sb2, binding.gl9.sb3)
        views[7] =
            arrayListOf(binding.gl7.sb4, binding.gl7.sb5, binding.gl7.sb6, binding.gl8.sb4, binding.gl8.sb5, binding.gl8.sb6, binding.gl9.sb4, binding.gl9.sb5, binding.gl9.sb6)
        views[8] =
            arrayListOf(binding.gl7.sb7, binding.gl7.sb8, binding.gl7.sb9, binding.gl8.sb7, binding.gl8.sb8, binding.gl8.sb9, binding.gl9.sb7, binding.gl9.sb8, binding.gl9.sb9)

        // views and gridViews hold the same button objects, so any change made to a button through
        // one indexing shows through the other.
        viewUtils = SudokuViewUtils(views, gridViews, generator, 9, 4)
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
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)

        // Restarts the board and the timer together, so the shown time starts over with the new
        // game.
        binding.sbRestart.setOnClickListener {
            viewUtils.restart()
            timerUtils.restart()
        }

        // i is the row index into views and j the position within that row. Each lambda captures
        // its own view, i and j, so a tapped cell reports its own coordinates to select.
        for (i in views.indices) {
            for (j in views[i].indices) {
                val view = views[i][j]
                view.setOnClickListener {
                    viewUtils.select(view, i, j)
                }
            }
        }
    }

    /**
     * The cast relies on btn1 to btn9 being ShapeButtons. Each button's label text is the digit
     * passed on, along with the timer, to isSuccess.
     */
    override fun onClick(v: View?) {
        val number = (v as ShapeButton).text.toString()
        viewUtils.isSuccess(number, timerUtils)
    }

}
