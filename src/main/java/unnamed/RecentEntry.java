package unnamed;

/** A book path of the other reader's export with the time it was listed (favourite, recent, excluded). */
public final class RecentEntry {
    public final String path;
    public final long time;

    public RecentEntry(String path, long time) {
        this.path = path;
        this.time = time;
    }
}
