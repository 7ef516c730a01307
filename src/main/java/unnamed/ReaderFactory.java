/*
 * i23 whose kind picks the ci1 that a builds from the context: kind 0 gives an if1, and any other
 * kind gives an e53. Two shared instances exist. Equality is identity for both kinds, with fixed
 * hash codes -1 and 24301.
 */
package unnamed;

public final class ReaderFactory implements i23 {
    public final byte kind;

    public static final ReaderFactory KIND_ZERO = new ReaderFactory((byte)0);
    public static final ReaderFactory KIND_ONE = new ReaderFactory((byte)1);

    public ReaderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ci1 a(cf4 context) {
        switch (this.kind) {
            case 0:
                return new if1(context);
            default:
                // Throws NullPointerException on a null context, but only in this branch.
                context.getClass();
                return new e53(context);
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                return other == this;
            default:
                return other == this;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return -1;
            default:
                return 24301;
        }
    }

}
