// Stand-in: a Compose UI modifier node that hands each item it is given, with the density it reads
// from the composition, to its handler.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Drawer {
    public final Function2<Object, Object, Object> itemHandler;

    public Drawer(Function2<Object, Object, Object> itemHandler) {
        this.itemHandler = itemHandler;
    }
}
