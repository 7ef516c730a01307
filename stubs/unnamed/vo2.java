package unnamed;

/** Stand-in: okio's File.toOkioPath under a renamed name (k). */
public final class vo2 {
    private vo2() {
    }

    public static okio.Path k(java.io.File file) {
        return okio.Path.get(file);
    }
}
