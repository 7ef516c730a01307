package unnamed;

/**
 * Stand-in: Compose UI's pointer input node under its renamed name, the fd5 scope that gesture handlers cast
 * their scope to: Z is the node's size in pixels (packed as IntSize: width in the high word, height in the low
 * one), c() its pixels per dp.
 */
public class m07 implements fd5 {
    public long Z;
    private final float density;

    public m07(long size, float density) {
        this.Z = size;
        this.density = density;
    }

    public float c() {
        return density;
    }
}
