// Stand-in: Compose foundation's fling of a draggable (foundation is not served): the offset state,
// the animation's target source and its input, and settle, which ends the fling at the current offset.
package unnamed;

public final class Flinger {
    /** The animation's target: source applied to the input. */
    public static final class Animation {
        public final Callback1 source;

        public Animation(Callback1 source) {
            this.source = source;
        }
    }

    public final StateHolder2 offsetState;
    public final Animation animation;
    public Object input;
    public boolean settled;

    public Flinger(StateHolder2 offsetState, Animation animation, Object input) {
        this.offsetState = offsetState;
        this.animation = animation;
        this.input = input;
    }

    public void settle() {
        settled = true;
    }
}
