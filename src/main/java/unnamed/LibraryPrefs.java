package unnamed;

/** The library's layout choices, observed by the composition: the grid's columns and the padding scale. */
public final class LibraryPrefs {
    private LibraryPrefs() {
    }

    public static final StateHolder2 gridSettings = new StateHolder2(GridSettings.MEDIUM);
    public static final StateHolder2 paddingSettings = new StateHolder2(PaddingSettings.NORMAL);
}
