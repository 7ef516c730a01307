package unnamed;

/** An entry of a toggle list: its key and whether it is on (HyphenLanguage is one: code and enabled). */
public abstract class ListEntry {
    public final String key;
    public final boolean checked;

    protected ListEntry(String key, boolean checked) {
        this.key = key;
        this.checked = checked;
    }
}
