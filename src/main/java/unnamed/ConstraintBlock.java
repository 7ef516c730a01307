/*
 * Runs a placement step when invoked: it places the first placeable at (firstStart, firstEnd) and
 * the second at secondStart with a second coordinate taken from lengths.
 */
package unnamed;

import kotlin.Unit;

public final class ConstraintBlock implements Callback1 {
    public final AlignedPlaceable firstKey;
    public final int firstStart;
    public final int firstEnd;
    public final AlignedPlaceable secondKey;
    public final int secondStart;
    public final Cursor2 lengths;

    public ConstraintBlock(AlignedPlaceable firstKey, int i, int i2, AlignedPlaceable secondKey, int i3, Cursor2 lengths) {
        this.firstKey = firstKey;
        this.firstStart = i;
        this.firstEnd = i2;
        this.secondKey = secondKey;
        this.secondStart = i3;
        this.lengths = lengths;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        int i = this.firstEnd;
        int i2 = this.firstStart;
        AlignedPlaceable first = this.firstKey;
        Placer.place(placer, first, i2, i);
        // lengths.value is read when invoke runs, not at construction, so updates made to the
        // Cursor2 in between are used.
        Placer.place(placer, this.secondKey, this.secondStart, this.lengths.value);
        return Unit.INSTANCE;
    }
}
