package unnamed;

import kotlin.jvm.functions.Function1;

/** The next number of a counting sequence (0, 1, 2, ...): the copy numbers SuspendTask2 tries for a file name. */
public final class NextIndex implements Function1<Integer, Integer> {
    private final byte kind;

    public NextIndex(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer n) {
        return n + 1;
    }
}
