// Stand-in: Compose foundation's velocity smoothing of a fling (foundation is not served): an
// exponential average of the velocities it is given.
package unnamed;

public final class Smoother {
    private final float factor;
    private float value;

    public Smoother(float factor) {
        this.factor = factor;
    }

    public float smooth(float velocity) {
        value += (velocity - value) * factor;
        return value;
    }
}
