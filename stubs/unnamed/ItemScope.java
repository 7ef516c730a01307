package unnamed;

/** Part of the Compose UI stand-in: the scope a content lambda receives (a list item's, or animated content's, see ScopeMarker). */
public interface ItemScope {
}
