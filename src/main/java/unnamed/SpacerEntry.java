package unnamed;

/** A spacer entry of a content list. */
public final class SpacerEntry {
}
