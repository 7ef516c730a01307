package unnamed;

/** The app's generated string table entry that Badge.ruledHeader's chip reads (res/values/strings_palettes.xml). */
public abstract class EditChipString {
    public static final LazyResource i = new LazyResource(() -> ResourceTable.resource("edit"));
}
