package unnamed;

import java.util.List;

/**
 * Stand-in: Compose UI's Text under one of the app's renamed names (see TextComposables), merged
 * with the kotlin.text helpers the app calls on the same name.
 */
public final class Text extends TextComposables {
    private Text() {
    }

    public static String trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s).toString();
    }

    public static boolean contains(CharSequence s, char c) {
        return s.toString().indexOf(c) >= 0;
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static String take(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
