// Stand-in: Compose foundation's scroll options of an animated scroll (foundation is not served; none are read).
package unnamed;

public final class ScrollOptions {
}
