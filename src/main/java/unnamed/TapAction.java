package unnamed;

/** What a tap in one of the reader's nine tap zones does (TapZones keeps one for each zone, by name). */
public enum TapAction {
    FONT_SMALLER,
    NEXT_FONT,
    FONT_BIGGER,
    PREV,
    PANELS,
    NEXT,
    CLOSE_BOOK,
    SETTINGS,
    LINK_BACK;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
}
