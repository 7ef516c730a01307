// Stand-in: kotlin stdlib and kotlinx.coroutines helpers under the project's renamed names:
// Triple2 (kotlin's Triple), Comparisons (minOf of kotlin.comparisons), Jobs (Job()),
// StateFlowFactory (MutableStateFlow(value)); each hands on to the library.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

typealias Triple2<A, B, C> = Triple<A, B, C>

object Comparisons {
    /** The smaller of two values (the first when they are equal). */
    @JvmStatic
    fun <T : Comparable<T>> smaller(a: T, b: T): T = minOf(a, b)

    /** compareValues: nulls first, else the natural order. */
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}

object Jobs {
    @JvmStatic
    fun create(): CompletableJob = Job()
}

object StateFlowFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
