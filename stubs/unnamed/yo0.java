package unnamed;

/** Stand-in: Kotlin's closed float range under its renamed name (a start, b end). */
public final class yo0 {
    public final float a;
    public final float b;

    public yo0(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }
}
