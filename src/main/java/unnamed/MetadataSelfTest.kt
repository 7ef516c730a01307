/*
 * Runs one of two suspendable tasks, chosen by variant: a metadata round-trip check on a book, or
 * a catalog query that fills a playlist. For the check, runMetadataTest dispatches on label, the
 * stored resume point. Each step either hands off directly to the next method when its job returns
 * at once, or stores its working values in dest, held and text and returns the suspend marker, so
 * that the matching label branch continues later. Once the copy exists, each path ends by running
 * a closing PdfCheckJob on it under a non-cancellable IO context, then returns the result or
 * rethrows. The query variant fetches a response body, loads it into the playlist, then sets the
 * current screen and clears the busy state.
 */
package unnamed

import kotlin.coroutines.Continuation

class MetadataSelfTest : SuspendLambdaBase, Callback1 {
    /**
     * Resume point of the state machine: each label branch in runMetadataTest or runPlaylistLoad
     * continues after exactly one suspending call.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Value 0 selects the metadata check and any other value selects the playlist load; it is
     * fixed at construction and carried over by create.
     */
    @JvmField
    val variant: Byte

    // Variant 0: the book under test. Variant 1: the search screen state.
    @JvmField
    val source: Any?

    // Variant 0: the page cache. Variant 1: the state cleared once the playlist is loaded.
    @JvmField
    val extra: Any?

    // Variant 0: the test copy. Variant 1: the feed.
    @JvmField
    var dest: Any? = null

    // Variant 0: the expected author. Variant 1: the query.
    @JvmField
    var text: String? = null

    // Variant 0: the expected title, the final result or the pending error. Variant 1: the playlist.
    @JvmField
    var held: Any? = null

    // Variant 0: the result returned after the closing job. Variant 1: the loading state.
    @JvmField
    var saved: Any? = null

    constructor(book: BookFile2, cache: PageCache, completion: Continuation<*>?) : super(1, completion) {
        this.variant = 0
        this.source = book
        this.extra = cache
    }

    constructor(
        feed: OpdsFeed,
        query: String?,
        screen: SearchScreenState,
        playlist: Playlist<*>,
        loadingState: ObservableState,
        busyState: ObservableState,
        completion: Continuation<*>?,
    ) : super(1, completion) {
        this.variant = 1
        this.dest = feed
        this.text = query
        this.source = screen
        this.held = playlist
        this.saved = loadingState
        this.extra = busyState
    }

    /**
     * Builds a fresh instance whose label is 0, so each run starts at the first step. Variant 0
     * needs only book and cache, because its other fields are scratch space filled during the run.
     * Variant 1 reads dest, text, held and saved as its construction arguments; its run changes
     * only label, so these fields still hold those arguments.
     */
    override fun create(completion: Continuation<*>?): Continuation<*> {
        val extra = this.extra
        val source = this.source
        return when (this.variant.toInt()) {
            0 -> MetadataSelfTest(source as BookFile2, extra as PageCache, completion)
            else -> MetadataSelfTest(
                dest as OpdsFeed,
                text,
                source as SearchScreenState,
                held as Playlist<*>,
                saved as ObservableState,
                extra as ObservableState,
                completion,
            )
        }
    }

