// Stand-in: the renamed base of Guava's comparator orderings (the int is the decompiler's kind);
// hands on to Guava's Ordering.
package unnamed;

import com.google.common.collect.Ordering;

public abstract class ComparatorBase extends Ordering<Object> {
    public ComparatorBase(int kind) {
    }
}
