/*
 * Runs suspending interceptors in order over one shared subject. execute resets index and subject
 * and then proceeds. An interceptor may call proceed or proceedWith, which runs the remaining
 * interceptors nested inside its own call.
 */
package unnamed

/**
 * Runs the interceptors one after another on the current subject.
 * An index of -1 marks the chain as finished.
 */
class SuspendChainIterator(
    context: Any,
    val interceptors: List<suspend (InterceptorContext, Any) -> Unit>,
    var subject: Any,
    val executionContext: ExecutionContext
) : InterceptorContext(context) {
    var index: Int = 0

    override suspend fun execute(initial: Any): Any {
        index = 0
        subject = initial
        return proceed()
    }

    override fun currentSubject(): Any {
        return subject
    }

    override fun currentContext(): ExecutionContext {
        return executionContext
    }

    override suspend fun proceed(): Any {
        val index = this.index
        if (index < 0) {
            return subject
        }
        if (index >= interceptors.size) {
            // Setting -1 makes every later proceed return the subject without running anything.
            this.index = -1
            return subject
        }
        return proceedLoop()
    }

    override suspend fun proceedWith(subject: Any): Any {
        this.subject = subject
        return proceed()
    }

    suspend fun proceedLoop(): Any {
        while (true) {
            val index = this.index
            if (index == -1) {
                break
            }
            val interceptors = this.interceptors
            if (index >= interceptors.size) {
                this.index = -1
                break
            }
            val interceptor = interceptors[index]
            // The index is moved on before the call so that a nested proceed starts at the next
            // interceptor. For example, with two interceptors where the first calls proceed, the
            // second runs inside that call, the index becomes -1, and the outer loop stops.
            this.index = index + 1
            interceptor.invoke(this, subject)
        }
        return subject
    }
}
