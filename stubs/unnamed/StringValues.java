// Stand-in: the auth library's string helper (an empty string reads as no value).
package unnamed;

public final class StringValues {
    private StringValues() {
    }

    public static String normalize(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
