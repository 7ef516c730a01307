// Stand-in: Compose foundation's scrolling logic (foundation is not served): whether the direction is
// reversed, and the animation a scroll by a delta runs.
package unnamed;

public final class ScrollHandler {
    public final boolean reverse;
    public final ScrollDecay decay;

    public ScrollHandler(boolean reverse, ScrollDecay decay) {
        this.reverse = reverse;
        this.decay = decay;
    }
}
