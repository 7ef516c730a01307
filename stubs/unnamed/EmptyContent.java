package unnamed;

/** Part of the Compose UI stand-in: a composable lambda that composes nothing. */
public final class EmptyContent {
    private EmptyContent() {
    }

    public static final ComposableLambda CONTENT = new ComposableLambda(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> kotlin.Unit.INSTANCE);
}
