// Stand-in: Compose's spring(dampingRatio, stiffness, visibilityThreshold) spec builder (with its
// default mask: bit 0 takes the default damping ratio 1); the spec is kept as given.
package unnamed;

public final class AnimationSpecs {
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

    /** tween(durationMillis, delayMillis, easing): bit 0 of mask takes the default duration 300, bit 1 the delay 0. */
    public static FloatSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return new FloatSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis);
    }
}
