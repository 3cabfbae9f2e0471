package channels

import kotlinx.coroutines.CoroutineScope

class SendCoroutine(
    private val channel: ElementChannel,
    private val element: Any?
) : suspend (CoroutineScope) -> DiffCallback {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ): DiffCallback {
        // runCatching also catches CancellationException, so cancellation is returned as a closed
        // result instead of propagating.
        val result = runCatching { channel.send(element) }
        // A failed send is reported as a closed result carrying the cause.
        return DiffCallback(
            if (result.isFailure) ClosedResult(result.exceptionOrNull()) else Unit
        )
    }
}
