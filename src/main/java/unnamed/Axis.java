package unnamed;

/**
 * A variation axis of a font with its range: its tag (name) and its lowest and highest value. The
 * font panel steps a setting inside this range; FontAxis is the axis a font file lists.
 */
public class Axis {
    public final String name;
    public final int min;
    public final int max;

    public Axis(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
