/*
 * Layout info with no content: every kind reports zero width and height and an empty property map,
 * and clear does nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyLayoutInfo implements LayoutInfo {
    /**
     * Each switch below has only a default branch, so the value of this byte changes no result.
     */
    public final byte kind;

    public EmptyLayoutInfo(byte b) {
        this.kind = b;
    }

    private final void onInit() {
    }

    private final void onRelease() {
    }

    private final void onReset() {
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            default:
                return 0;
        }
    }

    @Override
    public final Map getProperties() {
        switch (this.kind) {
            default:
                // Returns the shared empty-map instance instead of allocating a map on each call.
                return NoEntriesMap.INSTANCE;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            default:
                return 0;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
