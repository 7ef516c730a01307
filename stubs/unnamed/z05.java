package unnamed;

/** One of the app's renamed names of Compose UI's Painter type (see Painter). */
public interface z05 {
}
