package unnamed;

/** The corner radius of the covers a list shows: small, normal or large, with its label. */
public enum CoverRadius {
    SMALL("Small"),
    NORMAL("Normal"),
    LARGE("Large");

    public static final Companion Companion = new Companion();
    public static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }
    }

    public final String label;

    CoverRadius(String label) {
        this.label = label;
    }
}
