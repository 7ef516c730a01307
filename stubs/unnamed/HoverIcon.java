// Stand-in: Compose UI's PointerIcon (renamed), the icon a hover-icon node (AbstractSurfaceNode) shows.
package unnamed;

public interface HoverIcon {
}
