package unnamed;

/** Screen titles (string resources). */
public abstract class ScreenTitles {
    public static final LazyHolder librarySettings = ResourceTable.string("library_settings");
}
