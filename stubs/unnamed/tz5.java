package unnamed;

/** Stand-in: a holder of the last pointer position (packed Offset) under its renamed name. */
public final class tz5 {
    public long a;
}
