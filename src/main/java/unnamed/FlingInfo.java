/*
 * Immutable value describing a fling by initial velocity, distance and duration, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // The floats are compared with Float.compare instead of ==, so NaN equals NaN and 0.0f
        // differs from -0.0f, which keeps equals consistent with the hash.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // Combines velocity, then distance, then duration with multiplier 31, covering the same
        // fields that equals checks.
        return Long.hashCode(this.duration) + ComposeSetter.mixFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = ComposeSetter.startFloatPair(this.initialVelocity, this.distance, "FlingInfo(initialVelocity=", ", distance=", ", duration=");
        return StringHelpers.appendLongAndClose(this.duration, ")", builder);
    }
}
