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
}
