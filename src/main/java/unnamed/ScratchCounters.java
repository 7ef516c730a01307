/*
 * A plain mutable holder for an index, a mode byte, a size and a count.
 */
package unnamed;

public final class ScratchCounters {
    public int index;

    public byte mode;

    public int size;
    public int count;
}
