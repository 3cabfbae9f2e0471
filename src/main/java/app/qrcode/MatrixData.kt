/*
 * Allocates a matrix of byte cells, one ByteArray per column.
 */
package app.qrcode

/** A QR code matrix: cells[column][row] of 0, 1 or -1 (unset). */
class MatrixData(val columns: Int, val rows: Int) {
    /**
     * Every cell starts at -1, so unset cells differ from written zeros.
     */
    val cells: Array<ByteArray> = Array(columns) { ByteArray(rows) { -1 } }
}
