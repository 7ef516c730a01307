// Stand-in: renamed string helpers of the Kotlin runtime (l61.q appends a number to a prefix).
package unnamed;

public final class l61 {
    private l61() {
    }

    public static String q(int value, String prefix) {
        return prefix + value;
    }
}
