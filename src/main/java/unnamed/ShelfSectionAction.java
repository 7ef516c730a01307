/*
 * A two-argument callback holding a reader state and two ints: invoke casts the first argument to
 * the composer type, rejects a null second argument, and passes the captured values with a fixed
 * change value to ColorPalettes.ScoreHeader.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ShelfSectionAction implements Function2 {
    public final ReaderState captured0;
    public final int captured1;
    public final int captured2;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gj2 composer = (gj2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = AppUtils2.interleaveBits(9);
        ColorPalettes.ScoreHeader(this.captured0, this.captured1, this.captured2, composer, changed);
        return in7.a;
    }

    public ShelfSectionAction(ReaderState readerState, int first, int second, int flags) {
        this.captured0 = readerState;
        this.captured1 = first;
        this.captured2 = second;
    }
}
