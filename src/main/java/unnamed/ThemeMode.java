package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The role of a reader colour theme: none, or the theme used by day or by night (stored by name as "role"). */
public enum ThemeMode {
    NONE,
    DAY,
    NIGHT;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
