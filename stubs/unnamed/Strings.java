// Stand-in: the Kotlin compiler's renamed string-building helpers of data classes' toString.
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** stringResource(key): the text of a string resource (a TaggedSet) in the composition. */
    public static String resolve(StringKey key, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString((TaggedSet) key, composer, changed);
    }

    /** getString(key) outside a composition: the text of a string resource in the app's resources. */
    public static String resolve(StringKey key) {
        return ComposeSupport.resolve(UiTree.getContext(), (TaggedSet) key);
    }

    /** getString(key, args) outside a composition: the string resource formatted with the arguments. */
    public static String format(StringResource key, Object... args) {
        return String.format(resolve((StringKey) key), args);
    }

    public static String text(LazyHolder key) {
        return resolve((StringKey) key.getValue());
    }

    /** What the PDF page view shows when its page could not be drawn. */
    public static final LazyHolder PAGE_FAILED_MESSAGE = ResourceTable.string("page_failed_message");

    /** The message StartupTask shows when a picked file could not be taken in. */
    public static final LazyHolder pickFailed = ResourceTable.string("pick_failed");

    /** What the file browser shows at its root before any storage is there (title and text). */
    public static final LazyHolder attachedEmptyTitle = ResourceTable.string("attached_empty_title");
    public static final LazyHolder attachedEmptyText = ResourceTable.string("attached_empty_text");

    /** A string template of a prefix and a number ("timeout < 0: " + -1). */
    public static String describe(long value, String prefix) {
        return prefix + value;
    }

    /** Appends the four parts to builder and returns its text. */
    public static String finishString(StringBuilder builder, String first, String second, String third, String tail) {
        return builder.append(first).append(second).append(third).append(tail).toString();
    }

    /** A template with a value between two fixed parts ("font-family: \"" + family + "\""). */
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A template with a number between two fixed parts ("Element at index " + index + " is null."). */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The start of a template: prefix, first, separator, second, suffix, as a builder for the rest ("p" + 1 + ": " + 20 + " chars, "). */
    public static StringBuilder prefixedBuilder(String prefix, String separator, String suffix, int first, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** A markdown parser's container close: nothing is kept of it here (see OoxmlRoleTypes). */
    public static void closeContainer(int action, Object marker, int position) {
    }

    /** Appends the three parts to the builder and gives its text. */
    public static String build(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** a + b + c (a string template of three parts). */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** a + separator + b (a string template of three parts). */
    public static String joinWith(String a, String separator, String b) {
        return a + separator + b;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final LazyHolder readLabel = ResourceTable.string("read_label");
}
