// Stand-in: Compose UI's materializeModifier under another of the app's renamed names (see MathUtils.applyModifier).
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return MathUtils.applyModifier(composer, modifier);
    }
}
