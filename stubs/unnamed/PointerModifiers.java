package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Part of the Compose UI stand-in: Modifier.pointerInput(key, handler), recorded on the chain (the tree sends no pointer events). */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return (modifier == null ? Modifier.b : modifier).with("pointerInput", handler);
    }

    /** drawWithContent(block) under this name. */
    public static Modifier apply(Modifier modifier, Callback1 block) {
        return modifier.with("drawWithContent", block);
    }
}
