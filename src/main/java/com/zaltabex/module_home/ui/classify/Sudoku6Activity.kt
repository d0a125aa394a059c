/*
 * Runs a 6×6 sudoku screen that wires board cells, number buttons, a restart button and a running
 * timer to SudokuUtils, SudokuViewUtils and TimerUtils, and loads an information-flow ad into the
 * ad container. initView fills the board first, then attaches listeners, then starts the timer,
 * and this order matters because the listeners read the cell lists and the lateinit helpers that
 * the earlier steps create. A cell tap goes to viewUtils.select with its row and column, and a
 * number tap goes to viewUtils.isSuccess along with the timer. Restart resets the board and the
 * timer together.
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
import com.zaltabex.module_home.databinding.ActivitySudoku6Binding
import com.zaltabex.module_home.util.SudokuUtils
import com.zaltabex.module_home.util.SudokuViewUtils
import com.zaltabex.module_home.util.TimerUtils
import com.sy.module_ad_switch_manager.AdSwitchManger
import kotlinx.coroutines.delay

class Sudoku6Activity :
    BaseViewModelActivity2<BaseViewModel2, ActivitySudoku6Binding>(),
    View.OnClickListener {
    override fun createViewBinding(): ActivitySudoku6Binding {
        return ActivitySudoku6Binding.inflate(layoutInflater)
    }

    /**
     * Until initSudoku runs, each of these holds an empty list. If initButton ran first, its loop
     * would find no cells to attach listeners to.
     */
    private val views = Array(6) { ArrayList<ShapeButton>(6) }
    private val gridViews = Array(6) { ArrayList<ShapeButton>(6) }
    private lateinit var generator: SudokuUtils
    private lateinit var viewUtils: SudokuViewUtils
    private lateinit var timerUtils: TimerUtils
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun initView() {
        initSudoku()
        initButton()
        initTimer()
        val ad = binding.ad
        // doOnPreDraw runs once, just before the first draw, when the container's width is known.
        // Dividing by density turns pixels into dp, so 1080 px at density 3.0 gives 360.
        ad.doOnPreDraw {

            val ads = SwitchKeyUtils.getAdSwitch()//获取广告总开关
            val vip = UserInfoUtils.getInstance().isVip//判断vip
            AdSwitchManger.loadInformationFlowAd(
                true,
                ads,
                vip,
                this@Sudoku6Activity,
                this@Sudoku6Activity::class.java.simpleName,
                it.width / resources.displayMetrics.density,
                0f,
                binding.ad,
            )
        }
    }

    private fun initTimer(){
        timerUtils= TimerUtils()
        timerUtils.launch()
        // launchWhenResumed suspends this loop while the activity is not resumed and cancels it
        // when the lifecycle is destroyed. That is the only way the while(true) loop ends. It
        // refreshes the displayed time twice a second.
        lifecycleScope.launchWhenResumed {
            while (true){
                binding.stTimer.text=timerUtils.getCurrentTime()
                delay(500)
            }
        }

    }

    private fun initSudoku() {
        generator = SudokuUtils(2, 3)
        // The generator is solved before SudokuViewUtils receives it, so the view helper starts
        // from a board that solve() has already filled.
        generator.solve()
        Log.e("测试", generator.getBoard().contentDeepToString())
        // Each gridViews entry holds all six buttons of one gl block, so a block is treated as one
        // group.
        gridViews[0] = arrayListOf(
            binding.gl1.sb1,
            binding.gl1.sb2,
            binding.gl1.sb3,
            binding.gl1.sb4,
            binding.gl1.sb5,
            binding.gl1.sb6
        )
        gridViews[1] = arrayListOf(
            binding.gl2.sb1,
            binding.gl2.sb2,
            binding.gl2.sb3,
            binding.gl2.sb4,
            binding.gl2.sb5,
            binding.gl2.sb6
        )

        gridViews[2] = arrayListOf(
            binding.gl3.sb1,
            binding.gl3.sb2,
            binding.gl3.sb3,
            binding.gl3.sb4,
            binding.gl3.sb5,
            binding.gl3.sb6
        )
        gridViews[3] = arrayListOf(
            binding.gl4.sb1,
            binding.gl4.sb2,
            binding.gl4.sb3,
            binding.gl4.sb4,
            binding.gl4.sb5,
            binding.gl4.sb6
        )
        gridViews[4] = arrayListOf(
            binding.gl5.sb1,
            binding.gl5.sb2,
            binding.gl5.sb3,
            binding.gl5.sb4,
            binding.gl5.sb5,
            binding.gl5.sb6
        )
        gridViews[5] = arrayListOf(
            binding.gl6.sb1,
            binding.gl6.sb2,
            binding.gl6.sb3,
            binding.gl6.sb4,
            binding.gl6.sb5,
            binding.gl6.sb6
        )
        // Each views entry joins the first or last three buttons of one gl block with the same
        // three of the next block. So views[0] starts gl1.sb1..sb3 and then gl2.sb1..sb3, and
        // views acts as the row-by-row view of the board.
        views[0] = arrayListOf(
            binding.gl1.sb1,
            binding.gl1.sb2,
            binding.gl1.sb3,
            binding.gl2.sb1,
            binding.gl2.sb2,
            binding.gl2.sb3
        )
        views[1] = arrayListOf(
            binding.gl1.sb4,
            binding.gl1.sb5,
            binding.gl1.sb6,
            binding.gl2.sb4,
            binding.gl2.sb5,
            binding.gl2.sb6
        )
        views[2] = arrayListOf(
            binding.gl3.sb1,
            binding.gl3.sb2,
            binding.gl3.sb3,
            binding.gl4.sb1,
            binding.gl4.sb2,
            binding.gl4.sb3
        )
        views[3] = arrayListOf(
            binding.gl3.sb4,
            binding.gl3.sb5,
            binding.gl3.sb6,
            binding.gl4.sb4,
            binding.gl4.sb5,
            binding.gl4.sb6
        )
        views[4] = arrayListOf(
            binding.gl5.sb1,
            binding.gl5.sb2,
            binding.gl5.sb3,
            binding.gl6.sb1,
            binding.gl6.sb2,
            binding.gl6.sb3
        )
        views[5] = arrayListOf(
            binding.gl5.sb4,
            binding.gl5.sb5,
            binding.gl5.sb6,
            binding.gl6.sb4,
            binding.gl6.sb5,
            binding.gl6.sb6
        )
        viewUtils = SudokuViewUtils(views, gridViews, generator, 6, 3)
        viewUtils.initView()
    }

    private fun initButton() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        // Resetting the timer together with the board means the elapsed time counts from the new
        // start.
        binding.sbRestart.setOnClickListener {
            viewUtils.restart()
            timerUtils.restart()
        }
        // The row is the index into views and the column is the position inside that list. Tapping
        // gl2.sb1, for example, selects row 0, column 3.
        views.forEachIndexed { row, items ->
            items.forEachIndexed { column, item ->
                item.setOnClickListener { viewUtils.select(item, row, column) }
            }
        }
    }

    /**
     * Only btn1 to btn6 register this listener, so v is always one of those number buttons. Its
     * label text is the value that is entered.
     */
    override fun onClick(v: View?) {
        val value = (v as ShapeButton).text.toString()
        viewUtils.isSuccess(value,timerUtils)
    }
}
