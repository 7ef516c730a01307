package unnamed;

/** A reading session: whether it is still going on. */
public final class SessionInfo {
    public boolean active;

    public SessionInfo(boolean active) {
        this.active = active;
    }
}
