// Stand-in: kotlin's Intrinsics.checkNotNull under a renamed name.
package unnamed;

public final class q71 {
    private q71() {
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
