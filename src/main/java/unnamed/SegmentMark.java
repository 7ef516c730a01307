/*
 * Serializable triple of arbitrary values whose references never change, with field-by-field
 * equality, null-tolerant hashing and a parenthesized string form.
 */
package unnamed;

import java.io.Serializable;

public final class SegmentMark implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public SegmentMark(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentMark)) {
            return false;
        }
        SegmentMark segmentMark = (SegmentMark) obj;
        return Checks.areEqual(this.first, segmentMark.first) && Checks.areEqual(this.second, segmentMark.second) && Checks.areEqual(this.third, segmentMark.third);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        int hashCode2 = obj2 == null ? 0 : obj2.hashCode();
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        // The usual 31-multiplier combination with null counted as 0; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((hashCode * 31) + hashCode2) * 31) + i;
    }

    public final String toString() {
        // Null fields print as null, for example (a, null, 3).
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
