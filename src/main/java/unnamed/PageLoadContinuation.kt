/*
 * Runs one of ten page-related actions, chosen by caseId when invoke is called. The state and
 * source fields carry different objects per case and are cast inside each branch. A wrong pairing
 * of case and fields fails with a ClassCastException.
 */
package unnamed

import android.content.Context

class PageLoadContinuation(
    private val caseId: Int,
    private var state: Any?,
    private var pageIndex: Int,
    private var source: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Builds case 3, the grid scroll animation. The holder travels as source, and state is unused.
     */
    constructor(holder: ViewModelHolder, pageIndex: Int) : this(3, null, pageIndex, holder)

    /**
     * Builds case 6. Only pageIndex is needed, because that branch writes its result into the
     * invoke argument rather than into a field.
     */
    constructor(pageIndex: Int) : this(6, null, pageIndex, null)

    /** The form the Java callers build it in: the case id last, after the (unused) completion. */
    constructor(state: Any?, pageIndex: Int, source: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Byte) :
        this(caseId.toInt(), state, pageIndex, source)

    override suspend fun invoke(scope: Any?) {
        when (caseId) {
            0 -> {
                val reader = state as ReaderState
                reader.repository.goToPageIndex((source as BookItem).id, pageIndex)
                reader.updateEntry(
                    (source as BookItem).copy(page = pageIndex)
                )
                return Unit
            }

            1 -> {
                val controller = state as PageController
                // With auto crop on, the page controller is left alone. Otherwise it advances only
                // when the observed page differs from pageIndex, which avoids a redundant move.
                if (controller.pageSource.isAutoCropEnabled()) return Unit
                val expected = source as ReadableValue
                if ((expected.value as Number).toInt() != pageIndex) {
                    controller.tryAdvance(pageIndex, 0)
                }
                return Unit
            }

            2 -> {
                val size = (state as CacheHolder).getSize()
                CacheStore.load(size, source as Context, pageIndex)
                return Unit
            }

            3 -> {
                val holder = source as ViewModelHolder
                // The animation length grows with cachedCount: 100 per cached item, so 4 cached
                // items give 400.
                Tweens.animate(
                    GridScrollTask(scope, holder, 0),
                    pageIndex,
                    0,
                    (holder.state.value as PageSource).cachedCount * 100,
                    (holder.state.value as PageSource).density
                )
                return Unit
            }

            4 -> {
                val config = state as ConfigRepository
                // The move happens only when the flag is true, no request is pending and the
                // config is not already at pageIndex.
                if ((source as WritableValue).value as Boolean &&
                    PendingRequest.current() == null &&
                    config.currentIndex() != pageIndex
                ) {
                    DefaultColors.moveTo(config, pageIndex)
                }
                return Unit
            }

            5 -> {
                // The index passed on is limited by the source list's last index before moving.
                val n = Ranges.atMost(pageIndex, CommonUtils.lastIndex(source as ArrayList<*>))
                DefaultColors.moveTo(state as ConfigRepository, n)
                return Unit
            }

            6 -> {
                // The invoke argument itself must be the ResultSink; in this case it is used as
                // the output target, not as a scope.
                val target = scope as ResultSink
                target.value = OpenPages.load(pageIndex)
                return Unit
            }

            7 -> {
                val list = state as List<*>
                if (list.isNotEmpty()) {
                    val idx = list.indexOfFirst { (it as Number).toInt() == pageIndex }
                    // indexOfFirst returns -1 when pageIndex is absent, and then the branch does
                    // nothing.
                    if (idx >= 0) {
                        // Keep two entries of context above the target
                        var offset = idx - 2
                        // Example: a match at index 1 gives -1, clamped to 0. A match at index 5
                        // advances to 3.
                        if (offset < 0) offset = 0
                        (source as PageController).tryAdvance(offset, 0)
                        return Unit
                    }
                }
                return Unit
            }

            8 -> {
                val config = state as ConfigRepository
                val flow = ProjectionUtils.observe(ConfigSnapshot(config, 11))
                // Collection runs inside this suspend call, so invoke returns only when the
                // observed flow completes.
                flow.collect(PageScrollCollector(source as PdfViewModel, pageIndex, 1))
                return Unit
            }

            else -> {
                // The page load is bounded to 1200 ms. Once that call returns, the writable value
                // is reset to null.
                runWithTimeout(1200L, PageLoadTask(state as ReaderState, pageIndex, null, 0))
                (source as WritableValue).value = null
                return Unit
            }
        }
    }
}
