package unnamed;

/**
 * A book metadata field that the library groups books by. Its label names it in a group's query
 * title (label "group name"), which the book repository reads back.
 */
public enum MetadataField {
    AUTHOR("author"),
    LAST_NAME("last_name");

    private final String label;

    MetadataField(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    /** The BOOK column that holds this field. */
    public String getColumn() {
        return this == LAST_NAME ? "b.AUTHOR_LAST_NAME" : "b.AUTHOR";
    }

    /** The field a library group of this kind groups by (by order), or null when there is none. */
    public static MetadataField lookup(byte kind) {
        MetadataField[] fields = values();
        return kind >= 0 && kind < fields.length ? fields[kind] : null;
    }
}
