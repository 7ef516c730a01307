// Stand-in: Compose UI's DpTouchBoundsExpansion (renamed): a hover-icon node that has one reports its touch bounds
// expanded (AbstractSurfaceNode.getDuration).
package unnamed;

public final class AnchorSpec {
}
