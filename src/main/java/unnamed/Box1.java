package unnamed;

/** A box around one value that a state builder takes over. */
public final class Box1 {
    public final Object value;

    public Box1(Object value) {
        this.value = value;
    }
}
