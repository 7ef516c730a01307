package unnamed;

/** Stand-in: Compose foundation's Arrangement constants and helpers under one of the app's renamed names (see Arrangements). */
public final class MathUtils2 extends Arrangements {
    private MathUtils2() {
    }
}
