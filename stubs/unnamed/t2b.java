// Renamed kotlin.ResultKt: throwOnFailure (F) for the steps of the project's suspend lambdas.
// Also Compose's mutableStateOf (z) and decodeToString (m) under the same renamed name.
package unnamed;

public final class t2b {
    private t2b() {
    }

    /** decodeToString of bytes start until end (UTF-8). */
    public static String m(byte[] bytes, int start, int end) {
        return new String(bytes, start, end - start, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Compose's mutableStateOf(value). */
    public static a25 z(Object value) {
        return new a25(value);
    }

    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** rememberUpdatedState. */
    public static StateHolder2 B(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }
}
