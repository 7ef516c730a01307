package unnamed;

/** How far a catalog book's download has come: bytes received and the whole length (0 when unknown). */
public final class DownloadInfo {
    public final long received;
    public final long total;

    public DownloadInfo(long received, long total) {
        this.received = received;
        this.total = total;
    }

    /** The part received in percent, or -1 while the length is unknown. */
    public int percent() {
        return total <= 0 ? -1 : (int) (received * 100 / total);
    }
}
