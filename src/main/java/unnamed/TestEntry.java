package unnamed;

/** A book that failed the self test: its path and what failed (the self-test panel shows it as an error line). */
public final class TestEntry {
    public final String path;
    public final String detail;

    public TestEntry(String path, String detail) {
        this.path = path;
        this.detail = detail;
    }
}
