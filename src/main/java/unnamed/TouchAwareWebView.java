/*
 * A WebView that tells an optional listener when a touch begins and ends. It can force itself to
 * report visible regardless of the real window visibility. It also replaces any action mode
 * callback it is asked to use with its own WebActionModeCallback.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchAwareWebView extends WebView {
    public final WebActionModeCallback actionModeCallback;
    public BooleanCallback touchListener;
    public boolean visibilityForced;

    public TouchAwareWebView(Context context) {
        super(context);
        this.actionModeCallback = new WebActionModeCallback();
    }

    /**
     * Because forcing only changes what super is told, a change while the window is not visible (0
     * is VISIBLE) is sent to super at once: forced reports VISIBLE, and unforced reports the real
     * visibility again.
     */
    public final void setVisibilityForced(boolean forced) {
        if (this.visibilityForced != forced) {
            this.visibilityForced = forced;
            if (this.getWindowVisibility() != 0) {
                super.onWindowVisibilityChanged(forced ? 0 : this.getWindowVisibility());
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // A down action (0) reports true; an up action (1) or a cancel (3) reports false.
            // Every event still goes on to super.
            case 0: {
                BooleanCallback listener = this.touchListener;
                if (listener != null) {
                    listener.invoke(true);
                }
                break;
            }
            case 1:
            case 3: {
                BooleanCallback listener = this.touchListener;
                if (listener != null) {
                    listener.invoke(false);
                }
                break;
            }
            default:
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // While visibility is forced, every visibility value passed up becomes 0, so super always
        // sees the view as visible.
        super.onWindowVisibilityChanged(this.visibilityForced ? 0 : visibility);
    }

    @Override
    public final ActionMode startActionMode(android.view.ActionMode.Callback callback) {
        // The caller's callback is ignored, and the view's own callback is used instead.
        return super.startActionMode(this.actionModeCallback);
    }

    @Override
    public final ActionMode startActionMode(android.view.ActionMode.Callback callback, int type) {
        return super.startActionMode(this.actionModeCallback, type);
    }
}
