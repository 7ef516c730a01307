package unnamed;

/** One of the app's renamed names of Compose UI's layout-node constructor type (see NodeFactories). */
public interface NodeConstructor {
}
