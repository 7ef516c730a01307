/*
 * Holds an immutable snapshot of four options: format support, gapless and speed requests, and an
 * encoding mode byte, copied from either of two builder types.
 */
package unnamed;

public final class ImmutableOptions {
    public final boolean formatSupported;
    public final boolean gaplessRequested;
    public final boolean speedRequested;
    public final byte encodingMode;

    static {
        // Class initialization builds a default ppc and calls a() on it, keeping no result.
        new ppc().a();
    }

    /** From the builder under its other name (OffloadFormatBuilder, ppc's fields named). */
    public ImmutableOptions(final OffloadFormatBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.gaplessRequested = builder.gaplessRequested;
        this.speedRequested = builder.speedRequested;
        this.encodingMode = builder.encodingMode;
    }

    /**
     * Copies ppc's fields a, b, c and d into the four options in declaration order.
     */
    public ImmutableOptions(final ppc options) {
        this.formatSupported = options.a;
        this.gaplessRequested = options.b;
        this.speedRequested = options.c;
        this.encodingMode = options.d;
    }
}
