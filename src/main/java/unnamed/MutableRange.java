/*
 * Range with an item, a start, a settable end and a tag, converted into an immutable
 * AnnotatedRange by toRange. Integer.MIN_VALUE in end means the end is unset. toRange substitutes
 * the caller's default in that case and raises an error if the default is unset too. equals and
 * hashCode cover all four fields.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    /**
     * end is the only non-final field, so setting it changes equals and hashCode for a range
     * already stored in a hash-based collection.
     */
    public int end;
    public final String tag;

    // Bit 4 of mask marks an omitted end, which then stays unset.
    public MutableRange(Object item, int start, int end, int mask) {
        // This constructor passes start, end and item on to the four-argument one, with an empty
        // tag.
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, "");
    }

    public MutableRange(int start, int end, Object obj, String tag) {
        this.item = obj;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * defaultEnd is used only when end is unset. With end 7 it is ignored; with end MIN_VALUE and
     * defaultEnd 12 the range ends at 12; if defaultEnd is also MIN_VALUE, StateErrors.raise is
     * called.
     */
    public final AnnotatedRange toRange(int defaultEnd) {
        int rangeEnd;
        int rangeStart = this.start;
        String rangeTag = this.tag;
        rangeEnd = this.end;
        if (rangeEnd == Integer.MIN_VALUE) {
            rangeEnd = defaultEnd;
        }
        boolean hasEnd = rangeEnd != Integer.MIN_VALUE;
        if (!hasEnd) {
            String message = "Item.end should be set first";
            StateErrors.raise(message);
        }
        Object rangeItem = item;

        return new AnnotatedRange(rangeStart, rangeEnd, rangeItem, rangeTag);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        if (!ObjectUtils.isEqual(this.item, other.item) || this.start != other.start || this.end != other.end || !ObjectUtils.isEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.item;
        // Folds the item hash (0 for null), start and end through ActionRunner.mixInt with 31,
        // then adds the tag's hash. The tag must be non-null here, while equals accepts null tags.
        return ActionRunner.mixInt(this.end, ActionRunner.mixInt(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31) + this.tag.hashCode();
    }

    public String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
