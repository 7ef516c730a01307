// Stand-in: a renamed kotlin-generated toString helper of data classes (two name=value pairs).
package unnamed;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendPair(StringBuilder builder, String firstName, int first, String secondName, String second) {
        builder.append(firstName).append(first).append(secondName).append(second);
    }
}
