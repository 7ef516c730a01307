package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in: kotlin.text.Regex under the project's renamed name; hands on to java.util.regex. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public RegexPattern(String regex, PatternOption option) {
        this.pattern = Pattern.compile(regex, option.flags);
    }

    /** The first match at or after the start of input, or null. */
    public final RegexMatch find(CharSequence input) {
        return RegexSupport.findMatch(pattern.matcher(input), 0, input);
    }

    /** The match of the whole input, or null. */
    public final RegexMatch match(CharSequence input) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher.toMatchResult()) : null;
    }

    public static MatchSequence findAll(RegexPattern regex, CharSequence input) {
        ArrayList<RegexMatch> matches = new ArrayList<>();
        Matcher matcher = regex.pattern.matcher(input);
        while (matcher.find()) {
            matches.add(new RegexMatch(matcher.toMatchResult()));
        }
        return new MatchSequence(matches);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return pattern.matcher(input).find();
    }

    /** Each match replaced by what transform gives for it. */
    public final String replace(CharSequence input, Callback1 transform) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new RegexMatch(matcher.toMatchResult())));
            last = matcher.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    public final String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement));
    }

    /** The text around the matches (kotlin's Regex.split without a limit). */
    public final java.util.List<String> split(CharSequence input) {
        return kotlin.text.StringsKt.split(input, pattern, 0);
    }
}
