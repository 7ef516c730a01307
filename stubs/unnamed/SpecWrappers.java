package unnamed;

/** Part of the Compose UI stand-in: wraps an animation spec for a value type (the stand-in keeps the spec as it is). */
public final class SpecWrappers {
    private SpecWrappers() {
    }

    public static FloatSpec wrap(FloatSpec spec) {
        return spec;
    }
}
