// Stand-in for the target a scroll/drag position goes to (renamed PositionTarget): a marker of the two
// kinds below.
package unnamed;

public interface PositionTarget {
}
