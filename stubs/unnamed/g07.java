// Stand-in: Compose UI's pointerInput element (key1, key2, keys, handler) under one of the app's
// renamed names: a modifier that records the handler as the element's pointer input.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class g07 implements Modifier {
    public final Modifier modifier;

    public g07(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int defaults) {
        this.modifier = PointerModifiers.pointerInput(Modifier.b, java.util.Arrays.asList(key1, key2), handler);
    }

    @Override
    public Element find(String kind) {
        return modifier.find(kind);
    }

    @Override
    public mb4 e(mb4 other) {
        return modifier.then((Modifier) other);
    }
}
