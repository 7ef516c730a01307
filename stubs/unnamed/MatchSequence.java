package unnamed;

import java.util.Iterator;
import java.util.List;

/** Stand-in: the Sequence<MatchResult> of Regex.findAll under the project's renamed name. */
public final class MatchSequence implements Iterable<RegexMatch> {
    public final List<RegexMatch> matches;

    public MatchSequence(List<RegexMatch> matches) {
        this.matches = matches;
    }

    @Override
    public Iterator<RegexMatch> iterator() {
        return matches.iterator();
    }
}
