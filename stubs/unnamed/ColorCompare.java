package unnamed;

/** Stand-in: Compose UI's Color equality (two packed colours are the same colour). */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
