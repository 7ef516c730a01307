// Stand-in: Compose's spring(dampingRatio, stiffness, visibilityThreshold) spec builder (with its
// default mask: bit 0 takes the default damping ratio 1); the spec is kept as given. As an AnimSpec
// it moves each value like that spring (SpringMath), settling within the visibility threshold.
package unnamed;

public final class AnimationSpecs implements SpringAnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    private AnimationSpecs(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public static AnimationSpecs spring(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new AnimationSpecs((mask & 1) != 0 ? 1.0f : dampingRatio, stiffness, visibilityThreshold);
    }

    /** spring() with Compose's defaults where the mask says so: damping 1, stiffness 1500, threshold 0.01. */
    public static AnimationSpecs defaultSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpecs((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 || visibilityThreshold == null ? 0.01f : ((Number) visibilityThreshold).floatValue());
    }

    private float threshold() {
        return visibilityThreshold > 0f ? visibilityThreshold : 0.01f;
    }

    @Override
    public long durationNanos(float initial, float target, float velocity) {
        return SpringMath.durationNanos(dampingRatio, stiffness, initial - target, velocity, threshold());
    }

    @Override
    public float valueAt(long playTimeNanos, float initial, float target, float velocity) {
        return target + (float) SpringMath.solve(dampingRatio, stiffness, initial - target, velocity, playTimeNanos / 1e9)[0];
    }

    @Override
    public float velocityAt(long playTimeNanos, float initial, float target, float velocity) {
        return (float) SpringMath.solve(dampingRatio, stiffness, initial - target, velocity, playTimeNanos / 1e9)[1];
    }

    /** tween under another renamed name. */
    public static FloatSpec timed(int durationMillis, int delayMillis, Object easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    /** tween(durationMillis, delayMillis, easing): bit 0 of mask takes the default duration 300, bit 1 the delay 0. */
    public static FloatSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return new FloatSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis);
    }
}
