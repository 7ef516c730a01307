package unnamed;

/** Stand-in: Compose's Modifier.padding under another renamed name (see PaddingModifier). */
public final class PaddingKt extends PaddingModifier {
    private PaddingKt() {
    }
}
