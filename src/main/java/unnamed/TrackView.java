/*
 * A LayoutTarget that exposes its controller, renderer, count and parent, with layout and callback
 * hooks.
 */
package unnamed;

public interface TrackView extends LayoutTarget {
    Collector getController();

    int getCount();

    TrackRenderer getRenderer();

    TrackView getParent();

    void relayout();

    void reset();

    void requestLayout();

    void setCallback(TrackCallback callback);
}
