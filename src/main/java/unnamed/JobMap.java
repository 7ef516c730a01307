package unnamed;

import java.util.Arrays;

/**
 * The presses of a JobManager, by pointer id, in an open-addressed table: keys holds one control
 * byte per slot (eight to a word, 0x80 for an empty slot, below 128 for an occupied one) followed by
 * a sentinel word, and values the entry of each slot.
 */
public final class JobMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] keys = {EMPTY_GROUP, EMPTY_GROUP | 0xffL};
    public Object[] values = new Object[7];

    /** Empties every slot. */
    public void clear() {
        Arrays.fill(keys, 0, keys.length - 1, EMPTY_GROUP);
        Arrays.fill(values, null);
    }
}
