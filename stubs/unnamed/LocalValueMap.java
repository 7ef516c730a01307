package unnamed;

/** One of the app's renamed names of Compose's composition local map (see CompositionLocals). */
public interface LocalValueMap {
}
