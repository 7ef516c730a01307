// Stand-in: renamed kotlin-generated hashCode helpers of data classes (one field mixed in, then
// multiplied).
package unnamed;

public final class ActionRunner {
    private ActionRunner() {
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
