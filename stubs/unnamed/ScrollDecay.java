// Stand-in: Compose animation's float animation of a scroll (animation is not served): values are
// carried as their float bits in a long; animate runs to the target at once (the node tree has no
// frame clock), so the whole distance is consumed.
package unnamed;

public final class ScrollDecay {
    /** The packed start value. */
    public long initial;
    private final float min;
    private final float max;

    public ScrollDecay(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public long toBits(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public float fromBits(long bits) {
        return Float.intBitsToFloat((int) bits);
    }

    /** The value kept within the animation's bounds. */
    public float coerce(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** Animates from start towards target over the given number of steps; returns the packed end value. */
    public long animate(long start, long target, int steps) {
        initial = target;
        return target;
    }
}
