package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's text size (stored as its ordinal under "appFontSize"): its label and the scale the library's texts and items take. */
public enum FontSize {
    EXTRA_SMALL("Extra small", 0.8f),
    SMALL("Small", 0.9f),
    NORMAL("Normal", 1.0f),
    LARGE("Large", 1.25f),
    EXTRA_LARGE("Extra large", 1.5f);

    public static final Companion Companion = new Companion();
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String label;
    public final float scale;

    FontSize(String label, float scale) {
        this.label = label;
        this.scale = scale;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
