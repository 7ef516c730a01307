/*
 * Fetches content for a book and then opens the reader, as a suspendable step in one of two modes
 * chosen by the constructor used. Mode 0 looks up a navigator, awaits the transfer state of bookId
 * and navigates an AppController to a reader destination. Mode 1 reads the book path on a
 * background dispatcher; if content comes back it navigates to the reader route and opens the
 * reader, and if not it clears the holder's flag. invoke copies the action through create, and
 * invokeSuspend is entered again after a suspension, with label telling the first pass from the
 * resumed one.
 */
package unnamed

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * reader and isLockedHolder change type with mode: in mode 0 reader starts null and later holds
 * the navigator, and isLockedHolder carries an extra string; in mode 1 they hold a ReaderState and
 * a StateHolder2.
 */
class WidgetUpdateAction private constructor(
    var reader: Any?,
    val mode: Byte,
    val bookId: String,
    val width: Int,
    val pageIndex: String?,
    val heightPx: Float,
    val isLockedHolder: Any?,
    completion: Continuation<*>?,
) : f07(2, completion),
    SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Selects mode 1.
     */
    constructor(
        reader: ReaderState,
        bookId: String,
        width: Int,
        pageIndex: String?,
        heightPx: Float,
        isLockedHolder: StateHolder2,
        completion: Continuation<*>?,
    ) : this(reader, 1, bookId, width, pageIndex, heightPx, isLockedHolder, completion)

    /**
     * Selects mode 0; extra is stored in isLockedHolder and passed on as the last destination
     * argument.
     */
    constructor(
        bookId: String,
        width: Int,
        pageIndex: String?,
        heightPx: Float,
        extra: String?,
        completion: Continuation<*>?,
    ) : this(null, 0, bookId, width, pageIndex, heightPx, extra, completion)

    // Set once the suspending call in invokeSuspend has been started.
    var label: Boolean = false

    /**
     * Builds a fresh instance of the same mode from the stored fields; value is ignored, so the
     * scope given to invoke is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        when (mode.toInt()) {
            0 -> WidgetUpdateAction(
                bookId,
                width,
                pageIndex,
                heightPx,
                isLockedHolder as String?,
                completion,
            )
            else -> WidgetUpdateAction(
                reader as ReaderState,
                bookId,
                width,
                pageIndex,
                heightPx,
                isLockedHolder as StateHolder2,
                completion,
            )
        }

    /**
     * A new instance per call keeps label and the saved reader from leaking between runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as WidgetUpdateAction).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        // Returning this marker tells the caller that the action will be resumed later with the
        // result.
        val suspended = a71.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val navigator: ReaderNavigator
                // On resumption the navigator saved in reader is reused, and result is the awaited
                // value, which throws if it holds a failure.
                if (label) {
                    navigator = reader as ReaderNavigator
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    navigator = FileOpener.getKoinService()
                    // Kept so the resumed call can continue with the same navigator
                    reader = navigator
                    label = true
                    // For example, if this call suspends, invokeSuspend returns the marker now and
                    // is later called again with the string, which takes the label branch above.
                    result = CloudShelfRepository.transfersState(bookId, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The awaited value must be a non-null String here, or the cast throws.
                val content = result as String
                val extra = isLockedHolder as String?
                val controller = navigator as AppController
                // The current activity is preferred as context; the controller's own context is
                // used only when no activity is tracked.
                val ctx = ActivityTracker.currentActivity()
                // The navigator obtained from Koin must also be an AppController for the cast
                // above to succeed.
                controller.navigate(
                    WiringShims.readerDestination(
                        ctx ?: controller.context,
                        content,
                        width,
                        pageIndex,
                        heightPx,
                        extra,
                    )
                )
                return Unit
            }
            else -> {
                // In mode 1 reader is never replaced, so the same ReaderState is read before and
                // after suspending.
                val state = reader as ReaderState
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val path = state.bookPath
                    label = true
                    // The page-count coroutine runs on the background dispatcher with the path
                    // read before suspending; its String? result arrives either here or on
                    // resumption.
                    result = CoroutineBuilders.withContext(
                        DispatcherPool.backgroundDispatcher,
                        PageCountCoroutine(path, null, 9),
                        this,
                    )
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A null result means there is no content: the holder is set to false and the
                // state is told that bookId has none.
                val content = result as String?
                if (content == null) {
                    (isLockedHolder as StateHolder2).setValue(false)
                    state.onContentMissing(bookId)
                } else {
                    // If Koin has not started, the failure is logged and null is returned instead
                    // of Unit, so navigation is skipped.
                    val koin = GlobalContext.getOrNull()
                    if (koin == null) {
                        Logger2.fail("KoinApplication has not been started")
                        return null
                    }
                    val appInterface = koin.get<AppInterface>() as AppInterface
                    // The encoded content is attached as the reader route's argument before
                    // navigating.
                    val destination = Destinations.readerRoute.value as Destination
                    AppInterface.navigate(
                        appInterface,
                        DestinationArgs.withArgument(destination, BookFormats.encode(content)),
                    )
                    // Koin is checked again before the second lookup; a failure here leaves the
                    // first navigation already done.
                    val koin2 = GlobalContext.getOrNull()
                    if (koin2 == null) {
                        Logger2.fail("KoinApplication has not been started")
                        return null
                    }
                    val navigator = koin2.get<ReaderNavigator>() as ReaderNavigator
                    // openReader receives the raw content, not the encoded form, along with width,
                    // pageIndex and heightPx.
                    ReaderNavigator.openReader(navigator, content, width, pageIndex, heightPx)
                }
                return Unit
            }
        }
    }
}
