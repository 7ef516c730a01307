/*
 * Wraps a Comparator in a type marked Serializable and delegates comparison, equality, hash code
 * and string form to the wrapped instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends ComparatorBase implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // Dereferencing the argument makes a null comparator fail here with NullPointerException
        // instead of at the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(first, second);
    }

    @Override
    public final boolean equals(Object o2) {
        if (o2 == this) return true;
        if (o2 instanceof SerializableComparator) {
            SerializableComparator other = (SerializableComparator) o2;
            // Equality depends only on the wrapped comparators, matching hashCode.
            return this.comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
