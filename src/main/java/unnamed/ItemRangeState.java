package unnamed;

import kotlin.ranges.IntRange;

/** The items near the first one a list shows: a window of WINDOW items around it, as a state. */
public final class ItemRangeState {
    public static final int WINDOW = 30;
    public final StateHolder2 itemRange = new StateHolder2(near(0));

    public static IntRange near(int first) {
        int start = Math.max(0, first - WINDOW / 2);
        return new IntRange(start, start + WINDOW);
    }
}
