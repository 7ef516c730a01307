/*
 * Keeps named anchor positions as floats in a map and answers nearest-anchor queries by scanning
 * every entry. Distances are absolute or, for the directional query, signed so that anchors on the
 * wrong side count as infinite. Equality and hashing go through the map alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DraggableAnchorsMap {
	public final Map anchors;

	public DraggableAnchorsMap(Map anchors) {
		this.anchors = anchors;
	}

	/**
	 * Linear scan. Because the test is strictly greater, a tie keeps the entry seen first in the
	 * map's iteration order. An empty map yields null.
	 */
	public final Object closestAnchor(float position) {
		Iterator it = ((Iterable)anchors.entrySet()).iterator();
		Object minEntry;

		if(!it.hasNext())
			minEntry = null;
		else {
			minEntry = it.next();
			if(it.hasNext()) {
				Map.Entry entry1 = (Map.Entry)minEntry;
				float min = Math.abs(position - ((Number)entry1.getValue()).floatValue());

				do {
					Object entry2 = it.next();
					Map.Entry entry2v = (Map.Entry)entry2;
					float distance = Math.abs(position - ((Number)entry2v.getValue()).floatValue());

					if(Float.compare(min, distance) > 0) {
						minEntry = entry2;
						min = distance;
					}
				} while(it.hasNext());
			}
		}

		Map.Entry pair = (Map.Entry)minEntry;

		return pair != null ? pair.getKey() : null;
	}

	/** Closest anchor on the given side of the position; anchors on the other side count as infinitely far. */
	public final Object closestAnchorInDirection(float position, boolean upward) {
		Iterator it = ((Iterable)anchors.entrySet()).iterator();
		Object minEntry;

		if(!it.hasNext())
			minEntry = null;
		else {
			minEntry = it.next();
			if(it.hasNext()) {
				Map.Entry entry = (Map.Entry)minEntry;
				float anchor = ((Number)entry.getValue()).floatValue();
				// With upward, an anchor at or above the position has a non-negative distance;
				// otherwise one at or below it does.
				float min = upward ? anchor - position : position - anchor;

				if(min < 0.0f) min = Float.POSITIVE_INFINITY;

				do {
					Object entry2 = it.next();
					Map.Entry entry2v = (Map.Entry)entry2;
					anchor = ((Number)entry2v.getValue()).floatValue();
					float distance = upward ? anchor - position : position - anchor;

					if(distance < 0.0f)
						distance = Float.POSITIVE_INFINITY;
					// When every anchor lies on the other side, all distances are infinite and the
					// first entry is kept. A single entry is returned whatever its side.
					if(Float.compare(min, distance) > 0) {
						minEntry = entry2;
						min = distance;
					}
				} while(it.hasNext());
			}
		}

		Map.Entry pair = (Map.Entry)minEntry;

		return pair != null ? pair.getKey() : null;
	}

	/**
	 * NaN stands for an empty map.
	 */
	public final float minAnchorPosition() {
		Iterable values = (Iterable)anchors.values();
		Float minValue;

		Iterator iterator = values.iterator();
		if(!iterator.hasNext()) {
			minValue = null;
		} else {
			float min = ((Number)iterator.next()).floatValue();
			while(iterator.hasNext()) {
				float e = ((Number)iterator.next()).floatValue();
				min = Math.min(min, e);
			}
			minValue = Float.valueOf(min);
		}
		return minValue != null ? minValue.floatValue() : Float.NaN;
	}

	/**
	 * Absent anchors give NaN, so callers can tell them apart from any real position.
	 */
	public final float positionOf(Object anchor) {
		Float position = (Float)anchors.get(anchor);

		return position != null ? position.floatValue() : Float.NaN;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof DraggableAnchorsMap)) return false;
		Map otherAnchors = ((DraggableAnchorsMap)other).anchors;

		return anchors.equals(otherAnchors);
	}

	@Override
	public final int hashCode() {
		int hash = anchors.hashCode();
		return hash * 31;
	}

	@Override
	public final String toString() {
		return "MapDraggableAnchors(" + anchors + ')';
	}
}
