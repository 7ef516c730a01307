package unnamed;

import java.util.Locale;

/** A book file's extension as the format badge shows it. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Lowercase, without a leading dot or spaces: " .EPUB" gives "epub". */
    public static String normalize(String extension) {
        String normalized = extension.trim().toLowerCase(Locale.ROOT);
        return normalized.startsWith(".") ? normalized.substring(1) : normalized;
    }

    /** The badge's fallback title: the extension in capitals ("fb2.zip" gives "FB2.ZIP"). */
    public static String label(String extension) {
        return normalize(extension).toUpperCase(Locale.ROOT);
    }
}
