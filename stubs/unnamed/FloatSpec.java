package unnamed;

/** Part of the Compose UI stand-in: a tween animation spec (duration and delay in ms); the stand-in has no frames. */
public class FloatSpec {
    public final int durationMillis;
    public final int delayMillis;

    public FloatSpec(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
