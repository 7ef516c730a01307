package unnamed;

/** Stand-in: okio's File.toOkioPath (k) and String.toPath(normalize) (j) under a renamed name. */
public final class vo2 {
    private vo2() {
    }

    public static okio.Path k(java.io.File file) {
        return okio.Path.get(file);
    }

    public static okio.Path j(String path, boolean normalize) {
        return okio.Path.get(path, normalize);
    }
}
