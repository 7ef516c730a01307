package unnamed;

/** Stand-in: Compose foundation's Arrangement constants and helpers under one of the app's renamed names (see Arrangements). */
public final class Dispatchers3 extends Arrangements {
    private Dispatchers3() {
    }
}
