package unnamed;

/** What a list of FontPrefsAction's kind 0 shows: its source, what a click on an item does, and a count. */
public final class ListConfig {
    public final ListSource source;
    public final Callback1 onClick;
    public final int count;

    public ListConfig(ListSource source, Callback1 onClick, int count) {
        this.source = source;
        this.onClick = onClick;
        this.count = count;
    }
}
