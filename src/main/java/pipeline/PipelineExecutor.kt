/*
 * Runs a list of interceptors over a shared subject, each able to replace the subject or restart
 * the chain. index points at the next interceptor and -1 marks the chain as finished, after which
 * proceed just returns the subject.
 */
package pipeline

import kotlin.coroutines.CoroutineContext

class PipelineExecutor(
    context: Any,
    val interceptors: List<suspend PipelineContinuation.(Any) -> Unit>,
    subject: Any,
    coroutineContext: CoroutineContext,
) : PipelineContinuation(context) {
    override val context: CoroutineContext = coroutineContext

    var index: Int = 0

    var subject: Any = subject

    override suspend fun proceed(): Any = when {
        index < 0 -> subject
        index >= interceptors.size -> {
            index = -1
            subject
        }
        else -> invokeNext()
    }

    override suspend fun proceedWith(subject: Any): Any {
        this.subject = subject
        return proceed()
    }

    override suspend fun restartWith(subject: Any): Any {
        index = 0
        this.subject = subject
        return proceed()
    }

    suspend fun invokeNext(): Any {
        while (index != -1) {
            if (index >= interceptors.size) {
                index = -1
                break
            }

            val current = interceptors[index]
            // index moves before the call, so a proceed inside an interceptor resumes at the
            // following one.
            index++
            current.invoke(this, subject)
        }
        return subject
    }
}
