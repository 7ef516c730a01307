// Stand-in: Compose foundation's animated scroll (foundation is not served): the animation it runs.
package unnamed;

public final class ScrollSpec {
    public final ScrollDecay animation;

    public ScrollSpec(ScrollDecay animation) {
        this.animation = animation;
    }
}
