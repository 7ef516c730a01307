// Stand-in: the string-building helper of Kotlin data classes' toString under a renamed name.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static String appendAndClose(String tail, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
