/*
 * Immutable snapshot of a read/write lock's counters: active readers, whether a writer holds it,
 * and how many are waiting. copy builds a new snapshot with chosen fields replaced; equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

public final class RwLockState {
    public final int readers;
    public final boolean writing;
    public final int waiting;

    /**
     * The constructor takes (readers, waiting, writing), which differs from the field order and
     * from copy's parameter order.
     */
    public RwLockState(int readers, int waiting, boolean writing) {
        this.readers = readers;
        this.writing = writing;
        this.waiting = waiting;
    }

    /**
     * Each set bit in override keeps the existing value instead of the argument: bit 1 for
     * readers, bit 2 for writing, bit 4 for waiting. Example: copy(s, 5, true, 0, 4) gives readers
     * 5, writing true, and s.waiting.
     */
    public static RwLockState copy(RwLockState state, int readers, boolean writing, int waiting, int override) {
        if ((override & 1) != 0) readers = state.readers;
        if ((override & 2) != 0) writing = state.writing;
        if ((override & 4) != 0) waiting = state.waiting;
        state.getClass();

        return new RwLockState(readers, waiting, writing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof RwLockState) && this.readers == ((RwLockState) obj).readers && this.writing == ((RwLockState) obj).writing && this.waiting == ((RwLockState) obj).waiting) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.readers);
        result *= 31;
        boolean writing = this.writing;

        // The readers hash times 31 is combined with writing through mixBoolean, and the waiting
        // hash is then added.
        return Integer.hashCode(this.waiting) + ActionRunner.mixBoolean(result, 31, writing);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(readers=");
        sb.append(this.readers);
        sb.append(", writing=");
        sb.append(this.writing);
        sb.append(", waiting=");
        return ActionRunner.appendAndBuild(this.waiting, ")", sb);
    }
}
