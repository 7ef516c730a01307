package unnamed;

/**
 * Stand-in for the store's licence server (not reachable here): every licence check is refused.
 */
public final class LicenseServer {
    private LicenseServer() {
    }

    public static boolean verify(String packageName) {
        return false;
    }
}
