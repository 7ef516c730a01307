// Stand-in: a renamed kotlin-generated toString helper of data classes (the last pair, closed).
package unnamed;

public final class BuilderTail {
    private BuilderTail() {
    }

    public static String finish(StringBuilder builder, String name, String value, String tail) {
        return builder.append(name).append(value).append(tail).toString();
    }
}
