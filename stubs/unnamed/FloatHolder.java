package unnamed;

/** Stand-in: kotlin's Ref.FloatRef (a float a lambda shares with its caller) under its renamed name. */
public final class FloatHolder {
    public float value;

    public float get() {
        return value;
    }
}
