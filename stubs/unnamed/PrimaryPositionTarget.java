// Stand-in for the first kind of position target (renamed): moves to the given pair of positions.
package unnamed;

public interface PrimaryPositionTarget extends PositionTarget {
    void moveTo(int first, int second);
}
