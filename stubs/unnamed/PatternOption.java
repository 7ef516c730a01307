package unnamed;

/** Stand-in: kotlin.text.RegexOption under the project's renamed name (the java.util.regex flags). */
public enum PatternOption {
    IGNORE_CASE(java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE),
    DOT_MATCHES_ALL(java.util.regex.Pattern.DOTALL);

    public final int flags;

    PatternOption(int flags) {
        this.flags = flags;
    }
}
