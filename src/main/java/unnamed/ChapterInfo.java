package unnamed;

/** The chapter a reading location is in: the book's path and the chapter's name. */
public final class ChapterInfo {
    public final String path;
    public final String name;

    public ChapterInfo(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
