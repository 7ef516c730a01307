/*
 * Runs a FlagProvider action picked by kind: kinds 0 and 3 await a fetch, kind 1 retries, and
 * other kinds run a scoped FlagRefresh.
 */
package unnamed

class RetryCollector(
    private val owner: FlagProvider,
    private val kind: Byte,
) {

    constructor(owner: FlagProvider, trigger: Trigger) : this(owner, 2)

    // The input is ignored by every kind.
    suspend fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0, 3 -> owner.fetch().await()
        1 -> {
            owner.retry()
            Unit
        }
        else -> CoroutineCalls.scoped(FlagRefresh(owner, null, 0))
    }
}
