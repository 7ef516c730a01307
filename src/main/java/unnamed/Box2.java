package unnamed;

/** A box around one value that a state builder takes over. */
public final class Box2 {
    public final Object value;

    public Box2(Object value) {
        this.value = value;
    }
}
