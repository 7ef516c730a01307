package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads what a markup document (HTML, XHTML, FB2) says about itself. */
public final class MarkupParser {
    private static final Pattern TITLE = Pattern.compile("<(?:[A-Za-z0-9]+:)?(?:title|book-title)\\b[^>]*>(.*?)</", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private MarkupParser() {
    }

    /** The document's title (its first title or book-title element, trimmed), or null when it has none. */
    public static String parse(String markup) {
        Matcher matcher = TITLE.matcher(markup);
        if (!matcher.find()) {
            return null;
        }
        String title = matcher.group(1).trim();
        return title.isEmpty() ? null : title;
    }
}
