package unnamed;

/** The eight shelves of the library tab, in ShelfSettings' order (titles: first_shelf_title …). */
public enum ShelfType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
    /** Kotlin's enum companion (the shelf chips touch it before ENTRIES). */
    public static final Object COMPANION = ENTRIES;

    /** The books the shelf shows: the filter of the same place in FilterType's order. */
    public final FilterType type = FilterType.values()[ordinal()];

    /** The shelf's default title resource. */
    public TaggedSet title() {
        return ResourceTable.resource(name().toLowerCase(java.util.Locale.ROOT) + "_shelf_title");
    }
}
