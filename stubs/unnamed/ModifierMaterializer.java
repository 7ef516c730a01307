package unnamed;

/** Stand-in: Compose UI's materializeModifier under one of the app's renamed names (see ComposeUtils). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, UiModifier modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }
}
