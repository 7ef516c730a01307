package unnamed;

/** Stand-in: kotlin.text String.toFloatOrNull under the project's renamed name. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static Float parseFloat(String s) {
        return kotlin.text.StringsKt.toFloatOrNull(s);
    }
}
