package unnamed;

/** Stand-in: renamed precondition helpers; v throws IllegalArgumentException, g IllegalStateException. */
public final class fo4 {
    private fo4() {
    }

    public static void v() {
        throw new IllegalArgumentException();
    }

    public static void g() {
        throw new IllegalStateException();
    }

    /** require(false) { message + value }: an IllegalArgumentException naming the offending value. */
    public static void q(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
