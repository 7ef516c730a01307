// Stand-in: the renamed kotlin.ExceptionsKt helpers.
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** The items of LibraryUi.Divider's row (the row's own items are not at hand: it composes none). */
    public static final ComposableLambda dividerContent = new ComposableLambda(1452223180, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /**
     * A layout-only modifier of Compose foundation under this merged name (the row's intrinsic
     * height); the UI stand-in lays nothing out, so the chain is handed on as it is.
     */
    public static Modifier decorate(Modifier2 modifier) {
        return (Modifier) modifier;
    }
}
