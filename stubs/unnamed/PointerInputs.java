package unnamed;

/** Stand-in: Compose UI's pointerInput(Unit) { handler } under the app's renamed name (see ComposeUiExt). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier2 pointerInput(Modifier2 modifier, Callback1 handler) {
        return ComposeUiExt.withPointerInput((Modifier) modifier, handler);
    }
}
