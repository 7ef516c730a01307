package unnamed;

/** Stand-in: kotlin's Ref.LongRef (a long a lambda shares with its caller) under its renamed name. */
public final class LongHolder {
    public long value;
}
