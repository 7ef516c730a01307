package unnamed;

/** How the file browser sorts a folder: by name, by date or by size. */
public enum SortMode {
    FILE_NAME,
    DATE,
    SIZE;

    public static final EnumEntryList entries = new EnumEntryList(values());
}
