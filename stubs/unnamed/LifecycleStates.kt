// Stand-in: androidx.lifecycle's LifecycleRegistry (an AAR) under its renamed names: at3 (the
// registry: current state i, addObserver a, removeObserver f; an added observer is told the
// current state at once, and each later one), ms3 (Lifecycle.State), ws3 (an observer of the
// state), it3 (resumes a waiting continuation once the state is STARTED or later), uz5 (kotlin's
// Ref.ObjectRef).
package unnamed

import kotlin.coroutines.Continuation

enum class ms3 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

fun interface ws3 {
    fun onStateChanged(state: ms3)
}

class at3 {
    @JvmField
    var i: ms3 = ms3.INITIALIZED

    private val observers = ArrayList<ws3>()

    fun a(observer: ws3) {
        observers.add(observer)
        observer.onStateChanged(i)
    }

    fun f(observer: ws3) {
        observers.remove(observer)
    }

    /** Moves to the state and tells each observer. */
    fun setState(state: ms3) {
        i = state
        for (observer in observers.toList()) observer.onStateChanged(state)
    }
}

class it3(private val continuation: Continuation<Unit>) : ws3 {
    private var resumed = false

    override fun onStateChanged(state: ms3) {
        if (!resumed && state >= ms3.STARTED) {
            resumed = true
            continuation.resumeWith(Result.success(Unit))
        }
    }
}

class uz5 {
    @JvmField
    var a: Any? = null
}
