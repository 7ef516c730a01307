/*
 * Weights compare and hash by their number alone. The constructor accepts any int, unlike
 * Compose's FontWeight, which throws for a weight outside 1 to 1000.
 */
package unnamed;

/** Stand-in for Compose UI's FontWeight (renamed in the app; also TextWeight): a weight from 1 to 1000. */
public class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** Compared by weight with a weight value (BOLD_THRESHOLD). */
    public int compareTo(int other) {
        return Integer.compare(weight, other);
    }

    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight REGULAR = NORMAL;
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight Medium = MEDIUM;
    public static final FontWeight I = MEDIUM;
    public static final FontWeight EMPHASIZED = new FontWeight(600);
    public static final FontWeight EMPHASIS = EMPHASIZED;
    public static final FontWeight SEMI_BOLD = EMPHASIZED;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight bold = BOLD;
    public static final int BOLD_THRESHOLD = 600;

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
