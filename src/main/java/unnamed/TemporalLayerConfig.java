/*
 * Immutable metadata entry that pairs a capture frame rate with an SVC temporal layer count, with
 * equality, hashing and an "smta" text form. The layer count is narrowed to a short in the
 * constructor.
 */
package unnamed;

public final class TemporalLayerConfig implements MetadataEntry {

    public final float captureFrameRate;
    public final short svcTemporalLayerCount;

    public TemporalLayerConfig(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        // Values outside the short range wrap; for example, 70000 is stored as 4464.
        this.svcTemporalLayerCount = (short) svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = this == o;
        boolean result = true;
        if (!same) {
            if (o != null) {
                boolean sameClass;
                if (TemporalLayerConfig.class == o.getClass()) {
                    sameClass = true;
                } else {
                    sameClass = false;
                }

                if (sameClass) {
                    TemporalLayerConfig other = (TemporalLayerConfig) o;
                    if (captureFrameRate == other.captureFrameRate && svcTemporalLayerCount == other.svcTemporalLayerCount) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The layer count is added to the mixed frame-rate hash, so equal fields always give equal
        // hashes.
        return svcTemporalLayerCount + ComposeSetter.mixHash(captureFrameRate, 527, 31);
    }

    @Override
    public final String toString() {
        float frameRate = captureFrameRate;
        short layerCount = svcTemporalLayerCount;
        return "smta: captureFrameRate=" + frameRate + ", svcTemporalLayerCount=" + layerCount;
    }
}
