/*
 * A draw-cache node that shades its whole area black at 0.3 alpha when selected and at 0.1 when
 * pressed or focused, and otherwise draws nothing. When attached, it starts a CoroutineStage in
 * its own scope.
 */
package unnamed;

public final class RippleComponent extends NodeLink implements DrawCacheNode {
    public final ImageSource parent;
    public boolean selected;
    public boolean pressed;
    public boolean focused;

    public RippleComponent(ImageSource imageSource) {
        this.parent = imageSource;
    }

    @Override
    public final void onAttached() {
        AppUtils2.createStateFlowDefault(this.scope(), null, null, new CoroutineStage(this, null, (byte) 6), 3);
    }

    @Override
    public final void buildDrawCache(DrawCacheScope cacheDrawScope) {
        cacheDrawScope.prepare();
        // Selected takes precedence over pressed and focused, so at most one shade is drawn.
        if (this.selected) {
            DrawTarget.fillRect(cacheDrawScope, ComposeColor.copy(0.3f, ComposeColor.Black), 0L, cacheDrawScope.target.size(), 0.0f, null, 0, 122);
        } else if (this.pressed || this.focused) {
            DrawTarget.fillRect(cacheDrawScope, ComposeColor.copy(0.1f, ComposeColor.Black), 0L, cacheDrawScope.target.size(), 0.0f, null, 0, 122);
        }
    }

}
