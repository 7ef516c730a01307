// Stand-in: kotlin.text.MatchGroupCollection under the project's renamed name.
package unnamed;

import java.util.regex.MatchResult;

public final class RegexGroups {
    public final MatchResult result;

    public RegexGroups(MatchResult result) {
        this.result = result;
    }

    /** The group, or null when it took no part in the match. */
    public final RegexGroup get(int index) {
        String text = result.group(index);
        return text == null ? null : new RegexGroup(text);
    }
}
