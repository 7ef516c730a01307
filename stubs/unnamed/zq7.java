package unnamed;

/** Stand-in: ktor's date header names (sent once per value, never joined) under a renamed name. */
public final class zq7 {
    private zq7() {
    }

    public static final java.util.Set<String> a = new java.util.HashSet<>(java.util.Arrays.asList(
            "Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since"));
}
