package unnamed;

/** The entry a dialog edits and what runs once it changed. */
public final class EntryEditor {
    public final String entry;
    public final Producer onChanged;

    public EntryEditor(String entry, Producer onChanged) {
        this.entry = entry;
        this.onChanged = onChanged;
    }
}
