package unnamed;

/** The traverse key of the text context menu's data nodes (TaggedDispatcher tag 17 is built with it). */
public final class TraverseMarker {
}
