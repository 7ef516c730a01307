package unnamed;

/** Stand-in: Compose's mutableFloatStateOf under one of the app's renamed names (see FloatState). */
public final class v15 extends FloatState {
    public v15(float value) {
        super(value);
    }
}
