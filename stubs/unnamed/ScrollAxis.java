// Stand-in: Compose foundation's Orientation (foundation is not served).
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
