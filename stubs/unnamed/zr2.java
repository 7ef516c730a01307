package unnamed;

/** One of the app's renamed names of Compose UI's Shape type, the rectangle's (see Shape). */
public interface zr2 {
}
