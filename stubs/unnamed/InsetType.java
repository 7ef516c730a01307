// Stand-in: Compose UI's window-insets type (status bars, navigation bars …).
package unnamed;

public interface InsetType {
}
