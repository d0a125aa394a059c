/*
 * Turns a solved board into a playable puzzle and tracks play on a grid of buttons. initView
 * copies the generator's board, blanks n random cells per row and paints the buttons. select
 * highlights a cell with its row, column and box. isSuccess writes a digit, recolours clashing
 * player digits and reports completion. values and given are the model, and the buttons only
 * mirror them. generator.solve must have run before the first initView, because otherwise every
 * cell starts as 0 and shows blank.
 */
package com.zaltabex.module_home.util

import android.graphics.Color
import android.view.View
import com.allen.library.SuperTextView
import com.allen.library.shape.ShapeButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zaltabex.module_home.R

/**
 * Shows a board from generator on the buttons and checks the player's input.
 * views[row][col] is a cell, gridViews[k] the cells of box k; n cells per row are left blank.
 */
class SudokuViewUtils(
    private val views: Array<ArrayList<ShapeButton>>,
    private val gridViews: Array<ArrayList<ShapeButton>>,
    private val generator: SudokuUtils,
    private val size: Int,
    private val n: Int
) {
    /**
     * select and initView repaint every cell, so no background colour survives from an earlier
     * selection or board.
     */
    private val normalColor = Color.parseColor("#FFFFFF")
    private val relatedColor = Color.parseColor("#E3ECFA")
    private val selectedColor = Color.parseColor("#A9C7F5")
    private val givenTextColor = Color.parseColor("#333333")
    private val playerTextColor = Color.parseColor("#1E6FD9")
    private val errorTextColor = Color.parseColor("#E53935")

    /** Current values, 0 for a blank cell. */
    private var values = Array(size) { IntArray(size) }

    /** True for the cells filled in by the puzzle, which the player cannot change. */
    private var given = Array(size) { BooleanArray(size) }

    /** Box index of every cell, taken from gridViews. */
    private val boxOf = Array(size) { row ->
        IntArray(size) { col -> gridViews.indexOfFirst { it.contains(views[row][col]) } }
    }

    /**
     * -1 means nothing is selected: isSuccess ignores input until select sets a cell, and restart
     * clears the selection again.
     */
    private var selectedRow = -1
    private var selectedCol = -1

    fun initView() {
        val board = generator.getBoard()
        // Each row is copied, so blanking cells below leaves the generator's board whole.
        values = Array(size) { row -> board[row].copyOf() }
        // Every cell starts as given, and only the cells blanked below become editable; with size
        // 6 and n 3 that is 18 editable cells.
        given = Array(size) { BooleanArray(size) { true } }
        for (row in 0 until size) {
            // n distinct random cells of this row are left for the player.
            (0 until size).shuffled().take(n).forEach { col ->
                values[row][col] = 0
                given[row][col] = false
            }
            for (col in 0 until size) {
                val button = views[row][col]
                // 0 shows as empty text.
                button.text = if (values[row][col] == 0) "" else values[row][col].toString()
                // Given digits and player digits differ only in text colour.
                button.setTextColor(if (given[row][col]) givenTextColor else playerTextColor)
                button.setBackgroundColor(normalColor)
            }
        }
    }

    fun select(view: ShapeButton, row: Int, column: Int) {
        selectedRow = row
        selectedCol = column
        // Clearing every cell first means only the latest selection shows. The selected colour is
        // painted last so it wins over the related colour that the row, column and box loops put
        // on the same button.
        views.forEach { line -> line.forEach { it.setBackgroundColor(normalColor) } }
        views[row].forEach { it.setBackgroundColor(relatedColor) }
        views.forEach { line -> line[column].setBackgroundColor(relatedColor) }
        // boxOf comes from gridViews membership and is -1 for a button in no box, so every cell
        // button must belong to one gridViews list.
        gridViews[boxOf[row][column]].forEach { it.setBackgroundColor(relatedColor) }
        view.setBackgroundColor(selectedColor)
    }

    /**
     * Writes value into the selected cell. Returns true, after stopping the timer and showing the
     * completion dialog, once the board is full and has no clash.
     */
    fun isSuccess(value: String, timerUtils: TimerUtils): Boolean {
        // With no selection, or with a given cell selected, the value is dropped and nothing is
        // repainted.
        if (selectedRow < 0 || given[selectedRow][selectedCol]) return false
        // value must be a decimal integer string, since toInt throws otherwise.
        values[selectedRow][selectedCol] = value.toInt()
        views[selectedRow][selectedCol].text = value
        // The whole board is rescanned after every entry, because a new digit can create a clash
        // and also clear one elsewhere. With hasClash this costs size^4 checks, which is 6561 for
        // 9x9.
        var solved = true
        for (row in 0 until size) {
            for (col in 0 until size) {
                val clash = hasClash(row, col)
                // solved needs every cell filled and clash-free. The loop does not stop at the
                // first failure, so every player cell still gets recoloured.
                if (values[row][col] == 0 || clash) solved = false
                // Given cells keep their colour even when they clash with a player digit.
                if (!given[row][col]) {
                    views[row][col].setTextColor(if (clash) errorTextColor else playerTextColor)
                }
            }
        }
        if (!solved) return false
        // The timer is stopped before the dialog reads it, so the shown time is final.
        timerUtils.stop()
        showCompleteDialog(timerUtils)
        return true
    }

    fun restart() {
        // solve replaces the generator's grid, and initView then blanks and repaints from it. The
        // timer is left to the caller.
        generator.solve()
        selectedRow = -1
        selectedCol = -1
        initView()
    }

    // A non-zero value clashes when the same value sits elsewhere in its row, column or box.
    private fun hasClash(row: Int, col: Int): Boolean {
        val value = values[row][col]
        // A blank never clashes.
        if (value == 0) return false
        for (r in 0 until size) {
            for (c in 0 until size) {
                // Scans all size * size cells, skipping the cell itself, and uses boxOf for box
                // membership.
                if ((r != row || c != col) && values[r][c] == value &&
                    (r == row || c == col || boxOf[r][c] == boxOf[row][col])
                ) return true
            }
        }
        return false
    }

    private fun showCompleteDialog(timerUtils: TimerUtils) {
        CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.layout_complete_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<SuperTextView>(R.id.st1)?.text = "${size}×${size}"
                v?.findViewById<SuperTextView>(R.id.st2)?.text =
                    String.format("用时 %02d:%02d", timerUtils.getMinutes(), timerUtils.getSeconds())
                // size * n is the number of cells that were blank, e.g. 18 for 6×6 with n 3.
                v?.findViewById<SuperTextView>(R.id.st3)?.text = "填写 ${size * n} 格"
                v?.findViewById<ShapeButton>(R.id.btn)?.setOnClickListener {
                    // New board, timer reset to zero and started again, then the dialog closes.
                    // setCancelable(false) makes this button the only way out.
                    restart()
                    timerUtils.restart()
                    timerUtils.launch()
                    dialog?.dismiss()
                }
            }
        })
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.parseColor("#99000000"))
            .setCancelable(false)
    }
}
