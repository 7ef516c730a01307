package unnamed;

/** Stand-in: Compose foundation's PagerState under another of the app's renamed names (ConfigRepository is one). */
public interface PagerModel extends PageIndexState {
}
