// Stand-in: a renamed toString helper of generated value classes (two labelled int fields).
package unnamed;

public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends firstLabel, first, secondLabel, second. */
    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
