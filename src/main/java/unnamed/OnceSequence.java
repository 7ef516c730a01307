/*
 * Wraps a sequence so that it can be iterated only once. A second call to iterator is reported as
 * a state error.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence {
	public final AtomicReference source;

	public OnceSequence(Sequence sequence) {
		this.source = new AtomicReference(sequence);
	}

	@Override
	public final Iterator iterator() {
		// getAndSet hands the sequence to exactly one caller, even when several threads call at
		// the same time.
		Sequence sequence = (Sequence)source.getAndSet(null);

		if(sequence != null) return sequence.iterator();
		StateErrors.fail("This sequence can be consumed only once.");
		return null;
	}
}
