package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The colour area's pointer input (kind 1): touches and drags in the area pick a colour through
 * ColorPicker.pickColorAt. Pointer events come from Compose UI's pointer scope, which the Compose
 * UI stand-in does not deliver, so the block ends at once here.
 */
public final class PickerPointerHandler implements PointerInputEventHandler {
    private final MutableState onPickState;
    private final MutableState hsvState;

    public PickerPointerHandler(MutableState onPickState, MutableState hsvState, byte kind) {
        this.onPickState = onPickState;
        this.hsvState = hsvState;
    }

    public Object invoke(Object pointerInputScope, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
