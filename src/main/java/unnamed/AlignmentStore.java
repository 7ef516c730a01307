package unnamed;

/**
 * The reader's text alignment choice (0 start, 1 centre, 2 end) that ColorPalettes.DrawAlignmentSelector
 * starts from; kept with the other per-process panel values in ReaderPrefs.values.
 */
public final class AlignmentStore {
    public static final AlignmentStore INSTANCE = new AlignmentStore();

    private AlignmentStore() {
    }

    public static int selectedIndex() {
        Integer saved = ReaderPrefs.values.get("text-alignment");
        return saved == null ? 0 : saved;
    }
}
