package unnamed;

/** Stand-in: Glance's GlanceModifier.then under one of the app's renamed names. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier combine(Modifier first, Modifier second) {
        return (first == null ? Modifier.b : first).then(second);
    }
}
