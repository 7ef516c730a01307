/*
 * Coroutine state machine that turns the reader back a page, and a second time if the paragraph
 * text picked from startParagraph still equals tag, then starts speech from that reader. Each pass
 * turns back a page, waits, checks that speech is still on with utteranceSeq equal to
 * attemptLimit, and loads the page text. Locals are copied into the saved fields before every
 * suspending call and read back when invokeSuspend resumes under state 1 or 2. The step variable
 * drives the loop: 0 pauses, 1 checks and loads, 2 reads the loaded text, 3 handles a load
 * failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that takes the scope as its argument. It makes at most attemptCount passes over
 * the reader with a pause before each, then speaks on from the reader's page (TtsController.loadAndSpeak).
 */
class RetryingSuspendLambda(
    val reader: ReaderState,
    val forceDelay: Boolean,
    val attemptLimit: Int,
    val tag: String?,
    continuation: Continuation<*>?
) : f07(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * These fields carry the loop's locals across a suspension; they are written just before each
     * suspending call and reloaded under labels 1 and 2.
     */
    var retrying: Boolean = false
    var firstTry: Boolean = false
    /**
     * Resume label: 1 after the pause, 2 after loadPages, 3 and 4 after loadAndSpeak, which simply
     * end the body.
     */
    var state: Byte = 0
    var scope: Any? = null
    var savedReader: ReaderState? = null
    var savedTag: String? = null
    var savedMaxAttempts: Int = 0
    var savedAttemptLimit: Int = 0
    var savedAttempt: Int = 0
    var savedAttemptIndex: Int = 0

    /**
     * Each invoke builds a new instance through here, so saved fields from an earlier run never
     * carry into the next; the scope argument is kept for reuse across suspensions.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? {
        val consumer = RetryingSuspendLambda(reader, forceDelay, attemptLimit, tag, completion)
        consumer.scope = value
        return consumer
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as RetryingSuspendLambda).invokeSuspend(in7.a)

    override fun invokeSuspend(result: Any?): Any? {
        // scope must be a CoroutineScope or null, or this cast throws.
        val currentScope = scope as CoroutineScope?
        val label = state
        val startReader = reader
        val unit = in7.a
        val suspended = a71.COROUTINE_SUSPENDED
        var retryFlag = 0
        var attemptIndex = 0
        var attempt = 0
        var limit = 0
        var delaying = false
        var maxAttempts = 0
        var currentTag: String? = null
        var currentReader: ReaderState? = null
        var pages: Any? = null
        var nextDelaying = false
        var nextLimit = 0
        var nextTag: String? = null
        var nextReader: ReaderState? = null
        var attemptCount = 0
        var nextAttempt = 0
        var failure: Throwable? = null
        var step = 0
        when (label.toInt()) {
            0 -> {
                t2b.F(result)
                nextDelaying = forceDelay
                nextLimit = attemptLimit
                nextTag = tag
                nextReader = startReader
                // Two passes at most. Pass 0 turns back a page (prevPage) and pauses 400 unless
                // forceDelay is set. Pass 1, or a forced pass 0, turns back a page and pauses 900.
                attemptCount = 2
                nextAttempt = 0
                step = 0
            }
            // Back from the pause: the pass's values are restored and control goes to the speaking
            // check.
            1 -> {
                retryFlag = if (retrying) 1 else 0
                attemptIndex = savedAttemptIndex
                attempt = savedAttempt
                limit = savedAttemptLimit
                delaying = firstTry
                maxAttempts = savedMaxAttempts
                currentTag = savedTag
                currentReader = savedReader
                t2b.F(result)
                step = 1
            }
            // Back from loadPages: result is the page text, and a failure raised while checking it
            // is kept and handled as step 3.
            2 -> {
                retryFlag = if (retrying) 1 else 0
                attemptIndex = savedAttemptIndex
                attempt = savedAttempt
                limit = savedAttemptLimit
                delaying = firstTry
                maxAttempts = savedMaxAttempts
                currentTag = savedTag
                currentReader = savedReader
                try {
                    t2b.F(result)
                    pages = result
                    step = 2
                } catch (throwable: Throwable) {
                    failure = throwable
                    step = 3
                }
            }
            3, 4 -> {
                t2b.F(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            var response: Any? = null
            when (step) {
                0 -> {
                    if (nextAttempt < attemptCount) {
                        // Only a forced delay or a repeated attempt takes the long pause.
                        retryFlag = if (!nextDelaying && nextAttempt <= 0) 0 else 1
                        val pause: Long
                        if (retryFlag != 0) {
                            nextReader!!.prevPage()
                            pause = 900L
                        } else {
                            nextReader!!.prevPage()
                            pause = 400L
                        }
                        // Saved before the pause so a resume under label 1 sees this pass;
                        // savedAttempt and savedAttemptIndex both get the pass number.
                        scope = currentScope
                        savedReader = nextReader
                        savedTag = nextTag
                        savedMaxAttempts = attemptCount
                        firstTry = nextDelaying
                        savedAttemptLimit = nextLimit
                        savedAttempt = nextAttempt
                        savedAttemptIndex = nextAttempt
                        retrying = retryFlag != 0
                        state = 1
                        // If the pause completes at once, the next values become current here and
                        // the loop goes on to step 1, giving the same state as a resume under
                        // label 1.
                        if (m83.B(pause, this) != suspended) {
                            currentTag = nextTag
                            maxAttempts = attemptCount
                            limit = nextLimit
                            attempt = nextAttempt
                            delaying = nextDelaying
                            currentReader = nextReader
                            attemptIndex = attempt
                            step = 1
                            continue
                        }
                        return suspended
                    }
                    scope = null
                    savedReader = null
                    savedTag = null
                    state = 4
                    if (suspend { TtsController.loadAndSpeak(startReader, false) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) {
                        return suspended
                    }
                    return unit
                }
                1 -> {
                    // Read-aloud stopped, or an utterance sequence other than attemptLimit, makes
                    // this run end without loading or flushing.
                    if (TtsController.isSpeaking() && TtsController.utteranceSeq == limit) {
                        // The fields are saved again because loadPages can suspend; any throw
                        // while starting it is routed to step 3.
                        try {
                            scope = currentScope
                            savedReader = currentReader
                            savedTag = currentTag
                            savedMaxAttempts = maxAttempts
                            firstTry = delaying
                            savedAttemptLimit = limit
                            savedAttempt = attempt
                            savedAttemptIndex = attemptIndex
                            retrying = retryFlag != 0
                            state = 2
                            pages = suspend { currentReader!!.loadPages(false) }.startCoroutineUninterceptedOrReturn(this as Continuation<PageText>)
                            if (pages != suspended) {
                                step = 2
                                continue
                            }
                            return suspended
                        } catch (throwable: Throwable) {
                            failure = throwable
                            step = 3
                            continue
                        }
                    }
                    return unit
                }
                2 -> {
                    try {
                        response = pages as PageText?
                        attemptCount = maxAttempts
                        nextTag = currentTag
                    } catch (throwable: Throwable) {
                        failure = throwable
                        step = 3
                        continue
                    }
                }
                else -> {
                    // A failure becomes b46 and is then treated as no text, so a failed load never
                    // causes a repeat and goes straight to speech.
                    response = b46(failure)
                    attemptCount = maxAttempts
                    nextTag = currentTag
                }
            }
            if (response is b46) {
                response = null
            }
            // info is null when the load failed or gave no text.
            val info = response as PageText?
            var currentUrl: String? = null
            if (info != null) {
                val items: List<*>? = info.paragraphs
                if (items != null) {
                    val entry = xr0.M0(info.startParagraph, items) as String?
                    if (entry != null) {
                        currentUrl = TtsController.normalizeWhitespace(entry)
                    }
                }
            }
            // The short attempt is repeated while the reader still shows the tagged page.
            if (retryFlag == 0 && nextTag != null && currentUrl != null && currentUrl == nextTag) {
                nextReader = currentReader
                // retryFlag is 0 only on pass 0 without forceDelay, so at most one repeat happens.
                // Example: with forceDelay false and the picked paragraph equal to tag, pass 0
                // pauses 400, pass 1 pauses 900, and speech starts after it because its retryFlag
                // is 1; with no match, speech starts right after pass 0.
                nextAttempt = attempt + 1
                nextDelaying = delaying
                nextLimit = limit
                step = 0
                continue
            }
            // References are dropped before the last call; loadAndSpeak starts from currentReader,
            // the reader used by the pass that just loaded.
            scope = null
            savedReader = null
            savedTag = null
            savedMaxAttempts = attemptIndex
            savedAttemptLimit = retryFlag
            state = 3
            if (suspend { TtsController.loadAndSpeak(currentReader!!, false) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) {
                return suspended
            }
            return unit
        }
    }
}