    /**
     * Starts a new run on a fresh copy rather than on this instance, with Unit as the initial
     * result.
     */
    override fun invoke(arg: Any?): Any? {
        val completion = arg as Continuation<*>
        return (create(completion) as MetadataSelfTest).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.variant.toInt()) {
            0 -> runMetadataTest(result)
            else -> runPlaylistLoad(result)
        }
    }

    /**
     * Serves both the first call and every resume. Label 0 starts the test, and each later label
     * first rethrows any failure delivered in result, then continues from the values the suspended
     * step left in dest, held, text and saved.
     */
    private fun runMetadataTest(result: Any?): Any? {
        val book = this.source as BookFile2
        val cache = this.extra as PageCache
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The test continues if any writer accepts the book, or if the name ends in pdf in
                // any letter case and the file is writable. For example, a writable file named
                // x.PDF passes even when WriterFormatList rejects it, and a read-only one is
                // skipped unless WriterFormatSet accepts it.
                if (!MetadataWriterSupport.supports(book)) {
                    if (!WriterFormatList.supports(book) &&
                        (!book.name().substringAfterLast('.', "").equals("pdf", ignoreCase = true) ||
                            !book.toFile().canWrite())
                    ) {
                        if (!WriterFormatSet.supports(book)) {
                            return ResultFactory.skipped("format has no metadata writer")
                        }
                    }
                }
                // Reads the original's metadata on the IO dispatcher; the result arrives here
                // directly or, after a suspension, as result under label 1.
                val job = CbzCheckJob(book, null, 1)
                label = 1
                val metadata = AppUtils2.runInContextSuspend(IoDispatcher.instance, job, this)
                if (metadata === suspended) {
                    return suspended
                }
                return copyBook(book, cache, metadata)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return copyBook(book, cache, result)
            }
            // Resumed after the copy job; a failure still sends the copy through cleanup.
            2 -> {
                val copy = dest as BookFile2
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return cleanUpAndThrow(cache, copy, e)
                }
                return writeTitle(cache, copy)
            }
            3 -> {
                val author = text as String
                val title = held as String
                val copy = dest as BookFile2
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return cleanUpAndThrow(cache, copy, e)
                }
                return checkWritten(cache, copy, title, author, result)
            }
            // Resumed after a closing job started by finishWith, which left the result in saved.
            4, 5, 7 -> {
                val checkResult = saved as CheckResult?
                ResultChecks.throwOnFailure(result)
                return checkResult
            }
            6 -> {
                val author = text as String
                val title = held as String
                val copy = dest as BookFile2
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    return cleanUpAndThrow(cache, copy, e)
                }
                return checkReadBack(cache, copy, title, author, result)
            }
            // Resumed after the closing job started by checkReadBack, which left the result in
            // held.
            8 -> {
                val checkResult = held as CheckResult?
                ResultChecks.throwOnFailure(result)
                return checkResult
            }
            // Resumed after cleanUpAndThrow's closing job. If that job failed, its failure is
            // thrown here in place of the stored error.
            9 -> {
                val error = held as Throwable
                ResultChecks.throwOnFailure(result)
                throw error
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * A null metadata result ends the test as skipped before any copy exists, so this path needs
     * no cleanup. Otherwise the book is copied, under its own name, into a selftest folder under
     * the documents root.
     */
    private fun copyBook(book: BookFile2, cache: PageCache, metadata: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if ((metadata as BookMetadata?) == null) {
            return ResultFactory.skipped("the book has no readable metadata to rewrite")
        }
        val folder = DocumentsFolder.root().resolve("selftest")
        val copy = folder.resolve(book.name())
        try {
            val job = CopyBookJob(cache, folder, copy, book, null, 0)
            // Stored before the job can suspend, so that label 2 finds the copy on resume.
            dest = copy
            label = 2
            if (AppUtils2.runInContextSuspend(IoDispatcher.instance, job, this) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            return cleanUpAndThrow(cache, copy, e)
        }
        return writeTitle(cache, copy)
    }

    private fun writeTitle(cache: PageCache, copy: BookFile2): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val author = "Self Test"
        val title: String
        val written: Any?
        try {
            // The title includes the current formatted timestamp, so titles written by different
            // runs differ. Title and author go into held and text for label 3.
            title = "ObviVan self test " + Timestamps.format(Timestamps.now())
            val job = MetadataWriteJob(copy, title, null, 2)
            dest = copy
            held = title
            text = author
            label = 3
            written = AppUtils2.runInContextSuspend(IoDispatcher.instance, job, this)
            if (written === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            return cleanUpAndThrow(cache, copy, e)
        }
        return checkWritten(cache, copy, title, author, written)
    }

    /**
     * written is an Outcome. An EncryptedBookException in it ends the test as skipped (state 4). A
     * DamagedPdfException gives a warning with the exception message (state 5). Any other failure
     * is rethrown and caught into cleanup. Success reads the copy back (state 6), and the result
     * of that read reaches label 6 if it suspends.
     */
    private fun checkWritten(cache: PageCache, copy: BookFile2, title: String, author: String, written: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var checkResult: CheckResult? = null
        // 6 means the copy is read back; 4 and 5 close the test with the result at hand
        var finalState: Byte = 6
        var readBack: Any? = null
        try {
            val value = (written as Outcome).value
            if (Outcome.exceptionOf(value) is EncryptedBookException) {
                checkResult = ResultFactory.skipped("encrypted, left as it is")
                finalState = 4
            } else {
                val error = Outcome.exceptionOf(value)
                val damaged = if (error is DamagedPdfException) error else null
                if (damaged == null) {
                    ResultChecks.throwOnFailure(value)
                    val job = CbzCheckJob(copy, null, 0)
                    dest = copy
                    held = title
                    text = author
                    label = 6
                    readBack = AppUtils2.runInContextSuspend(IoDispatcher.instance, job, this)
                    if (readBack === suspended) {
                        return suspended
                    }
                } else {
                    checkResult = ResultFactory.warning("damaged PDF, metadata not written: " + damaged.message)
                    finalState = 5
                }
            }
        } catch (e: Throwable) {
            return cleanUpAndThrow(cache, copy, e)
        }
        if (finalState.toInt() == 6) {
            return checkReadBack(cache, copy, title, author, readBack)
        }
        return finishWith(cache, copy, checkResult, finalState)
    }

    /**
     * A null read-back fails the test and closes through finishWith with state 7. Otherwise the
     * test passes only when the title matches exactly and the author contains the written author
     * case-sensitively. For example, an author read back as "Self Test, Other" passes, while "self
     * test" fails.
     */
    private fun checkReadBack(cache: PageCache, copy: BookFile2, title: String, author: String, readBack: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var checkResult: CheckResult? = null
        var missing = false
        try {
            val metadata = readBack as BookMetadata?
            if (metadata == null) {
                checkResult = ResultFactory.failed("written copy has no metadata")
                missing = true
            } else {
                val readAuthor = metadata.author
                val readTitle = metadata.title
                checkResult = if (readTitle != title) {
                    ResultFactory.failed("title read back as \"" + readTitle + "\"")
                } else if (readAuthor != null && readAuthor.contains(author, false)) {
                    ResultFactory.passed("written to a copy and read back")
                } else {
                    ResultFactory.failed("author read back as \"" + readAuthor + "\"")
                }
            }
        } catch (e: Throwable) {
            return cleanUpAndThrow(cache, copy, e)
        }
        if (missing) {
            return finishWith(cache, copy, checkResult, 7)
        }
        // NonCancellableJob lets the closing job run even if the caller has been cancelled;
        // checkResult waits in held until label 8 returns it.
        val context = ContextUtils.plus(NonCancellableJob.instance, IoDispatcher.instance)
        val job = PdfCheckJob(cache, copy, null, 1)
        dest = null
        held = checkResult
        text = null
        label = 8
        if (AppUtils2.runInContextSuspend(context, job, this) !== suspended) {
            return checkResult
        }
        return suspended
    }

    // Runs the closing job for the test copy without cancellation, then returns the result.
    private fun finishWith(cache: PageCache, copy: BookFile2, checkResult: CheckResult?, state: Byte): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val context = ContextUtils.plus(NonCancellableJob.instance, IoDispatcher.instance)
        val job = PdfCheckJob(cache, copy, null, 1)
        dest = null
        held = null
        text = null
        // Labels 4, 5 and 7 all read the result back from saved on resume, so state only records
        // which path ended the test.
        saved = checkResult
        label = state
        if (AppUtils2.runInContextSuspend(context, job, this) === suspended) {
            return suspended
        }
        return checkResult
    }

    // Runs the closing job for the test copy without cancellation, then rethrows the error.
    private fun cleanUpAndThrow(cache: PageCache, copy: BookFile2, error: Throwable): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val context = ContextUtils.plus(NonCancellableJob.instance, IoDispatcher.instance)
        val job = PdfCheckJob(cache, copy, null, 1)
        dest = null
        // held carries the error across the suspension to label 9, where it is rethrown.
        held = error
        text = null
        label = 9
        if (AppUtils2.runInContextSuspend(context, job, this) !== suspended) {
            throw error
        }
        return suspended
    }

    /**
     * Label 0 fetches the catalog response for the query, label 1 receives it after a suspension,
     * and label 2 follows loadPlaylist. Both the direct ending and the resumed ending set the
     * current screen and reset the busy state to false. A null body shows the missing-response
     * notice and returns null, leaving the busy state and the current screen unchanged.
     */
    private fun runPlaylistLoad(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val screen = this.source as SearchScreenState
        val query = this.text
        val state = this.label.toInt()
        val response: Any?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    ScreenRegistry.current = screen
                    (this.extra as ObservableState).value = false
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val feed = this.dest as OpdsFeed
            label = 1
            response = CatalogFetcher.INSTANCE.fetch(feed, query, this)
            if (response === suspended) {
                return suspended
            }
        }
        val body = response as String?
        if (body == null) {
            Notices.show(TextResources.text(OpdsStrings.missingResponse.value as StringResource))
            return null
        }
        val playlist = this.held as Playlist<*>
        val loadingState = this.saved as ObservableState
        // The playlist title is the query-title resource formatted with the query, which may be
        // null.
        val title = TextResources.text(OpdsStrings.queryTitle.value as StringResource, query)
        label = 2
        if (AppUtils2.loadPlaylist(playlist, loadingState, screen, body, title, false, this) === suspended) {
            return suspended
        }
        ScreenRegistry.current = screen
        (this.extra as ObservableState).value = false
        return UnitValue.INSTANCE
    }
}
