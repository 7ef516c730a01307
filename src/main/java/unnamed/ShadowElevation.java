package unnamed;

/** A fill drawn behind a node in a colour: 1 the surface, 2 the panel or backdrop (the Compose UI stand-in's node tree draws nothing). */
public final class ShadowElevation implements Callback1 {
    public final byte kind;
    public final long color;

    public ShadowElevation(byte kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
