package unnamed;

/** One keyword of a filter: whether it is active and when it last turned on or off (KeywordFilterFunction). */
public final class KeywordState {
    public final boolean active;
    public final long time;

    public KeywordState(boolean active, long time) {
        this.active = active;
        this.time = time;
    }
}
