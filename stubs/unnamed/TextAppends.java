// Stand-in: a toString's template step under the renamed name TextAppends: prefix, first value, middle, second value.
package unnamed;

public final class TextAppends {
    private TextAppends() {
    }

    public static void appendFields(int first, int second, String prefix, String middle, StringBuilder builder) {
        builder.append(prefix).append(first).append(middle).append(second);
    }
}
