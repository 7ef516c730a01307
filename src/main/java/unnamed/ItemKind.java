package unnamed;

/** The kind of an expandable item (ContentLambda3 kind 3 keys its action by the ordinal); the kinds are handed in. */
public enum ItemKind {
}
