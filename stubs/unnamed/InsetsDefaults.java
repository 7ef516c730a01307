package unnamed;

/** Stand-in: Glance's empty GlanceModifier (its companion) under one of the app's renamed names. */
public final class InsetsDefaults {
    private InsetsDefaults() {
    }

    public static final Modifier DEFAULT = Modifier.b;
}
