package unnamed;

/** The chapter a reading location is in: the location and the chapter's name. */
public final class ChapterInfo {
    public final String location;
    public final String name;

    public ChapterInfo(String location, String name) {
        this.location = location;
        this.name = name;
    }
}
