package unnamed;

/** The cover size a list shows: small, normal or large, with its label. */
public enum DefaultMode {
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

    DefaultMode(String label) {
        this.label = label;
    }
}
