// Stand-in: Coil's Precision under its renamed name: whether the loaded size must match exactly.
package unnamed;

public enum bg5 {
    EXACT, INEXACT
}
