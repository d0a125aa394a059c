/*
 * Generates complete, valid boards by randomized backtracking into a grid that solve() replaces on
 * each call. getBoard() hands out that same array, not a copy, so callers see the new board after
 * every solve. Before the first solve the grid holds only zeros.
 */
package com.zaltabex.module_home.util

/**
 * Builds complete sudoku boards of size x size, where size = boxRows * boxCols. Each box is
 * boxRows rows high and boxCols columns wide, so SudokuUtils(2, 3) gives a 6x6 board with 2x3
 * boxes.
 */
class SudokuUtils(private val boxRows: Int, private val boxCols: Int) {
    private val size = boxRows * boxCols
    private var grid = Array(size) { IntArray(size) }

    /**
     * Fills a new random board. Candidates are shuffled for every cell, so each call gives a
     * different board.
     */
    fun solve() {
        grid = Array(size) { IntArray(size) }
        fill(0)
    }

    fun getBoard(): Array<IntArray> {
        return grid
    }

    // Cells are filled in reading order; a dead end clears the cell and tries the next digit.
    private fun fill(cell: Int): Boolean {
        // Past the last cell (index size * size) every cell holds a digit, so the board is
        // complete.
        if (cell == size * size) return true
        val row = cell / size
        val col = cell % size
        for (value in (1..size).shuffled()) {
            if (canPlace(row, col, value)) {
                grid[row][col] = value
                if (fill(cell + 1)) return true
                grid[row][col] = 0
            }
        }
        // No digit fits here, so returning false makes the caller clear its own cell and try its
        // next value.
        return false
    }

    private fun canPlace(row: Int, col: Int, value: Int): Boolean {
        // Top-left corner of the cell's box: with 2x3 boxes, row 3 and column 4 give top 2 and
        // left 3.
        val top = row / boxRows * boxRows
        val left = col / boxCols * boxCols
        for (i in 0 until size) {
            // One loop of size steps covers the row, the column and the box together, because each
            // of them holds exactly size cells.
            if (grid[row][i] == value || grid[i][col] == value) return false
            // i walks the box in reading order: boxRows rows of boxCols cells.
            if (grid[top + i / boxCols][left + i % boxCols] == value) return false
        }
        return true
    }
}
