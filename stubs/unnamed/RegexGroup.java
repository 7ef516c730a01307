// Stand-in: kotlin.text.MatchGroup under the project's renamed name (a group's text).
package unnamed;

public final class RegexGroup {
    public final String value;

    public RegexGroup(String value) {
        this.value = value;
    }
}
