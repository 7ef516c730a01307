package androidx.compose.ui.input.pointer;

/** Part of the Compose UI stand-in (Compose UI is not served): what handles a node's pointer input (the tree sends none). */
public interface PointerInputEventHandler {
}
