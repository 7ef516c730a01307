package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The crop preview's drag handling (ColorPalettes.ShowPreviewPanel): while editing, a drag moves the
 * crop held in cropState and hands the new crop to onCropChange. It holds what the handling needs;
 * the Compose UI stand-in's node tree sends no pointer events.
 */
public final class PointerLambda implements PointerInputEventHandler {
    public final boolean editing;
    public final StateHolder2 cropState;
    public final Callback1 onCropChange;

    public PointerLambda(boolean editing, StateHolder2 cropState, Callback1 onCropChange) {
        this.editing = editing;
        this.cropState = cropState;
        this.onCropChange = onCropChange;
    }
}
