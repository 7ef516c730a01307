package unnamed;

/** Stand-in: Compose foundation's border modifier under one of the app's renamed names (see BorderModifiers). */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(UiModifier m, float width, long color, Object shape) {
        return BorderModifiers.border((Modifier) m, width, color, shape);
    }
}
