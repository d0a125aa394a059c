/*
 * Solves new boards with 2x2, 2x3 and 3x3 boxes and checks that every row, column and box holds
 * each digit from 1 to size exactly once. For the 9x9 board, a second solve must give a different
 * board.
 */
package com.zaltabex.module_home.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SudokuUtilsTest {
    @Test
    fun everyRowColumnAndBoxHoldsEachDigitOnceOnNewBoards() {
        for ((boxRows, boxCols) in listOf(2 to 2, 2 to 3, 3 to 3)) {
            val size = boxRows * boxCols
            val generator = SudokuUtils(boxRows, boxCols)
            generator.solve()
            val board = generator.getBoard().map { it.copyOf() }
            val digits = (1..size).toSet()
            for (i in 0 until size) {
                assertEquals(digits, board[i].toSet())
                assertEquals(digits, board.map { it[i] }.toSet())
                // Boxes per row band is size / boxCols. For 2x3 boxes (size 6), box 4 gives top =
                // 4/2*2 = 4 and left = 4%2*3 = 0.
                val top = i / (size / boxCols) * boxRows
                val left = i % (size / boxCols) * boxCols
                assertEquals(digits, (0 until size).map { board[top + it / boxCols][left + it % boxCols] }.toSet())
            }
            if (size == 9) {
                generator.solve()
                assertFalse(board.indices.all { board[it].contentEquals(generator.getBoard()[it]) })
            }
        }
    }
}
