// Stand-in: the ads SDK's native ad image under a renamed name (c: its drawable).
package unnamed;

public final class hl8 {
    public final Object c;

    public hl8(Object drawable) {
        this.c = drawable;
    }
}
