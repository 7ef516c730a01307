/*
 * Forwards each accepted page index to the owner's c through j1 with fixed arguments 1 and 19,
 * doing nothing while c.v0 is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IndexConsumer implements IntConsumer {

    public final pec owner;

    public IndexConsumer(pec outer) {
        this.owner = outer;
    }

    @Override
    public final void accept(int pageIndex) {
        rec ctrl = this.owner.c;
        if (!ctrl.v0) {
            ctrl.j1(pageIndex, 1, 19);
        }
    }
}
