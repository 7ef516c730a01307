// Stand-in: Compose foundation's padding modifier under one of the app's renamed names (see PaddingModifier).
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifier.padding(modifier, all);
    }
}
