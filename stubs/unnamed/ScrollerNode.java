// Stand-in: Compose foundation's scroll node (foundation is not served): its offset animation and orientation.
package unnamed;

public final class ScrollerNode {
    /** The scroll offset: its value state, the spec that maps it to pixels, and the current value. */
    public static final class Animation {
        public final FloatState valueState;
        private final FloatSpec spec;

        public Animation(FloatState valueState, FloatSpec spec) {
            this.valueState = valueState;
            this.spec = spec;
        }

        public FloatSpec getSpec() {
            return spec;
        }

        public float current() {
            return valueState.getValue();
        }
    }

    /** Maps an offset to pixels. */
    public interface FloatSpec {
        float convert(float value);
    }

    public final Animation animation;
    public final ScrollAxis orientation;

    public ScrollerNode(Animation animation, ScrollAxis orientation) {
        this.animation = animation;
        this.orientation = orientation;
    }
}
