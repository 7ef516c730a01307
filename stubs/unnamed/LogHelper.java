// Stand-in: media3's Log helper as its callers inline it (renamed LogHelper): a warning of a text and a code.
package unnamed;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the text and the code to the builder and logs it as a warning under the tag. */
    public static void appendAndWarn(StringBuilder builder, String text, int code, String tag) {
        Log.w(tag, builder.append(text).append(code).toString());
    }
}
