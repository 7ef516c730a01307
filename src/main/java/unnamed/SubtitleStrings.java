package unnamed;

/** The duplicates switch's subtitle for each mode (string resources). */
public abstract class SubtitleStrings {
    public static final LazyHolder subtitleWhenOn = ResourceTable.string("duplicates_by_author_title");
    public static final LazyHolder subtitleWhenOff = ResourceTable.string("duplicates_by_file_name");
}
