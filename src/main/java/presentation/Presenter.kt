/*
 * A single-method callback; each implementation decides how a missing value looks.
 */
package presentation

/**
 * Shows a value on screen; update is called with each new value, null when there is none.
 */
interface Presenter {
    fun update(value: Float?)
}
