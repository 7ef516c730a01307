package unnamed;

import kotlin.jvm.functions.Function1;

/** Kinds 14 (the shelf order) and 15 (the hidden shelves): the name a shelf is saved under. */
public final class ShelfKeyFunction implements Function1<Object, Object> {
    public final byte kind;

    public ShelfKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object shelf) {
        return ((ShelfType) shelf).name();
    }
}
