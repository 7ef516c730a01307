package unnamed;

/** Stand-in: the float animation spec as animateFloatAsState takes it (the spec itself). */
public final class SpecAdapters {
    private SpecAdapters() {
    }

    public static FloatSpec forFloat(FloatSpec spec) {
        return spec;
    }
}
