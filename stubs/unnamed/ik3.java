package unnamed;

/** Stand-in: a renamed Compose foundation modifier element (state, its companion, enabled, orientation), recorded on the chain. */
public final class ik3 implements Modifier {
    public final mk3 state;
    public final im2 other;
    public final boolean enabled;
    public final vv4 orientation;

    public ik3(mk3 state, im2 other, boolean enabled, vv4 orientation) {
        this.state = state;
        this.other = other;
        this.enabled = enabled;
        this.orientation = orientation;
    }

    @Override
    public Element find(String kind) {
        return "scrollable".equals(kind) ? new Element("scrollable", orientation) : null;
    }
}
