package unnamed;

import android.view.MotionEvent;

/** Handles a touch event. */
public interface TouchCallback {
    Object invoke(MotionEvent event);
}
