// Stand-in: a toString's last template step under the renamed name TextBuilders: label, value, tail, then the text.
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, String label, String value, String tail) {
        return builder.append(label).append(value).append(tail).toString();
    }
}
