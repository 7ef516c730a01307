package unnamed;

/** Stand-in: Kotlin's math roundToInt under another renamed name (see MathUtils). */
public final class Maths {
    private Maths() {
    }

    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }
}
