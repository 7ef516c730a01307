// Stand-in: Compose UI's Alignment.Horizontal under one of the app's renamed names (see Alignment).
package unnamed;

public interface t00 {
}
