package unnamed;

/** A flag of the library screen that hides its empty-library card (LibraryUi.showBookItem) while set. */
public final class ThemeFlags {
    public static final ThemeFlags INSTANCE = new ThemeFlags();

    public static final MutableState isDarkFlag = StateFactory.mutableStateOf(Boolean.FALSE);

    private ThemeFlags() {
    }
}
