// Stand-in: the pointer input that consumes a surface's touches (the tree sends none).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class sf5 {
    private sf5() {
    }

    public static final PointerInputEventHandler c = new PointerInputEventHandler() {
    };
}
