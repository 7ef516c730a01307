package unnamed;

/** Stand-in: the group list of a kotlin.text.MatchResult under the project's renamed name. */
public final class MatchGroupList extends java.util.ArrayList<String> {
}
