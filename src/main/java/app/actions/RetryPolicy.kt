package app.actions

class RetryPolicy(private val state: i1.n_2, val id: Int) : () -> Unit {
    /**
     * Invoking this only clears state.f, and id plays no part in it.
     */
    override fun invoke() {
        state.f = false
    }
}
