package unnamed;

import java.util.Collection;

/** The paths a picked origin is added to (TaskRunner kind 9 registers the path with its owner). */
public final class PathTarget {
    public final Collection<String> owner;

    public PathTarget(Collection<String> owner) {
        this.owner = owner;
    }
}
