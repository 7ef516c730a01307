package unnamed;

/** One of the app's renamed names of Compose foundation's Arrangement.Horizontal type (see Arrangement). */
public interface mp {
}
