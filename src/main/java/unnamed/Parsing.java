package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small parsers of catalog values. */
public final class Parsing {
    private static final Pattern YEAR = Pattern.compile("(?<!\\d)(\\d{4})(?!\\d)");

    private Parsing() {
    }

    /** The first four-digit year in a date text ("2019-04-01T10:00:00Z" gives 2019), or null. */
    public static Integer extractYear(String text) {
        Matcher m = YEAR.matcher(text);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }
}
