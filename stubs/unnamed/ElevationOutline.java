package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Stand-in for Compose's outline of a dialog's view (renamed), kind 1: the view's rectangle, casting no shadow. */
public final class ElevationOutline extends ViewOutlineProvider {
    public final byte kind;

    public ElevationOutline(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0f);
    }
}
