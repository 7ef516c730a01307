package unnamed;

/** Messages of taking picked files into the library. */
public final class ImportStrings {
    public static final LazyHolder importFailed = ResourceTable.string("import_failed");

    private ImportStrings() {
    }
}
