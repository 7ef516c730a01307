/*
 * Decides, by the value of kind, how to wrap the downstream collector and which upstream to
 * collect from. The meaning of payload and extra differs per kind, and each branch casts them to
 * the types it needs, so constructing with a kind whose casts don't match the stored values throws
 * ClassCastException when collect runs. Kinds 0 to 2 run a two-step resumable state machine on
 * their own continuation object. Kind 3 and every other kind hand the caller's continuation
 * straight to the call they delegate to, and return its result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Flow whose collecting behaviour is picked by [kind]. */
class BranchingFlow(
    val upstream: FlowCollector2,
    val payload: Any?,
    val extra: Any?,
    val kind: Byte,
) : FlowCollector2 {

    /**
     * Creates kind 1, storing the repository in payload and the filter in extra, which is the
     * order the kind 1 branch casts them back in.
     */
    constructor(
        upstream: BookSource,
        filter: Filter,
        repository: BookRepository2,
    ) : this(upstream, repository, filter, 1)

    /**
     * Returns COROUTINE_SUSPENDED while collection is suspended and Unit once it completes. It
     * returns null only after Checks.fail reports an unexpected continuation label.
     */
    override fun collect(
        p1: FlowCollector,
        p2: Continuation<*>,
    ): Any? {
        // Bytes outside 0 to 3, including negative ones, all take the final else branch.
        when (kind.toInt()) {
            0 -> {
                val continuation: ForwardCollectContinuation =
                    if (p2 is ForwardCollectContinuation && (p2.label and Int.MIN_VALUE) != 0) {
                        p2.label -= Int.MIN_VALUE
                        p2
                    } else {
                        ForwardCollectContinuation(this, p2)
                    }
                val result = continuation.result
                // Label 0 is the first entry. Label 1 means upstream collection suspended earlier
                // and has now resumed with result.
                when (continuation.label) {
                    0 -> {
                        CoroutineResults.throwOnFailure(result)
                        // Kind 0 needs upstream to be a SharedSource, payload a BookRepository2
                        // and extra a String.
                        val b = upstream as SharedSource
                        val collector =
                            ForwardingCollector(
                                p1,
                                payload as BookRepository2,
                                extra as String,
                            )
                        // The label is set before the call, so a later resume lands in branch 1
                        // instead of starting a second collection.
                        continuation.label = 1
                        if (b.collect(collector, continuation) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // On resume, a failure from upstream collection is rethrown here. Otherwise
                    // the branch finishes with Unit.
                    1 -> CoroutineResults.throwOnFailure(result)

                    else -> {
                        // Reached only when label holds neither 0 nor 1.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val continuation: FilterCollectContinuation =
                    if (p2 is FilterCollectContinuation && (p2.label and Int.MIN_VALUE) != 0) {
                        p2.label -= Int.MIN_VALUE
                        p2
                    } else {
                        FilterCollectContinuation(this, p2)
                    }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        CoroutineResults.throwOnFailure(result)
                        val c = upstream as BookSource
                        // For kind 1 the collector receives extra (the Filter) before payload (the
                        // repository), the reverse of the kind 0 argument order.
                        val collector =
                            ForwardingCollector(
                                p1,
                                extra as Filter,
                                payload as BookRepository2,
                            )
                        continuation.label = 1
                        if (c.collect(collector, continuation) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CoroutineResults.throwOnFailure(result)

                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                val continuation: StateCollectContinuation =
                    if (p2 is StateCollectContinuation && (p2.label and Int.MIN_VALUE) != 0) {
                        p2.label -= Int.MIN_VALUE
                        p2
                    } else {
                        StateCollectContinuation(this, p2)
                    }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        CoroutineResults.throwOnFailure(result)
                        // Kind 2 collects from upstream without casting it, and passes mode 2
                        // together with the repository and the StateHolder.
                        val collector =
                            StateCollector(
                                p1,
                                payload as BookRepository2,
                                extra as StateHolder,
                                2,
                            )
                        continuation.label = 1
                        if (upstream.collect(collector, continuation) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> CoroutineResults.throwOnFailure(result)

                    else -> {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                // Kind 3 merges two flows: upstream and payload must both be SourceFlow, and extra
                // supplies the BookTimestampCollector applied to their combined values.
                val sources = arrayOf<FlowCollector2>(upstream as SourceFlow, payload as SourceFlow)
                val result =
                    FlowCombine.combine(
                        p2,
                        p1,
                        NullArrays.FACTORY,
                        SuspendCallWrapper3(extra as BookTimestampCollector, null, 2),
                        sources,
                    )
                // No state machine is needed here, because combine receives p2 itself and resumes
                // the caller directly.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            else -> {
                // The remaining kinds reuse StateCollector with mode 5, reading payload as a
                // ScopeProvider and extra as a SortMode.
                val result =
                    upstream.collect(
                        StateCollector(
                            p1,
                            payload as ScopeProvider,
                            extra as SortMode,
                            5,
                        ),
                        p2,
                    )
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }
}
