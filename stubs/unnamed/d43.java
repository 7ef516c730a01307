package unnamed;

/** Stand-in: a renamed holder of a value (b). */
public final class d43 {
    public Object b;

    public d43(Object value) {
        this.b = value;
    }
}
