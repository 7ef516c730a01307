package unnamed;

/** Stand-in: provided composition local values with the content they wrap, under a renamed name. */
public final class yl2 {
    public final ProvidedValue[] a;
    public final Object b;

    public yl2(ProvidedValue[] values, Object content) {
        this.a = values;
        this.b = content;
    }
}
