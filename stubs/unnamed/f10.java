// Stand-in: renamed error helpers of the Kotlin runtime (f10.n throws the NullPointerException
// of a null element).
package unnamed;

public final class f10 {
    private f10() {
    }

    public static void n(String message) {
        throw new NullPointerException(message);
    }
}
