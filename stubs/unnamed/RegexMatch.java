package unnamed;

import java.util.regex.MatchResult;

/** Stand-in: kotlin.text.MatchResult under the project's renamed name. */
public final class RegexMatch {
    public final MatchResult result;
    public final RegexGroups groups;

    public RegexMatch(MatchResult result) {
        this.result = result;
        this.groups = new RegexGroups(result);
    }

    /** Group texts, "" for a group that did not take part. */
    public final MatchGroupList groupValues() {
        MatchGroupList list = new MatchGroupList();
        for (int i = 0; i <= result.groupCount(); i++) {
            String group = result.group(i);
            list.add(group == null ? "" : group);
        }
        return list;
    }

    public final MatchGroupList getGroupValues() {
        return groupValues();
    }

    /** Group texts, null for a group that did not take part. */
    public final MatchGroupList groups() {
        MatchGroupList list = new MatchGroupList();
        for (int i = 0; i <= result.groupCount(); i++) {
            list.add(result.group(i));
        }
        return list;
    }

    public final String getValue() {
        return result.group();
    }

    /** The matched indices, first..last (last inclusive). */
    public final IndexRange getRange() {
        return new IndexRange(result.start(), result.end() - 1);
    }

    public final IndexRange range() {
        return getRange();
    }

    public final String value() {
        return getValue();
    }
}
