package unnamed;

/**
 * The scrollbar's draw block: thumb and track in the surface, outline and inactive colours at the
 * animated alpha. It holds what is to be drawn; the Compose UI stand-in's node tree draws nothing.
 */
public final class ScrollbarDrawer implements Callback1 {
    public final Producer scrollState;
    public final float density;
    public final long surfaceColor;
    public final long outlineColor;
    public final UnaryCallback onScroll;
    public final Feedback feedback;
    public final long inactiveColor;
    public final ReadableState alpha;
    public final StateHolder2 dragging;

    public ScrollbarDrawer(Producer scrollState, float density, long surfaceColor, long outlineColor, UnaryCallback onScroll, Feedback feedback, long inactiveColor, ReadableState alpha, StateHolder2 dragging) {
        this.scrollState = scrollState;
        this.density = density;
        this.surfaceColor = surfaceColor;
        this.outlineColor = outlineColor;
        this.onScroll = onScroll;
        this.feedback = feedback;
        this.inactiveColor = inactiveColor;
        this.alpha = alpha;
        this.dragging = dragging;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
