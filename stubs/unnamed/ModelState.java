// Stand-in for the state of an outside model (renamed): DEFAULT until changed.
package unnamed;

public enum ModelState {
    DEFAULT
}
