package unnamed;

/** Stand-in: Kotlin's MatcherMatchResult under its renamed name (a match of a matcher in its input). */
public final class h54 implements java.util.regex.MatchResult {
    private final java.util.regex.MatchResult match;
    public final CharSequence input;

    public h54(java.util.regex.Matcher matcher, CharSequence input) {
        // Snapshots the match, so later finds on the matcher leave it unchanged; Kotlin's class
        // reads its matcher live.
        this.match = matcher.toMatchResult();
        this.input = input;
    }

    @Override
    public int start() {
        return match.start();
    }

    @Override
    public int start(int group) {
        return match.start(group);
    }

    @Override
    public int end() {
        return match.end();
    }

    @Override
    public int end(int group) {
        return match.end(group);
    }

    @Override
    public String group() {
        return match.group();
    }

    @Override
    public String group(int group) {
        return match.group(group);
    }

    @Override
    public int groupCount() {
        return match.groupCount();
    }
}
