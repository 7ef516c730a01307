// Stand-in: renamed kotlin-generated string-building helpers (a data class's toString parts).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** head, first, firstLabel, second, secondLabel: the start of a toString text. */
    public static StringBuilder start(String head, String firstLabel, String secondLabel, int first, int second) {
        return new StringBuilder(head).append(first).append(firstLabel).append(second).append(secondLabel);
    }
}
