// Stand-in: Compose foundation's scroll state of a scroller (foundation is not served): whether it scrolls.
package unnamed;

public final class Scrollable {
    private final boolean enabled;

    public Scrollable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
