// Stand-in: Compose animation's FiniteAnimationSpec view of a spec (the cast the decompiled code
// names as a call): a tween is already finite, so the spec is handed on unchanged.
package unnamed;

public final class FiniteSpecs {
    private FiniteSpecs() {
    }

    public static FloatSpec wrap(FloatSpec spec) {
        return spec;
    }
}
