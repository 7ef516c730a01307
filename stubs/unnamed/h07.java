package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in: Compose UI's pointerInput(key, handler) under one of the app's renamed names (see PointerModifiers). */
public final class h07 {
    private h07() {
    }

    /** The empty key list of pointerInput. */
    public static final tc5 a = tc5.EMPTY;

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerModifiers.pointerInput(modifier, key, handler);
    }
}
