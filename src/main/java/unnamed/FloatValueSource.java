/*
 * Supplies a float size and reports the KIND_SEVEN key by default.
 */
package unnamed;

public interface FloatValueSource extends ValueKeyed {
    @Override // unnamed.ValueKeyed
    default Keyed getKey() {
        return LineSegmenter.KIND_SEVEN;
    }

    float getSize();
}
