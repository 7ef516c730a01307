// Stand-in: a renamed holder of one slot index; values from Int.MIN_VALUE to -2 mark special slots.
package unnamed;

public final class SlotIndex {
    public int value;

    public SlotIndex(int value) {
        this.value = value;
    }
}
