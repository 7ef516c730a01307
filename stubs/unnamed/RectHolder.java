// Stand-in: the state of one of the insets listener's rectangles (a display cutout's bounds).
package unnamed;

import android.graphics.Rect;

public final class RectHolder {
    private Rect value;

    public RectHolder(Rect value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
