package unnamed;

import java.util.regex.Matcher;

/** Stand-in: kotlin.text's internal Matcher.findNext under the project's renamed name. */
public final class RegexSupport {
    private RegexSupport() {
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
