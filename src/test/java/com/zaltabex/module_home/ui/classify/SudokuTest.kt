/*
 * Plays each sudoku size end to end through the UI. It opens the game from the classify tab and
 * checks the dealt puzzle against the generator's board. It then checks the highlight colours of
 * SudokuViewUtils, clash marking and given-cell protection. Finally it solves the board and checks
 * the completion dialog and both restart paths. The game's private fields views, gridViews,
 * generator and timerUtils are read by reflection, so renaming them breaks the test.
 */
package com.zaltabex.module_home.ui.classify

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.allen.library.shape.ShapeButton
import com.jpeng.jptabbar.JPTabBar
import com.zaltabex.module_home.AppTestSupport
import com.zaltabex.module_home.AppTestSupport.field
import com.zaltabex.module_home.AppTestSupport.findText
import com.zaltabex.module_home.AppTestSupport.tap
import com.zaltabex.module_home.R
import com.zaltabex.module_home.util.SudokuUtils
import com.zaltabex.module_home.util.TimerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudokuTest {
    companion object {
        @BeforeClass @JvmStatic fun content() = AppTestSupport.startContent()
    }

    @After fun end() = AppTestSupport.endActivities()

    /**
     * Arguments are the classify row's view id, the expected activity, the board size and the
     * blanks per row.
     */
    @Test fun sudoku4() = play(R.id.st1, Sudoku4Activity::class.java, 4, 2)

    @Test fun sudoku6() = play(R.id.st2, Sudoku6Activity::class.java, 6, 3)

    @Test fun sudoku9() = play(R.id.st3, Sudoku9Activity::class.java, 9, 4)

    /**
     * Relies on setBackgroundColor leaving a ColorDrawable as the background.
     */
    private fun ShapeButton.color() = (background as ColorDrawable).color

    /** Opens the game from the classify tab, tries its rules and plays it to the end. */
    private fun play(row: Int, type: Class<out Activity>, size: Int, blanks: Int) {
        val main = AppTestSupport.launch().get()
        tap(main.findViewById<JPTabBar>(R.id.tabbar).getChildAt(1))
        tap(main.findViewById(row))
        // Robolectric records started intents instead of launching them, so the test builds the
        // game activity itself from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val game = AppTestSupport.build(type, intent).setup().get()
        val views: Array<ArrayList<ShapeButton>> = game.field("views")
        val gridViews: Array<ArrayList<ShapeButton>> = game.field("gridViews")
        // Number buttons are found by resource name: btn1, btn2 and so on.
        val number = { v: Int -> game.findViewById<ShapeButton>(game.resources.getIdentifier("btn$v", "id", game.packageName)) }
        // A lambda rather than a value, because restart makes the generator replace its grid.
        val board = { game.field<SudokuUtils>("generator").getBoard() }

        // Each row must have exactly blanks empty cells, and every filled cell must show the
        // generator's digit.
        for (line in views) assertEquals(blanks, line.count { it.text.isEmpty() })
        for (r in 0 until size) for (c in 0 until size) {
            if (views[r][c].text.isNotEmpty()) assertEquals(board()[r][c].toString(), views[r][c].text.toString())
        }
        // A blank cell is marked with its row, column and box; other cells stay plain.
        val c = views[0].indexOfFirst { it.text.isEmpty() }
        tap(views[0][c])
        assertEquals(Color.parseColor("#A9C7F5"), views[0][c].color())
        // (c + 1) % size is another cell of row 0, and size - 1 is another cell of column c.
        assertEquals(Color.parseColor("#E3ECFA"), views[0][(c + 1) % size].color())
        assertEquals(Color.parseColor("#E3ECFA"), views[size - 1][c].color())
        val box = gridViews.first { views[0][c] in it }
        assertTrue(box.all { it == views[0][c] || it.color() == Color.parseColor("#E3ECFA") })
        // plain shares neither row 0, column c nor the box, so it must keep the normal white
        // background.
        val plain = views.flatMap { it }.first { it !in views[0] && it !in box && views.all { line -> line[c] != it } }
        assertEquals(Color.WHITE, plain.color())

        // A value already in the row clashes; a given cell takes no number.
        val taken = views[0].first { it.text.isNotEmpty() }
        // Enters a digit already given in row 0 into the blank at c: it is stored and shown, but
        // in the error colour.
        tap(number(taken.text.toString().toInt()))
        assertEquals(taken.text.toString(), views[0][c].text.toString())
        assertEquals(Color.parseColor("#E53935"), views[0][c].currentTextColor)
        val given = taken.text.toString()
        tap(taken)
        // given % size + 1 is a different digit in 1..size, e.g. 4 becomes 1 on a 4x4 board, and
        // the given cell must keep its text.
        tap(number(given.toInt() % size + 1))
        assertEquals(given, taken.text.toString())

        // Filling every blank with the board's values ends the game.
        val blankCells = (0 until size).flatMap { r -> (0 until size).map { r to it } }
            .filter { (r, col) -> views[r][col].text.isEmpty() || views[r][col] == views[0][c] }
        val timer: TimerUtils = game.field("timerUtils")
        blankCells.forEach { (r, col) -> tap(views[r][col]); tap(number(board()[r][col])) }
        val decor = game.window.decorView
        assertNotNull(findText(decor, "${size}×${size}"))
        // The timer was stopped in isSuccess, so reading it now gives the same time the dialog
        // shows.
        assertNotNull(findText(decor, String.format("用时 %02d:%02d", timer.getMinutes(), timer.getSeconds())))
        // blanks per row times size rows, e.g. 36 for 9x9 with 4.
        assertNotNull(findText(decor, "填写 ${size * blanks} 格"))

        // The dialog's button deals a new board; so does the restart button, with the timer at 0.
        tap(decor.findViewById(R.id.btn))
        for (line in views) assertEquals(blanks, line.count { it.text.isEmpty() })
        // The sleep and idle let the restarted timer tick, so its text must read between 00:01 and
        // 00:09.
        Thread.sleep(1200)
        AppTestSupport.idle(600)
        assertTrue(game.findViewById<android.widget.TextView>(R.id.stTimer).text.matches(Regex("00:0[1-9]")))
        tap(game.findViewById(R.id.sbRestart))
        // Read straight after the restart tap, so at most one second can have passed.
        assertTrue(timer.getMinutes() == 0 && timer.getSeconds() <= 1)
        for (line in views) assertEquals(blanks, line.count { it.text.isEmpty() })
    }
}
