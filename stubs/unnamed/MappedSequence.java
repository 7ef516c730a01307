// Stand-in: kotlin.sequences.TransformingSequence (sequence.map { }) under the project's renamed name.
package unnamed;

import java.util.Iterator;

/**
 * Wraps an Iterable and is one itself, where Kotlin's TransformingSequence wraps a Sequence and is
 * one.
 */
public final class MappedSequence implements Iterable<Object> {
    public final Iterable source;
    public final Callback1 transform;

    public MappedSequence(Iterable source, Callback1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator it = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(it.next());
            }
        };
    }
}
