// Stand-in: renamed kotlin-generated string-building helpers (a data class's toString parts).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding a, b and c. */
    public static StringBuilder of(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** Appends a, b and c to sb. */
    public static StringBuilder append(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c);
    }

    /** head, first, firstLabel, second, secondLabel: the start of a toString text. */
    public static StringBuilder start(String head, String firstLabel, String secondLabel, int first, int second) {
        return new StringBuilder(head).append(first).append(firstLabel).append(second).append(secondLabel);
    }
}
