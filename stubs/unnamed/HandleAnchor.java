// Stand-in: Compose foundation's SelectionHandleAnchor (where a handle points).
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
