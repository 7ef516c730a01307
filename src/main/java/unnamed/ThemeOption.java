package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's colour theme (stored as its ordinal under "theme"), with its label. */
public enum ThemeOption {
    SYSTEM(SettingsKeys.SYSTEM),
    DARK(SettingsKeys.THEME_DARK),
    LIGHT(SettingsKeys.THEME_DAY),
    CUSTOM(SettingsKeys.THEME_CUSTOM);

    public static final Companion Companion = new Companion();
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final TaggedSet label;

    ThemeOption(DelegateState label) {
        this.label = (TaggedSet) label.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
