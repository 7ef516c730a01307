package unnamed;

import java.util.regex.Matcher;

/** Stand-in: kotlin.text's internal Matcher helpers (findNext, ensureUnicodeCase) under the project's renamed name. */
public final class RegexSupport {
    private RegexSupport() {
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }

    /** Adds UNICODE_CASE to flags that ask for CASE_INSENSITIVE, as kotlin.text.Regex does. */
    public static int withUnicodeCase(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }
}
