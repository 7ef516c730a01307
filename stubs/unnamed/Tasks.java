package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in: kotlinx.coroutines `launch` under another of the project's renamed names (see ScopeLauncher). */
public final class Tasks {
    private Tasks() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** Attaches the two listeners and their target to the session (MultiCaseFunction kind 0). */
    public static void attach(ListenerSession session, Listener listener, Listener otherListener, Object target) {
        session.attach(listener, otherListener, target);
    }
}
