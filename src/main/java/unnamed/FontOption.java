package unnamed;

/**
 * The reader's hyphenation modes as the text settings offer them: off, the book's own language, or
 * the languages the user picked. code is what the reader's hyphenation setting holds, label what the
 * selector shows.
 */
public enum FontOption {
    OFF("off", "Off"),
    DEFAULT("book", "Book language"),
    CUSTOM("custom", "Chosen languages");

    public static final EnumEntryList entries = new EnumEntryList(values());
    /** The enum's companion, as the decompiled callers null-check it. */
    public static final Object companion = entries;

    public final String code;
    public final String label;

    FontOption(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
