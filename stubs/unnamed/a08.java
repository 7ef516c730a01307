package unnamed;

/** Stand-in: renamed Kotlin runtime helpers; b adds a suppressed exception. */
public final class a08 {
    private a08() {
    }

    public static void b(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
