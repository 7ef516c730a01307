/*
 * Suspendable two-argument body whose kind picks one of four jobs: call a two-argument function
 * with two flags, apply window appearance for a view, run the self test, or run a manager step on
 * an i77. The first constructor, used by kinds 0 and 1, stores its enabled argument in running and
 * flag in enabled; the second, used by kinds 2 and 3, leaves running false. invoke always builds a
 * fresh copy through create, so running starts from the constructor values on each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window

class WindowAppearanceSuspendLambda : f07, Function2<Any?, Any?, Any?> {
    val kind: Byte
    val target: Any?
    val enabled: Boolean
    /**
     * Kinds 0 and 1 read this as a plain flag; kinds 2 and 3 use it to tell a first run from a
     * resume.
     */
    var running: Boolean = false

    constructor(target: Any?, enabled: Boolean, flag: Boolean, continuation: Continuation<*>?, kind: Byte) :
        super(2, continuation) {
        this.kind = kind
        this.target = target
        this.running = enabled
        this.enabled = flag
    }

    constructor(source: Byte, arg1: Continuation<*>?, consumer: Any?, enabled: Boolean) :
        super(2, arg1) {
        this.kind = source
        this.target = consumer
        this.enabled = enabled
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? {
        // Any kind above 2 falls into the last branch and copies as 3.
        return when (kind.toInt()) {
            0 -> WindowAppearanceSuspendLambda(
                target as Function2<Any?, Any?, Any?>,
                running,
                enabled,
                completion,
                0
            )
            1 -> WindowAppearanceSuspendLambda(
                target as View,
                running,
                enabled,
                completion,
                1
            )
            2 -> WindowAppearanceSuspendLambda(
                2.toByte(),
                completion,
                target as Set<*>,
                enabled
            )
            else -> WindowAppearanceSuspendLambda(
                3.toByte(),
                completion,
                target as i77,
                enabled
            )
        }
    }

    override fun invoke(a1: Any?, a2: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 and 1 never suspend, so in7.a is returned whatever the body gives; other
            // kinds return the body's result so the suspension marker reaches the caller.
            0, 1 -> {
                (create(a1, a2 as Continuation<*>?) as WindowAppearanceSuspendLambda).invokeSuspend(in7.a)
                in7.a
            }
            else -> (create(a1, a2 as Continuation<*>?) as WindowAppearanceSuspendLambda).invokeSuspend(in7.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                t2b.F(result)
                val fn = target as Function2<Any?, Any?, Any?>
                val style = running
                val dark = enabled
                fn.invoke(style, dark)
                return in7.a
            }
            1 -> {
                t2b.F(result)
                val view = target as View
                val dark = running
                val dim = enabled
                val context: Context = view.context
                // With no Activity or no window nothing is applied and the body still returns
                // in7.a.
                val host: Activity? = WebUtils.findActivity(context)
                if (host != null) {
                    val window: Window? = host.window
                    if (window != null) {
                        val keyboard = q78(view)
                        // Chosen by platform level: 35 and up gets dy7, 30 to 34 cy7, 26 to 29
                        // by7, below 26 ay7; on level 33, for example, cy7 is used.
                        val strategy = when {
                            Build.VERSION.SDK_INT >= 35 -> dy7(window, keyboard)
                            Build.VERSION.SDK_INT >= 30 -> cy7(window, keyboard)
                            Build.VERSION.SDK_INT >= 26 -> by7(window, keyboard)
                            else -> ay7(window, keyboard)
                        }
                        // When running is true, Z runs first, then D if enabled is set or a0 if
                        // not; when running is false only a0 runs.
                        if (dark) {
                            strategy.Z()
                            if (dim) {
                                strategy.D()
                            } else {
                                strategy.a0()
                            }
                        } else {
                            strategy.a0()
                        }
                    }
                }
                return in7.a
            }
            2 -> {
                var failure: Throwable? = null
                if (running) {
                    try {
                        t2b.F(result)
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                } else {
                    t2b.F(result)
                    try {
                        val output = target as Set<*>
                        // Set before the self test starts so a resume after suspension takes the
                        // other branch.
                        running = true
                        @Suppress("UNCHECKED_CAST")
                        val step: suspend () -> Unit = { SelfTest.runSelfTest(output as Set<String>, enabled) }
                        // Returning the marker here skips the flag reset below; the reset then
                        // happens when the body resumes.
                        if (step.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == a71.COROUTINE_SUSPENDED) {
                            return a71.COROUTINE_SUSPENDED
                        }
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                }
                // The flags are reset whether the self test finished or failed.
                SelfTest.running.value = false
                SelfTest.finished.value = true
                if (failure != null) {
                    // A failure is rethrown only after both flags are set.
                    throw failure
                }
                return in7.a
            }
            else -> {
                val manager = target as i77
                if (running) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    var idleStop: ql? = null
                    // idleStop is built only when w87.c is false for manager.l().b and manager.f
                    // is not a d35; the channel step also needs enabled.
                    if (!w87.c(manager.l().b) && manager.f !is d35) {
                        idleStop = rk0.L(manager.l())
                        if (enabled) {
                            val pages = w87.e(manager.l().b)
                            val channel: q77 = i77.b(manager.l().a, vi6.g(pages, pages))
                            // The new channel goes to manager.c before manager.r gets ip2.None.
                            manager.c.invoke(channel)
                            manager.r(ip2.None)
                        }
                    }
                    // manager.h gets a08.v of idleStop only when both exist; otherwise the body
                    // just returns in7.a.
                    if (idleStop != null) {
                        val callback = manager.h
                        if (callback != null) {
                            val descriptor = a08.v(idleStop)
                            running = true
                            (callback as rb).a(descriptor)
                        }
                    }
                }
                return in7.a
            }
        }
    }
}
