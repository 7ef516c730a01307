package unnamed;

/** One of the app's renamed names of Compose UI's Shape type, a dialog's (see Shape). */
public interface rk6 {
}
