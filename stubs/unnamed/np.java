// Stand-in: Compose foundation's Arrangement.Vertical under one of the app's renamed names (see Arrangement).
package unnamed;

public interface np {
}
