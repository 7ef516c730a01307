package unnamed;

/** Stand-in: Coil's Extras.Key under its renamed name (a is its default). */
public final class s22 {
    public final Object a;

    public s22(Object defaultValue) {
        this.a = defaultValue;
    }
}
