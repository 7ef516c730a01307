/*
 * Thirty small suspend bodies share one class. Each instance keeps a variant number, one captured
 * object and a boolean, and invokeSuspend switches on the variant to run the matching body.
 * Callers go through invoke, which uses create to build a fresh instance with the same variant and
 * capture around the new completion, then starts it with invokeSuspend. In most variants flag is
 * the resume marker: it is false on the first call and set to true just before the suspending
 * call, so that a later resume goes straight to checking the result. Variant 9 instead stores a
 * hide-or-show choice in flag and never suspends, and variant 23 keeps its cache in captured
 * across the suspension point.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.obvivan.ComposeMainActivity

import okhttp3.OkHttpClient

import kotlinx.coroutines.Deferred

import kotlinx.coroutines.job

import org.koin.core.context.GlobalContext

/**
 * Several suspend lambdas sharing one class. [variant] picks the body.
 * [flag] is the resume label, except for variant 9, where it says whether the
 * paths get hidden (true) or shown again (false).
 */
class CoroutineStage : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of the instance and copied by create into every new instance, so a lambda
     * keeps running the same body. Values 0 to 28 each select their own branch, and any other
     * value falls to the TargetController branch.
     */
    val variant: Byte
    /**
     * The object the body works on. Its expected type depends on variant and is cast each time it
     * is read, so a capture of the wrong type fails with ClassCastException. It holds the path set
     * for variant 9. For variant 23 it starts null, and the body fills it with the cache before
     * suspending.
     */
    var captured: Any? = null
    /**
     * For most variants, false means the body has not started. It becomes true immediately before
     * the suspending call, so the resume that re-enters invokeSuspend takes the result-checking
     * branch. Variant 9 reads it only as the hide choice.
     */
    var flag: Boolean = false

    /**
     * Builds the variant 9 body. When hide is true, each path gets a marker file and is recorded
     * as hidden. When hide is false, each path is unhidden. The arity of 2 given to super matches
     * the two-argument invoke.
     */
    constructor(paths: Set<*>, hide: Boolean, completion: Continuation<*>?) : super(2, completion) {
        variant = 9
        captured = paths
        flag = hide
    }

    /**
     * General constructor for the variants other than 9 and 23. Its flag stays false, so the body
     * starts at its first step.
     */
    constructor(captured: Any?, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Variant 23 needs nothing captured on entry: captured stays null until its body stores the
     * cache there.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        variant = 23
    }

    /**
     * Builds a new instance with the same variant and captured object, bound to the given
     * completion. The value argument is ignored. Each cast restates the type its variant expects,
     * so a wrong capture fails here instead of inside the body. Only variant 9 copies flag,
     * because there it carries the hide choice. Every other variant starts with flag false, which
     * means not started.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (variant.toInt()) {
            0 -> CoroutineStage(captured as JobHolder, completion, 0)
            1 -> CoroutineStage(captured as CountedSource, completion, 1)
            2 -> CoroutineStage(captured as EventSource, completion, 2)
            3 -> CoroutineStage(captured as ComposeMainActivity, completion, 3)
            4 -> CoroutineStage(captured as ConstraintTrackingWorker, completion, 4)
            5 -> CoroutineStage(captured as JobOwner, completion, 5)
            6 -> CoroutineStage(captured as StreamOwner, completion, 6)
            7 -> CoroutineStage(captured as SignalEmitter, completion, 7)
            8 -> CoroutineStage(captured as Awaitable, completion, 8)
            9 -> CoroutineStage(captured as Set<*>, flag, completion)
            10 -> CoroutineStage(captured as PendingAction, completion, 10)
            11 -> CoroutineStage(captured as ListSessionStarter, completion, 11)
            12 -> CoroutineStage(captured as SuspendBlock, completion, 12)
            13 -> CoroutineStage(captured as SuspendTask, completion, 13)
            14 -> CoroutineStage(captured as SettingsRepository.Source, completion, 14)
            15 -> CoroutineStage(captured as SettingsRepository, completion, 15)
            16 -> CoroutineStage(captured as SheetState, completion, 16)
            17 -> CoroutineStage(captured as Deferred<*>, completion, 17)
            18 -> CoroutineStage(captured as Function0<*>, completion, 18)
            19 -> CoroutineStage(captured as ChannelOwner, completion, 19)
            20 -> CoroutineStage(captured as AnimationHolder, completion, 20)
            21 -> CoroutineStage(captured as AnimatedFloat, completion, 21)
            22 -> CoroutineStage(captured as StreamController, completion, 22)
            // Variant 23 does not pass captured on, since its body fills that field itself.
            23 -> CoroutineStage(2, completion)
            24 -> CoroutineStage(captured as HttpClientPool, completion, 24)
            25 -> CoroutineStage(captured as PendingWork, completion, 25)
            26 -> CoroutineStage(captured as ByteArray, completion, 26)
            27 -> CoroutineStage(captured as SyncRequest, completion, 27)
            28 -> CoroutineStage(captured as MutableState<Float?>, completion, 28)
            else -> CoroutineStage(captured as TargetController, completion, 29)
        }
    }

    /**
     * Called with the lambda's argument and a continuation. It builds a fresh instance through
     * create and runs that instance's first step, so every call gets its own flag and captured
     * state and this instance is left untouched. The return value is the body's result or the
     * suspension marker, except in the two branches below that replace it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            1 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            2 -> {
                (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
                // The return value of invokeSuspend is dropped here. The caller always gets the
                // suspension marker, and this body's resume branch ends in Unreachable.raise.
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            3 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            4 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            5 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            6 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            7 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            8 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            9 -> {
                (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
                // The hide-or-unhide loop runs to the end without suspending, so Unit is returned
                // directly.
                return unit
            }
            10 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            11 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            12 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            13 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            14 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            15 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            16 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            17 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            18 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            19 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            20 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            21 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            22 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            23 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            24 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            25 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            26 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            27 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            28 -> return (create(value, completion as Continuation<*>) as CoroutineStage).invokeSuspend(unit)
            else -> {
                // Works like the numbered branches, but builds the variant 29 instance directly
                // instead of going through create.
                val continuation = completion as Continuation<*>
                return CoroutineStage(captured as TargetController, continuation, 29).invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs one step of the selected body. result is Unit on the first call and the callee's value
     * on resume, and ResultChecks.throwOnFailure rethrows it if it holds a failure. A body either
     * finishes and returns its value, or sets flag and returns
     * CoroutineMarkers.COROUTINE_SUSPENDED. In the second case the callee later resumes this
     * instance and invokeSuspend runs again, now taking the started branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Used as the return slot by most branches. It starts as Unit and is replaced by the
        // suspension marker when the callee suspends, or by null after a state error.
        var unit: Any? = UnitValue.INSTANCE
        // Compared with === because only this exact marker object means suspension; any other
        // return is a real result.
        var suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Waits for the JobHolder's job to finish and returns Unit. On resume it only rethrows
            // a failure carried by result.
            0 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = (captured as JobHolder).job
                    // Set before join so that a resume arriving from the job finds the body
                    // already in its started state.
                    flag = true
                    if (job.join(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Asks the CountedSource's source for one item with request(1, …) and returns whatever
            // request yields. On resume, result itself is that value and is returned unchanged.
            1 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = (captured as CountedSource).source
                    flag = true
                    outcome = source.request(1, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the EventSource's events with the shared IgnoringCollector. If collection
            // ever resumes this body, the resume branch raises Unreachable after the failure
            // check.
            2 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.raise()
                    }
                    suspended = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (captured as EventSource).events
                    val collector = IgnoringCollector.INSTANCE
                    flag = true
                    // The value returned by collect is not inspected, and this branch always
                    // returns the suspension marker.
                    events.collect(collector, this)
                }
                return suspended
            }
            // Runs StartupStep through CoroutineUtils.withTimeout with a limit of 2500. It then
            // sets the activity's Compose content, whether withTimeout returned directly or the
            // body was resumed.
            3 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val step = StartupStep(2, null, 1)
                    flag = true
                    if (CoroutineUtils.withTimeout(2500L, step, this) === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here. If the step or the timeout fails, throwOnFailure on the
                // resumed path throws first, and setContent is never reached.
                val activity = captured as ComposeMainActivity
                val content = ActivityContent(activity, 0)
                ContentHost.setContent(activity, ComposableBlock(-1689390350, true, content))
                return unit
            }
            // Delegates to the worker's d and returns its result. On resume, result is passed back
            // unchanged.
            4 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val worker = captured as ConstraintTrackingWorker
                    flag = true
                    outcome = worker.d(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Joins the JobOwner's job like variant 0, but returns join's own result instead of
            // Unit.
            5 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = (captured as JobOwner).job
                    flag = true
                    outcome = job.join(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the owner's state stream through a TripleRefCollector built from three
            // ValueRef cells, the owner and 2, and returns the suspension marker. On resume it
            // returns Unit after the failure check.
            6 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The three cells are created fresh on every run, so nothing the collector
                    // stores in them carries over to another run.
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val owner = captured as StreamOwner
                    val stream = owner.state.stream
                    val collector = TripleRefCollector(first, second, third, owner, 2)
                    flag = true
                    CoroutineCalls.collect(stream, collector, this)
                    unit = suspended
                }
                return unit
            }
            // Emits Signal.INSTANCE through the SignalEmitter and returns Unit, or the marker if
            // emit suspended.
            7 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = captured as SignalEmitter
                    flag = true
                    val outcome = emitter.emit(Signal.INSTANCE, this)
                    // Maps every result of emit except the marker to Unit, so the value emit
                    // returns is never passed on.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Calls awaitDone with a null argument and returns Unit once it finishes, or the
            // marker if it suspended.
            8 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val awaitable = captured as Awaitable
                    flag = true
                    if (awaitable.awaitDone(null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Walks the captured paths. When hide is true, zip paths go through
            // AppDirs.archives.createNoMedia and folder paths get an empty .nomedia file. Each
            // path whose marker creation reports success is added to the saved hidden paths. When
            // hide is false, each path goes to MediaFolders.unhide. The body never suspends, so it
            // does not check flag for resume state.
            9 -> {
                ResultChecks.throwOnFailure(result)
                val paths = captured as Iterable<*>
                val hide = flag
                for (item in paths) {
                    // Every element must be a String. Any other element throws ClassCastException
                    // and ends the loop, leaving the earlier paths already handled.
                    var path = item as String
                    if (hide) {
                        val created: Boolean
                        // The zip test chooses how the marker is made and, further down, which
                        // string form of the path is saved.
                        if (AppDirs.archives.isZipPath(path)) {
                            created = AppDirs.archives.createNoMedia(path)
                        } else {
                            var outcome: Any?
                            try {
                                // Creates an empty ".nomedia" file in the folder unless one exists.
                                val marker = BookFile2.of(path).resolve(".nomedia")
                                val fileSystem = MediaFolders.fileSystem
                                // When the marker already exists nothing is written, yet outcome
                                // is still true. An existing marker therefore counts as success,
                                // and the path is recorded again.
                                if (!fileSystem.exists(marker)) {
                                    val sink = fileSystem.openSink(marker, false)
                                    // The buffer is never filled, so size is 0 and write is
                                    // skipped. Opening the sink is what creates the empty file.
                                    val buffer = okio.Buffer()
                                    var error: Throwable?
                                    try {
                                        val size = buffer.size
                                        if (size > 0L) {
                                            sink.write(buffer, size)
                                        }
                                        error = null
                                    } catch (e: Throwable) {
                                        error = e
                                    }
                                    // The sink is closed even when the write failed. A close error
                                    // is kept only if nothing failed before it, so the first
                                    // failure is the one rethrown.
                                    try {
                                        sink.close()
                                    } catch (e: Throwable) {
                                        if (error == null) {
                                            error = e
                                        }
                                    }
                                    if (error != null) {
                                        // Rethrown into the outer catch, which turns it into a
                                        // failed outcome.
                                        throw error
                                    }
                                }
                                outcome = true
                            } catch (e: Throwable) {
                                // Any failure from resolving the path, checking for the marker,
                                // opening the sink or closing it ends up here. Every failure
                                // becomes false below, so the folder is not recorded and no
                                // exception leaves the non-zip route.
                                outcome = Failure(e)
                            }
                            if (outcome is Failure) {
                                outcome = false
                            }
                            created = outcome as Boolean
                        }
                        if (created) {
                            // Reads the current hidden paths and saves them again with this path
                            // added. For non-zip paths, the saved string is BookFile2's toString
                            // form, not the raw input.
                            val hidden = MediaFolders.hiddenPaths()
                            if (!AppDirs.archives.isZipPath(path)) {
                                path = BookFile2.of(path).toString()
                            }
                            MediaFolders.saveHiddenPaths(hidden + path)
                        }
                        // Skips the unhide call, which is reached only when hide is false.
                        continue
                    }
                    MediaFolders.unhide(path)
                }
                return unit
            }
            // Runs the PendingAction's perform and returns Unit once it finishes, or the marker if
            // it suspended.
            10 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = captured as PendingAction
                    flag = true
                    if (action.perform(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Starts a list-items session on a new ListItemsSession built from the starter's
            // source. An exception from startSession, or a failure delivered on resume, is caught
            // and logged under the tag GlanceRemoteViewService. In that case the body returns
            // Log.e's int result instead of Unit.
            11 -> {
                val started = flag
                var error: Throwable? = null
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    // This check sits outside the try, so a failure passed in on the first call
                    // propagates instead of being logged.
                    ResultChecks.throwOnFailure(result)
                    val starter = captured as ListSessionStarter
                    val session = ListItemsSession(starter.source)
                    try {
                        // flag is set inside the try. If startSession throws, the body still ends
                        // through the logging path below.
                        flag = true
                        if (starter.startSession(session, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", error)
            }
            // Calls the SuspendBlock as a one-argument function whose only argument is this
            // continuation, and returns Unit once it finishes.
            12 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = captured as SuspendBlock
                    flag = true
                    @Suppress("UNCHECKED_CAST")
                    if ((block as Function1<Any?, Any?>).invoke(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Calls the SuspendTask with a null first argument and this continuation, and returns
            // Unit once it finishes.
            13 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = captured as SuspendTask
                    flag = true
                    if (task.invoke(null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Takes the first value of the DataStore's data through firstOrNull and returns it as
            // a map. For example, when the flow yields no value, outcome is null and the body
            // returns an empty map.
            14 -> {
                val started = flag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = (captured as SettingsRepository.Source).dataStore.data
                    flag = true
                    outcome = CoroutineCalls.firstOrNull(data, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The direct and resumed paths meet here. A non-null value must be a
                // PreferenceSnapshot.
                val snapshot = outcome as PreferenceSnapshot?
                return if (snapshot != null) {
                    snapshot.asMap()
                } else {
                    emptyMap<Any?, Any?>()
                }
            }
            // Reads the repository's DataStore data through first and returns that value as it is,
            // with no map conversion and no empty-map fallback.
            15 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = (captured as SettingsRepository).source.dataStore.data
                    flag = true
                    outcome = CoroutineCalls.first(data, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Animates the SheetState's offset to 0 with a spring spec built from the literal
            // arguments, and returns Unit when the animation ends.
            16 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The offset must be an AnimatedFloat, or the cast throws before anything
                    // animates.
                    val offset = (captured as SheetState).offset as AnimatedFloat
                    val target = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    flag = true
                    if (Animations.animateTo(offset, target, spec, true, null, this, 8) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Awaits the captured Deferred and returns its value. On resume, result is that value.
            17 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deferred = captured as Deferred<*>
                    flag = true
                    outcome = deferred.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs BackgroundStep on UiDispatcher through withContext and discards its result. It
            // then invokes the captured Function0, on both the direct path and the resumed path.
            18 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = UiDispatcher
                    val step = BackgroundStep(2, null, 4)
                    flag = true
                    if (CoroutineCalls.withContext(dispatcher, step, this) === suspended) {
                        return suspended
                    }
                }
                (captured as Function0<*>).invoke()
                return unit
            }
            // Receives one element from the ChannelOwner's channel and returns it. On resume,
            // result is that element.
            19 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (captured as ChannelOwner).channel
                    flag = true
                    outcome = channel.receive(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Animates the AnimationHolder's animator to 0 with a null spec argument, and returns
            // Unit when the animation ends.
            20 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = (captured as AnimationHolder).animator
                    val target = 0.0f
                    flag = true
                    if (Animations.animateTo(animator, target, null, false, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Same as variant 20, but animates the captured AnimatedFloat itself instead of a
            // holder's field.
            21 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = captured as AnimatedFloat
                    val target = 0.0f
                    flag = true
                    if (Animations.animateTo(animator, target, null, false, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs a ChannelTask over the StreamController's channel through
            // CoroutineScopes.coroutineScope and returns that call's result.
            22 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = (captured as StreamController).channel
                    flag = true
                    outcome = CoroutineScopes.coroutineScope(this, ChannelTask(channel, null, 24))
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Gets the ItemSource from Koin's global context, loads all items and replaces the
            // contents of ItemCache with them. If Koin has not been started, StateErrors.fail runs
            // and the body returns null without loading anything.
            23 -> {
                val started = flag
                val cache: ItemCache
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cache = captured as ItemCache
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    cache = ItemCache.INSTANCE
                    // GlobalContext.getOrNull gives null when no Koin application is running.
                    val app = GlobalContext.getOrNull()
                    if (app == null) {
                        StateErrors.fail("KoinApplication has not been started")
                        return null
                    }
                    val source = app.get<ItemSource>(ItemSource::class) as ItemSource
                    // Locals do not survive suspension, so the cache is kept in captured and read
                    // back from there on resume.
                    captured = cache
                    flag = true
                    outcome = source.loadAll(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // loadAll's result, direct or resumed, must be a List, or the cast throws before
                // the cache is touched.
                val items = outcome as List<*>
                ItemCache.replaceAll(items)
                return unit
            }
            // Waits for the job in the pool's context, then evicts every connection and shuts down
            // the dispatcher executor of every client in clients. Any failure from join or from
            // the resume is rethrown only after that cleanup.
            24 -> {
                val pool = captured as HttpClientPool
                // Read before the branch, so both the first call and the resume release the same
                // map.
                val clients = pool.clients
                val started = flag
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // Reading job from a context that has no Job throws. That error is caught
                        // like a join failure, so the clients are still released.
                        val job = pool.context.job
                        flag = true
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The clients are released whether the join finished or failed.
                for (entry in clients.entries) {
                    // Every map value must be an OkHttpClient.
                    val value = entry.value as OkHttpClient
                    value.connectionPool.evictAll()
                    // ExecutorService.shutdown stops new submissions but lets tasks already
                    // submitted run.
                    value.dispatcher.executorService.shutdown()
                }
                // Thrown only after every client has been processed.
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Awaits the PendingWork and returns its result. On resume, result is passed back
            // unchanged.
            25 -> {
                val started = flag
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val work = captured as PendingWork
                    flag = true
                    outcome = work.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs WriteBytesTask with the captured bytes on Dispatchers.IO. It expects a
            // BookFile2 back and passes that path's string, as a one-element list, to the
            // FileReceiver's addFiles.
            26 -> {
                val started = flag
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = kotlinx.coroutines.Dispatchers.IO
                    val task = WriteBytesTask(captured as ByteArray, null, 2)
                    flag = true
                    outcome = CoroutineCalls.withContext(dispatcher, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val path = outcome as BookFile2
                val app = GlobalContext.getOrNull()
                // Koin is checked only after the write. When Koin has not been started, the write
                // has already happened, and StateErrors.fail runs instead of addFiles.
                if (app != null) {
                    val receiver = app.get<FileReceiver>(FileReceiver::class) as FileReceiver
                    val paths = CoroutineUtils.listOfSingle(path.toString())
                    (receiver as FileReceiverImpl).addFiles(paths)
                    return unit
                }
                StateErrors.fail("KoinApplication has not been started")
                return null
            }
            // Hands the SyncRequest to SyncManager.INSTANCE.process and returns Unit once it
            // finishes, or the marker if it suspended.
            27 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val manager = SyncManager.INSTANCE
                    val request = captured as SyncRequest
                    flag = true
                    if (manager.process(request, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Clears the captured float state after a delay. For example, a value of 0.5 leads to
            // delay(1200) and then null. When the state is already null, the body returns Unit at
            // once without suspending and leaves flag false.
            28 -> {
                val state = captured as MutableState<Float?>
                val started = flag
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((state.value as Float?) == null) {
                        return unit
                    }
                    flag = true
                    if (CoroutineCalls.delay(1200L, this) === suspended) {
                        return suspended
                    }
                }
                // Runs on both the direct and resumed paths, and overwrites whatever the state
                // holds at that moment, including a value set during the wait.
                state.value = null
                return unit
            }
            else -> {
                // Asks the controller for its current target. When there is one and a handler is
                // set, the body passes the target's node and packed position to the handler. With
                // no target or no handler, it returns Unit without suspending, and flag stays
                // false.
                val controller = captured as TargetController
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = controller.currentTarget()
                    if (target != null) {
                        val node = target.first as TargetNode
                        // The packed value is passed on as it is. It is not unpacked here.
                        val position = (target.second as PackedOffset).packedValue
                        val handler = controller.handler
                        if (handler != null) {
                            flag = true
                            val outcome = (handler as TargetHandlerImpl).handle(node, position, this)
                            // Any handler result other than the marker becomes Unit.
                            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                                unit = suspended
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
