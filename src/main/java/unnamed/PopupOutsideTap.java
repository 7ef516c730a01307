package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The outside tap of Badge's popup panel (kind 1): a tap dismisses it. */
public final class PopupOutsideTap implements PointerInputEventHandler {
    public final Producer onDismiss;

    public PopupOutsideTap(Producer onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }
}
