package unnamed;

public final class ImmutableOptions {
    public final boolean formatSupported;
    public final boolean gaplessRequested;
    public final boolean speedRequested;
    public final byte encodingMode;

    static {
        new ppc().a();
    }

    public ImmutableOptions(final ppc options) {
        this.formatSupported = options.a;
        this.gaplessRequested = options.b;
        this.speedRequested = options.c;
        this.encodingMode = options.d;
    }
}
