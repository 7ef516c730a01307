package unnamed;

/** Stand-in: renamed Kotlin Intrinsics; o is areEqual, O is isActive of a coroutine context, N kotlinx's invokeOnCompletion. */
public final class n83 {
    private n83() {
    }

    public static boolean o(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** isActive of a coroutine context: its job is active, or it has none. */
    public static boolean O(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** Job.invokeOnCompletion of a timeout coroutine. */
    public static kotlinx.coroutines.DisposableHandle N(jb7 coroutine, boolean onCancelling, gm1 handler) {
        return TimeoutTimer.onCompletion(coroutine, handler);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void f0(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** requireLayoutNode of a Modifier.Node (lb4): such a node of the stand-in is attached to no layout node. */
    public static LayoutNode2 Z(lb4 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
