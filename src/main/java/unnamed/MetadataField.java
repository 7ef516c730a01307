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

    /**
     * The values of this field in a book's text: its authors, parted at ';' and '&' as
     * {@link AuthorNames#lastName} parts them (the caller trims each one).
     */
    public java.util.List<String> split(String text) {
        return java.util.Arrays.asList(text.split("[;&]"));
    }

    /**
     * The field and the quoted name of a group's query title, which ItemRowContent writes as the
     * field's label, a space and the name in double quotes ({@code last_name "Tolstoy"}); null when
     * the text starts with no field's label.
     */
    public static kotlin.Pair<MetadataField, String> parseFilter(String text) {
        for (MetadataField field : values()) {
            if (text.startsWith(field.label + " \"")) {
                return new kotlin.Pair<>(field, text.substring(field.label.length() + 1));
            }
        }
        return null;
    }

    /** The field a library group of this kind groups by (by order), or null when there is none. */
    public static MetadataField lookup(byte kind) {
        MetadataField[] fields = values();
        return kind >= 0 && kind < fields.length ? fields[kind] : null;
    }
}
