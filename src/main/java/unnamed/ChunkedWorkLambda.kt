/*
 * Drives two kinds of chunked work through one coroutine class, and the constructor used fixes the
 * variant. Variant 0, built from a PageController, wraps the scope passed as invoke's first
 * argument in a TimerJob and hands it to Checks.runBatched with the start page, the max page, the
 * constant 100 and the controller state's workContext. Variant 1, built from a HostGroup and
 * PdfViewModel, takes a page index from invoke, loads that chunk through ChunkLoading.loadChunk,
 * then sets the loaded count to page times chunkSize. In both variants, create copies the fixed
 * fields and invokeSuspend makes one call, using started to skip past it on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine body that either runs batched page work for a [PageController] or loads a chunk for a [PdfViewModel]. */
class ChunkedWorkLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val variant: Byte
    /**
     * Holds the HostGroup in variant 1; in variant 0 it holds the value passed to create, which
     * invokeSuspend later casts to yc6.
     */
    var source: Any? = null
    val owner: Any
    val count: Int
    /**
     * In variant 0 this is the start page; in variant 1 it is the page index that create assigns
     * from invoke's argument.
     */
    var index: Int = 0

    constructor(host: HostGroup, vm: PdfViewModel, chunkSize: Int, completion: Continuation<Any?>?) : super(
        /* arity = */
        2,
        completion
    ) {
        variant = 1.toByte()
        source = host
        owner = vm
        count = chunkSize
    }

    constructor(rm: PageController, startPage: Int, maxPage: Int, completion: Continuation<Any?>?) : super(
        /* arity = */
        2,
        completion
    ) {
        variant = 0.toByte()
        owner = rm
        this.index = startPage
        count = maxPage
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return if (variant == 0.toByte()) {
            val copy = ChunkedWorkLambda(owner as PageController, index, count, completion as Continuation<Any?>)
            copy.source = value
            copy
        } else {
            val copy = ChunkedWorkLambda(source as HostGroup, owner as PdfViewModel, count, completion as Continuation<Any?>)
            // Throws ClassCastException if the value is not a Number; invoke passes an Int for
            // this variant.
            copy.index = (value as Number).toInt()
            copy
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0.toByte() -> (create(
                p1,
                p2 as Continuation<*>
            ) as ChunkedWorkLambda).invokeSuspend(Result.success(Unit))

            else -> {
                val index = p1 as Int
                (create(
                    index,
                    p2 as Continuation<*>
                ) as ChunkedWorkLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    var started: Boolean = false

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        val page: Int
        val suspended = COROUTINE_SUSPENDED
        if (variant.toInt() == 0) {
            if (this.started) {
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val scope = this.source as yc6
                val controller = owner as PageController
                val start = index
                val renderTick: TimerJob =
                    TimerJob(scope, controller, 1)
                this.started = true
                val outcome = Checks.runBatched(
                    renderTick, start, count,
                    100,
                    (controller.state.value as PageControllerState).workContext, this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }

            return Unit
        } else {
            // Read before the started check so that the same page is used again after resuming.
            page = this.index
            if (this.started) {
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val host = this.source as HostGroup
                this.index = page
                this.started = true
                val outcome: Any? = ChunkLoading.loadChunk(host, page, this)

                // Whether loadChunk returns directly or resumes later, control reaches
                // setLoadedCount below; for example, page 3 with chunkSize 20 reports 60.
                if (outcome === suspended) {
                    return suspended
                }
            }

            (owner as PdfViewModel).setLoadedCount(page * count)
            return Unit
        }
    }
}
