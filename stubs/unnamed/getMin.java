// Stand-in: the renamed holder of kotlin's CallableReference.NO_RECEIVER, the marker of a reference bound to no receiver.
package unnamed;

public final class getMin {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private getMin() {
    }
}
