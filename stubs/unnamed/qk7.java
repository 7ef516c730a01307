package unnamed;

/** Stand-in: Compose animation's TwoWayConverter (renamed): the conversion to (a) and from (b) an animation vector. */
public final class qk7 {
    public final zr7 a;
    public final zr7 b;

    public qk7(zr7 a, zr7 b) {
        this.a = a;
        this.b = b;
    }
}
