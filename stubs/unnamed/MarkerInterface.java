// Stand-in: Compose's Interaction (the marker of press, focus and hover interactions).
package unnamed;

public interface MarkerInterface {
}
