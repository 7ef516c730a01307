package unnamed;

/** What a scroll is followed with: where it comes from, what it moves and who hears each consumed delta. */
public final class ScrollObserver {
    public final ScrollSource source;
    public final ScrollTarget target;
    public final ScrollCallback callback;

    public ScrollObserver(ScrollSource source, ScrollTarget target, ScrollCallback callback) {
        this.source = source;
        this.target = target;
        this.callback = callback;
    }
}
