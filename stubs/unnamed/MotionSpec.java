package unnamed;

/** Stand-in: a Compose animation spec as Material 3's motion scheme gives it: a spring's damping ratio and stiffness. */
public final class MotionSpec {
    public final float dampingRatio;
    public final float stiffness;

    public MotionSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
