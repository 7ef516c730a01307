package unnamed;

/** Stand-in: Material 3's CheckboxDefaults.colors(checkedColor, uncheckedColor) under one of the app's renamed names; kept, not drawn. g0: kotlinx's runBlocking, merged into the same name. */
public final class u15 {
    public final long checkedColor;
    public final long uncheckedColor;

    private u15(long checkedColor, long uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    public static u15 M(long checkedColor, long uncheckedColor, Composer composer) {
        return new u15(checkedColor, uncheckedColor);
    }

    /** runBlocking(context, block); an interrupted wait cancels it, as BlockingRunner.run. */
    public static Object g0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }

    /** runBlocking(block) on no context of its own. */
    public static Object h0(kotlin.jvm.functions.Function2 block) {
        return g0(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
