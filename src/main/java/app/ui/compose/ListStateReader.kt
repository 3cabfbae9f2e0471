package app.ui.compose

import z1.k1_2

class ListStateReader(val state: k1_2?, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            // Mode 0 reads the list; any other mode sets the flag to true and returns Unit.
            0 -> return state?.value as List<*>?
            else -> {
                state!!.value = true
                return Unit
            }
        }
    }
}
