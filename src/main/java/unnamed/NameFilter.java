package unnamed;

/** Which file names are books the library reads. */
public final class NameFilter {
    private NameFilter() {
    }

    public static boolean matches(String name) {
        return BookFormats.isSupported(name);
    }
}
