package unnamed;

/** One of the app's renamed names of Compose UI's WindowInfo (see WindowInfo). */
public interface WindowInfoSource {
}
