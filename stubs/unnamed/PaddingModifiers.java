package unnamed;

/** Stand-in: Compose foundation's padding modifiers under one of the app's renamed names (see PaddingModifier). */
public final class PaddingModifiers extends PaddingModifier {
    private PaddingModifiers() {
    }
}
