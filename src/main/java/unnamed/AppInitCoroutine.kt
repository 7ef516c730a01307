/*
 * Runs one of several startup and background tasks, chosen by the state byte passed at
 * construction. The invoke entry point rebuilds the object for states 1, 2, 3, 11 and 15 so that
 * the flag comes from the argument, then runs invokeSuspend. Most states cause side effects on
 * shared singletons and return Unit. Flag states, state 16 and unknown states return a value
 * instead. States 10 and 14 re-enter the class with another state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class AppInitCoroutine(private val state: Byte, private val flag: Boolean = false) {

    /**
     * The no-argument form selects state 10.
     */
    constructor() : this(10)

    /** The coroutine-lambda form its callers build (arity, completion, state). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, state: Int) : this(state.toByte())

    suspend fun invoke(value: Any?): Any? {
        // For every other state, the argument is ignored and the flag keeps its constructor value.
        return when (state.toInt()) {
            // These variants take their flag from the argument.
            1, 2, 3, 11, 15 -> AppInitCoroutine(state, value as Boolean).invokeSuspend()
            else -> invokeSuspend()
        }
    }

    suspend fun invokeSuspend(): Any? {
        when (state.toInt()) {
            // When the flag is false, state 0 does nothing.
            0 -> if (flag) AccountStore.sessionInfo.value = null
            4 -> {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, BookDbWorker(2, null, 25) as suspend CoroutineScope.() -> Any?)

                GlobalContext.get().get<MediaLauncher>().start()
            }

            // States 2 and 3 return the inverted flag, while 1, 11 and 15 return it unchanged.
            2, 3 -> return !flag

            15 -> return flag
            1 -> return flag
            5 -> {
                val a3 = EditionState.edition
                val b = flag

                // Each property is set only while a Firebase app exists and analytics is non-null.
                if (FirebaseInit.getApp() != null) {
                    ProjectionUtils.analytics?.setUserProperty("apk", a3.name)
                }

                if (FirebaseInit.getApp() != null) {
                    ProjectionUtils.analytics?.setUserProperty("os", "Android ${android.os.Build.VERSION.RELEASE}")
                }

                if (FirebaseInit.getApp() != null) {
                    ProjectionUtils.analytics?.setUserProperty(
                        "subscription", if (b) "yes" else "no"
                    )
                }
            }
            6 -> {
                // This loop never exits normally; it ends only when the coroutine is cancelled at
                // a delay.
                while (true) {
                    MusicPlayer.updateProgress()
                    delay(500L)
                }
            }
            7 -> {
                CloudSyncManager.requestSync()
            }
            8 -> {
                CloudSyncManager.syncActionChange(false)
            }
            9     -> {
                EditionState.refresh()
            }

            10 -> {
                // Runs state 8 on the Default dispatcher, which calls syncActionChange(false).
                withContext(Dispatchers.Default) { AppInitCoroutine(8).invokeSuspend() }
            }

            11 -> return flag
            12 -> {
                runStartupCheck()
            }
            13 -> {
                CloudSyncManager.syncActionChange(true)
            }
            14 -> {
                // Launched in the app-wide scope, then joined, so the caller still waits for state
                // 13.
                val ta = AppScope.scope.launch { AppInitCoroutine(13).invokeSuspend() }
                ta.join()
            }
            16 -> {
                val h = ProjectionUtils.toFlow(FlowProducer(20))
                // Suspends until the flow emits true, then returns true.
                return h.first { it }
            }

            else -> {
                // Any state not listed above, including negative values, returns the loaded
                // settings.
                return AppRepositories.settings.load()
            }
        }

        return Unit
    }

}
