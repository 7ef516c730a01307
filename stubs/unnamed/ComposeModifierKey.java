package unnamed;

/** One of the app's renamed names of Compose UI's node-property setter type (see NodeSetter). */
public interface ComposeModifierKey {
}
