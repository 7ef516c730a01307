package unnamed;

/** A paged list's pending load: the action and the number of items it asks for. */
public final class LoadEntry {
    public final LoadAction action;
    public final int count;

    public LoadEntry(LoadAction action, int count) {
        this.action = action;
        this.count = count;
    }

    /** copy$default: a set bit of mask keeps that field (1 the action, 2 the count). */
    public static LoadEntry copy(LoadEntry entry, LoadAction action, int count, int mask) {
        return new LoadEntry((mask & 1) != 0 ? entry.action : action, (mask & 2) != 0 ? entry.count : count);
    }
}
