// Stand-in: kotlin.sequences.SequencesKt under the project's renamed name.
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** A sequence over the iterator, which can be iterated only once. */
    public static Sequence asSequence(Iterator iterator) {
        return new OnceSequence(() -> iterator);
    }

    public static java.util.List toList(Iterable sequence) {
        java.util.List result = new java.util.ArrayList();
        for (Object item : sequence) {
            result.add(item);
        }
        return result;
    }

    public static java.util.Set toSet(Iterable sequence) {
        java.util.Set result = new java.util.LinkedHashSet();
        for (Object item : sequence) {
            result.add(item);
        }
        return result;
    }

    /** The items the predicate keeps, in order (evaluated as the result is iterated). */
    public static Iterable filter(Iterable sequence, Callback1 predicate) {
        return () -> {
            java.util.List kept = new java.util.ArrayList();
            for (Object item : sequence) {
                if ((Boolean) predicate.invoke(item)) {
                    kept.add(item);
                }
            }
            return kept.iterator();
        };
    }

    /** kotlin's generateSequence(seed, next): seed, then next of each item until next gives null. */
    public static kotlin.sequences.Sequence generateSequence(kotlin.jvm.functions.Function1 next, Object seed) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }
}
