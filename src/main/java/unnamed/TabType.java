package unnamed;

/** The tabs of the main screen, in their default order; LIBRARY and SETTINGS can't be hidden (TabSettings). */
public enum TabType {
    LIBRARY,
    FOLDERS,
    OPDS,
    CLOUD,
    NOTES,
    SETTINGS;

    public static final EnumEntryList entries = new EnumEntryList(values());

    /** The tab's label: the string resource named as the tab. */
    public TaggedSet label() {
        return ResourceTable.resource(name().toLowerCase(java.util.Locale.ROOT));
    }
}
